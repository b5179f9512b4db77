/*
 * Holds one batch of incremental store records: a batch maxId and a list of Detail entries. Each
 * Detail mixes String fields with the double fields sj, hyj, xs_sj, xs_hyj and sddz_sj, and has
 * its own maxId. The classes only store and return values through setters and getters; nothing
 * here parses, converts or checks them.
 */
package com.jallevel.cashier.data.cloud.model.barcodescale;

import java.io.Serializable;
import java.util.List;

public class StoreIncrementGoods implements Serializable {

    private String maxId;
    /**
     * The setter stores the caller's list itself, so later changes to that list show up here.
     */
    private List<Detail> incrementData;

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

    public static class Detail implements Serializable {

        private String cwbm;
        private String spbm;
        /**
         * The five double fields start at 0.0, so a value that was never set cannot be told apart
         * from a real zero. They are binary floating point, so 0.1 + 0.2, for example, yields
         * 0.30000000000000004, and totals may need rounding before display or comparison.
         */
        private double sj;
        private double hyj;
        private String spmc;
        private double xs_sj;
        private double xs_hyj;
        private double sddz_sj;

        /**
         * These accessors appear before the field they use, which is declared further down; Java
         * resolves the field regardless of order.
         */
        public String getMaxId() {
            return maxId;
        }

        public void setMaxId(String maxId) {
            this.maxId = maxId;
        }

        /**
         * splx, sxjjfs and jldw stay String. sxjjfs and jldw share their names with fields of
         * IncrementGoods.Detail.
         */
        private String splx;
        private String sxjjfs;
        private String jldw;
        private String maxId;

        public String getSpbm() {
            return spbm;
        }

        public void setSpbm(String spbm) {
            this.spbm = spbm;
        }

        public double getSj() {
            return sj;
        }

        public void setSj(double sj) {
            this.sj = sj;
        }



        public double getHyj() {
            return hyj;
        }

        public void setHyj(double hyj) {
            this.hyj = hyj;
        }

        public double getXs_sj() {
            return xs_sj;
        }

        public void setXs_sj(double xs_sj) {
            this.xs_sj = xs_sj;
        }

        public double getXs_hyj() {
            return xs_hyj;
        }

        public void setXs_hyj(double xs_hyj) {
            this.xs_hyj = xs_hyj;
        }

        public double getSddz_sj() {
            return sddz_sj;
        }

        public void setSddz_sj(double sddz_sj) {
            this.sddz_sj = sddz_sj;
        }


        public String getCwbm() {
            return cwbm;
        }

        public void setCwbm(String cwbm) {
            this.cwbm = cwbm;
        }

        public String getSplx() {
            return splx;
        }

        public void setSplx(String splx) {
            this.splx = splx;
        }

        public String getSxjjfs() {
            return sxjjfs;
        }

        public void setSxjjfs(String sxjjfs) {
            this.sxjjfs = sxjjfs;
        }

        public String getJldw() {
            return jldw;
        }

        public void setJldw(String jldw) {
            this.jldw = jldw;
        }

        public String getSpmc() {
            return spmc;
        }

        public void setSpmc(String spmc) {
            this.spmc = spmc;
        }
    }
}
