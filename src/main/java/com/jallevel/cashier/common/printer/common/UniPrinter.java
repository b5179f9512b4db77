/*
 * Chooses a printer for a LinkMethod and, as the generic fallback, sends bytes through
 * PrintSender. getBestPrinter tries specialised USB and serial printers first; otherwise it
 * returns a UniPrinter holding the link. Text, images, raw data and cut or clear commands all
 * become byte arrays that the private print routes by link way, and the outcome is reported
 * through the inherited callback. onStart, onEnd and disConnect do nothing here.
 */
package com.jallevel.cashier.common.printer.common;

import android.graphics.Bitmap;

import com.jallevel.cashier.common.printer.imasung.IMaSungUsbPrinter;
import com.jallevel.cashier.common.printer.posiflex.PosiflexUsbPrinter;
import com.jallevel.cashier.common.printer.sunmi.SunMiUsbPrinter;
import com.jallevel.cashier.common.printer.szsicod.SzsicodSerialPrinter;
import com.jallevel.cashier.common.printer.szsicod.SzsicodUsbPrinter;
import com.jallevel.cashier.common.type.DeviceLinkWay;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ByteUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.port.connect.helper.USBHelper;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

public class UniPrinter extends Printer {
    private LinkMethod link;

    /**
     * Checks run in a fixed order and the first match wins; the USB checks get target and target2,
     * and the serial check gets only target.
     */
    public static UniPrinter getBestPrinter(LinkMethod link) {
        if (IMaSungUsbPrinter.isSupport(link.getTarget(), link.getTarget2())) {
            return new IMaSungUsbPrinter();
        } else if (PosiflexUsbPrinter.isSupport(link.getTarget(), link.getTarget2())) {
            return new PosiflexUsbPrinter();
        } else if (SunMiUsbPrinter.isSupport(link.getTarget(), link.getTarget2())) {
            return new SunMiUsbPrinter();
        } else if (SzsicodUsbPrinter.isSupport(link.getTarget(), link.getTarget2())) {
            return new SzsicodUsbPrinter();
        } else if (SzsicodSerialPrinter.isSupport(link.getTarget())) {
            return new SzsicodSerialPrinter();
        }

        return new UniPrinter(link);
    }

    public UniPrinter() {
        // Every construction, including through the link constructor, initialises USBHelper with
        // the application context before any USB send uses it.
        USBHelper.get().init(AppContext.get());
    }

    public UniPrinter(LinkMethod link) {
        this();
        this.link = link;
    }

    @Override
    public boolean isSupportRawData() {
        return true;
    }

    @Override
    public void onStart() {
    }

    @Override
    public LinkMethod getLink() {
        return link;
    }

    @Override
    public void disConnect() {
    }

    @Override
    public void printText(TicketSpec ticketSpec, String content, int fontSize, boolean isBold) {
        // Each call is a separate send, so a ticket built from several printText calls opens a
        // connection per call on network, serial and USB links.
        PrintParams printParams = new PrintParams(ticketSpec);
        printParams.add(content, fontSize, isBold);
        print(printParams.toByteArray(), 1);
    }

    @Override
    public void printImage(TicketSpec ticketSpec, Bitmap image, int width, int height) {
        print(ByteUtil.bmpToByteArray(image, true), 1);
    }

    @Override
    public void printRawData(TicketSpec ticketSpec, byte[] data, int copies) {
        print(data, copies);
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void cutPaper(boolean isAllCut) {
        print(getCutPaperCommand(isAllCut), 1);
    }

    @Override
    public void clearCache() {
        print(getClearCacheCommand(), 1);
    }

    /**
     * Empty data or a missing link ends with a failure callback and nothing is sent; for example,
     * printRawData with an empty array reports the no-content message.
     */
    private void print(byte[] data, int copies) {
        if (ObjectUtil.isEmpty(data)) {
            callback(false, "没有打印内容");
            return;
        }

        LinkMethod link = getLink();
        if (link == null) {
            callback(false, "未发现打印设备");
            return;
        }

        try {
            switch (link.getDeviceLinkWay()) {
                case DeviceLinkWay.USB: // USB
                    PrintSender.get().usbPrint(link.getTarget(), link.getTarget2(), data, copies);
                    break;

                case DeviceLinkWay.NET_PORT: // 网口
                    PrintSender.get().netPortPrint(link.getTarget(), ObjectUtil.toInt(link.getTarget2()), data, copies);
                    break;

                case DeviceLinkWay.BLUETOOTH: // 蓝牙
                    PrintSender.get().bluetoothPrint(link.getTarget(), data, copies);
                    break;

                case DeviceLinkWay.SERIAL: // 串口
                    PrintSender.get().serialPrint(link.getTarget(), ObjectUtil.toInt(link.getTarget2(), 9600), data, copies);
                    break;

                default:
                    throw new SimpleException("不支持当前连接方式的打印设备");

            }
            // Success is reported once the send method returns; on USB without permission, that
            // happens after the retry has only been scheduled.
            callback(true, "打印成功");
        } catch (Throwable e) {
            e.printStackTrace();
            callback(false, String.format("method = print , error = %s , printer = %s", e, JsonConverter.toJson(link)));
        }
    }
}
