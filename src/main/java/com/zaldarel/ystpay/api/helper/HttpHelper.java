/*
 * Sends one encrypted request and decodes its reply. Before sending, executeRequest fills in a
 * missing request sequence and device serial on the request object itself. It then marshals the
 * request to XML and encrypts it with a ProtoclCrypt built from the device serial and private key.
 * It POSTs the text, decrypts the reply with a ProtoclCrypt built from the device serial alone and
 * unmarshals it into the request's response class. Any exception, including the ones it raises
 * itself, is rethrown wrapped in a ServiceException.
 */
package com.zaldarel.ystpay.api.helper;

import com.zaldarel.ystpay.api.object.basic.BasicRequest;
import com.zaldarel.ystpay.api.object.basic.BasicResponse;
import com.zaldarel.ystpay.api.security.MD5;
import com.zaldarel.ystpay.api.security.ProtoclCrypt;
import com.zaldarel.ystpay.config.YSTConfig;
import com.zaldarel.ystpay.exception.ServiceException;
import com.zaldarel.ystpay.utils.MidUtils;
import com.zaldarel.ystpay.utils.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class HttpHelper {

	protected static final Logger logger = Logger.getLogger(HttpHelper.class);

	/**
	 * Request types listed here are routed to the ticket URL instead of the unitive pay URL.
	 */
	private final static List<String> ticketRequestTypeList = new ArrayList<String>();
	static {
		ticketRequestTypeList.add("ticket_query_valid_request");
		ticketRequestTypeList.add("ticket_valid_request");
	}

	public static <T extends BasicResponse> T executeWXPayRequest(BasicRequest<T> basicrequest) throws ServiceException {
		return executeRequest(basicrequest, YSTConfig.getWXPayUrl());
	}

	public static <T extends BasicResponse> T executeUnitivePayRequest(BasicRequest<T> basicrequest)
			throws ServiceException {
		if (ticketRequestTypeList.contains(basicrequest.getRequestType())) {
			return executeRequest(basicrequest, YSTConfig.getTicketUrl());
		} else {
			return executeRequest(basicrequest, YSTConfig.getUnitivePayUrl());
		}
	}

	private static <T extends BasicResponse> T executeRequest(BasicRequest<T> basicrequest, String url)
			throws ServiceException {
		try {

			// The sequence is set on the caller's object, so YSTPayClient can read the generated
			// value back when it builds follow-up queries.
			if (StringUtils.isBlank(basicrequest.getRequestSequence())) {
				basicrequest.setRequestSequence(StringUtils.getRandomSequence());
			}
			String decodePrivateKey = null;
			// A key on the request takes precedence over the configured YSTConfig.PRIVATEKEY.
			if (StringUtils.isNotBlank(basicrequest.getPrivateKey())) {
				decodePrivateKey = basicrequest.getDecodePrivateKey();
			} else {
				decodePrivateKey = YSTConfig.PRIVATEKEY;
			}
			if (StringUtils.isBlank(decodePrivateKey)) {
				throw new ServiceException("未配置接口私钥");
			}
			// A URL decoded from the key replaces the routed URL when it is non-blank.
			String decodeURL = YSTConfig.decodeURL(decodePrivateKey);
			if (StringUtils.isNotBlank(decodeURL)) {
				url = decodeURL;
			}
			// The device serial is derived only when absent, and it later keys both encryption and
			// decryption.
			if (StringUtils.isBlank(basicrequest.getDeviceSN())) {
				String dsn = getDSN(basicrequest.getAccount(), decodePrivateKey, basicrequest.getPassword());
				basicrequest.setDeviceSN(dsn);
			}
			String plainMessage = MidUtils.marshal(basicrequest, basicrequest.getClass());
			logger.info("调用赢商通接口：" + url + "，请求数据：" + plainMessage);

			ProtoclCrypt encrypt = RequestBuilder.buildEncrypt(basicrequest.getDeviceSN(), decodePrivateKey);
			String encryptMessage = encrypt.encryptRequest(plainMessage, basicrequest.getRequestType(),
					basicrequest.getDeviceSN(), basicrequest.getAccount());

			long t = System.currentTimeMillis();
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("POST");
			// 设置允许向连接输出数据
			conn.setDoOutput(true);
			// 设置超时时间
			conn.setConnectTimeout(YSTConfig.TIMEOUT);
			// 设置读数据超时时间
			conn.setReadTimeout(YSTConfig.TIMEOUT);
			// 建立输出流，向指向的URL传入参数
			OutputStream dos = null;
			BufferedReader bf = null;
			StringBuilder returnStr = new StringBuilder();
			try {
				dos = conn.getOutputStream();
				dos.write(encryptMessage.getBytes("utf-8"));
				conn.connect();
				dos.flush();
				dos.close();

				// 读取返回结果
				bf = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
				String str = "";
				// Reply lines are joined without separators, since readLine drops the line breaks.
				while ((str = bf.readLine()) != null) {
					returnStr.append(str);
				}
				bf.close();
			} finally {
				if (bf != null) {
					try {
						bf.close();
					} catch (IOException ignore) {
					}
				}
				if (dos != null) {
					try {
						dos.close();
					} catch (IOException ignore) {
					}
				}
				conn.disconnect();
			}
			// An empty body or the literal "-1" is treated as a failed call.
			if (StringUtils.isBlank(returnStr) || StringUtils.equals(returnStr, "-1")) {
				throw new ServiceException("网络请求异常");
			}
			ProtoclCrypt decrypt = RequestBuilder.buildDecrypt(basicrequest.getDeviceSN());

			String decryptMessage = decrypt.decryptResponse(returnStr.toString());
			if (StringUtils.isBlank(decryptMessage)) {
				throw new ServiceException("报文解码异常");
			}
			logger.info("调用赢商通接口耗时：" + (System.currentTimeMillis() - t) + ",响应结果：" + decryptMessage);
			Class<T> responseClz = basicrequest.getResponseClass();
			// 处理返回的结果
			return MidUtils.unmarshal(decryptMessage, responseClz);
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}

	/**
	 * Returns the MD5 of the lowercased account, the key and the MD5 of the password, using
	 * YSTConfig.DEFAULT_PWD when the password is blank.
	 */
	private static String getDSN(String account, String screct, String pwd) {
		if (StringUtils.isBlank(pwd)) {
			pwd = YSTConfig.DEFAULT_PWD;
		}
		StringBuilder dsnSB = new StringBuilder();
		dsnSB.append(account.toLowerCase());
		dsnSB.append(screct).append(MD5.getMD5(pwd));
		return MD5.getMD5(dsnSB.toString());
	}

}
