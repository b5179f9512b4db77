/*
 * Enumerates the kinds of PDA print content: text, barcodes, QR codes, and byte or bitmap images.
 */
package com.jallevel.cashier.common.printer.pda.common;

public enum PdaPrintTag {
    /**
     * 普通文字
     */
    TITLE(),
    /**
     * 换行文字
     */
    TEXT(),
    /**
     * 条形码
     */
    BARCODE(),
    /**
     * 二维码
     */
    QR_CODE(),
    /**
     * 字节流图片
     */
    BYTE_IMAGE(),
    /**
     * bitmap图片
     */
    BITMAP();

}
