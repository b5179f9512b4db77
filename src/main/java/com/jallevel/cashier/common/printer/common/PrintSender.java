/*
 * Sends raw printer bytes over network, classic Bluetooth, BLE, serial or USB links, and builds
 * test pages for label and ticket printers. Each send method opens a connection through
 * PortManager, hands it to print, and disconnects in a finally block. Classic Bluetooth instead
 * defers the disconnect through a rate-limited requester, and USB may defer the whole print until
 * permission is granted. print cuts the data into chunks and writes them with a short pause, once
 * per copy, and testPrint picks a send method from a LinkMethod's link way.
 */
package com.jallevel.cashier.common.printer.common;

import android.bluetooth.BluetoothDevice;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.common.type.DeviceLinkWay;
import com.bribenex.library.basic.util.LimitRequester;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.bluetooth.core.BleManager;
import com.bribenex.library.bluetooth.core.BleQueueSender;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.context.UIThread;
import com.bribenex.library.port.connect.PortControl;
import com.bribenex.library.port.connect.PortManager;
import com.bribenex.library.port.connect.exception.PortException;
import com.bribenex.library.port.connect.helper.USBHelper;
import com.bribenex.library.printer.command.gprinter.EscCommand;
import com.bribenex.library.printer.command.gprinter.LabelCommand;
import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;
import com.bribenex.library.printer.utils.PrinterCmdPager;

import java.util.Vector;

public final class PrintSender {
    private static PrintSender instance;
    /**
     * Schedules the deferred disconnect of classic Bluetooth ports on the UI thread handler, with
     * a 5000 ms setting; classic prints call clearPost first, so a disconnect left pending by an
     * earlier print is dropped.
     */
    private final LimitRequester bluetoothEventLimitRequest = new LimitRequester(UIThread.getHandler(), 5000L);

    public PrintSender() {
        bluetoothEventLimitRequest.setIdleDelayExecute(true);
    }

    /**
     * Lazily creates the shared instance that UniPrinter and testPrint use; the public constructor
     * still allows separate instances, each with its own requester.
     */
    public static PrintSender get() {
        if (instance == null) {
            synchronized (PrintSender.class) {
                if (instance == null) {
                    instance = new PrintSender();
                }
            }
        }
        return instance;
    }

    /**
     * 网络端口打印
     */
    public void netPortPrint(String ip, int port, byte[] data, int copies) throws PortException {
        // A new connection is opened for every call and closed in finally, even when writing
        // throws; if connecting fails, portControl stays null and the PortException propagates.
        PortControl portControl = null;
        try {
            portControl = PortManager.get().connectNetPort(ip, port);
            print(portControl, copies, data);
        } finally {
            if (portControl != null) {
                portControl.disconnect();
            }
        }
    }

    /**
     * 蓝牙端口打印
     */
    public void bluetoothPrint(String macAddress, byte[] data, int copies) throws PortException {
        // Android's getRemoteDevice rejects a malformed MAC with IllegalArgumentException rather
        // than PortException.
        BluetoothDevice device = BleManager.getInstance().getBluetoothAdapter().getRemoteDevice(macAddress);
        if (device == null) {
            throw new PortException("未找到可用蓝牙设备");
        }

        // Only classic devices use a port connection; BLE, dual-mode and unknown types go to
        // BleQueueSender with the copy count.
        if (device.getType() == BluetoothDevice.DEVICE_TYPE_CLASSIC) {
            bluetoothEventLimitRequest.clearPost();
            PortControl portControl = null;
            try {
                portControl = PortManager.get().connectBTPort(macAddress);
                print(portControl, copies, data);
            } finally {
                if (portControl != null) {
                    final PortControl finalPortControl = portControl;
                    // The disconnect is posted instead of run at once, so the link stays open
                    // after printing; a PortException here surfaces as a RuntimeException on the
                    // handler thread.
                    bluetoothEventLimitRequest.post(() -> {
                        try {
                            finalPortControl.disconnect();
                        } catch (PortException e) {
                            throw new RuntimeException(e);
                        }
                    });
                }
            }
        } else {
            BleQueueSender.send(macAddress, data, copies);
        }
    }

    /**
     * 串口打印
     */
    public void serialPrint(String devicePath, int baudRate, byte[] data, int copies) throws PortException {
        PortControl portControl = null;
        try {
            portControl = PortManager.get().connectSerialPort(devicePath, baudRate);
            print(portControl, copies, data);
        } catch (SecurityException e) {
            throw new PortException("该端口不允许访问");
        } finally {
            if (portControl != null) {
                portControl.disconnect();
            }
        }
    }

    /**
     * USB打印
     */
    public void usbPrint(String usbDeviceId, String vendorId, byte[] data, int copies) throws PortException {
        if (USBHelper.get().isHasPermission(ObjectUtil.toInt(vendorId), ObjectUtil.toInt(usbDeviceId))) {
            startUsbPrint(usbDeviceId, vendorId, data, copies);
            return;
        }

        // Without permission, an absent device fails at once, while a present one is still tried
        // once before permission is requested.
        if (USBHelper.get().getUsbDeviceDTO(ObjectUtil.toInt(vendorId), ObjectUtil.toInt(usbDeviceId)) == null) {
            throw new PortException("未发现打印设备，请检查打印设备是否连接正常");
        }

        try {
            startUsbPrint(usbDeviceId, vendorId, data, copies);
        } catch (Throwable e) {
            // On any failure, a retry is registered with USBHelper and permission is requested on
            // the UI thread; usbPrint then returns without throwing, and errors in the retry are
            // only logged.
            UIThread.runOnUiThread(() -> {
                USBHelper.get().addRun(ObjectUtil.toInt(vendorId), ObjectUtil.toInt(usbDeviceId), () -> {
                    try {
                        startUsbPrint(usbDeviceId, vendorId, data, copies);
                    } catch (PortException ex) {
                        Log.save(Log.BizType.CASHIER_OPERATE, "打印异常" + ex.toString() + "\n");
                        ex.printStackTrace();
                    }
                });
                USBHelper.get().requestPermission(ObjectUtil.toInt(vendorId), ObjectUtil.toInt(usbDeviceId));
            });
        }
    }

