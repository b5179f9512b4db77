package com.dorsaza.upos.sdk.packet.iso8583;

import android.content.Context;

import com.dorsaza.upos.sdk.core.base.exception.CoreException;
import com.dorsaza.upos.sdk.packet.iso8583.codec.HexConverter;
import com.dorsaza.upos.sdk.packet.iso8583.enumerate.AttrType;
import com.dorsaza.upos.sdk.packet.iso8583.model.FieldAttribute;
import com.dorsaza.upos.sdk.packet.iso8583.model.FieldSpec;
import com.dorsaza.upos.sdk.packet.iso8583.model.Iso8583Message;
import com.dorsaza.upos.sdk.packet.iso8583.model.Iso8583MsgAttr;
import com.dorsaza.upos.sdk.packet.iso8583.model.IsoField;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * ISO 8583 组包/解包。
 * 报文：包头(可无) + 消息类型(位 0) + 位图(8 字节，有 64 以上的位时 16 字节且置位 1) + 各数据域。
 * 变长域的长度前缀为 2 位(LLVAR)或 3 位(LLLVAR)，BCD 前缀占 1/2 字节，ASCII 前缀占 2/3 字节；
 * BCD 数据的长度按数字个数计，其余按字节计。定长 BCD 左补 0，变长 BCD 右补 0；定长 ASCII 右补空格。
 * 格式文件(assets)每行一个域：位号=前缀位数,前缀编码,长度,数据编码，如 2=2,BCD,19,BCD，# 开头为注释。
 */
public class Iso8583Packer {

    private static final Map<String, Iso8583Packer> packers = new HashMap<String, Iso8583Packer>();

    private final Iso8583MsgAttr iso8583MsgAttr = new Iso8583MsgAttr();

    private Iso8583Packer() {
    }

