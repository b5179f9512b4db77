/*
 * Pairs a platform BluetoothDevice with the signal strength it was found with, and gives it a
 * display name.
 */
package com.bribenex.library.bluetooth.core.data;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

/**
 * 搜索或配对得到的蓝牙设备
 */
public class BleDevice {
    private final BluetoothDevice device;
    private final int rssi;

    public BleDevice(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /**
     * 设备名，没有时为mac地址
     */
    @SuppressLint("MissingPermission")
    public String getName() {
        // A null or empty device name falls back to the address; the permission lint check is
        // suppressed, so callers must already hold the Bluetooth permission.
        String name = device.getName();
        return TextUtils.isEmpty(name) ? device.getAddress() : name;
    }

    public int getRssi() {
        return rssi;
    }
}
