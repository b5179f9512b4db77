/*
 * Queues print jobs for a built-in receipt printer and runs them one at a time. Callers fill a
 * Builder with text, barcode, QR code and image entries, queue it with addTask, then call
 * startPrint or executeTasks. executeTasks logs in to the device service, and after an accepted
 * login startPrint renders every entry of the job at the head of the queue through PrinterManager
 * and starts printing. The print callback logs out, and on success removes the job and calls
 * executeTasks again, so queued jobs print in order. The singleton's monitor guards both the queue
 * and the isRun flag, which keeps a second job from starting while one is in flight.
 */
package com.jallevel.cashier.common.printer.pda.unionpay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.jallevel.cashier.common.printer.pda.common.IPrintBuilder;
import com.jallevel.cashier.common.printer.pda.common.PdaPrintTag;
import com.jallevel.cashier.common.printer.pda.common.PrintContent;
import com.jallevel.cashier.common.utils.ZXingUtils;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.printer.BoldEnum;
import com.dorsaza.upos.sdk.printer.FeedCount;
import com.dorsaza.upos.sdk.printer.FeedUnitEnum;
import com.dorsaza.upos.sdk.printer.FontConfig;
import com.dorsaza.upos.sdk.printer.FontSizeEnum;
import com.dorsaza.upos.sdk.printer.OnPrintResultListener;
import com.dorsaza.upos.sdk.printer.PrinterManager;
import com.dorsaza.upos.sdk.system.BaseSystemManager;

import java.util.LinkedList;

public class UnionPayPrintUtil {
    /**
     * Set from the moment executeTasks starts a login until the print result arrives or a step
     * fails. While it is set, executeTasks returns without starting anything.
     */
    private boolean isRun;
    /**
     * volatile so that the double-checked lock in getInstance never hands out a partly built
     * instance.
     */
    private static volatile UnionPayPrintUtil mInstance;

    /**
     * FIFO of queued jobs. The head is the job being printed and is removed only when the print
     * callback reports 0, so a failed job stays at the head and is printed again on the next
     * executeTasks call.
     */
    private final LinkedList<Builder> taskList = new LinkedList<>();

    private UnionPayPrintUtil() {
    }

