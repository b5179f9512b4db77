/*
 * Adapts the generic Printer calls to the LanDi device by collecting a job's text rows and images
 * into a builder from PrinterSpecialUtil. printText buffers fragments until one contains a newline
 * and then adds them as a single row whose font depends on the last non-blank fragment's size.
 * onEnd queues the builder on the shared task queue, starts that queue and begins a fresh builder,
 * so calls are expected in the order onStart, then printText or printImage, then onEnd.
 */
package com.jallevel.cashier.common.printer.pda.landi;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.jallevel.cashier.common.printer.common.LinkMethod;
import com.jallevel.cashier.common.printer.common.Printer;
import com.jallevel.cashier.common.printer.pda.common.IPrintBuilder;
import com.jallevel.cashier.common.readcard.landi.abc.LanDiDeviceHelper;
import com.bribenex.library.basic.util.ByteUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.printer.enumerate.TicketSpec;

public class LanDiPrinter extends Printer {

    private LinkMethod link;



    @Override
    public void onStart() {
        // Binding is only started here and the job goes on. While the device printer is
        // unavailable, executeTasks returns early and this job stays queued until a later run.
        if (!LanDiDeviceHelper.getInstance().isConnected()) {
            LanDiDeviceHelper.getInstance().bindService();
            ToastUtil.show("正在连接打印服务，请等待5秒后再试");
        }
    }

    @Override
    public void onEnd() {
        // Queues this job's builder and then runs the shared queue. The next job starts a fresh
        // builder.
        lanDiBuilder.addTask();
        PrinterSpecialUtil.getInstance().executeTasks();
        lanDiBuilder = PrinterSpecialUtil.getInstance().newBuilder();
        lanDiBuilder.setPrintNum(1);
    }

    @Override
    public void disConnect() {

    }

    @Override
    public LinkMethod getLink() {
        // The link is built on first use and reused for the life of this instance.
        if (link != null) {
            return link;
        }

        link = new LinkMethod();
        link.setName(this.getClass().getSimpleName());
        link.setTarget("1");
        link.setTarget2(null);
        link.setDeviceLinkWay(4);
        return link;
    }

    // 本次打印文字的字号
    private int lastTextFontSize;
    /**
     * Holds the fragments of the row being built, from the last flushed row up to the next text
     * that contains a newline.
     */
    private final StringBuilder textRowBuilder = new StringBuilder();
    /**
     * Builder for the current job only; onEnd replaces it after queuing it.
     */
    private IPrintBuilder lanDiBuilder = PrinterSpecialUtil.getInstance().newBuilder();

    @Override
    public void printText(TicketSpec ticketSpec, String text, int fontSize, boolean feed) {
        if (text == null) return;

        // Only non-blank fragments record a size, so a trailing "\n" or padding does not reset a
        // large font. Example: "Total" at size 1 followed by "\n" at size 0 keeps 1, and the row
        // prints with font 2.
        if (!("\n".equals(text) || TextUtils.isEmpty(StringUtil.trim(text)))) {
            lastTextFontSize = fontSize;
        }

        if (!text.contains("\n")) {
            textRowBuilder.append(text);
            return;
        }
        // Every newline is stripped, so "a\nb\n" becomes the single row "ab".
        textRowBuilder.append(text.replace("\n", ""));

        // 字号为0时用普通字体，否则用大字体
        int font = lastTextFontSize == 0 ? 1 : 2;
        lanDiBuilder.addText(textRowBuilder.toString(), 0, font);

        // Both are reset so the next row starts with normal font and an empty buffer.
        lastTextFontSize = 0;
        textRowBuilder.setLength(0);
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void printRawData(TicketSpec ticketSpec, byte[] data, int repeat) {

    }

    @Override
    public void printImage(TicketSpec ticketSpec, Bitmap bitmap, int width, int height) {
        if (bitmap != null) {
            // Images are always added with alignment 0 and the caller's width and height.
            lanDiBuilder.addImage(ByteUtil.bmpToByteArray(bitmap, true), 0, width, height);
        }
    }

    @Override
    public boolean isSupportRawData() {
        return false;
    }

    @Override
    public void cutPaper(boolean feed) {

    }

    public LanDiPrinter() {
        // Each job prints one copy unless setPrintNum changes it.
        lanDiBuilder.setPrintNum(1);
    }

}