    public static synchronized Iso8583Packer getInstance(Context context, String filename) throws CoreException {
        Iso8583Packer packer = packers.get(filename);
        if (packer == null) {
            packer = new Iso8583Packer();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(filename)))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    String[] kv = line.split("=");
                    String[] v = kv[1].split(",");
                    packer.iso8583MsgAttr.getIso8583FieldAttrs().put(Integer.valueOf(kv[0].trim()),
                            fieldSpec(Integer.parseInt(v[0].trim()), AttrType.valueOf(v[1].trim()),
                                    Integer.parseInt(v[2].trim()), AttrType.valueOf(v[3].trim())));
                }
            } catch (IOException | RuntimeException e) {
                throw new CoreException("Iso8583", "SPEC_FILE_ERROR");
            }
            packers.put(filename, packer);
        }
        return packer;
    }

    public Iso8583MsgAttr getIso8583MsgAttr() {
        return iso8583MsgAttr;
    }

    public static FieldSpec fieldSpec(int lenDigits, AttrType lenType, int length, AttrType dataType) {
        FieldAttribute lenAttr = new FieldAttribute();
        lenAttr.setLength(lenDigits);
        lenAttr.setAttrType(lenType);
        FieldAttribute dataAttr = new FieldAttribute();
        dataAttr.setLength(length);
        dataAttr.setAttrType(dataType);
        return new FieldSpec(lenAttr, dataAttr);
    }

    public static byte[] pack(Iso8583Message message) throws CoreException {
        Map<Integer, IsoField> fields = message.getIsoFields();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (message.getPackHead() != null) {
            out.write(message.getPackHead(), 0, message.getPackHead().length);
        }
        IsoField msgType = fields.get(0);
        if (msgType == null || msgType.getValue() == null) {
            throw new CoreException("Iso8583", "NO_MSG_CODE");
        }
        writeField(out, 0, msgType);

        byte[] bitmap = new byte[8];
        for (Integer bitNo : fields.keySet()) {
            if (bitNo > 64 && fields.get(bitNo).getValue() != null) {
                bitmap = new byte[16];
                bitmap[0] |= (byte) 0x80;
                break;
            }
        }
        for (Integer bitNo : fields.keySet()) {
            if (bitNo >= 2 && fields.get(bitNo).getValue() != null) {
                if (bitNo > bitmap.length * 8) {
                    throw new CoreException("Iso8583", "BAD_BIT_" + bitNo);
                }
                bitmap[(bitNo - 1) / 8] |= (byte) (0x80 >> ((bitNo - 1) % 8));
            }
        }
        out.write(bitmap, 0, bitmap.length);

        for (int bitNo = 2; bitNo <= bitmap.length * 8; bitNo++) {
            IsoField field = fields.get(bitNo);
            if (field != null && field.getValue() != null) {
                writeField(out, bitNo, field);
            }
        }
        return out.toByteArray();
    }

    /**
     * 按报文自身各域的规格解包，结果写回 message；message 有包头时先按包头长度取出包头
     */
    public static void unpack(byte[] data, Iso8583Message message) throws CoreException {
        Map<Integer, IsoField> fields = message.getIsoFields();
        int[] pos = {0};
        try {
            if (message.getPackHead() != null) {
                message.setPackHead(take(data, pos, message.getPackHead().length));
            }
            for (IsoField field : fields.values()) {
                field.setValue((byte[]) null);
            }
            readField(data, pos, 0, fields.get(0));
            byte[] bitmap = take(data, pos, 8);
            if ((bitmap[0] & 0x80) != 0) {
                bitmap = Arrays.copyOf(bitmap, 16);
                System.arraycopy(take(data, pos, 8), 0, bitmap, 8, 8);
            }
            for (int bitNo = 2; bitNo <= bitmap.length * 8; bitNo++) {
                if ((bitmap[(bitNo - 1) / 8] & (0x80 >> ((bitNo - 1) % 8))) != 0) {
                    readField(data, pos, bitNo, fields.get(bitNo));
                }
            }
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            throw new CoreException("Iso8583", "BAD_PACKET");
        }
    }

    private static void writeField(ByteArrayOutputStream out, int bitNo, IsoField field) throws CoreException {
        FieldAttribute lenAttr = field.getFieldSpec().getLengthAttr();
        FieldAttribute dataAttr = field.getFieldSpec().getDataAttr();
        byte[] value = field.getValue();
        int len = value.length;
        boolean fixed = lenAttr.getLength() == 0;
        if (len > dataAttr.getLength()) {
            throw new CoreException("Iso8583", "TOO_LONG_" + bitNo);
        }
        if (!fixed) {
            String digits = String.format("%0" + lenAttr.getLength() + "d", len);
            byte[] prefix = lenAttr.getAttrType() == AttrType.BCD
                    ? HexConverter.hexAsciiToBytes(digits.getBytes()) : digits.getBytes();
            out.write(prefix, 0, prefix.length);
        }
        byte[] body;
        switch (dataAttr.getAttrType()) {
            case BCD:
                String digits = new String(value);
                if (fixed) {
                    while (digits.length() < dataAttr.getLength()) {
                        digits = "0" + digits;
                    }
                } else if (digits.length() % 2 != 0) {
                    digits = digits + "0";
                }
                body = HexConverter.hexAsciiToBytes(digits.getBytes());
                break;
            case BINARY:
                body = fixed ? Arrays.copyOf(value, dataAttr.getLength()) : value;
                break;
            default:
                body = value;
                if (fixed) {
                    body = Arrays.copyOf(value, dataAttr.getLength());
                    Arrays.fill(body, len, body.length, (byte) ' ');
                }
        }
        out.write(body, 0, body.length);
    }

    private static void readField(byte[] data, int[] pos, int bitNo, IsoField field) throws CoreException {
        if (field == null) {
            throw new CoreException("Iso8583", "NO_SPEC_" + bitNo);
        }
        FieldAttribute lenAttr = field.getFieldSpec().getLengthAttr();
        FieldAttribute dataAttr = field.getFieldSpec().getDataAttr();
        int len = dataAttr.getLength();
        if (lenAttr.getLength() > 0) {
            if (lenAttr.getAttrType() == AttrType.BCD) {
                len = HexConverter.bytesToInt(take(data, pos, (lenAttr.getLength() + 1) / 2));
            } else {
                len = Integer.parseInt(new String(take(data, pos, lenAttr.getLength())));
            }
            if (len > dataAttr.getLength()) {
                throw new CoreException("Iso8583", "TOO_LONG_" + bitNo);
            }
        }
        if (dataAttr.getAttrType() == AttrType.BCD) {
            String digits = new String(HexConverter.bytesToHexAscii(take(data, pos, (len + 1) / 2)));
            field.setValue(lenAttr.getLength() == 0 ? digits.substring(digits.length() - len) : digits.substring(0, len));
        } else {
            field.setValue(take(data, pos, len));
        }
    }

    private static byte[] take(byte[] data, int[] pos, int len) {
        if (pos[0] + len > data.length) {
            throw new ArrayIndexOutOfBoundsException(pos[0] + len);
        }
        byte[] out = Arrays.copyOfRange(data, pos[0], pos[0] + len);
        pos[0] += len;
        return out;
    }
}
