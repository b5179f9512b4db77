/*
 * Adapts the Histone SDK printer service to the app's Printer abstraction. Each operation fetches
 * the shared service through HistonePrintUtil.getPrinter, which may wait a second while binding,
 * and reports through the inherited callback. Ticket printing is bracketed: onStart opens a
 * transaction, printRawData and the printText and printImage paths feeding it queue raw bytes,
 * cutPaper queues a cut, and onEnd closes and commits. clearCache instead runs its own complete
 * begin-add-commit cycle.
 */
package com.jallevel.cashier.common.printer.histone;

import android.graphics.Bitmap;

import com.histonepos.npsdk.printer.IPrinterService;
import com.printsdk.cmd.PrintCmd;
import com.jallevel.cashier.common.printer.common.ConnectCallback;
import com.jallevel.cashier.common.printer.common.LinkMethod;
import com.jallevel.cashier.common.printer.common.Printer;
import com.bribenex.library.basic.util.ByteUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.printer.command.PrinterCmd;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

public class HistonePrinter extends Printer {
    /**
     * Built once by getLink and reused afterwards.
     */
    private LinkMethod link;

    /**
     * Only failure is reported here; a successful begin invokes no callback.
     */
    @Override
    public void onStart() {
        HistonePrintUtil.get().getPrinter(new ConnectCallback<IPrinterService>() {
            @Override
            public void success(IPrinterService aidlPos) {
                try {
                    aidlPos.beginTranscation();
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback(false, String.format("method = onStart , error = %s", e));
                }
            }

            @Override
            public void fail(String e) {
                callback(false, String.format("method = onStart , error = %s", e));
            }
        });
    }

    @Override
    public void onEnd() {
        HistonePrintUtil.get().getPrinter(new ConnectCallback<IPrinterService>() {
            @Override
            public void success(IPrinterService aidlPos) {
                try {
                    // endTranscation closes the batch and its result is passed straight to commit,
                    // which sends what was queued since onStart.
                    aidlPos.commit(aidlPos.endTranscation());
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback(false, String.format("method = onEnd , error = %s", e));
                }
            }

            @Override
            public void fail(String e) {
                callback(false, String.format("method = onEnd , error = %s", e));
            }
        });
    }

    /**
     * Returns fixed values rather than scanning ports, since the printer is reached through the
     * SDK service.
     */
    @Override
    public LinkMethod getLink() {
        if (link != null) return link;
        link = new LinkMethod();
        link.setName(getClass().getSimpleName());
        link.setTarget("4");
        link.setTarget2(null);
        link.setDeviceLinkWay(4);
        return link;
    }

    @Override
    public byte[] getCutPaperCommand(boolean all) {
        // Returns the full-cut command whatever all is; cutPaper itself uses addCut instead of
        // these bytes.
        return PrinterCmd.executePaperFullCut();
    }

    @Override
    public void cutPaper(boolean all) {
        // Queues the cut without its own begin or commit, so it belongs inside an onStart/onEnd
        // bracket. The all flag is ignored.
        HistonePrintUtil.get().getPrinter(new ConnectCallback<IPrinterService>() {
            @Override
            public void success(IPrinterService aidlPos) {
                try {
                    aidlPos.addCut();
                    callback(true, "切纸成功");
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback(false, e.toString());
                }
            }

            @Override
            public void fail(String e) {
                callback(false, String.format("method = cutPaper , error = %s", e));
            }
        });
    }

    @Override
    public void clearCache() {
        HistonePrintUtil.get().getPrinter(new ConnectCallback<IPrinterService>() {
            @Override
            public void success(IPrinterService aidlPos) {
                try {
                    aidlPos.beginTranscation();
                    // Runs as a separate transaction committed at once, independent of any bracket
                    // already open.
                    aidlPos.addCommand(PrintCmd.SetClean());
                    aidlPos.commit(aidlPos.endTranscation());
                    callback(true, "清除缓存成功");
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback(false, String.format("method = clearCache , error = %s", e));
                }
            }

            @Override
            public void fail(String e) {
                callback(false, String.format("method = clearCache , error = %s", e));
            }
        });
    }

    /**
     * Success is reported even when nothing was bound, because the util returns early without
     * unregistering in that case.
     */
    @Override
    public void disConnect() {
        try {
            HistonePrintUtil.get().disConnect();
            callback(true, "断开连接成功");
        } catch (Throwable e) {
            callback(false, String.format("method = disConnect , error = %s", e));
        }
    }

    @Override
    public void printText(TicketSpec ticketSpec, String text, int bigHeight, boolean hand) {
        // The text is converted to bytes with PrintParams.getByte and printed once; bigHeight and
        // hand are not used on this path.
        printRawData(ticketSpec, PrintParams.getByte(text), 1);
    }

    @Override
    public void printRawData(TicketSpec ticketSpec, byte[] bytes, int num) {
        HistonePrintUtil.get().getPrinter(new ConnectCallback<IPrinterService>() {
            @Override
            public void success(IPrinterService aidlPos) {
                try {
                    // The same bytes are queued num times, so num = 3 adds three copies and num <=
                    // 0 adds none. When ObjectUtil.isNotEmpty rejects the bytes, nothing is queued
                    // but success is still reported.
                    if (ObjectUtil.isNotEmpty(bytes)) {
                        for (int i = 0; i < num; i++) {
                            aidlPos.addCommand(bytes);
                        }
                    }
                    callback(true, "打印成功");
                } catch (Throwable e) {
                    callback(false, String.format("method = addByte , error = %s", e));
                }
            }

            @Override
            public void fail(String e) {
                callback(false, String.format("method = addByte , error = %s", e));
            }
        });
    }

    @Override
    public void printImage(TicketSpec ticketSpec, Bitmap bitmap, int position, int num) {
        // The bitmap goes through ByteUtil.bmpToByteArray and is queued once; position and num are
        // not used.
        printRawData(ticketSpec, ByteUtil.bmpToByteArray(bitmap, true), 1);
    }

    @Override
    public boolean isSupportRawData() {
        return true;
    }
}
