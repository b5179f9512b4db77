/*
 * Stores two integer codes for rounding off small change, the method and when it applies, both
 * defaulting to 2.
 */
package com.jallevel.cashier.data.config.dto;

import java.io.Serializable;

public class SwipeZeroConfig implements Serializable {
    /**
     * Fixed value, so Java deserialization accepts streams written by other builds of this class.
     */
    private static final long serialVersionUID = 4848158581637008862L;

    /**
     * 1:前台, 2:后台, 3:称重
     */
    private int swipeZeroMethod = 2;
    /**
     * 1:即时抹零, 2:实时抹零
     */
    private int swipeZeroPosition = 2;

    public int getSwipeZeroMethod() {
        return swipeZeroMethod;
    }

    /**
     * Any int is stored; only 1, 2 and 3 have a listed meaning.
     */
    public void setSwipeZeroMethod(int swipeZeroMethod) {
        this.swipeZeroMethod = swipeZeroMethod;
    }

    public int getSwipeZeroPosition() {
        return swipeZeroPosition;
    }

    public void setSwipeZeroPosition(int swipeZeroPosition) {
        this.swipeZeroPosition = swipeZeroPosition;
    }
}
