/*
 * Runs a print job as an XObservable that resolves a PrinterInfo from PrintHelper for a link or
 * device use and asks the subclass's print() for PrintParams. When the printer supports raw data,
 * those params are sent as one byte array. Printers without raw data get their content through the
 * callback from getPrintParamsCallback, and addFinish cuts and clears those printers directly. The
 * printer is ended and disconnected after the print attempt, and errors are logged and shown as a
 * toast. Subclasses call addQRCodeByESC and addFinish while building the params.
 */
package com.jallevel.cashier.biz.printer;

import android.graphics.Bitmap;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.common.type.DeviceLinkWay;
import com.jallevel.cashier.common.utils.ZXingUtils;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.entity.local.DeviceLink;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.LogUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.printer.command.PrinterCmd;
import com.bribenex.library.printer.command.PrinterCmdUtil;
import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;
import com.bribenex.library.printer.utils.QRCodeUtil;
import com.bribenex.library.simplerx.XObservable;

import java.nio.charset.StandardCharsets;

/***
 * 打印任务
 * @param <T> 需要传入的数据对象
 */
public abstract class BasicPrint<T> {

    /***
     * 打印订单小票
     * @param data 数据
     * @param deviceUse 打印机用途
     */
    public final XObservable<Boolean> toPrint(T data, int deviceUse) {
        // Passes no link, leaving the printer choice to PrintHelper.getPrinter with the device
        // use.
        return toPrint(data, deviceUse, null);
    }

    /***
     * 使用指定的打印机连接打印订单小票
     * @param data 数据
     */
    public final XObservable<Boolean> toPrint(T data, DeviceLink link) {
        // An explicit link always prints as CASHIER use, which is one of the two uses that
        // addFinish acts on.
        return toPrint(data, MType.DeviceUse.CASHIER, link);
    }

    /***
     * 打印部分
     * @param data 数据
     * @param deviceUse 打印机用途
     */
    private XObservable<Boolean> toPrint(final T data, final int deviceUse,
                                         final DeviceLink link) {
        return XObservable.create(() -> {
            //获取配置
            PrinterInfo printer = PrintHelper.get().getPrinter(link, deviceUse);
            //不支持透传的，不能进行标签打印
            if (deviceUse == MType.DeviceUse.DRINK_LABEL || deviceUse == MType.DeviceUse.PRICE_LABEL) {
                // Label uses require raw-data support; this throws before the try, so onEnd and
                // disConnect are not reached for this rejection.
                if (!printer.getPrinter().isSupportRawData()) {
                    throw new SimpleException("当前应用不支持在该打印机打印标签");
                }
            }
            //打印数据
            try {
                printer.getPrinter().onStart();
                PrintParams params = print(printer, data);
                //空白的不需要打印
                if (ObjectUtil.isEmpty(params)) {
                    return true;
                }
                if (AppContext.isDebug()) {
                    LogUtil.dTag("ticket_print", params.toString());
                }
                // Raw-data printers receive the whole ticket at once, with the spec and copy
                // count; nothing is sent here for other printers.
                if (printer.getPrinter().isSupportRawData()) {
                    //通过 ESC/TSC指令打印的需要直接发送
                    printer.getPrinter().printRawData(params.getSpec(),
                            params.toByteArray(), params.getPrintNum());
                }
                return true;
            } finally {
                // Runs on success, on an empty return and on an exception from print() or the
                // send.
                printer.getPrinter().onEnd();
                printer.getPrinter().disConnect();
            }
        }).with(v -> v.doOnError(throwable -> {
            Log.errorEvent("打印出错-toPrint()", throwable.toString());
            ToastUtil.showError(throwable.getMessage());
        }));
    }

