/*
 * A cipher choice with fixed integer codes from toInt (DES 1, TDES 2, SM4 3), independent of
 * declaration order.
 */
package com.dorsaza.upos.sdk.pinpad;

import com.dorsaza.upos.sdk.IntConvertible;

/**
 * 加密算法
 */
public enum EncryptTypeEnum implements IntConvertible {
    DES(1),
    TDES(2),
    SM4(3);

    /**
     * The code that toInt returns; it is fixed by each constant's constructor argument.
     */
    private final int value;

    EncryptTypeEnum(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
