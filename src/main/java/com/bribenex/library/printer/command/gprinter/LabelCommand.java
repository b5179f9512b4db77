/*
 * Builds a TSPL label job as a byte list. Each add method formats one command line from its
 * arguments and the values held in the nested enums, appends CR LF and encodes it into command.
 * The printer sees commands in call order, so settings and CLS go before the text and barcodes
 * they affect, and PRINT goes last. clrCommand empties the list so one instance can build the next
 * label, and getCommand returns the live Vector.
 */
package com.bribenex.library.printer.command.gprinter;

import java.nio.charset.Charset;
import java.util.Vector;

/**
 * TSPL 标签打印指令，每条指令以回车换行结束，文字按 GB18030 编码
 */
public class LabelCommand {
    private static final Charset CHARSET = Charset.forName("GB18030");
    /**
     * Encoded command bytes, one Byte per element, in call order.
     */
    private final Vector<Byte> command = new Vector<>();

    public enum DIRECTION {
        FORWARD(0);

        private final int value;

        DIRECTION(int value) {
            this.value = value;
        }
    }

    public enum MIRROR {
        NORMAL(0);

        private final int value;

        MIRROR(int value) {
            this.value = value;
        }
    }

    public enum RESPONSE_MODE {
        ON("ON");

        private final String value;

        RESPONSE_MODE(String value) {
            this.value = value;
        }
    }

    public enum DENSITY {
        DNESITY4(4);

        private final int value;

        DENSITY(int value) {
            this.value = value;
        }
    }

    public enum FONTTYPE {
        /**
         * 简体中文 24x24
         */
        SIMPLIFIED_CHINESE("TSS24.BF2");

        private final String value;

        FONTTYPE(String value) {
            this.value = value;
        }
    }

    public enum ROTATION {
        ROTATION_0(0);

        private final int value;

        ROTATION(int value) {
            this.value = value;
        }
    }

    public enum FONTMUL {
        MUL_1(1),
        MUL_2(2);

        private final int value;

        FONTMUL(int value) {
            this.value = value;
        }
    }

    public enum BARCODETYPE {
        CODE128("128");

        private final String value;

        BARCODETYPE(String value) {
            this.value = value;
        }
    }

    /**
     * 条码下方是否显示可读文字
     */
    public enum READABEL {
        EANBEL(1);

        private final int value;

        READABEL(int value) {
            this.value = value;
        }
    }

    /**
     * 标签尺寸，单位mm
     */
    public void addSize(int width, int height) {
        // Example: addSize(40, 30) appends "SIZE 40 mm,30 mm" followed by CR LF.
        addStrToCommand(String.format("SIZE %d mm,%d mm", width, height));
    }

    /**
     * 标签间隙，单位mm，无间隙纸为0
     */
    public void addGap(int gap) {
        // The second value is always written as 0 mm; addGap(2) gives "GAP 2 mm,0 mm".
        addStrToCommand(String.format("GAP %d mm,0 mm", gap));
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        // Both values come from the enums, so FORWARD and NORMAL give "DIRECTION 0,0".
        addStrToCommand(String.format("DIRECTION %d,%d", direction.value, mirror.value));
    }

    public void addQueryPrinterStatus(RESPONSE_MODE mode) {
        addStrToCommand("SET RESPONSE " + mode.value);
    }

    /**
     * 原点坐标，单位dot
     */
    public void addReference(int x, int y) {
        addStrToCommand(String.format("REFERENCE %d,%d", x, y));
    }

    public void addDensity(DENSITY density) {
        addStrToCommand("DENSITY " + density.value);
    }

    /**
     * 打印后走纸到撕纸位置
     */
    public void addTear(EscCommand.ENABLE enable) {
        addStrToCommand("SET TEAR " + enable.getValue());
    }

    /**
     * 清除打印缓冲区
     */
    public void addCls() {
        addStrToCommand("CLS");
    }

    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScale, FONTMUL yScale, String text) {
        // Font name and text go inside double quotes; example: (20, 10, SIMPLIFIED_CHINESE,
        // ROTATION_0, MUL_1, MUL_2, 品名) gives TEXT 20,10,"TSS24.BF2",0,1,2,"品名".
        addStrToCommand(String.format("TEXT %d,%d,\"%s\",%d,%d,%d,\"%s\"",
                x, y, font.value, rotation.value, xScale.value, yScale.value, text));
    }

    /**
     * 一维条码，窄条宽及宽条宽均为2dot
     */
    public void add1DBarcode(int x, int y, BARCODETYPE type, int height, READABEL readable, ROTATION rotation, String content) {
        // Example: (10, 50, CODE128, 80, EANBEL, ROTATION_0, 12345) gives BARCODE
        // 10,50,"128",80,1,0,2,2,"12345".
        addStrToCommand(String.format("BARCODE %d,%d,\"%s\",%d,%d,%d,2,2,\"%s\"",
                x, y, type.value, height, readable.value, rotation.value, content));
    }

    /**
     * @param sets   打印几组标签
     * @param copies 每组打印份数
     */
    public void addPrint(int sets, int copies) {
        // Example: addPrint(1, 2) gives "PRINT 1,2".
        addStrToCommand(String.format("PRINT %d,%d", sets, copies));
    }

    /**
     * @param level    音阶
     * @param interval 间隔
     */
    public void addSound(int level, int interval) {
        addStrToCommand(String.format("SOUND %d,%d", level, interval));
    }

    public void clrCommand() {
        // Drops the bytes already built so the same object can hold the next job.
        command.clear();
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
