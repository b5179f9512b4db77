/*
 * Converts between raw bytes and ASCII hex text, and packs decimal integers as BCD by formatting
 * them as decimal digits and reading those digits as hex nibbles. bytesToHexAscii writes uppercase
 * digits. hexAsciiToBytes accepts either case. intToBcdByte and intToBcdBytes reuse
 * hexAsciiToBytes. bytesToInt reverses BCD by printing hex and parsing it as decimal.
 */
package com.dorsaza.upos.sdk.packet.iso8583.codec;

/**
 * 描述：Hex(16进制)转换工具类
 */
public class HexConverter {

    /**
     * Hex(16进制)转换为byte[]
     */
    public static byte[] hexAsciiToBytes(byte[] byTemp) {
        String tmp = new String(byTemp);
        byte toBytes[];
        byte fromBytes[];
        int i;
        int length = tmp.length();
        // Odd-length text is left-padded with '0' so every pair forms one byte, e.g. "ABC" becomes
        // "0ABC" and yields {0x0A, 0xBC}.
        if ((length % 2) != 0) {
            tmp = "0".concat(tmp);
            length = tmp.length();
        }
        toBytes = new byte[length];
        // After padding the length is even, so the only case below 2 is empty input, which yields
        // an empty array.
        if (length >= 2) {
            fromBytes = new byte[length / 2];
        } else {
            fromBytes = new byte[length];
        }
        toBytes = tmp.getBytes();
        for (i = 0; i < tmp.length() / 2; i++) {
            // Lowercase letters drop by 87 so 'a' maps to 10, uppercase by 55 so 'A' maps to 10,
            // and anything else by 48 so '0' maps to 0.
            if ((toBytes[2 * i] >= 97) && (toBytes[2 * i] <= 122))
                toBytes[2 * i] -= 87;
            else if ((toBytes[2 * i] >= 65) && (toBytes[2 * i] <= 90))
                toBytes[2 * i] -= 55;
            else
                toBytes[2 * i] -= 48;
            if ((toBytes[2 * i + 1] >= 97) && (toBytes[2 * i + 1] <= 122))
                toBytes[2 * i + 1] -= 87;
            else if ((toBytes[2 * i + 1] >= 65) && (toBytes[2 * i + 1] <= 90))
                toBytes[2 * i + 1] -= 55;
            else
                toBytes[2 * i + 1] -= 48;
            // The first character of each pair is the high nibble, e.g. "3F" gives (3 << 4) + 15 =
            // 0x3F.
            fromBytes[i] = (byte) ((toBytes[2 * i] << 4) + toBytes[2 * i + 1]);
        }
        return fromBytes;
    }

    /**
     * byte[]转换为Hex(16进制)
     */
    public static byte[] bytesToHexAscii(byte[] source) {
        byte high, low;
        byte A = (byte) 'A';
        StringBuffer temp = new StringBuffer(source.length * 2);
        for (int i = 0; i < source.length; i++) {
            high = (byte) ((source[i] & 0xf0) >>> 4);
            low = (byte) (source[i] & 0x0f);
            // Nibbles 10 to 15 map to 'A' to 'F', and 0 to 9 map to '0' to '9', so 0x5C becomes
            // "5C".
            if (high >= 10 && high <= 15)
                high = (byte) (high - 10 + A);
            else
                high += 0x30;
            if (low >= 10 && low <= 15)
                low = (byte) (low - 10 + A);
            else
                low += 0x30;
            temp.append(String.format("%c", high));
            temp.append(String.format("%c", low));
        }
        return temp.toString().getBytes();
    }

    /**
     * intToBcdByte
     */
    public static byte intToBcdByte(int value) {
        // Formats the value as two decimal digits, then packs them as hex, so 42 becomes 0x42. For
        // 123 the text "123" is padded to "0123" and only the first byte, 0x01, is returned.
        String tmp = String.format("%02d", value);
        return hexAsciiToBytes(tmp.getBytes())[0];
    }

    public static byte[] intToBcdBytes(int value) {
        // Formats the value as four digits and packs them into two bytes, e.g. 1234 gives {0x12,
        // 0x34} and 25 gives {0x00, 0x25}.
        String tmp = String.format("%04d", value);
        return hexAsciiToBytes(tmp.getBytes());
    }

    /**
     * 把String型的16进制数据转换成Byte数据
     */
    private static byte hexCharValue(byte needConverter) {
        byte temp = needConverter;
        // Characters from 0x3A to 0x3F are shifted down by 0x30 before the lookup. The result is
        // the character's index in the uppercase digit string, then in the lowercase one, or -1 if
        // neither contains it.
        if ((temp > 0x39) && (temp <= 63)) {
            temp = (byte) (temp - 0x30);
        }

        byte ret = (byte) "0123456789ABCDEF".indexOf(temp);
        if (ret == -1) {
            ret = (byte) "0123456789abcdef".indexOf(temp);
        }
        return ret;
    }

    /**
     * Converter byte[] To int
     */
    public static int bytesToInt(byte[] source) {
        String temp = "";
        for (int i = 0; i < source.length; i++) {
            // Each byte becomes two uppercase hex digits and the joined text is parsed as decimal,
            // so {0x12, 0x34} returns 1234. A letter nibble or an empty array makes
            // Integer.valueOf throw NumberFormatException.
            temp += String.format("%02X", source[i]);
        }
        return Integer.valueOf(temp);
    }

}
