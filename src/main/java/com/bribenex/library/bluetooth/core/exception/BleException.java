/*
 * Checked exception for Bluetooth operations; the int code travels with the message, and
 * BleQueueSender logs both.
 */
package com.bribenex.library.bluetooth.core.exception;

/**
 * 蓝牙操作异常，code 区分异常类型
 */
public class BleException extends Exception {
    private final int code;

    public BleException(int code, String description) {
        super(description);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
