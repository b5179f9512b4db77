/*
 * Builds the test ticket for TicketSpec.SPEC_58 and a printer link, then checks its exact leading
 * and trailing byte sequences and that the ticket text names the link.
 */
package com.jallevel.cashier.common.printer.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.bribenex.library.printer.enumerate.TicketSpec;

import org.junit.Test;

import java.nio.charset.Charset;
import java.util.Arrays;

public class PrintSenderTest {

    @Test
    public void testTicketIsWrappedWithResetAndCutAndNamesTheLink() {
        byte[] data = PrintSender.getTicketTestData(TicketSpec.SPEC_58, new LinkMethod("printer", "printer-host", "9100", 2));

        assertArrayEquals(new byte[]{0x1B, 0x40}, Arrays.copyOfRange(data, 0, 2));
        assertArrayEquals(new byte[]{0x1D, 0x56, 0x42, 0x00}, Arrays.copyOfRange(data, data.length - 4, data.length));
        // Decoded as GBK so the Chinese labels compare equal; the target line shows host and port
        // separated by one space.
        String text = new String(data, Charset.forName("GBK"));
        assertTrue(text.contains("连接类型：网口"));
        assertTrue(text.contains("连接目标：printer-host 9100"));
    }
}
