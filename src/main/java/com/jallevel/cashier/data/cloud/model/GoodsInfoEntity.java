/*
 * Two shapes of the same goods line with the same ten values. GoodsMx, held in the goods_mx list,
 * uses lower-case names, and GoodsDetail uses upper-case ones. Both are plain holders with no
 * logic, so any copy from one to the other has to be done field by field through their accessors.
 */
package com.jallevel.cashier.data.cloud.model;

import java.util.List;

public class GoodsInfoEntity {


    /**
     * Public and also exposed through accessors, so it can be read or replaced either way; it
     * starts as null, not as an empty list.
     */
    public List<GoodsMx> goods_mx;

    public List<GoodsMx> getGoods_mx() {
        return goods_mx;
    }

    public void setGoods_mx(List<GoodsMx> goods_mx) {
        this.goods_mx = goods_mx;
    }

    /**
     * Static nested class, so each line object can exist without an enclosing GoodsInfoEntity.
     */
    public static class GoodsMx {

        private String spbm; //商品编号
        /**
         * xh is a boxed Long and can be null, while GoodsDetail keeps XH as a primitive long.
         * Passing a null xh to setXH unboxes it and throws NullPointerException.
         */
        private Long xh; //序号
        private String plan_id; //优惠方案字符
        /**
         * Prices, quantity and amount are primitive doubles that default to 0.0, so an unset value
         * looks the same as zero. Binary floating point can also leave small rounding errors when
         * these are summed.
         */
        private double sj; //售价
        private double yhj; //优惠价
        private double sl;     //数量
        private double ssje; //实售金额
        private String lbbm; //类别编码
        private String csbm; //产地编码
        private String ppbm; //品牌编码

        public String getSpbm() {
            return spbm;
        }

        public void setSpbm(String spbm) {
            this.spbm = spbm;
        }

        public Long getXh() {
            return xh;
        }

        public void setXh(Long xh) {
            this.xh = xh;
        }

        public String getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(String plan_id) {
            this.plan_id = plan_id;
        }

        public double getSj() {
            return sj;
        }

        public void setSj(double sj) {
            this.sj = sj;
        }

        public double getYhj() {
            return yhj;
        }

        public void setYhj(double yhj) {
            this.yhj = yhj;
        }

        public double getSl() {
            return sl;
        }

        public void setSl(double sl) {
            this.sl = sl;
        }

        public double getSsje() {
            return ssje;
        }

        public void setSsje(double ssje) {
            this.ssje = ssje;
        }

        public String getLbbm() {
            return lbbm;
        }

        public void setLbbm(String lbbm) {
            this.lbbm = lbbm;
        }

        public String getCsbm() {
            return csbm;
        }

        public void setCsbm(String csbm) {
            this.csbm = csbm;
        }

        public String getPpbm() {
            return ppbm;
        }

        public void setPpbm(String ppbm) {
            this.ppbm = ppbm;
        }
    }

    /**
     * Same values as GoodsMx, but with a primitive XH and upper-case accessor names, so code
     * written against one class cannot call the other's accessors.
     */
    public static class GoodsDetail {

        private String SPBM; //商品编号
        /**
         * Defaults to 0 when never set, and cannot hold null.
         */
        private long XH; //序号
        private String PLAN_ID; //优惠方案字符
        private double SJ; //售价
        private double YHJ; //优惠价
        private double SL; //数量
        private double SSJE; //实售金额
        private String LBBM; //类别编码
        private String CSBM; //产地编码
        private String PPBM;  //品牌编码


        /**
         * An explicit public no-argument constructor, the form reflection-based builders use to
         * create an instance before calling setters.
         */
        public GoodsDetail() {
        }

        public String getSPBM() {
            return SPBM;
        }

        public void setSPBM(String SPBM) {
            this.SPBM = SPBM;
        }

        public String getCSBM() {
            return CSBM;
        }

        public void setCSBM(String CSBM) {
            this.CSBM = CSBM;
        }

        public String getLBBM() {
            return LBBM;
        }

        public void setLBBM(String LBBM) {
            this.LBBM = LBBM;
        }

        public String getPPBM() {
            return PPBM;
        }

        public void setPPBM(String PPBM) {
            this.PPBM = PPBM;
        }


        public String getPLAN_ID() {
            return PLAN_ID;
        }

        public void setPLAN_ID(String PLAN_ID) {
            this.PLAN_ID = PLAN_ID;
        }


        public long getXH() {
            return XH;
        }

        public void setXH(long XH) {
            this.XH = XH;
        }

        public double getSL() {
            return SL;
        }

        public void setSL(double SL) {
            this.SL = SL;
        }

        public double getSSJE() {
            return SSJE;
        }

        public void setSSJE(double SSJE) {
            this.SSJE = SSJE;
        }

        public double getSJ() {
            return SJ;
        }

        public void setSJ(double SJ) {
            this.SJ = SJ;
        }

        public double getYHJ() {
            return YHJ;
        }

        public void setYHJ(double YHJ) {
            this.YHJ = YHJ;
        }
    }
}
