/*
 * Checked exception for message encryption, decryption, signing and parsing errors that carries an
 * integer code. Its text is derived from that code.
 */
package com.zaldarel.ystpay.api.security;

/**
 * 报文加解密异常
 */
public class AesException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int code;

	/**
	 * @param code 错误码：-41001签名验证错误，-41002xml解析失败，-41004私钥非法，-41006加密失败，-41008解密失败
	 */
	public AesException(int code) {
		// This getMessage is the static helper below, not Throwable's instance method; it is
		// called before code is assigned because super must come first.
		super(getMessage(code));
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * For example, -41003 matches no case and falls to default, giving the generic prefix followed
	 * by -41003.
	 */
	private static String getMessage(int code) {
		switch (code) {
			case -41001:
				return "签名验证错误";
			case -41002:
				return "xml解析失败";
			case -41004:
				return "私钥非法";
			case -41006:
				return "aes加密失败";
			case -41008:
				return "aes解密失败";
			default:
				return "加解密错误：" + code;
		}
	}
}
