/*
 * Base type for printers: subclasses implement text, image, raw-data, cut and cache-clearing
 * operations around onStart and onEnd, and report each outcome through callback. The base also
 * supplies default byte commands for clearing the cache and cutting paper.
 */
package com.jallevel.cashier.common.printer.common;

import android.graphics.Bitmap;

import com.jallevel.cashier.common.log.Log;
import com.bribenex.library.printer.command.PrinterCmdUtil;
import com.bribenex.library.printer.enumerate.TicketSpec;

public abstract class Printer {
    private PrinterCallback callback;

    public abstract boolean isSupportRawData();

    public abstract void printText(TicketSpec ticketSpec, String content, int fontSize, boolean isBold);

    public abstract void printImage(TicketSpec ticketSpec, Bitmap image, int width, int height);

    public abstract void printRawData(TicketSpec ticketSpec, byte[] data, int copies);

    public abstract void onStart();

    public abstract void cutPaper(boolean isAllCut);

    public abstract void clearCache();

    /**
     * 打印结束，释放资源等操作
     */
    public abstract void onEnd();

    public abstract LinkMethod getLink();

    public abstract void disConnect();

    public void setCallback(PrinterCallback callback) {
        this.callback = callback;
    }

    /**
     * Failures are always written to the error-event log with the subclass name, whether or not a
     * PrinterCallback is set; success is only forwarded.
     */
    protected void callback(boolean isSuccess, String msg) {
        if (!isSuccess) {
            Log.errorEvent("打印失败", String.format("printer = %s , error = %s", this.getClass().getSimpleName(), msg));
        }

        if (callback != null) {
            callback.result(isSuccess, msg);
        }
    }

    public byte[] getClearCacheCommand() {
        return new byte[]{0x1B, 0x40};
    }

    public byte[] getCutPaperCommand(boolean isAllCut) {
        return PrinterCmdUtil.feedPaperCutPartial();
    }
}
