/*
 * Defines the numeric codes for device connection types, 1 to 5, and maps a code to its display
 * label. Any other code, including 0, gives "未知".
 */
package com.jallevel.cashier.common.type;

/**
 * 设备连接方式：1 USB，2 网口，3 蓝牙，4 内置，5 串口
 */
public interface DeviceLinkWay {
    int USB = 1;
    int NET_PORT = 2;
    int BLUETOOTH = 3;
    int BUILT_IN = 4;
    int SERIAL = 5;

    static String getName(int linkWay) {
        switch (linkWay) {
            case USB: return "USB";
            case NET_PORT: return "网口";
            case BLUETOOTH: return "蓝牙";
            case BUILT_IN: return "内置";
            case SERIAL: return "串口";
            default: return "未知";
        }
    }
}
