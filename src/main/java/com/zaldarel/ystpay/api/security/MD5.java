/*
 * Turns text into an MD5 digest written as uppercase hexadecimal, hashing the UTF-8 bytes of the
 * string. The three-argument form joins its parts and hands the result to the one-argument form,
 * which ProtoclCrypt uses to build and check message signatures.
 */
package com.zaldarel.ystpay.api.security;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class MD5 {

    /**
     * 获取三个字符串依次拼接后的md5值
     *
     * @param token     第一段
     * @param timestamp 第二段
     * @param nonce     第三段
     * @return md5
     */
    public final static String getMD5(String token, String timestamp, String nonce) {
        String[] arr = new String[]{token, timestamp, nonce};
        StringBuilder sb = new StringBuilder();
        // Parts are joined with no separator, so ("ab","c","d") and ("a","bc","d") hash the same;
        // a null part is appended as the text null.
        for (String anArr : arr) {
            sb.append(anArr);
        }
        return getMD5(sb.toString());
    }

    public static String getMD5(String token) {
        StringBuffer sb = new StringBuffer();
        try {
            byte[] arr = token.getBytes("UTF-8");
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(arr);
            for (int i = 0; i < digest.length; i++) {
                // Masking maps a signed byte to 0..255, e.g. -1 becomes 255 and prints ff; values
                // below 16 get a leading zero, so each byte gives exactly two digits, 32 for the
                // 16-byte digest.
                int v = digest[i] & 0xFF;
                if (v < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(v));
            }
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
        }
        return sb.toString().toUpperCase(Locale.ENGLISH);
    }


}