    public static UnionPayPrintUtil getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (mInstance == null) {
            synchronized (UnionPayPrintUtil.class) {
                if (mInstance == null) {
                    mInstance = new UnionPayPrintUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Collects the entries of one print job and its number of copies. Each add method appends one
     * PrintContent in call order and returns this for chaining.
     */
    public static class Builder implements IPrintBuilder {
        /**
         * Number of copies. The loop in startPrint runs num times, so a value of 0 or less prints
         * no entries.
         */
        private int num = 1;
        private final LinkedList<PrintContent> list = new LinkedList<>();

        @Override
        public IPrintBuilder addText(String text) {
            PrintContent content = new PrintContent();
            content.setPrintTag(PdaPrintTag.TEXT);
            content.setContent(text);
            list.add(content);
            return this;
        }

        @Override
        public IPrintBuilder addText(String text, int align, int font) {
            PrintContent content = new PrintContent();
            content.setPrintTag(PdaPrintTag.TEXT);
            content.setContent(text);
            content.setAlign(align);
            content.setFont(font);
            list.add(content);
            return this;
        }

        @Override
        public IPrintBuilder addText(String text, int align, int font, int bold) {
            PrintContent content = new PrintContent();
            content.setPrintTag(PdaPrintTag.TEXT);
            content.setContent(text);
            content.setAlign(align);
            content.setFont(font);
            content.setBold(bold);
            list.add(content);
            return this;
        }

        @Override
        public IPrintBuilder addQRCode(String text) {
            PrintContent content = new PrintContent();
            content.setPrintTag(PdaPrintTag.QR_CODE);
            content.setContent(text);
            // Fixed 380 by 380 pixel size, which is handed to the QR encoder when the job prints.
            content.setWidth(380);
            content.setHeight(380);

            list.add(content);
            return this;
        }

        @Override
        public IPrintBuilder addQRCode(String text, int align, int size) {
            PrintContent content = new PrintContent();
            content.setPrintTag(PdaPrintTag.QR_CODE);
            content.setContent(text);
            // The align argument is stored as the offset. The width stays 380, and size sets only
            // the height.
            content.setOffset(align);
            content.setWidth(380);
            content.setHeight(size);

            list.add(content);
            return this;
        }

        @Override
        public Builder addBarcode(String text) {
            PrintContent content = new PrintContent();
            content.setPrintTag(PdaPrintTag.BARCODE);
            content.setWidth(380);
            // Default barcode size is 380 by 80, encoded as CODE_128 when the job prints.
            content.setHeight(80);
            content.setContent(text);
            list.add(content);
            return this;
        }
        @Override
        public IPrintBuilder addBarcode(String text, int align, int width, int height) {
            PrintContent content = new PrintContent();
            content.setPrintTag(PdaPrintTag.BARCODE);
            content.setContent(text);
            content.setAlign(align);
            content.setWidth(width);
            content.setHeight(height);
            list.add(content);
            return this;
        }

        @Override
        public Builder addImage(byte[] data, int align) {
            PrintContent content = new PrintContent();
            content.setImage(data);
            content.setPrintTag(PdaPrintTag.BYTE_IMAGE);
            // align is stored as the offset. At print time startPrint reads only the bytes and
            // decodes them to a bitmap.
            content.setOffset(align);
            list.add(content);
            return this;
        }

        @Override
        public Builder addImage(byte[] data) {
            PrintContent content = new PrintContent();
            content.setImage(data);
            content.setPrintTag(PdaPrintTag.BYTE_IMAGE);
            list.add(content);
            return this;
        }

        @Override
        public IPrintBuilder addImage(byte[] data, int align, int width, int height) {
            PrintContent content = new PrintContent();
            content.setImage(data);
            content.setPrintTag(PdaPrintTag.BYTE_IMAGE);
            content.setOffset(align);
            content.setWidth(width);
            content.setHeight(height);
            list.add(content);
            return this;
        }

        @Override
        public IPrintBuilder setPrintNum(int num) {
            // Read by startPrint as the number of times the whole entry list is rendered.
            this.num = num;
            return this;
        }

        @Override
        public IPrintBuilder addBitmap(Bitmap bitmap) {
            // The bitmap is passed to the printer as it is and is never recycled here, so the
            // caller keeps ownership of it.
            PrintContent content = new PrintContent();
            content.setBitmap(bitmap);
            content.setPrintTag(PdaPrintTag.BITMAP);
            list.add(content);
            return this;
        }

        @Override
        public IPrintBuilder addTask() {
            // Locks the singleton, the same monitor that executeTasks and the print callback hold,
            // so the queue does not change while they read it.
            synchronized (UnionPayPrintUtil.getInstance()) {
                UnionPayPrintUtil.getInstance().taskList.add(this);
            }
            return this;
        }

        @Override
        public void startPrint(Context context) {
            // Runs the whole queue, not only this builder. A builder that was not queued with
            // addTask is not printed.
            UnionPayPrintUtil.getInstance().executeTasks(context);
        }
    }

    public Builder newBuilder() {
        return new Builder();
    }

    /**
     * Queues a one-entry text job and starts the queue.
     */
    public void testLanDiPrint(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("font", 1);
        bundle.putInt("align", 0);
        getInstance().newBuilder().addText("--------------------------------\n测试打印\n联迪打印测试\n--------------------------------\n").addTask().startPrint(context);
    }

    public synchronized void executeTasks(Context context) {
        // An empty queue leaves nothing to print.
        if (taskList.size() == 0) {
            return;
        }
        Builder builder = taskList.getFirst();
        if (builder == null) {
            return;
        }

        // A job is already logging in or printing. Its callback calls executeTasks again only when
        // its print succeeds.
        if (isRun) return;

        try {
            // Set before the login call, so a second executeTasks call made while the login is
            // pending returns early.
            isRun = true;
            // 每次打印的时候都需要先登录
            BaseSystemManager.getInstance().deviceServiceLogin(context, null, "99999998", retCode -> {
                // Result codes 0, 2 and 100 count as a usable login. Any other code clears isRun
                // and leaves the job at the head of the queue.
                if (retCode == 0 || 2 == retCode || 100 == retCode) {
                    isRun = true;
                    startPrint(builder, context);
                } else {
                    isRun = false;
                }
            });
        } catch (SdkException exception) {
            exception.printStackTrace();
            isRun = false;
        }
    }

    /**
     * Renders every copy of the job into the printer, then starts printing with a callback that
     * finishes the job.
     */
    private void startPrint(Builder builder, Context context) {
        try {
            PrinterManager printerManager = new PrinterManager();
            printerManager.initPrinter();
            // One FontConfig is reused for all entries. Each text entry sets both bold and size,
            // so no style carries over from the entry before it.
            FontConfig fontConfig = new FontConfig();
            for (int i = 0; i < builder.num; i++) {
                for (PrintContent printContent : builder.list) {
                    // Entries with null content are skipped unless they are BITMAP or BYTE_IMAGE,
                    // which carry their data in other fields.
                    if (printContent.getContent() == null
                            && printContent.getPrintTag() != PdaPrintTag.BITMAP
                            && printContent.getPrintTag() != PdaPrintTag.BYTE_IMAGE)
                        continue;

                    switch (printContent.getPrintTag()) {
                        case TEXT:
                        case TITLE:
                            fontConfig.setBold(getBold(printContent.getBold()));
                            fontConfig.setSize(getFontSize(printContent.getFont()));
                            printerManager.setPrnText(printContent.getContent(), fontConfig);
                            break;
                        case BARCODE:
                            Bitmap bmpBarcode = ZXingUtils.encodeAsBitmap(printContent.getContent(), BarcodeFormat.CODE_128, printContent.getWidth(), printContent.getHeight());
                            printerManager.setBitmap(bmpBarcode);
                            // The barcode bitmap is made just for this call and is recycled right
                            // after it is passed on.
                            bmpBarcode.recycle();
                            break;
                        case QR_CODE:
                            Bitmap eWm = ZXingUtils.createQRImage(printContent.getContent(), printContent.getWidth(), printContent.getHeight());
                            // Inside the switch, continue moves to the next entry of the job when
                            // no QR image was made.
                            if (eWm == null) continue;
                            printerManager.setBitmap(eWm);
                            eWm.recycle();
                            break;
                        case BYTE_IMAGE:
                            Bitmap bitmap = BitmapFactory.decodeByteArray(printContent.getImage(), 0,
                                    printContent.getImage().length);
                            // Bytes that do not decode to a bitmap are skipped.
                            if (bitmap == null) continue;
                            printerManager.setBitmap(bitmap);
                            bitmap.recycle();
                            break;
                        case BITMAP:
                            if (printContent.getBitmap() == null) continue;
                            printerManager.setBitmap(printContent.getBitmap());
                            break;
                    }
                }

                // Feeds three lines between copies but not after the last one. With num 2 the
                // printer gets copy one, a three-line feed, then copy two.
                if (i != (builder.num - 1)) {
                    FeedCount feedCount = new FeedCount();
                    feedCount.setNum(3);
                    feedCount.setUnit(FeedUnitEnum.LINE);
                    printerManager.feedPaper(feedCount);
                }
            }

            // 开始打印
            printerManager.startPrint(new OnPrintResultListener() {
                @Override
                public void onPrintResult(int retCode) {
                    // Same monitor as executeTasks. The executeTasks call inside re-enters that
                    // monitor on this thread.
                    synchronized (UnionPayPrintUtil.this) {
                        try {
                            // Cleared before the next executeTasks call; otherwise that call would
                            // see a running job and return.
                            isRun = false;
                            // Logs out after every result, success or not, to pair with the login
                            // that each executeTasks call makes.
                            BaseSystemManager.getInstance().deviceServiceLogout();
                            if (retCode == 0) {
                                // 打印成功后，从队里中移除打印的任务
                                taskList.remove(builder);
                                // 继续下一个任务的打印
                                executeTasks(context);
                            }
                        } catch (SdkException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (SdkException | CallServiceException e) {
            e.printStackTrace();
            // A failure while building or starting the print clears isRun, and the job stays
            // queued.
            isRun = false;
        }
    }

    private BoldEnum getBold(int bold) {
        // Only 1 selects bold. 0 or any other value prints normal weight.
        if (bold == 1) {
            return BoldEnum.BOLD;
        }
        return BoldEnum.NOT_BOLD;
    }

    /**
     * 字体：尺寸
     * */
    private FontSizeEnum getFontSize(int size){
        // Maps 1 to MIDDLE and 2 to BIG. 0 or any other value falls back to SMALL.
        if (size == 1) {
            return FontSizeEnum.MIDDLE;
        } else if (size == 2) {
            return FontSizeEnum.BIG;
        } else {
            return FontSizeEnum.SMALL;
        }
    }

}
