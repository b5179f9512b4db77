/*
 * The four serial ports, COM1 through COM4.
 */
package com.dorsaza.upos.sdk.serialport;

/**
 * 串口
 */
public enum SerialPortEnum {
    COM1, COM2, COM3, COM4
}
