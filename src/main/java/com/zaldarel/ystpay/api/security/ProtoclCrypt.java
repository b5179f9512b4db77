/*
 * Wraps text into signed XML envelopes and unwraps them for one device. Outgoing text is
 * zero-padded to the AES block size, encrypted in CBC mode with the key from the constructor,
 * Base64-encoded, signed through MD5.getMD5 and laid out by XMLParse. Incoming envelopes are split
 * by XMLParse.extract, their signature is recomputed and compared, and only on a match is the data
 * decrypted and stripped of padding. Responses are signed over SN + timestamp + data, requests
 * over key + SN + data, and the SN and key fixed at construction are shared by every method.
 */
package com.zaldarel.ystpay.api.security;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class ProtoclCrypt {
    byte[] aesKey;
    Base64 base64 = new Base64();
    String deviceSN;
    /**
     * 16位的AES密钥
     */
    String privateKey;
    /**
     * Charset for converting message text to and from bytes, both for the cipher input and the
     * Base64 body.
     */
    static String CHARSET = "utf-8";

    /**
     * 构造函数
     *
     * @param privateKey
     *            16位或32位的私有密钥，32位时取前16位
     * @param deviceSN
     *            设备的SN号
     * @throws AesException
     */
    public ProtoclCrypt(String deviceSN, String privateKey) throws AesException {

        // Only lengths 16 and 32 pass; null or any other length fails with -41004 before any field
        // is set, and a 32-character key keeps only its first 16 characters.
        if (privateKey == null || (privateKey.length() != 16 && privateKey.length() != 32)) {
            throw new AesException(-41004);
        }

        this.deviceSN = deviceSN;
        if (privateKey.length() == 32) {
            this.privateKey = privateKey.substring(0, 16);
        } else {
            this.privateKey = privateKey;
        }

    }

    /**
     * 对明文进行加密.
     *
     * @param text
     *            需要加密的明文
     * @return 加密后base64编码的字符串
     * @throws AesException
     *             aes加密失败
     */
    private String encrypt(String text) throws AesException {
        byte[] encrypted = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");

            int blockSize = cipher.getBlockSize();

            byte[] plaintext = text.getBytes(CHARSET);
            int plaintextLength = plaintext.length;
            // NoPadding needs whole blocks, so the length is rounded up and the new tail stays
            // zero: 20 bytes with block size 16 gives 20 + (16 - 4) = 32, while 32 bytes stays 32.
            if (plaintextLength % blockSize != 0) {
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }
            byte[] plaintextBytes = new byte[plaintextLength];
            System.arraycopy(plaintext, 0, plaintextBytes, 0, plaintext.length);
            // 设置加密模式为AES的CBC模式
            SecretKeySpec keySpec = new SecretKeySpec(privateKey.getBytes(), "AES");
            IvParameterSpec iv = new IvParameterSpec(privateKey.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            encrypted = cipher.doFinal(plaintextBytes);
            // 使用BASE64对加密后的字符串进行编码

            return base64.encodeToString(encrypted);
        } catch (Exception e) {
            // Every failure in this block, from cipher lookup to encoding, is reported as code
            // -41006.
            throw new AesException(-41006);
        }
    }

    /**
     * 对密文进行解密.
     *
     * @param text
     *            需要解密的密文
     * @return 解密得到的明文
     * @throws AesException
     *             aes解密失败
     */
    private String decrypt(String text) throws AesException {
        byte[] original = null;
        try {
            // 使用BASE64对密文进行解码
            byte[] encrypted = Base64.decodeBase64(text);
            // 设置解密模式为AES的CBC模式
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec key_spec = new SecretKeySpec(privateKey.getBytes(), "AES");
            IvParameterSpec iv = new IvParameterSpec(privateKey.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, key_spec, iv);
            // The zero bytes added before encryption decode to NUL characters, which trim()
            // removes together with any leading or trailing whitespace of the real text.
            original = cipher.doFinal(encrypted);
            // 去除补位字符
            return new String(original, CHARSET).trim();
        } catch (Exception e) {
            // Cipher errors, such as ciphertext whose length is not a whole number of 16-byte
            // blocks, surface as -41008.
            throw new AesException(-41008);
        }
    }

    /**
     * 将回复的消息加密打包.
     * <ol>
     * <li>对要发送的消息进行AES加密</li>
     * <li>生成时间戳</li>
     * <li>生成签名</li>
     * <li>生成发送的xml</li>
     * </ol>
     *
     * @param replyMsg
     *            待回复的消息
     * @return 加密后的xml，包括data、timestamp、signature
     * @throws AesException
     *             执行失败，请查看该异常的错误码和具体的错误信息
     */
    public String encryptResponse(String replyMsg) throws AesException {

        String encrypt = encrypt(replyMsg);

        // Milliseconds since the epoch as decimal text; it is part of the signed string, and
        // decryptResponse reads it back from the envelope to recompute the same hash.
        String timeStamp = Long.toString(System.currentTimeMillis());

        String signature = MD5.getMD5(this.deviceSN, timeStamp, encrypt);

        return XMLParse.generate(encrypt, timeStamp, signature);
    }

  public String encryptBase64Response(String replyMsg) throws  AesException, UnsupportedEncodingException{
    // No AES step here: data is only the Base64 of the UTF-8 text, while the signature and
    // envelope match encryptResponse, so the receiver must know which form it gets.
    String encrypt = Base64.encodeBase64String(replyMsg.getBytes(CHARSET));

    String timeStamp = Long.toString(System.currentTimeMillis());

    String signature = MD5.getMD5(this.deviceSN, timeStamp, encrypt);

    return XMLParse.generate(encrypt, timeStamp, signature);
  }

    /**
     * 检验消息的真实性，并且获取解密后的明文.
     * <ol>
     * <li>利用收到的密文生成正确的签名，和signature比较，以验证请求来源的合法性</li>
     * <li>解密得到明文</li>
     * </ol>
     *
     * @param postData
     *            密文，对应POST请求的数据
     * @return 解密后得到的明文
     * @throws AesException
     *             执行失败，请查看该异常的错误码和具体的错误信息
     */
    public String decryptRequest(String postData) throws AesException {

        // The envelope is parsed on each extract call; a missing data or signature tag throws
        // -41002 before any comparison.
        String signature = MD5.getMD5(this.privateKey, this.deviceSN, XMLParse.extract(postData)[1]);
// 和XML里面的signature比较
        if (!signature.equals(XMLParse.extract(postData)[2])) {
            // A mismatch rejects the message before any decryption is tried.
            throw new AesException(-41001);
        }

        String result = decrypt(XMLParse.extract(postData)[1]);
// 解密
        return result;
    }

    /**
     * Same padding and cipher steps as encrypt, then a signature of key + dsn + data, which
     * decryptRequest accepts when dsn equals its own deviceSN.
     */
    public String encryptRequest(String replyMsg,String request_type,String dsn,String account) throws AesException {
        String encrypt = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");

            int blockSize = cipher.getBlockSize();

            byte[] plaintext = replyMsg.getBytes(CHARSET);
            int plaintextLength = plaintext.length;
            if (plaintextLength % blockSize != 0) {
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }
            byte[] plaintextBytes = new byte[plaintextLength];
            System.arraycopy(plaintext, 0, plaintextBytes, 0, plaintext.length);
            // 设置加密模式为AES的CBC模式
            SecretKeySpec keySpec = new SecretKeySpec(privateKey.getBytes(), "AES");
            IvParameterSpec iv = new IvParameterSpec(privateKey.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            byte [] encrypted = cipher.doFinal(plaintextBytes);
            // 使用BASE64对加密后的字符串进行编码

            encrypt = base64.encodeToString(encrypted);
        } catch (Exception e) {
            throw new AesException(-41006);
        }

        String signature = MD5.getMD5(this.privateKey, dsn, encrypt);

        return XMLParse.generateRequest(encrypt, request_type, dsn, account, signature);
    }

    /**
     * Index 3 is the timestamp; when the envelope has none, extract leaves it null and the hashed
     * string carries the text null in its place.
     */
    public  String decryptResponse(String postData) throws AesException{
        //签名规则：md5(dsn+timestamp+data)
        String signature = MD5.getMD5(this.deviceSN, XMLParse.extract(postData)[3], XMLParse.extract(postData)[1]);
// 和XML里面的signature比较
        if (!signature.equals( XMLParse.extract(postData)[2])) {
            throw new AesException(-41001);
        }

        String result = decrypt(XMLParse.extract(postData)[1]);
// 解密
        return result;

    }

}
