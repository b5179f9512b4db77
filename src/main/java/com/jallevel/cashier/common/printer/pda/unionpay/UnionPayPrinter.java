/*
 * Adapts the generic Printer callbacks to the queued print builder. printText joins text fragments
 * into rows, printImage adds bitmaps, and onEnd queues the finished job and starts the queue. Raw
 * data, paper cutting and disconnecting do nothing.
 */
package com.jallevel.cashier.common.printer.pda.unionpay;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.jallevel.cashier.common.printer.common.LinkMethod;
import com.jallevel.cashier.common.printer.common.Printer;
import com.jallevel.cashier.common.printer.pda.common.IPrintBuilder;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.printer.enumerate.TicketSpec;

public class UnionPayPrinter extends Printer {
    private LinkMethod link;
    /**
     * Style of the last fragment in the current row that held visible text. It is reset after each
     * row.
     */
    private boolean lastTextBold;
    private int lastTextFontSize;
    /**
     * Holds text fragments until a newline ends the row.
     */
    private final StringBuilder textRowBuilder = new StringBuilder();
    private IPrintBuilder meiShanBuilder;

    {
        // One builder per print job: onEnd queues it and gives the next job a builder of its own.
        meiShanBuilder = UnionPayPrintUtil.getInstance().newBuilder();
        meiShanBuilder.setPrintNum(1);
    }

    @Override
    public void onEnd() {
        // Queues this job's builder and starts the queue. The next job starts a fresh builder.
        meiShanBuilder.addTask();
        UnionPayPrintUtil.getInstance().executeTasks(AppContext.get());
        meiShanBuilder = UnionPayPrintUtil.getInstance().newBuilder();
        meiShanBuilder.setPrintNum(1);
    }

    @Override
    public void onStart() {
    }

    @Override
    public LinkMethod getLink() {
        // Built once and cached, so later calls return the same object.
        if (link != null) return link;
        link = new LinkMethod();
        link.setName(this.getClass().getSimpleName());
        link.setTarget("3");
        link.setTarget2(null);
        link.setDeviceLinkWay(4);
        return link;
    }

    @Override
    public boolean isSupportRawData() {
        return false;
    }

    @Override
    public void printRawData(TicketSpec ticketSpec, byte[] bytes, int offset) {
    }

    @Override
    public void printText(TicketSpec ticketSpec, String text, int fontSize, boolean bold) {
        if (text == null) return;
        // Newline-only or blank fragments leave the style unchanged, so a row takes the style of
        // its last visible fragment.
        if (!"\n".equals(text) && !TextUtils.isEmpty(StringUtil.trim(text))) {
            lastTextFontSize = fontSize;
            lastTextBold = bold;
        }
        // Example: "Total" at fontSize 2 with bold, then "\n". The newline keeps the style, so the
        // row "Total" is added with font 2 and bold 1. Every newline in a fragment is removed, so
        // "a\nb" adds the single row "ab".
        if (!text.contains("\n")) {
            textRowBuilder.append(text);
        } else {
            textRowBuilder.append(text.replace("\n", ""));
            // fontSize 0 maps to font 1 (MIDDLE) and any other value maps to 2 (BIG). Every row is
            // sent with align 0.
            meiShanBuilder.addText(textRowBuilder.toString(), 0, lastTextFontSize == 0 ? 1 : 2, lastTextBold ? 1 : 0);
            lastTextFontSize = 0;
            lastTextBold = false;
            textRowBuilder.setLength(0);
        }
    }

    @Override
    public void printImage(TicketSpec ticketSpec, Bitmap bitmap, int width, int height) {
        // Null bitmaps are dropped. The width and height are not used.
        if (bitmap == null) return;
        meiShanBuilder.addBitmap(bitmap);
    }

    @Override
    public void disConnect() {
    }

    @Override
    public void cutPaper(boolean stay) {
    }

    @Override
    public void clearCache() {
    }
}
