/*
 * Tests how PrintParams lays out ticket rows on 58 mm paper. Weighted columns are padded to their
 * widths. Overlong text either wraps inside its column or pushes later columns onto new lines. A
 * QR code comes out as a fixed command sequence.
 */
package com.bribenex.library.printer.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.EllipsizeMode;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.model.ColumnItem;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class PrintParamsTest {

    @Test
    public void ticketLineIsSizedBoldAndPaddedToTheColumns() throws Exception {
        PrintParams params = new PrintParams(TicketSpec.SPEC_58);
        // 58mm 一行32个字符宽，按 6:1.6 分为25和7
        params.addRow(0, new float[]{6, 1.6f}, new ColumnItem("菜品"), new ColumnItem("x2", true, EllipsizeMode.LINE));

        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        // The row's command bytes come before the GBK-encoded text, so they are written into the
        // expected output first.
        expected.write(new byte[]{0x1D, 0x21, 0x00, 0x1B, 0x45, 0x01});
        // With the 25 and 7 split, 菜品 takes four display columns. So 21 spaces fill the first
        // column to 25, then x2 and the newline follow.
        expected.write(("菜品" + " ".repeat(21) + "x2\n").getBytes(Charset.forName("GBK")));
        assertArrayEquals(expected.toByteArray(), params.toByteArray());
    }

    @Test
    public void overlongColumnWrapsInItsColumnOrBreaksTheRow() {
        PrintParams params = new PrintParams(TicketSpec.SPEC_58);
        params.addRow(new ColumnItem("ABCDEFGHIJKLMNOPQRST"), new ColumnItem("x", Align.RIGHT));
        // Here the first column is 16 wide, so the first 16 letters stay on the row. Then 15
        // spaces pad to the right-aligned x at column 32, and QRST wraps onto the next line.
        assertEquals("ABCDEFGHIJKLMNOP" + " ".repeat(15) + "x\nQRST\n", params.toString());

        params = new PrintParams(TicketSpec.SPEC_58);
        // With NEXT_LINE the overlong text stays whole on its own line and x moves to the line
        // after it, instead of wrapping.
        params.addRow(0, false, EllipsizeMode.NEXT_LINE, "ABCDEFGHIJKLMNOPQRST", "x");
        assertEquals("ABCDEFGHIJKLMNOPQRST\nx\n", params.toString());
    }

    @Test
    public void qrCodeIsStoredAndPrintedWithGsK() {
        byte[] bytes = QRCodeUtil.generateQRCode("ab", (byte) '1', 8, StandardCharsets.UTF_8);
        assertArrayEquals(new byte[]{
                0x1B, 0x61, 0x01,
                0x1D, 0x28, 0x6B, 0x04, 0x00, 0x31, 0x41, 0x32, 0x00,
                0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, 0x08,
                0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, 0x31,
                0x1D, 0x28, 0x6B, 0x05, 0x00, 0x31, 0x50, 0x30, 'a', 'b',
                0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30,
                0x1B, 0x61, 0x00}, bytes);
    }
}
