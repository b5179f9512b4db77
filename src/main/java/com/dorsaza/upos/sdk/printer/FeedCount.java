/*
 * A paper feed amount: a count num, measured in the unit set by setUnit, either lines or points.
 */
package com.dorsaza.upos.sdk.printer;

/**
 * 走纸距离
 */
public class FeedCount {
    private int num;
    private FeedUnitEnum unit;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setUnit(FeedUnitEnum unit) {
        this.unit = unit;
    }
}
