/*
 * Carries a batch of entries that each pair one spbm with one tm, with a maxId both on the batch
 * and on every entry. It mirrors IncrementGoods in shape, including the incrementData accessor
 * names. Its Detail is a separate type with only three fields, so the two kinds of list cannot be
 * mixed.
 */
package com.jallevel.cashier.data.cloud.model.barcodescale;

import java.io.Serializable;
import java.util.List;

public class MulCodeGoods implements Serializable {

    private String maxId;

    public String getMaxId() {
        return maxId;
    }

    public void setMaxId(String maxId) {
        this.maxId = maxId;
    }

    public List<Detail> getIncrementData() {
        return incrementData;
    }

    public void setIncrementData(List<Detail> incrementData) {
        this.incrementData = incrementData;
    }

    /**
     * Declared after its accessors. The getter returns this same list object, so edits made
     * through it change this instance.
     */
    private List<Detail> incrementData;

    public static class Detail implements Serializable {

        private String spbm;
        private String tm;
        private String maxId;

        public String getSpbm() {
            return spbm;
        }

        public void setSpbm(String spbm) {
            this.spbm = spbm;
        }

        public String getTm() {
            return tm;
        }

        public void setTm(String tm) {
            this.tm = tm;
        }

        public String getMaxId() {
            return maxId;
        }

        public void setMaxId(String maxId) {
            this.maxId = maxId;
        }
    }
}
