/*
 * Builds ProtoclCrypt instances: encryption from a device serial and key, decryption from the
 * device serial passed as both arguments.
 */
package com.zaldarel.ystpay.api.helper;

import com.zaldarel.ystpay.api.security.AesException;
import com.zaldarel.ystpay.api.security.ProtoclCrypt;

public class RequestBuilder {

	public static ProtoclCrypt buildEncrypt(String account, String key) throws AesException {
		return new ProtoclCrypt(account, key);
	}

	public static ProtoclCrypt buildDecrypt(String account) throws AesException {
		return new ProtoclCrypt(account, account);
	}
}
