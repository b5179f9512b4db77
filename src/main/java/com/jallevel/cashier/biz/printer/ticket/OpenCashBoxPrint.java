/*
 * Sends a raw byte command as a one-copy job with the SPEC_58 spec and the printer's callback,
 * ignoring the configured spec and copy count. The bytes are added unchanged, with no rows or
 * addFinish.
 */
package com.jallevel.cashier.biz.printer.ticket;

import com.jallevel.cashier.biz.printer.BasicPrint;
import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

/**
 * 开钱箱
 */
public class OpenCashBoxPrint extends BasicPrint<byte[]> {

    @Override
    protected PrintParams print(PrinterInfo printer, byte[] bo) {
        PrintParams printParams = new PrintParams(TicketSpec.SPEC_58);
        printParams.setPrintNum(1);
        printParams.setCallback(getPrintParamsCallback(printer));
        printParams.add(bo);
        return printParams;
    }
}
