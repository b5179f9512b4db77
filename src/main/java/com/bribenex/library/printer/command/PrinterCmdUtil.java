package com.bribenex.library.printer.command;

/**
 * 常用 ESC/POS 指令
 */
public class PrinterCmdUtil {

    /**
     * 初始化打印机 ESC @
     */
    public static byte[] resetPrinter() {
        return new byte[]{0x1B, 0x40};
    }

    /**
     * 走纸到切刀位置并半切纸 GS V 66 0
     */
    public static byte[] feedPaperCutPartial() {
        return new byte[]{0x1D, 0x56, 0x42, 0x00};
    }
}
