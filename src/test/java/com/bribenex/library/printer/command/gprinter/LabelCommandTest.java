/*
 * Checks that the label test data for a 40 mm by 30 mm label is this exact run of CRLF-ended text
 * commands. The bytes are decoded as GB18030 so the Chinese text inside the TEXT command compares
 * as characters.
 */
package com.bribenex.library.printer.command.gprinter;

import static org.junit.Assert.assertEquals;

import com.jallevel.cashier.common.printer.common.PrintSender;

import org.junit.Test;

import java.nio.charset.Charset;

public class LabelCommandTest {

    @Test
    public void testLabelIsTsplText() {
        byte[] data = PrintSender.getLabelTestData(40, 30);
        assertEquals("SIZE 40 mm,30 mm\r\n"
                + "GAP 3 mm,0 mm\r\n"
                + "DIRECTION 0,0\r\n"
                + "SET RESPONSE ON\r\n"
                + "REFERENCE 0,0\r\n"
                + "DENSITY 4\r\n"
                + "SET TEAR ON\r\n"
                + "CLS\r\n"
                + "TEXT 0,10,\"TSS24.BF2\",0,2,2,\"标签测试打印\"\r\n"
                + "PRINT 1,1\r\n"
                + "SOUND 2,100\r\n", new String(data, Charset.forName("GB18030")));
    }
}
