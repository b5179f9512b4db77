/*
 * Adapts the built-in printer to the Printer interface. Every text, image, raw, cut and
 * clear-cache request is turned into bytes and handed to the shared SunMiPrintUtil, and the
 * outcome is reported through callback. getLink returns a fixed link description created lazily on
 * first use instead of scanning hardware.
 */
package com.jallevel.cashier.common.printer.sunmi;

import android.graphics.Bitmap;

import com.jallevel.cashier.common.printer.common.LinkMethod;
import com.jallevel.cashier.common.printer.common.Printer;
import com.bribenex.library.basic.util.ByteUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

/**
 * 商米
 */
public class SunMiPrinter extends Printer {
    @Override
    public void disConnect() {

    }

    private LinkMethod link;

    @Override
    public LinkMethod getLink() {
        if (link != null) return link;
        link = new LinkMethod();
        link.setName(this.getClass().getSimpleName());
        link.setTarget("2");
        link.setTarget2(null);
        link.setDeviceLinkWay(4);
        return link;
    }

    @Override
    public boolean isSupportRawData() {
        return true;
    }

    @Override
    public void cutPaper(boolean fullCut) {
        print(getCutPaperCommand(true), 1);
    }

    @Override
    public void clearCache() {
        print(getClearCacheCommand(), 1);
    }

    @Override
    public void printText(TicketSpec ticketSpec, String text, int size, boolean bold) {

        // PrintParams encodes the text with the ticket spec's settings plus the requested size and
        // boldness before it is sent as raw bytes.
        PrintParams params = new PrintParams(ticketSpec);
        params.add(text, size, bold);
        print(params.toByteArray(), 1);
    }

    @Override
    public void printRawData(TicketSpec ticketSpec, byte[] data, int number) {
        print(data, 1);
    }

    @Override
    public void printImage(TicketSpec ticketSpec, Bitmap bitmap, int mode, int align) {
        print(ByteUtil.bmpToByteArray(bitmap, true), 1);
    }

    private void print(byte[] data, int number) {
        // Data that ObjectUtil.isEmpty rejects is reported as a failure without touching the
        // printer service.
        if (ObjectUtil.isEmpty(data)) {
            callback(false, "没有打印内容");
            return;
        }
        try {

            SunMiPrintUtil.get().print(data, number);
            // Success is reported as soon as SunMiPrintUtil.print returns. When the service had to
            // be rebound, that return happens before the bytes are actually sent.
            callback(true, "打印成功");

        } catch (Throwable e) {
            e.printStackTrace();
            // Any throwable, including RemoteException, ends in a failure callback whose message
            // contains the exception's text.
            callback(false, String.format("method = print , error = %s", e));
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onEnd() {

    }
}
