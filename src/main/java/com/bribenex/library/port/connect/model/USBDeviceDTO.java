/*
 * Wraps one UsbDevice and exposes its ids and readable names for lists and menus. getShowName
 * prints the ids in decimal; for example, a device named Printer with ids 1234 and 5678 shows as
 * Printer(1234:5678).
 */
package com.bribenex.library.port.connect.model;

import android.hardware.usb.UsbDevice;
import android.text.TextUtils;

/**
 * USB设备信息
 */
public class USBDeviceDTO {
    private final UsbDevice device;

    public USBDeviceDTO(UsbDevice device) {
        this.device = device;
    }

    public UsbDevice getDevice() {
        return device;
    }

    public int getVendorId() {
        return device.getVendorId();
    }

    public int getProductId() {
        return device.getProductId();
    }

    /**
     * 产品名，没有时为设备路径
     */
    public String getName() {
        String name = device.getProductName();
        return TextUtils.isEmpty(name) ? device.getDeviceName() : name;
    }

    /**
     * 菜单中显示的名称
     */
    public String getShowName() {
        return String.format("%s(%s:%s)", getName(), getVendorId(), getProductId());
    }
}