    private void startUsbPrint(String usbDeviceId, String vendorId, byte[] data, int copies) throws PortException {
        PortControl portControl = null;
        try {
            // This connect does not ask for USB permission itself; usbPrint deals with permission
            // before or after calling here.
            portControl = PortManager.get().connectUSBPortNoAutoRequestPermission(AppContext.get(), vendorId, usbDeviceId);
            print(portControl, copies, data);
        } finally {
            if (portControl != null) {
                portControl.disconnect();
            }
        }
    }

    /**
     * Chunk length depends on port type: 100 bytes for USB, serial and Ethernet, and 20 for every
     * other type, passed to PrinterCmdPager.
     */
    private void print(PortControl portControl, int copies, byte[] data) throws PortException {
        int len;
        switch (portControl.getPortType()) {
            case USB:
            case Serial:
            case Ethernet:
                len = 100;
                break;

            default:
                len = 20;

        }

        PrinterCmdPager pager = new PrinterCmdPager(data, len);
        // Pages are requested from 1 upward until an empty array comes back, and the whole run
        // repeats per copy, so copies = 2 sends every page twice and copies of 0 or less sends
        // nothing.
        for (int i = 0; i < copies; i++) {
            int page = 1;
            while (true) {
                byte[] pageData = pager.page(page++);
                if (pageData.length == 0) {
                    break;
                }

                portControl.write(pageData);

                try {
                    // A 20 ms pause follows every write; an interrupt only prints its stack trace,
                    // and the next page is still sent.
                    Thread.sleep(20L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void disconnectAll() {
        Log.save(Log.BizType.CASHIER_OPERATE, "打印链接所有断开\n");
        PortManager.get().disconnectAll();
        BleManager.getInstance().disconnectAllDevice();
    }

    /**
     * Test pages always print one copy: label printers get a fixed 40 by 30 label, and other
     * printers a ticket describing the link.
     */
    public static void testPrint(boolean isLabelPrinter, TicketSpec ticketSpec, LinkMethod method) throws PortException {
        byte[] data;
        if (isLabelPrinter) {
            data = getLabelTestData(40, 30);
        } else {
            data = getTicketTestData(ticketSpec, method);
        }

        switch (method.getDeviceLinkWay()) {
            case DeviceLinkWay.USB: // USB
                PrintSender.get().usbPrint(method.getTarget(), method.getTarget2(), data, 1);
                break;

            case DeviceLinkWay.NET_PORT: // 网口
                // A null port and a non-numeric one both end in the same PortException, so no
                // invalid port reaches netPortPrint.
                if (method.getTarget2() == null) {
                    throw new PortException("端口号不能为空");
                }

                int port;
                try {
                    port = Integer.parseInt(method.getTarget2());
                } catch (NumberFormatException e) {
                    throw new PortException("端口号不能为空");
                }
                PrintSender.get().netPortPrint(method.getTarget(), port, data, 1);
                break;

            case DeviceLinkWay.BLUETOOTH: // 蓝牙
                PrintSender.get().bluetoothPrint(method.getTarget(), data, 1);
                break;

            case DeviceLinkWay.SERIAL: // 串口
                // The baud rate comes from target2, with 9600 passed as the fallback to
                // ObjectUtil.toInt.
                PrintSender.get().serialPrint(method.getTarget(), ObjectUtil.toInt(method.getTarget2(), 9600), data, 1);
                break;

            default:
                throw new PortException("未支持该打印机");
        }
    }

    public static byte[] getLabelTestData(int width, int height) {
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(width, height); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(3); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addDensity(LabelCommand.DENSITY.DNESITY4); // 设置打印浓度
        tsc.addTear(EscCommand.ENABLE.ON); // 启用切刀命令
        tsc.addCls();// 清除打印缓冲区

        // 绘制简体中文
        tsc.addText(0, 10, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, "标签测试打印");

        tsc.addPrint(1, 1); // 打印标签
        tsc.addSound(2, 100); // 打印后蜂鸣器提示

        // LabelCommand collects boxed bytes in a Vector, so they are unboxed one by one into the
        // array that is sent.
        Vector<Byte> command = tsc.getCommand();
        byte[] data = new byte[command.size()];
        for (int i = 0; i < command.size(); i++) {
            data[i] = command.get(i);
        }
        return data;
    }

    public static byte[] getTicketTestData(TicketSpec ticketSpec, LinkMethod method) {
        PrintParams printParams = new PrintParams(ticketSpec);
        printParams.add("小票测试打印", 1, false, Align.CENTER);
        printParams.addNextRow();
        printParams.addRow(new String[]{"连接类型：" + DeviceLinkWay.getName(method.getDeviceLinkWay())});
        printParams.addRow(new String[]{"指定小票规格：" + ticketSpec.name()});
        // target2 is appended after a space only when non-empty.
        if (ObjectUtil.isEmpty(method.getTarget2())) {
            printParams.addRow(new String[]{"连接目标：" + method.getTarget()});
        } else {
            printParams.addRow(new String[]{"连接目标：" + method.getTarget() + " " + ObjectUtil.toString(method.getTarget2())});
        }

        printParams.addNextRowSpace(4);
        PrinterUtil.combinationTicketData(printParams);
        return printParams.toByteArray();
    }
}
