/*
 * Indicator light colours for BaseSystemManager.setLed, each mapped by toInt to an integer code
 * from 1 to 4.
 */
package com.dorsaza.upos.sdk.system;

import com.dorsaza.upos.sdk.IntConvertible;

/**
 * 灯类型
 */
public enum LightModeEnum implements IntConvertible {
    /**
     * 红色指示灯
     */
    RED,
    /**
     * 绿色指示灯
     */
    GREEN,
    /**
     * 黄色指示灯
     */
    YELLOW,
    /**
     * 蓝色指示灯
     */
    BLUE;

    /**
     * The codes start at 1, not at the ordinal: RED has ordinal 0 but code 1, and BLUE has code 4.
     * The default 0 is never returned for the current constants.
     */
    public int toInt() {
        switch (this) {
            case BLUE:
                return 4;
            case YELLOW:
                return 3;
            case GREEN:
                return 2;
            case RED:
                return 1;
            default:
                return 0;
        }
    }
}
