/*
 * Drives a USB device through Android's host API. openPort finds the device by vendor and product
 * id, checks permission, picks the first interface with a bulk OUT endpoint, then opens the device
 * and claims that interface. write and read each issue one bulkTransfer on the chosen endpoints
 * with a fixed timeout instead of using streams. The connection, interface and endpoints are
 * shared fields that openPort sets and closePort clears.
 */
package com.bribenex.library.port.connect.port;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.bribenex.library.port.connect.enumerate.ErrorCode;
import com.bribenex.library.port.connect.helper.USBHelper;
import com.bribenex.library.port.connect.model.PortInfo;
import com.bribenex.library.port.connect.model.ReturnMessage;
import com.bribenex.library.port.connect.model.USBDeviceDTO;

/**
 * USB端口：占用设备上带批量输出端点的接口，按批量传输读写
 */
public class USBPort extends AbsPort {
    /**
     * Timeout in milliseconds for every bulkTransfer in write and read.
     */
    private static final int TIMEOUT = 3000;
    private UsbDeviceConnection mConnection;
    private UsbInterface mInterface;
    private UsbEndpoint mOutEndpoint;
    /**
     * Bulk IN endpoint of the claimed interface; it stays null when that interface has none, and
     * read then fails.
     */
    private UsbEndpoint mInEndpoint;

    public USBPort(PortInfo portInfo) {
        super(portInfo);
    }

    @Override
    public ReturnMessage openPort() {
        Context context = mPortInfo.getContext();
        USBHelper.get().init(context);
        USBDeviceDTO dto = USBHelper.get().getUsbDeviceDTO(mPortInfo.getUsbVendorId(), mPortInfo.getUsbProductId());
        if (dto == null) {
            return message(ErrorCode.OpenPortFailed, "未找到USB设备");
        }
        UsbDevice device = dto.getDevice();
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (!manager.hasPermission(device)) {
            // The permission request is only started here and the open still fails, so the caller
            // has to call openPort again once the user grants access.
            if (mPortInfo.isAutoRequestPermission()) {
                USBHelper.get().requestPermission(dto.getVendorId(), dto.getProductId());
            }
            return message(ErrorCode.OpenPortFailed, "没有USB设备权限");
        }
        // The loop stops at the first interface that yields a bulk OUT endpoint; inside an
        // interface, a later bulk endpoint of the same direction replaces an earlier one. Example:
        // an interface with only an interrupt endpoint is skipped, and the next one with bulk IN
        // and OUT is taken.
        for (int i = 0; i < device.getInterfaceCount() && mOutEndpoint == null; i++) {
            UsbInterface usbInterface = device.getInterface(i);
            UsbEndpoint in = null, out = null;
            for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(j);
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    out = endpoint;
                } else {
                    in = endpoint;
                }
            }
            if (out != null) {
                mInterface = usbInterface;
                mOutEndpoint = out;
                mInEndpoint = in;
            }
        }
        if (mOutEndpoint == null) {
            return message(ErrorCode.OpenPortFailed, "USB设备没有可写入的端点");
        }
        mConnection = manager.openDevice(device);
        // Passing true to claimInterface forces off any kernel driver holding the interface; on
        // failure closePort resets the fields so a later open starts clean.
        if (mConnection == null || !mConnection.claimInterface(mInterface, true)) {
            closePort();
            return message(ErrorCode.OpenPortFailed, "打开USB设备失败");
        }
        mPortInfo.setUsbPathName(device.getDeviceName());
        mIsOpen = true;
        return message(ErrorCode.OpenPortSuccess, null);
    }

    @Override
    public ReturnMessage closePort() {
        mIsOpen = false;
        if (mConnection != null) {
            mConnection.releaseInterface(mInterface);
            mConnection.close();
            mConnection = null;
        }
        mOutEndpoint = null;
        mInEndpoint = null;
        return message(ErrorCode.ClosePortSuccess, null);
    }

    @Override
    public boolean portIsOpen() {
        return mIsOpen && mConnection != null;
    }

    @Override
    public ReturnMessage write(byte[] data, int offset, int count) {
        if (!mIsOpen) {
            return message(ErrorCode.WriteDataFailed, "端口未打开");
        }
        // bulkTransfer returns the number of bytes sent or a negative value on error; a count
        // below the requested size still counts as success and reports the actual number.
        int written = mConnection.bulkTransfer(mOutEndpoint, data, offset, count, TIMEOUT);
        if (written < 0) {
            return message(ErrorCode.WriteDataFailed, "USB写入失败");
        }
        return new ReturnMessage(ErrorCode.WriteDataSuccess, null, written, 0);
    }

    @Override
    public ReturnMessage read(byte[] buffer, int offset, int count) {
        if (!mIsOpen || mInEndpoint == null) {
            return message(ErrorCode.ReadDataFailed, "端口不可读");
        }
        int read = mConnection.bulkTransfer(mInEndpoint, buffer, offset, count, TIMEOUT);
        if (read < 0) {
            return message(ErrorCode.ReadDataFailed, "USB读取失败");
        }
        return new ReturnMessage(ErrorCode.ReadDataSuccess, null, 0, read);
    }
}
