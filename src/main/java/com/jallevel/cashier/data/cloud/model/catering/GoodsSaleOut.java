/*
 * Pairs an spbm with an int sl, where sl has a non-zero default.
 */
package com.jallevel.cashier.data.cloud.model.catering;

import java.io.Serializable;

public class GoodsSaleOut implements Serializable {
    private String spbm;
    /**
     * sl starts at -1 rather than 0, so an instance whose sl was never set reads -1 and can be
     * told apart from one explicitly set to 0.
     */
    private int sl = -1;

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public int getSl() {
        return sl;
    }

    public void setSl(int sl) {
        this.sl = sl;
    }
}
