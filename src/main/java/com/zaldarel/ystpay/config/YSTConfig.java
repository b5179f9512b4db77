/*
 * Holds the global settings for the payment gateway: fixed protocol, timeout and result-polling
 * constants, plus a server address and decoded private key stored through initYST. Every URL
 * getter returns that same address. decodeURL yields it only for the key that initYST stored.
 * Until initYST succeeds, the address and key stay null.
 */
package com.zaldarel.ystpay.config;

import com.zaldarel.ystpay.utils.StringUtils;

import org.apache.commons.codec.binary.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 接口配置：服务地址和私钥由initYST设置，所有请求类型都发往该地址（报文中带request_type）
 */
public class YSTConfig {

	/**
	 * 报文版本
	 */
	public static final String VERSION = "1.0";
	/**
	 * 连接及读取超时（毫秒）
	 */
	public static final int TIMEOUT = 30 * 1000;
	/**
	 * 结果不确定时查询结果的次数
	 */
	public static final int RETRY = 6;
	/**
	 * 每次查询的间隔（毫秒）
	 */
	public static final int RETRY_DELAY = 5 * 1000;
	/**
	 * 查询连续异常达到此次数时停止查询
	 */
	public static final int EXCPT_RETRY = 3;
	/**
	 * 未设置接入方密码时生成设备号所用的密码
	 */
	public static final String DEFAULT_PWD = "000000";
	/**
	 * 接入方私钥（已解码）
	 */
	public static String PRIVATEKEY;

	private static String SERVER_URL;

	/**
	 * @param serverUrl  服务地址
	 * @param privateKey 私钥：16或32位明文，或其Base64编码
	 * @throws IllegalArgumentException 地址为空或私钥不合法
	 */
	public static void initYST(String serverUrl, String privateKey) {
		// Decoding happens before validation, so a Base64 input passes only if its decoded text is
		// 16 or 32 characters long.
		String key = decodePrivateKey(privateKey);
		if (StringUtils.isBlank(serverUrl) || key == null || (key.length() != 16 && key.length() != 32)) {
			throw new IllegalArgumentException("服务地址为空或私钥不合法");
		}
		// Both fields are assigned only after the checks pass, so a rejected call keeps the
		// previous address and key.
		SERVER_URL = serverUrl;
		PRIVATEKEY = key;
	}

	/**
	 * 解码私钥：16或32位的视为明文原样返回，否则按Base64解码
	 */
	public static String decodePrivateKey(String privateKey) {
		// A 16 or 32 character input is never Base64-decoded, even when it is valid Base64. Null
		// passes through and initYST then rejects it.
		if (privateKey == null || privateKey.length() == 16 || privateKey.length() == 32) {
			return privateKey;
		}
		try {
			return new String(Base64.decodeBase64(privateKey), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			// Null marks an undecodable key, which the length check in initYST rejects.
			return null;
		}
	}

	/**
	 * 私钥对应的服务地址：initYST配置的私钥对应其服务地址，其他私钥没有专用地址（返回null）
	 */
	public static String decodeURL(String decodePrivateKey) {
		// Compares by content. A null argument matches only while PRIVATEKEY is still null, and
		// then the returned address is null as well.
		return StringUtils.equals(decodePrivateKey, PRIVATEKEY) ? SERVER_URL : null;
	}

	public static String getUnitivePayUrl() {
		return SERVER_URL;
	}

	public static String getTicketUrl() {
		return SERVER_URL;
	}

	public static String getWXPayUrl() {
		return SERVER_URL;
	}
}
