/*
 * Builds a CPCL label job as a byte list: each add method formats one command line, appends CR LF
 * and encodes it into command. Lines stay in call order, so the page header goes first and PRINT
 * last. getCommand hands out the live Vector, and no method here clears it.
 */
package com.bribenex.library.printer.command.gprinter;

import java.nio.charset.Charset;
import java.util.Vector;

/**
 * CPCL 标签打印指令，每条指令以回车换行结束，文字按 GB18030 编码
 */
public class CpclCommand {
    private static final Charset CHARSET = Charset.forName("GB18030");
    /**
     * One Byte element per encoded byte; it only grows for the life of the object.
     */
    private final Vector<Byte> command = new Vector<>();

    public enum COMMAND {
        /**
         * 横向条码
         */
        BARCODE("BARCODE");

        private final String value;

        COMMAND(String value) {
            this.value = value;
        }
    }

    public enum CPCLBARCODETYPE {
        CODE128("128");

        private final String value;

        CPCLBARCODETYPE(String value) {
            this.value = value;
        }
    }

    /**
     * 字体号，字号为0
     */
    public enum TEXT_FONT {
        FONT_10(10),
        FONT_24(24);

        private final int value;

        TEXT_FONT(int value) {
            this.value = value;
        }
    }

    /**
     * 页头 ! 0 200 200 height qty
     *
     * @param height 页高，单位dot
     * @param qty    打印份数
     */
    public void addInitializePrinter(int height, int qty) {
        addStrToCommand(String.format("! 0 200 200 %d %d", height, qty));
    }

    public void addPagewidth(int width) {
        addStrToCommand("PAGE-WIDTH " + width);
    }

    /**
     * 条码，窄条宽1dot，宽窄比1
     */
    public void addBarcode(COMMAND command, CPCLBARCODETYPE type, int height, int x, int y, String text) {
        // Example: BARCODE, CODE128, height 50 at (10, 20) with text 123 gives "BARCODE 128 1 1 50
        // 10 20 123".
        addStrToCommand(String.format("%s %s 1 1 %d %d %d %s", command.value, type.value, height, x, y, text));
    }

    public void addText(TEXT_FONT font, int x, int y, String text) {
        // Example: FONT_24 at (0, 30) with 合计 gives "TEXT 24 0 0 30 合计".
        addStrToCommand(String.format("TEXT %d 0 %d %d %s", font.value, x, y, text));
    }

    /**
     * 打印后走纸到下一张标签
     */
    public void addForm() {
        addStrToCommand("FORM");
    }

    public void addPrint() {
        addStrToCommand("PRINT");
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    private void addStrToCommand(String str) {
        for (byte b : (str + "\r\n").getBytes(CHARSET)) {
            command.add(b);
        }
    }
}
