/*
 * Printer brand codes as numeric strings, one constant per brand.
 */
package com.jallevel.cashier.common.printer.common;

public interface PrinterBrand {
    String LIAN_DI = "1";
    //商米
    String SUN_MI = "2";
    //银联美闪
    String BANK_UNION_MEI_SHAN = "3";
    String HISTONE = "4";
}