    /***
     * 添加付款二维码。如果用esc指令打印会用esc指令的打印二维码的形式添加，其它类型使用图片
     * @param info 打印配置参数
     * @param params 打印参数
     * @param payUrl 二维码连接
     */
    protected final void addQRCodeByESC(PrinterInfo info, String payUrl, PrintParams params) {
        // The ESC QR command is used only for Bluetooth raw-data printers; every other case
        // renders a bitmap.
        if (info.getLink().getDeviceLinkWay() == DeviceLinkWay.BLUETOOTH
                && info.getPrinter().isSupportRawData()) {
            //80小票生成的指令
            if (params.getSpec() == TicketSpec.SPEC_80) {
                // 80 mm tickets get size argument 8, other specs get 5.
                params.add(QRCodeUtil.generateQRCode(payUrl, (byte) 49,
                        8, StandardCharsets.UTF_8));
            } else {
                params.add(QRCodeUtil.generateQRCode(payUrl, (byte) 49,
                        5, StandardCharsets.UTF_8));
            }
        } else {
            // A null image adds nothing; on 80 mm tickets it is placed at 250x250, on others
            // scaled to 200x200, and then recycled, so the add call must already have used it.
            Bitmap mBitmap = ZXingUtils.createQRImage(payUrl, 250, 250);
            if (mBitmap == null) return;
            if (params.getSpec() == TicketSpec.SPEC_80) {
                params.add(mBitmap, 250, 250, Align.CENTER);
            } else {
                params.add(mBitmap, 200, 200, Align.CENTER);
            }
            //回收图片
            mBitmap.recycle();
        }
    }

    /***
     * 添加小票结尾。根据配置添加 蜂鸣警告逻辑
     * @param info 打印配置信息
     * @param params 打印参数
     */
    protected final void addFinish(PrinterInfo info, PrintParams params) {
        // Only CASHIER and KITCHEN tickets get a finish; every other use returns with params
        // unchanged.
        switch (info.getDeviceUse()) {
            case MType.DeviceUse.CASHIER:
            case MType.DeviceUse.KITCHEN:
                break;
            default:
                return;
        }
        //添加走纸
        if (info.getPrinter().isSupportRawData()) {
            // Three blank rows feed paper, and the reset command is inserted at index 0 so it runs
            // before the ticket content.
            params.addRow(1, "\t\n");
            params.addRow(1, "\t\n");
            params.addRow(1, "\t\n");
            params.add(0, PrinterCmdUtil.resetPrinter());
            if (DataEnv.isDesktop()) {
                params.add(PrinterCmd.printerOrderBuzzingAndWarningLight(4,
                        1, 1));
            }
            //添加切纸
            params.add(info.getPrinter().getCutPaperCommand(true));
            //清除缓存
            params.add(info.getPrinter().getClearCacheCommand());
        } else {
            //进纸并切纸
            info.getPrinter().cutPaper(true);
            //打印完毕，清除缓存
            info.getPrinter().clearCache();
        }
    }

    /***
     * 获取打印任务回调对象
     * @param printer 打印机配置
     * @return 打印任务回调
     */
    protected final PrintParams.Callback getPrintParamsCallback(PrinterInfo printer) {
        // Raw-data printers get null because their content is sent later as bytes in toPrint; for
        // others each added item is printed at once, with raw bytes sent as one copy.
        if (printer.getPrinter().isSupportRawData()) {
            return null;
        } else {
            return new PrintParams.Callback() {
                @Override
                public void onAddText(TicketSpec spec, String text, int textSize, boolean isUnderline) {
                    printer.getPrinter().printText(spec, text, textSize, isUnderline);
                }

                @Override
                public void onAddByte(TicketSpec spec, byte[] data) {
                    printer.getPrinter().printRawData(spec, data, 1);
                }

                @Override
                public void onAddBitmap(TicketSpec spec, Bitmap bitmap, byte[] bytesData, int w, int h) {
                    //纯图片模式
                    printer.getPrinter().printImage(spec, bitmap, w, h);
                }
            };
        }
    }

    /***
     * 特定小票打印任务
     * @param printer 打印机
     * @param data 参数
     * @return 打印任务
     */
    protected abstract PrintParams print(PrinterInfo printer, T data);
}
