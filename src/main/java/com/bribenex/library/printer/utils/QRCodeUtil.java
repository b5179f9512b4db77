/*
 * Assembles a single ESC/POS command buffer so that the printer renders the QR code itself; the
 * caller passes only the content and its settings.
 */
package com.bribenex.library.printer.utils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/**
 * 打印机自带的二维码指令（ESC/POS GS ( k）
 */
public class QRCodeUtil {

    /**
     * @param content              二维码内容
     * @param errorCorrectionLevel 纠错等级 '0'~'3'（48~51），对应 L/M/Q/H
     * @param cellWidth            模块大小，单位dot，1~16
     * @param charset              内容编码
     * @return 居中后选择型号、设置模块大小及纠错等级、存入数据并打印，再恢复左对齐的指令
     */
    public static byte[] generateQRCode(String content, byte errorCorrectionLevel, int cellWidth, Charset charset) {
        // Content is encoded with the caller's charset, so the length below counts encoded bytes,
        // not characters.
        byte[] data = content.getBytes(charset);
        // The length field counts the three bytes written after it plus the content. For example,
        // 10 content bytes give 13, written as low byte 13 and high byte 0; 300 bytes give 303,
        // written as 47 and then 1.
        int len = data.length + 3;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x1B, 0x61, 0x01}, 0, 3);
        // 型号2
        out.write(new byte[]{0x1D, 0x28, 0x6B, 0x04, 0x00, 0x31, 0x41, 0x32, 0x00}, 0, 9);
        out.write(new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, (byte) cellWidth}, 0, 8);
        out.write(new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, errorCorrectionLevel}, 0, 8);
        // The (byte) casts keep only the low 8 bits of each part, so only totals up to 65535 are
        // encoded exactly.
        out.write(new byte[]{0x1D, 0x28, 0x6B, (byte) (len % 256), (byte) (len / 256), 0x31, 0x50, 0x30}, 0, 8);
        out.write(data, 0, data.length);
        out.write(new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30}, 0, 8);
        out.write(new byte[]{0x1B, 0x61, 0x00}, 0, 3);
        return out.toByteArray();
    }
}
