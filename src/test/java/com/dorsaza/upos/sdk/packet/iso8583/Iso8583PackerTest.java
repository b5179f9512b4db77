package com.dorsaza.upos.sdk.packet.iso8583;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dorsaza.upos.sdk.core.base.exception.CoreException;
import com.dorsaza.upos.sdk.packet.iso8583.codec.HexConverter;
import com.dorsaza.upos.sdk.packet.iso8583.enumerate.AttrType;
import com.dorsaza.upos.sdk.packet.iso8583.model.FieldSpec;
import com.dorsaza.upos.sdk.packet.iso8583.model.Iso8583Message;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Iso8583PackerTest {

    private static final byte[] HEAD = {0x60, 0x00, 0x03, 0x00, 0x00};

    private static Map<Integer, FieldSpec> spec() {
        Map<Integer, FieldSpec> spec = new HashMap<Integer, FieldSpec>();
        spec.put(0, Iso8583Packer.fieldSpec(0, AttrType.DEFAULT, 4, AttrType.BCD));
        spec.put(2, Iso8583Packer.fieldSpec(2, AttrType.BCD, 19, AttrType.BCD));
        spec.put(4, Iso8583Packer.fieldSpec(0, AttrType.DEFAULT, 12, AttrType.BCD));
        spec.put(11, Iso8583Packer.fieldSpec(0, AttrType.DEFAULT, 6, AttrType.BCD));
        spec.put(41, Iso8583Packer.fieldSpec(0, AttrType.DEFAULT, 8, AttrType.ASCII));
        spec.put(52, Iso8583Packer.fieldSpec(0, AttrType.DEFAULT, 8, AttrType.BINARY));
        spec.put(63, Iso8583Packer.fieldSpec(3, AttrType.ASCII, 512, AttrType.ASCII));
        return spec;
    }

    @Test
    public void packsAndUnpacksSale() throws CoreException {
        Iso8583Message sale = new Iso8583Message(spec(), HEAD);
        sale.setMsgCode("0200");
        sale.setBitData(2, "6222021234567890123");
        sale.setBitData(4, "1");
        sale.setBitData(11, "000123");
        sale.setBitData(41, "TERM01");
        sale.setBitData(52, new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        sale.setBitData(63, "CUP");

        byte[] packet = Iso8583Packer.pack(sale);

        // 包头 | 0200 | 位图(2,4,11,41,52,63) | 19 位卡号右补 0 | 金额左补 0 | 流水号 | 终端号右补空格 | PIN 块 | LLL 长度 003 + CUP
        assertEquals("6000030000" + "0200" + "5020000000801002"
                + "19" + "62220212345678901230" + "000000000001" + "000123"
                + "5445524D30312020" + "0102030405060708" + "303033" + "435550",
                new String(HexConverter.bytesToHexAscii(packet)));

        Iso8583Message received = new Iso8583Message(spec(), new byte[HEAD.length]);
        Iso8583Packer.unpack(packet, received);
        assertArrayEquals(HEAD, received.getPackHead());
        assertEquals("0200", received.getMsgCode());
        assertEquals("6222021234567890123", new String(received.getIsoFields().get(2).getValue()));
        assertEquals("000000000001", new String(received.getIsoFields().get(4).getValue()));
        assertEquals("TERM01  ", new String(received.getIsoFields().get(41).getValue()));
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, received.getIsoFields().get(52).getValue());
        assertEquals("CUP", new String(received.getIsoFields().get(63).getValue()));
    }

    @Test(expected = CoreException.class)
    public void truncatedPacketIsRejected() throws CoreException {
        Iso8583Message sale = new Iso8583Message(spec());
        sale.setMsgCode("0200");
        sale.setBitData(2, "6222021234567890123");
        byte[] packet = Iso8583Packer.pack(sale);

        Iso8583Packer.unpack(Arrays.copyOf(packet, packet.length - 1), new Iso8583Message(spec()));
    }
}
