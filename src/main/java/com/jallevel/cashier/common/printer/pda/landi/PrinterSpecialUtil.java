/*
 * Drives the LanDi service printer through a single shared FIFO queue of jobs. A Builder collects
 * PrintContent items and a copy count, and addTask appends it to the queue. executeTasks renders
 * the head job onto the device, adding each item once per copy plus a four-line feed, and then
 * calls startPrint. Only one job runs at a time: isRun and this instance's monitor guard the
 * queue, and onFinish removes the finished job and calls executeTasks again for the next one.
 * Every device call fetches the printer from LanDiDeviceHelper and does nothing when that printer
 * is null.
 */
package com.jallevel.cashier.common.printer.pda.landi;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;

import com.jallevel.cashier.common.printer.pda.common.IPrintBuilder;
import com.jallevel.cashier.common.printer.pda.common.PdaPrintTag;
import com.jallevel.cashier.common.printer.pda.common.PrintContent;
import com.jallevel.cashier.common.readcard.landi.abc.LanDiDeviceHelper;
import com.dorsaza.upos.sdk.utils.common.StringUtils;
import com.alleno.deviceservice.aidl.IPrinter;
import com.alleno.deviceservice.aidl.PrinterListener;

import java.util.LinkedList;

/**
 * 联迪打印工具，简化在跟联迪打印交互部分的代码
 */
public class PrinterSpecialUtil {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile PrinterSpecialUtil mInstance;

    public static PrinterSpecialUtil getInstance() {
        if (mInstance == null)
            synchronized (PrinterSpecialUtil.class) {
                if (mInstance == null)
                    mInstance = new PrinterSpecialUtil();
            }
        return mInstance;
    }

    private PrinterSpecialUtil() {

    }

    /**
     * 新建一个构造器
     *
     * @return 构造器
     */
    public Builder newBuilder() {
        // A new builder is independent and invisible to the queue until its addTask is called.
        return new Builder();
    }

    /**
     * 用空格把字符补齐到指定长度
     */
    private void printToLength(StringBuilder src, int len, int alian, String str) {

        // Padding width is measured in columns from getTextLength. Example: len 10 and "ab" give d
        // = 8; alian 0 puts 8 spaces before, 2 puts them after, and 1 puts 4 on each side. With
        // len 9, alian 1 gives 3 per side, for 8 columns. A negative d adds no spaces, and other
        // alian values append nothing.
        int strLen = getTextLength(str);
        StringBuilder stringBuilder = new StringBuilder();
        int d = len - strLen;
        if (alian == 1) {
            d = d / 2;
        }
        for (int i = 0; i < d; i++) {
            stringBuilder.append(" ");
        }

        if (alian == 0) {
            src.append(stringBuilder).append(str);
        } else if (alian == 1) {
            src.append(stringBuilder).append(str).append(stringBuilder);
        } else if (alian == 2) {
            src.append(str).append(stringBuilder);
        }
    }

