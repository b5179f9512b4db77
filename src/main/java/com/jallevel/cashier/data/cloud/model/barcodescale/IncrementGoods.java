/*
 * Holds one batch of incremental records as a serializable bean: a batch-level maxId plus a list
 * of Detail entries. Each Detail carries its own maxId and seventeen other String fields. Callers
 * fill the objects through setters and read them back through getters, and no method here
 * computes, validates or copies anything. Every field reads as null until it is set.
 */
package com.jallevel.cashier.data.cloud.model.barcodescale;

import java.io.Serializable;
import java.util.List;

public class IncrementGoods implements Serializable {

    /**
     * Batch-level maxId, kept apart from the maxId on each Detail; nothing here keeps the two in
     * step.
     */
    private String maxId;
    /**
     * The setter stores the caller's list object itself, so later changes made through either side
     * are seen by the other. Java serialization succeeds only if the list object assigned is
     * itself serializable.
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

    /**
     * Static nested, so a Detail can be built without an IncrementGoods instance. All of its
     * fields are Strings, including bzqts, so any numeric use needs a null check and parsing
     * first.
     */
    public static class Detail implements Serializable {

        private String csbm;
        private String csmc;
        private String ggxh;
        private String jldw;
        private String lbbm;
        private String lbmc;
        private String maxId;
        private String ppbm;
        private String ppmc;
        private String spbm;
        private String spmc;
        private String sxjjfs;
        private String tm;
        private String bzqts;
        /**
         * The underscore carries into the accessor names getDescribe_goods and setDescribe_goods,
         * so this property name differs in style from the camel-case accessors around it.
         */
        private String describe_goods;
        private String bctj;

        public String getSxjjfs() {
            return sxjjfs;
        }

        public void setSxjjfs(String sxjjfs) {
            this.sxjjfs = sxjjfs;
        }

        public String getGgxh() {
            return ggxh;
        }

        public void setGgxh(String ggxh) {
            this.ggxh = ggxh;
        }

        public String getCsbm() {
            return csbm;
        }

        public void setCsbm(String csbm) {
            this.csbm = csbm;
        }

        public String getCsmc() {
            return csmc;
        }

        public void setCsmc(String csmc) {
            this.csmc = csmc;
        }

        public String getSpmc() {
            return spmc;
        }

        public void setSpmc(String spmc) {
            this.spmc = spmc;
        }

        public String getLbbm() {
            return lbbm;
        }

        public void setLbbm(String lbbm) {
            this.lbbm = lbbm;
        }

        public String getLbmc() {
            return lbmc;
        }

        public void setLbmc(String lbmc) {
            this.lbmc = lbmc;
        }

        public String getPpbm() {
            return ppbm;
        }

        public void setPpbm(String ppbm) {
            this.ppbm = ppbm;
        }

        public String getPpmc() {
            return ppmc;
        }

        public void setPpmc(String ppmc) {
            this.ppmc = ppmc;
        }

        public String getBzgg() {
            return bzgg;
        }

        public void setBzgg(String bzgg) {
            this.bzgg = bzgg;
        }

        /**
         * bzgg and sccd are declared among the accessors rather than with the other fields;
         * declaration order does not change how they are accessed.
         */
        private String bzgg;

        public String getSccd() {
            return sccd;
        }

        public void setSccd(String sccd) {
            this.sccd = sccd;
        }

        private String sccd;



        public String getJldw() {
            return jldw;
        }

        public void setJldw(String jldw) {
            this.jldw = jldw;
        }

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

        public String getBzqts() {
            return bzqts;
        }

        public void setBzqts(String bzqts) {
            this.bzqts = bzqts;
        }

        public String getDescribe_goods() {
            return describe_goods;
        }

        public void setDescribe_goods(String describe_goods) {
            this.describe_goods = describe_goods;
        }

        public String getBctj() {
            return bctj;
        }

        public void setBctj(String bctj) {
            this.bctj = bctj;
        }

        /**
         * This maxId belongs to a single entry and is independent of the outer
         * IncrementGoods.maxId.
         */
        public String getMaxId() {
            return maxId;
        }

        public void setMaxId(String maxId) {
            this.maxId = maxId;
        }
    }
}
