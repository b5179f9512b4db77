/*
 * Converts between byte arrays and hex or ASCII text, and copies or joins arrays. Null input gives
 * an empty string from the text converters and null from the hex parser, while subBytes and merage
 * expect non-null arrays.
 */
package com.dorsaza.upos.sdk.utils.common;

/**
 * 字节数组工具
 */
public class ByteUtils {

    /**
     * 字节数组转大写十六进制串，null 得到空串
     */
    public static String byteArray2HexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking with 0xff first turns a negative byte into 0 to 255, so (byte) 0xAB prints
            // as AB; {0xAB, 0x01} gives "AB01".
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    public static String hex2Str(byte[] data) {
        return byteArray2HexString(data);
    }

    /**
     * 十六进制串转字节数组，奇数长度时左补 0
     */
    public static byte[] hexString2ByteArray(String hex) {
        if (hex == null) {
            return null;
        }
        if (hex.length() % 2 != 0) {
            // Left padding keeps digit pairs aligned to the right end: "ABC" becomes "0ABC" and
            // parses to {0x0A, 0xBC}.
            hex = "0" + hex;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Integer.parseInt throws NumberFormatException for a pair that is not hex, such as
            // "G1"; lower-case digits are accepted.
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    /**
     * 按 ASCII 解码，截止到第一个 0 字节
     */
    public static String ascii2Str(byte[] data) {
        if (data == null) {
            return "";
        }
        int len = 0;
        // Stops at the first zero byte or at the end of the array, so {0x41, 0x42, 0x00, 0x43}
        // decodes to "AB".
        while (len < data.length && data[len] != 0) {
            len++;
        }
        return new String(data, 0, len, java.nio.charset.StandardCharsets.US_ASCII);
    }

    public static byte[] subBytes(byte[] data, int offset, int len) {
        byte[] out = new byte[len];
        // System.arraycopy throws IndexOutOfBoundsException when offset plus len runs past the
        // source array, and a negative len fails when the array is allocated.
        System.arraycopy(data, offset, out, 0, len);
        return out;
    }

    /**
     * 拼接两个字节数组
     */
    public static byte[] merage(byte[] first, byte[] second) {
        // The result's length is the sum of both lengths, and first's bytes come before second's.
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}
