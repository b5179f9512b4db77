/*
 * Timeout failure that always passes code 100 and one fixed message to BleException.
 */
package com.bribenex.library.bluetooth.core.exception;

/**
 * 超时异常
 */

public class TimeoutException extends BleException {

    public TimeoutException() {
        super(100, "无法连接蓝牙，请检查蓝牙是否开启或是否在有效距离内");
    }
}
