/*
 * Pairs a tag, kept in upper-case hex, with raw value bytes, and encodes them as BER-TLV. Hex
 * access to the value and toString both go through ByteUtils.
 */
package com.dorsaza.upos.sdk.action.nfc;

import com.dorsaza.upos.sdk.utils.common.ByteUtils;

/**
 * BER-TLV 数据项：标签为大写十六进制串
 */
public class Tlv {
    private final String tag;
    private final byte[] value;

    private Tlv(String tag, byte[] value) {
        this.tag = tag;
        this.value = value;
    }

    public static Tlv create(String tag, byte[] value) {
        // Upper-casing lets tags that came in as lower-case hex match by plain string comparison.
        return new Tlv(tag.toUpperCase(), value);
    }

    public String getTag() {
        return tag;
    }

    public byte[] getValueBytes() {
        return value;
    }

    public String getValueHex() {
        return ByteUtils.byteArray2HexString(value);
    }

    /**
     * 编码为 标签 + 长度(短格式或 81/82 长格式) + 值
     */
    public byte[] toBytes() {
        byte[] t = ByteUtils.hexString2ByteArray(tag);
        int n = value.length;
        // Lengths under 128 take one byte. Lengths from 128 to 255 take 81 followed by the length.
        // Larger lengths take 82 followed by two bytes, so 300 encodes as 82 01 2C.
        byte[] l = n < 0x80 ? new byte[]{(byte) n}
                : n < 0x100 ? new byte[]{(byte) 0x81, (byte) n}
                : new byte[]{(byte) 0x82, (byte) (n >> 8), (byte) n};
        return ByteUtils.merage(ByteUtils.merage(t, l), value);
    }

    @Override
    public String toString() {
        return tag + "=" + getValueHex();
    }
}