    /**
     * 这一段长度需要重新计算，因为汉字是两个字节
     */
    private int getTextLength(String text) {
        // Counts code points 0 to 255 as one column and all others as two, so "A中" measures 3.
        if (StringUtils.isEmpty(text)) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            int readInt = Character.codePointAt(text, i);
            if (readInt >= 0 && readInt <= 255) { //单字节字符
                length++;
            } else {
                length += 2;
            }
        }
        return length;
    }

    public static void testLanDiPrint() {
        Bundle bundleFont = new Bundle();
        bundleFont.putInt("font", 1); // 设置字体
        bundleFont.putInt("align", 0);

        // The whole string is sent as one TEXT item with align 0 and font 1, with its newlines
        // inside the content. It is queued and then the queue is started.
        getInstance().newBuilder().addText("--------------------------------\n测试打印\n联迪打印测试\n--------------------------------\n").addTask().startPrint(null);

    }

    /**
     * 添加待打印文本
     *
     * @param content 文本内容
     */
    private void addText(String content) {
        // Defaults to align 0 and font 1.
        addText(0, 1, content);
    }

    /**
     * 添加待打印文本
     *
     * @param align   对齐方式
     * @param font    字体大小
     * @param content 文本内容
     */
    private void addText(int align, int font, String content) {
        // The printer is looked up on every call, so a lost service connection makes later items
        // silently do nothing.
        IPrinter printerDev = LanDiDeviceHelper.getInstance().getPrinter();
        if (printerDev == null) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("font", font); // 设置字体
            bundle.putInt("align", align); // 对齐方式
            // A RemoteException is rethrown unchecked here and is caught by the handler in
            // executeTasks.
            printerDev.addText(bundle, content);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 走纸
     *
     * @param lines 走纸行数
     */
    private void addFeedLine(int lines) {
        IPrinter printerDev = LanDiDeviceHelper.getInstance().getPrinter();
        if (printerDev == null) {
            return;
        }
        try {
            printerDev.feedLine(lines);
        } catch (RemoteException e) {
            // Like addText, a failed feed aborts the rest of the job's rendering through
            // executeTasks' catch.
            throw new RuntimeException(e);
        }
    }

    /**
     * 添加待打印二维码
     *
     * @param align 偏移量
     * @param h     二维码高度
     * @param code  二维码内容
     */
    private void addQRCode(int align, int h, String code) {
        // Unlike text and feed, this helper catches every exception itself, so a failing QR code
        // is skipped and rendering continues.
        IPrinter printerDev = LanDiDeviceHelper.getInstance().getPrinter();
        if (printerDev == null) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            // The align argument is sent under the "offset" key, not "align".
            bundle.putInt("offset", align);
            bundle.putInt("expectedHeight", h);   //期望高度
            printerDev.addQrCode(bundle, code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加待打印条形码
     *
     * @param align  对齐方式
     * @param w      条形码宽度
     * @param h      条形码高度
     * @param barmsg 条形码内容
     */
    private void addBarcode(int align, int w, int h, String barmsg) {
        // Failures are caught and printed here, so a bad barcode does not stop the job.
        IPrinter printerDev = LanDiDeviceHelper.getInstance().getPrinter();
        if (printerDev == null) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("align", align);
            bundle.putInt("width", w); //设置宽度
            bundle.putInt("height", h); //设置高度
            printerDev.addBarCode(bundle, barmsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加待打印图片
     *
     * @param align     偏移量
     * @param w         图片宽度
     * @param h         图片高度
     * @param imageData 图片数据
     */
    private void addImage(int align, int w, int h, byte[] imageData) {
        IPrinter printerDev = LanDiDeviceHelper.getInstance().getPrinter();
        if (printerDev == null) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            // As with QR codes, alignment is sent as "offset".
            bundle.putInt("offset", align);
            bundle.putInt("width", w);  //设定宽度
            bundle.putInt("height", h); //设置高度
            printerDev.addImage(bundle, imageData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Queued jobs in FIFO order. They are only touched while holding this instance's monitor,
     * taken by executeTasks, addTask and the print listener.
     */
    private final LinkedList<Builder> taskList = new LinkedList<>();
    /**
     * True from the start of rendering until the listener reports finish or error, or an exception
     * is caught.
     */
    private boolean isRun;

    public synchronized void executeTasks() {
        // Each early return leaves the queue unchanged, so the job waits for the next executeTasks
        // call from onEnd, startPrint or onFinish.
        if (taskList.size() == 0) return;
        IPrinter printerDev = LanDiDeviceHelper.getInstance().getPrinter();
        if (printerDev == null) {
            return;
        }
        try {
            // Any non-zero device status skips this run without printing, and the job stays
            // queued.
            int status = printerDev.getStatus();
            if (status != 0) {
                return;
            }
            // The head job is only read here; it leaves the queue in onFinish, after the device
            // reports success.
            final Builder task = taskList.getFirst();
            if (task == null) return;
            // Stops a second run from adding content while the device is still printing the
            // previous job.
            if (isRun) return;
            isRun = true;
            // 打印小票实现
            for (int i = 0; i < task.num; i++) {
                for (PrintContent item : task.list) {
                    // BITMAP items carry their data in image rather than content, so only they may
                    // have null content.
                    if (item.getContent() == null && item.getPrintTag() != PdaPrintTag.BITMAP) {
                        continue;
                    }
                    switch (item.getPrintTag()) {
                        case TITLE, TEXT -> addText(item.getAlign(), item.getFont(), item.getContent());
                        case BARCODE -> addBarcode(item.getAlign(), item.getWidth(), item.getHeight(), item.getContent());
                        case QR_CODE -> addQRCode(item.getAlign(), item.getHeight(), item.getContent());
                        case BITMAP -> addImage(item.getAlign(), item.getWidth(), item.getHeight(), item.getImage());
                    }
                }
                addFeedLine(4);
            }
            // 开始打印
            printerDev.startPrint(new PrinterListener.Stub() {
                @Override
                public void onError(int error) throws RemoteException {
                    // The failed job stays at the head of the queue, so the next executeTasks call
                    // prints it again.
                    synchronized (PrinterSpecialUtil.this) {
                        isRun = false;
                    }
                }
                @Override
                public void onFinish() throws RemoteException {
                    synchronized (PrinterSpecialUtil.this) {
                        isRun = false;
                        // Builder does not override equals, so this removes the first queue entry
                        // that is this same builder. The recursive call re-enters the monitor it
                        // already holds and starts the next job.
                        taskList.remove(task);
                        executeTasks();
                    }
                }
            });
        } catch (RemoteException | RuntimeException e) {
            e.printStackTrace();
            // 确保 isRun 正常复原
            isRun = false;
        }
    }

    /**
     * Collects one job's items in order, and each add returns the builder so calls can be chained.
     */
    public static class Builder implements IPrintBuilder {
        /**
         * Number of copies executeTasks prints; it is not checked.
         */
        private int num = 1;
        private final LinkedList<PrintContent> list = new LinkedList<>();

        @Override
        public IPrintBuilder addText(String text) {
            PrintContent item = new PrintContent();
            item.setAlign(0);
            item.setFont(1);
            item.setContent(text);
            item.setPrintTag(PdaPrintTag.TEXT);
            list.add(item);
            return this;
        }

        @Override
        public IPrintBuilder addText(String text, int align, int fontSize) {
            PrintContent item = new PrintContent();
            item.setAlign(align);
            item.setFont(fontSize);
            item.setContent(text);
            item.setPrintTag(PdaPrintTag.TEXT);
            list.add(item);
            return this;
        }


        @Override
        public IPrintBuilder addBitmap(Bitmap map) {
            return this;
        }

        @Override
        public IPrintBuilder addText(String text, int align, int fontSize, int bold) {
            PrintContent item = new PrintContent();
            item.setAlign(align);
            item.setFont(fontSize);
            item.setBold(bold);

            item.setContent(text);
            item.setPrintTag(PdaPrintTag.TEXT);
            list.add(item);
            return this;
        }

        @Override
        public IPrintBuilder addQRCode(String code) {
            PrintContent item = new PrintContent();
            item.setAlign(0);
            // Defaults to align 0 and height 100, and the QR code width is left unset.
            item.setHeight(100);
            item.setContent(code);
            item.setPrintTag(PdaPrintTag.QR_CODE);
            list.add(item);
            return this;
        }

        @Override
        public IPrintBuilder addQRCode(String code, int align, int height) {
            PrintContent item = new PrintContent();
            item.setAlign(align);
            item.setHeight(height);
            item.setContent(code);
            item.setPrintTag(PdaPrintTag.QR_CODE);
            list.add(item);
            return this;
        }

        @Override
        public IPrintBuilder addBarcode(String code) {
            PrintContent item = new PrintContent();
            // Defaults to align 1 and 300 by 300.
            item.setAlign(1);
            item.setWidth(300);
            item.setHeight(300);
            item.setContent(code);
            item.setPrintTag(PdaPrintTag.BARCODE);
            list.add(item);
            return this;
        }

        @Override
        public IPrintBuilder addBarcode(String code, int align, int width, int height) {
            PrintContent item = new PrintContent();
            item.setAlign(align);
            item.setWidth(width);
            item.setHeight(height);
            item.setContent(code);
            item.setPrintTag(PdaPrintTag.BARCODE);
            list.add(item);
            return this;
        }

        @Override
        public IPrintBuilder addImage(byte[] image, int align) {
            PrintContent item = new PrintContent();
            item.setAlign(align);
            // Defaults to 300 by 300 when no size is given.
            item.setWidth(300);
            item.setHeight(300);
            item.setImage(image);
            item.setPrintTag(PdaPrintTag.BITMAP);
            list.add(item);
            return this;
        }

        @Override
        public IPrintBuilder addImage(byte[] image) {
            PrintContent item = new PrintContent();
            item.setAlign(0);
            item.setWidth(300);
            item.setHeight(300);
            item.setImage(image);
            item.setPrintTag(PdaPrintTag.BITMAP);
            list.add(item);
            return this;
        }

        @Override
        public IPrintBuilder addImage(byte[] image, int align, int width, int height) {
            PrintContent item = new PrintContent();
            item.setAlign(align);
            item.setWidth(width);
            item.setHeight(height);
            item.setImage(image);
            item.setPrintTag(PdaPrintTag.BITMAP);
            list.add(item);
            return this;
        }

        @Override
        public IPrintBuilder setPrintNum(int num) {
            this.num = num;
            return this;
        }

        @Override
        public IPrintBuilder addTask() {
            // Shares the monitor with executeTasks and onFinish. Adding the same builder twice
            // queues it twice, so it prints twice.
            synchronized (PrinterSpecialUtil.getInstance()) {
                PrinterSpecialUtil.getInstance().taskList.add(this);
            }
            return this;
        }

        @Override
        public void startPrint(Context context) {
            // The context is not used; this only starts the queue, so a builder that was never
            // passed to addTask does not print.
            PrinterSpecialUtil.getInstance().executeTasks();
        }
    }

}
