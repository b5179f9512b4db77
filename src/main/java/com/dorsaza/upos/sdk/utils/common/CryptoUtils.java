/*
 * Encrypts a byte array with DES or triple DES, chosen by key length. The ciphertext length is the
 * input length rounded up to a multiple of 8.
 */
package com.dorsaza.upos.sdk.utils.common;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES/3DES 加密：8 字节密钥用 DES，16 字节(K1K2K1)或 24 字节密钥用 3DES；ECB 模式，数据不足 8 的倍数时补 0
 */
public class CryptoUtils {

    public static byte[] encrypt(byte[] data, byte[] key) {
        try {
            // Rounds up to a whole block: 13 bytes gives (13 + 7) / 8 * 8 = 16, with 3 zero bytes
            // appended, and an empty array stays empty.
            byte[] in = Arrays.copyOf(data, (data.length + 7) / 8 * 8);
            Cipher cipher;
            if (key.length == 8) {
                cipher = Cipher.getInstance("DES/ECB/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"));
            } else {
                // A 16-byte key K1K2 is extended with its first 8 bytes to K1K2K1, giving a
                // 24-byte DESede key; any other length goes to DESede unchanged.
                byte[] k = key.length == 16 ? ByteUtils.merage(key, Arrays.copyOf(key, 8)) : key;
                cipher = Cipher.getInstance("DESede/ECB/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "DESede"));
            }
            return cipher.doFinal(in);
        } catch (GeneralSecurityException e) {
            // Key and cipher errors, such as a key length that DESede rejects, surface as an
            // unchecked IllegalArgumentException that wraps the cause.
            throw new IllegalArgumentException(e);
        }
    }
}
