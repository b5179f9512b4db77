/*
 * Plain serializable holder for one discounted goods line: a code, an index value, two amounts
 * kept as text, a flag, and a nested GoodsInfo with attribute codes and numeric prices. Nothing
 * here computes anything. Callers fill it through setters and read it back through getters. Both
 * classes implement Serializable, so the whole object, including GoodsInfo, can go through Java
 * serialization.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

/**
 * No field has an initializer, so a new instance has null strings, a false flag and a null
 * goodsInfo until the setters run.
 */
public class DisGoods implements Serializable {

    private String spbm;
    private String xh;
    /**
     * disAmount and bftje are strings rather than numbers, so any arithmetic on them needs parsing
     * by the caller, and the caller must handle an empty or null value.
     */
    private String disAmount;
    private String bftje;
    /**
     * org_spbm is stored separately from spbm, so the two can differ; neither setter touches the
     * other.
     */
    private String org_spbm;
    private boolean isAppoint;
    /**
     * Java serialization writes this nested object along with the outer one. That works only
     * because GoodsInfo also implements Serializable; a type that did not would make writing fail
     * once this field is set.
     */
    private GoodsInfo goodsInfo;

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }


    public String getDisAmount() {
        return disAmount;
    }

    public void setDisAmount(String disAmount) {
        this.disAmount = disAmount;
    }

    public String getBftje() {
        return bftje;
    }

    public void setBftje(String bftje) {
        this.bftje = bftje;
    }

    /**
     * The field is named isAppoint but the accessors are isAppoint and setAppoint, so bean-style
     * introspection reports the property as appoint.
     */
    public boolean isAppoint() {
        return isAppoint;
    }

    public void setAppoint(boolean appoint) {
        isAppoint = appoint;
    }

    public String getOrg_spbm() {
        return org_spbm;
    }

    public void setOrg_spbm(String org_spbm) {
        this.org_spbm = org_spbm;
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    /**
     * Declared as a static nested class, so it holds no reference to a DisGoods and can be built
     * or serialized on its own.
     */
    public static class GoodsInfo implements Serializable {

        private String spbm;
        private String spmc;
        private String ggxh;
        private String csbm;
        private String lbbm;
        private String ppbm;
        private String tm;
        private String gzbm;
        private String jyfs;
        /**
         * The numeric fields are primitive doubles, so an unset value reads as 0.0 and cannot be
         * told apart from a real zero.
         */
        private double kl;
        private double wsjj;
        private double hsjj;
        private double mWsjj;
        private double mHsjj;
        private double jxs;
        private double sj;
        private double hyj;

        public String getSpbm() {
            return spbm;
        }

        public void setSpbm(String spbm) {
            this.spbm = spbm;
        }

        public String getSpmc() {
            return spmc;
        }

        public void setSpmc(String spmc) {
            this.spmc = spmc;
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

        public String getLbbm() {
            return lbbm;
        }

        public void setLbbm(String lbbm) {
            this.lbbm = lbbm;
        }

        public String getPpbm() {
            return ppbm;
        }

        public void setPpbm(String ppbm) {
            this.ppbm = ppbm;
        }

        public String getTm() {
            return tm;
        }

        public void setTm(String tm) {
            this.tm = tm;
        }

        public String getGzbm() {
            return gzbm;
        }

        public void setGzbm(String gzbm) {
            this.gzbm = gzbm;
        }

        public String getJyfs() {
            return jyfs;
        }

        public void setJyfs(String jyfs) {
            this.jyfs = jyfs;
        }

        public double getKl() {
            return kl;
        }

        public void setKl(double kl) {
            this.kl = kl;
        }

        public double getWsjj() {
            return wsjj;
        }

        public void setWsjj(double wsjj) {
            this.wsjj = wsjj;
        }

        public double getHsjj() {
            return hsjj;
        }

        public void setHsjj(double hsjj) {
            this.hsjj = hsjj;
        }

        public double getmWsjj() {
            return mWsjj;
        }

        public void setmWsjj(double mWsjj) {
            this.mWsjj = mWsjj;
        }

        public double getmHsjj() {
            return mHsjj;
        }

        public void setmHsjj(double mHsjj) {
            this.mHsjj = mHsjj;
        }

        public double getJxs() {
            return jxs;
        }

        public void setJxs(double jxs) {
            this.jxs = jxs;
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
    }
}
