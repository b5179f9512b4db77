/*
 * Two scan states, idle and scanning, each carrying a fixed integer code, -1 and 1 respectively,
 * returned by getCode.
 */
package com.bribenex.library.bluetooth.core.data;

/**
 * 蓝牙扫描状态
 */

public enum BleScanState {

    /**
     * 未扫描
     */
    STATE_IDLE(-1),
    /**
     * 扫描中
     */
    STATE_SCANNING(1);


    private int code;

    BleScanState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
