/*
 * Print gray levels LEVEL_0 to LEVEL_10. toInt returns each level's own number, 0 through 10, and
 * the value is stored explicitly rather than taken from the ordinal.
 */
package com.dorsaza.upos.sdk.printer;

import com.dorsaza.upos.sdk.IntConvertible;

/**
 * 打印灰度
 */
public enum GrayLevelEnum implements IntConvertible {
    LEVEL_0(0),
    LEVEL_1(1),
    LEVEL_2(2),
    LEVEL_3(3),
    LEVEL_4(4),
    LEVEL_5(5),
    LEVEL_6(6),
    LEVEL_7(7),
    LEVEL_8(8),
    LEVEL_9(9),
    LEVEL_10(10);

    private final int value;

    GrayLevelEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
