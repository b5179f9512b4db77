/*
 * LRC check outcome for a magnetic track. Each constant maps to a fixed int code through
 * IntConvertible.
 */
package com.dorsaza.upos.sdk.cardslot;

import com.dorsaza.upos.sdk.IntConvertible;

/**
 * 磁道 LRC 校验结果
 */
public enum LrcEnum implements IntConvertible {
    PASS(0),
    NOT_PASS(1),
    NOT_VERIFY(2);

    private final int value;

    LrcEnum(int value) {
        this.value = value;
    }

    /**
     * Returns the declared code rather than ordinal(), so NOT_VERIFY still gives 2 even if the
     * constants are reordered.
     */
    public int toInt() {
        return value;
    }
}
