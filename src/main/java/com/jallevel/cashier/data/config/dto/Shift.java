/*
 * Tracks shift handover numbers: the handover in progress and the last finished one, each paired
 * with a serial used to look up handover detail records.
 */
package com.jallevel.cashier.data.config.dto;

import java.io.Serializable;

public class Shift implements Serializable {

    //正在交班程流水号, 值不为空时值只有下面一个唯一值.
    private String shiftNo;
    //上一次交班号
    private String lastShiftedNo;
    //交班序号 -- 用于查询交班记录的明细数据
    private int shiftXh = 1;
    //最后交班序号 -- 用于查询交班记录的明细数据
    private int lastShiftedXh;

    /**
     * Null until set.
     */
    public String getShiftNo() {
        return shiftNo;
    }

    public void setShiftNo(String shiftNo) {
        this.shiftNo = shiftNo;
    }

    public String getLastShiftedNo() {
        return lastShiftedNo;
    }

    public void setLastShiftedNo(String lastShiftedNo) {
        this.lastShiftedNo = lastShiftedNo;
    }

    /**
     * The current serial starts at 1, while lastShiftedXh starts at 0 and both strings start null.
     */
    public int getShiftXh() {
        return shiftXh;
    }

    public void setShiftXh(int shiftXh) {
        this.shiftXh = shiftXh;
    }

    public int getLastShiftedXh() {
        return lastShiftedXh;
    }

    public void setLastShiftedXh(int lastShiftedXh) {
        this.lastShiftedXh = lastShiftedXh;
    }
}
