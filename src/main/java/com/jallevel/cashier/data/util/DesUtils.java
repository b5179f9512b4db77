/*
 * Single static helper that turns a string key and data bytes into DES ciphertext text.
 */
package com.jallevel.cashier.data.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES(ECB)加密，结果为不带填充符的Base64（调用方自行补"=="）
 */
public class DesUtils {

    public static String encode(String key, byte[] data) throws Exception {
        // DESKeySpec uses the first 8 bytes of the key and throws if there are fewer. For example,
        // padding turns 5 data bytes into 8 cipher bytes, which encode to 11 characters.
        DESKeySpec keySpec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
