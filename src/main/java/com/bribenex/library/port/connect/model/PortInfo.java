/*
 * Mutable settings for one port, together with its open state. Only the fields for its port type
 * matter: a serial path and baud rate, USB product and vendor ids with a path name and the
 * auto-request flag, a Bluetooth id, or an Ethernet address and port. AbsPort keeps one instance
 * for the port it drives. Every field is reached through a plain getter and setter with no checks,
 * so unset fields keep their Java defaults of null, 0 and false.
 */
package com.bribenex.library.port.connect.model;

import android.content.Context;

import com.bribenex.library.port.connect.enumerate.PortType;

/**
 * 端口配置及状态
 */
public class PortInfo {
    private PortType portType;
    /**
     * Stays null unless a caller sets it; no getter here checks for a missing context.
     */
    private Context context;
    /**
     * 串口
     */
    private String serialPath;
    /**
     * Serial line speed in baud, 0 until set.
     */
    private int baudRate;
    /**
     * USB
     */
    private int usbProductId;
    private int usbVendorId;
    private String usbPathName;
    /**
     * Defaults to true, so permission requests are allowed unless a caller sets this to false.
     */
    private boolean autoRequestPermission = true;
    /**
     * 蓝牙
     */
    private String bluetoothId;
    /**
     * 网口
     */
    private String ethernetIP;
    /**
     * TCP port paired with ethernetIP, 0 until set.
     */
    private int ethernetPort;

    /**
     * 是否为连接失败后的重试
     */
    private boolean reConnect;
    /**
     * Open flag stored alongside the settings, false until setOpened(true) is called.
     */
    private boolean opened;

    public PortType getPortType() {
        return portType;
    }

    public void setPortType(PortType portType) {
        this.portType = portType;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getSerialPath() {
        return serialPath;
    }

    public void setSerialPath(String serialPath) {
        this.serialPath = serialPath;
    }

    public int getBaudRate() {
        return baudRate;
    }

    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
    }

    public int getUsbProductId() {
        return usbProductId;
    }

    public void setUsbProductId(int usbProductId) {
        this.usbProductId = usbProductId;
    }

    public int getUsbVendorId() {
        return usbVendorId;
    }

    public void setUsbVendorId(int usbVendorId) {
        this.usbVendorId = usbVendorId;
    }

    public String getUsbPathName() {
        return usbPathName;
    }

    public void setUsbPathName(String usbPathName) {
        this.usbPathName = usbPathName;
    }

    public boolean isAutoRequestPermission() {
        return autoRequestPermission;
    }

    public void setAutoRequestPermission(boolean autoRequestPermission) {
        this.autoRequestPermission = autoRequestPermission;
    }

    public String getBluetoothId() {
        return bluetoothId;
    }

    public void setBluetoothId(String bluetoothId) {
        this.bluetoothId = bluetoothId;
    }

    public String getEthernetIP() {
        return ethernetIP;
    }

    public void setEthernetIP(String ethernetIP) {
        this.ethernetIP = ethernetIP;
    }

    public int getEthernetPort() {
        return ethernetPort;
    }

    public void setEthernetPort(int ethernetPort) {
        this.ethernetPort = ethernetPort;
    }

    public void setReConnect(boolean reConnect) {
        this.reConnect = reConnect;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }
}
