package com.bribenex.library.printer.command;

/**
 * ESC/POS 打印机指令
 */
public class PrinterCmd {

    /**
     * 全切纸 GS V 0
     */
    public static byte[] executePaperFullCut() {
        return new byte[]{0x1D, 0x56, 0x00};
    }

    /**
     * 半切纸 GS V 1
     */
    public static byte[] executePaperPartialCut() {
        return new byte[]{0x1D, 0x56, 0x01};
    }

    /**
     * 来单蜂鸣及报警灯闪烁 ESC C m t n
     *
     * @param m 鸣叫/闪烁次数
     * @param t 每次时长，单位50ms
     * @param n 0 不提示，1 蜂鸣，2 报警灯，3 蜂鸣及报警灯
     */
    public static byte[] printerOrderBuzzingAndWarningLight(int m, int t, int n) {
        return new byte[]{0x1B, 0x43, (byte) m, (byte) t, (byte) n};
    }
}
