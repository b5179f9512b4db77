/*
 * Beeper modes for BaseSystemManager.beep, each mapped by toInt to a fixed integer code from 0 to
 * 4.
 */
package com.dorsaza.upos.sdk.system;

import com.dorsaza.upos.sdk.IntConvertible;

/**
 * 蜂鸣器模式
 */
public enum BeeperModeEnum implements IntConvertible {
    /**
     * 普通
     */
    NORMAL,
    /**
     * 操作成功
     */
    SUCCESS,
    /**
     * 操作失败
     */
    FAIL,
    INTERVAL,
    /**
     * 错误
     */
    ERROR;

    /**
     * The switch fixes each code independently of ordinal: NORMAL 0, SUCCESS 1, FAIL 2, INTERVAL
     * 3, ERROR 4. Reordering the constants keeps these codes, and no constant reaches the default.
     */
    public int toInt() {
        switch (this) {
            case FAIL:
                return 2;
            case INTERVAL:
                return 3;
            case ERROR:
                return 4;
            case NORMAL:
                return 0;
            case SUCCESS:
                return 1;
            default:
                return 0;
        }
    }
}
