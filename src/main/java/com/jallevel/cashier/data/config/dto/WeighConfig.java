/*
 * Stores which scale type is used; 0 turns weighing off.
 */
package com.jallevel.cashier.data.config.dto;

import java.io.Serializable;

public class WeighConfig implements Serializable {
    /**
     * 0:不启用，1:启用炼强,2:启用顶尖
     */
    private int scaleType;

    /**
     * True for every nonzero code, e.g. 2 or even 5.
     */
    public boolean isOpenScale(){
        return scaleType != 0;
    }

    public int getScaleType() {
        return scaleType;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }
}
