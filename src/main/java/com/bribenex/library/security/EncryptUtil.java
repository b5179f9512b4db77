/*
 * Encrypts bytes with a JCE AES cipher using the caller's chosen transformation and returns the
 * ciphertext as Base64 bytes without line breaks.
 */
package com.bribenex.library.security;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密
 */
public final class EncryptUtil {

    private EncryptUtil() {
    }

    /**
     * AES 加密后 Base64 编码（不换行）
     *
     * @param transformation 如 "AES/ECB/PKCS7Padding"
     * @param iv             CBC 等模式的向量，ECB 传 null
     * @return Base64 字节，加密失败时抛出 IllegalStateException
     */
    public static byte[] encryptAES2Base64(byte[] data, byte[] key, String transformation, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            // A null iv initialises the cipher without parameters, as ECB needs; other modes
            // receive the iv here.
            if (iv == null) {
                cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            } else {
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
            }
            return Base64.encode(cipher.doFinal(data), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as an unknown transformation or a key that is not 16, 24 or 32
            // bytes long, is rethrown unchecked with the cause kept.
            throw new IllegalStateException("AES 加密失败", e);
        }
    }
}
