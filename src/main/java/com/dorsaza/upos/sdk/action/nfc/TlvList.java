/*
 * Ordered list of TLV items that can be parsed from hex or bytes and written back out. fromBytes
 * walks the data one item at a time: it reads the tag, then the length, then copies that many
 * value bytes. toBytes joins the encodings of the items in list order. Repeated tags are all kept,
 * and find returns the first match.
 */
package com.dorsaza.upos.sdk.action.nfc;

import com.dorsaza.upos.sdk.utils.common.ByteUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 依次排列的 BER-TLV 数据项
 */
public class TlvList {
    private final List<Tlv> items = new ArrayList<Tlv>();

    public static TlvList fromHex(String hex) {
        return fromBytes(ByteUtils.hexString2ByteArray(hex));
    }

    /**
     * 解析到数据末尾；结构不完整时抛 IllegalArgumentException
     */
    public static TlvList fromBytes(byte[] data) {
        TlvList list = new TlvList();
        int pos = 0;
        try {
            while (pos < data.length) {
                int start = pos;
                // 标签首字节低 5 位全 1 时后续字节续接，直到最高位为 0 的字节
                if ((data[pos++] & 0x1F) == 0x1F) {
                    // The loop body is empty because the condition itself moves pos past each
                    // continuation byte.
                    while ((data[pos++] & 0x80) != 0) {
                    }
                }
                String tag = ByteUtils.byteArray2HexString(Arrays.copyOfRange(data, start, pos));
                // A length byte above 0x80 gives, in its low seven bits, the count of length bytes
                // that follow; for example 82 01 2C gives 300.
                int len = data[pos++] & 0xFF;
                if (len > 0x80) {
                    int count = len & 0x7F;
                    len = 0;
                    for (int i = 0; i < count; i++) {
                        len = (len << 8) | (data[pos++] & 0xFF);
                    }
                }
                // Rejects a value that runs past the end. Overruns inside the tag or length bytes
                // surface as ArrayIndexOutOfBoundsException and are rethrown below as
                // IllegalArgumentException.
                if (pos + len > data.length) {
                    throw new IllegalArgumentException("bad tlv length");
                }
                list.add(Tlv.create(tag, Arrays.copyOfRange(data, pos, pos + len)));
                pos += len;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException("bad tlv data");
        }
        return list;
    }

    public void add(Tlv tlv) {
        items.add(tlv);
    }

    public int size() {
        return items.size();
    }

    public Tlv get(int index) {
        return items.get(index);
    }

    /**
     * 按标签找第一个数据项，标签不区分大小写；找不到返回 null
     */
    public Tlv find(String tag) {
        for (Tlv tlv : items) {
            if (tlv.getTag().equalsIgnoreCase(tag)) {
                return tlv;
            }
        }
        return null;
    }

    public byte[] toBytes() {
        // Starting from an empty array means an empty list encodes to zero bytes.
        byte[] out = new byte[0];
        for (Tlv tlv : items) {
            out = ByteUtils.merage(out, tlv.toBytes());
        }
        return out;
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
