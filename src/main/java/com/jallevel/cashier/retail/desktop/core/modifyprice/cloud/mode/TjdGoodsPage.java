/*
 * One page of goods on a price adjustment order, returned by TJDPresenter.getTjdGoodsList from
 * PriceAdjustment/bill/commoditys_list, with the same paging shape as TJDPage. Its Item is the row
 * type that updateTJDPrice receives inside PriceFormDTO. There, spbm and tm are copied into the
 * update, and sj and hyj are sent back whenever the form leaves a price empty. Every Item field is
 * a String, price-like ones included, so values move from response to request without numeric
 * conversion or rounding.
 */
package com.jallevel.cashier.retail.desktop.core.modifyprice.cloud.mode;

import java.io.Serializable;
import java.util.List;

public class TjdGoodsPage implements Serializable {

    /**
     * The counters are ints that read 0 when absent, and rows may be null or empty.
     */
    private int pageCount;
    private int currentPage;
    private int count;
    private List<Item> rows;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Item> getRows() {
        return rows;
    }

    public void setRows(List<Item> rows) {
        this.rows = rows;
    }

    /**
     * One goods row, filled by property name from the response; any key the server omits leaves
     * its field null.
     */
    public static class Item implements Serializable {

        /**
         * updateTJDPrice copies spbm and tm unchanged into each CreateTjdReq.Item it builds.
         */
        private String spbm;
        private String spmc;
        private String csbm;
        private String csmc;
        /**
         * xs_sj, disp_ysj and hsjj share names with fields of CreateTjdReq.Item, but
         * updateTJDPrice does not copy them.
         */
        private String xs_sj;
        private String disp_ysj;
        private String bzgg;
        private String lbbm;
        private String lbmc;
        private String hsjj;
        private String jldw;
        private String sccd;
        /**
         * updateTJDPrice reads sj and hyj back as fallbacks, so whatever string arrives here, null
         * included, is resent whenever the form has no new price.
         */
        private String sj;
        private String hyj;
        private String pfj;
        private String psj;
        private String yhyj;
        private String ggxh;
        private String describe_goods;
        private String bzqts;
        /**
         * updateTJDPrice reads neither ysj nor yhyj; its fallbacks come only from sj and hyj.
         */
        private String ysj;
        private String sxjjfs;
        private String tm;
        private String ppbm;
        private String ppmc;
        private String bctj;

        public String getYsj() {
            return ysj;
        }

        public void setYsj(String ysj) {
            this.ysj = ysj;
        }

        public String getYhyj() {
            return yhyj;
        }

        public void setYhyj(String yhyj) {
            this.yhyj = yhyj;
        }

        public String getHsjj() {
            return hsjj;
        }

        public void setHsjj(String hsjj) {
            this.hsjj = hsjj;
        }

        public String getSj() {
            return sj;
        }

        public void setSj(String sj) {
            this.sj = sj;
        }

        public String getHyj() {
            return hyj;
        }

        public void setHyj(String hyj) {
            this.hyj = hyj;
        }

        public String getPfj() {
            return pfj;
        }

        public void setPfj(String pfj) {
            this.pfj = pfj;
        }

        public String getPsj() {
            return psj;
        }

        public void setPsj(String psj) {
            this.psj = psj;
        }

        public String getXs_sj() {
            return xs_sj;
        }

        public void setXs_sj(String xs_sj) {
            this.xs_sj = xs_sj;
        }

        public String getDisp_ysj() {
            return disp_ysj;
        }

        public void setDisp_ysj(String disp_ysj) {
            this.disp_ysj = disp_ysj;
        }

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

        public String getJldw() {
            return jldw;
        }

        public void setJldw(String jldw) {
            this.jldw = jldw;
        }

        public String getSccd() {
            return sccd;
        }

        public void setSccd(String sccd) {
            this.sccd = sccd;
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
    }
}
