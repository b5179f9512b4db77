/*
 * Request body for creating a price adjustment order or applying a direct price change;
 * TJDPresenter.createTJD and directModifyPrice post it whole. Its nested Item also serves as the
 * per-goods entry that addTJDGoods and updateTJDPrice put under items. The is_* flags are strings
 * defaulting to "0", and TJDPresenter switches only is_sj and is_hyj to "1".
 */
package com.jallevel.cashier.retail.desktop.core.modifyprice.cloud.mode;

import java.io.Serializable;
import java.util.List;

public class CreateTjdReq implements Serializable {

    private String bz;               //调价单备注
    private String tjtime;           //生效时间
    /**
     * The flags are strings, not booleans, and any flag not set explicitly stays "0".
     */
    private String is_sj = "0";      //是否调零售
    private String is_hyj = "0";     //是否调会员
    /**
     * TJDPresenter never sets is_pfj, is_psj, is_spb, is_jj or is_xssj, so its requests carry "0"
     * for each of them.
     */
    private String is_pfj = "0";     //->0
    private String is_psj = "0";     //->0
    private String is_spb = "0";     //->0
    private String is_jj = "0";      //->0
    private String is_xssj = "0";    //->0
    /**
     * Null until setItems is called; createTJD and directModifyPrice always assign a list, which
     * is empty when the caller passes no goods.
     */
    private List<Item> items;

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getTjtime() {
        return tjtime;
    }

    public void setTjtime(String tjtime) {
        this.tjtime = tjtime;
    }

    public String getIs_sj() {
        return is_sj;
    }

    public void setIs_sj(String is_sj) {
        this.is_sj = is_sj;
    }

    public String getIs_hyj() {
        return is_hyj;
    }

    public void setIs_hyj(String is_hyj) {
        this.is_hyj = is_hyj;
    }

    public String getIs_pfj() {
        return is_pfj;
    }

    public void setIs_pfj(String is_pfj) {
        this.is_pfj = is_pfj;
    }

    public String getIs_psj() {
        return is_psj;
    }

    public void setIs_psj(String is_psj) {
        this.is_psj = is_psj;
    }

    public String getIs_spb() {
        return is_spb;
    }

    public void setIs_spb(String is_spb) {
        this.is_spb = is_spb;
    }

    public String getIs_jj() {
        return is_jj;
    }

    public void setIs_jj(String is_jj) {
        this.is_jj = is_jj;
    }

    public String getIs_xssj() {
        return is_xssj;
    }

    public void setIs_xssj(String is_xssj) {
        this.is_xssj = is_xssj;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * One goods line. TJDPresenter fills spbm, tm, sj and hyj from a Goods or a goods-page row and
     * never sets hsjj, pfj, psj, xs_sj or disp_ysj, which stay null. Every price is a String, so
     * values pass through without numeric parsing.
     */
    public static class Item implements Serializable {
        /**
         * 商品编号
         */
        private String spbm;
        /**
         * 条码
         */
        private String tm;
        private String hsjj;
        /**
         * 零售价
         */
        private String sj;
        /**
         * 会员价
         */
        private String hyj;
        /**
         * 批发价
         */
        private String pfj;
        /**
         * 配送价
         */
        private String psj;
        private String xs_sj;
        private String disp_ysj;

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
    }

    /**
     * Set by createTJD and directModifyPrice from their cwbm argument; addTJDGoods and
     * updateTJDPrice use only Item from this class.
     */
    private String cwbm;

    public String getCwbm() {
        return cwbm;
    }

    public void setCwbm(String cwbm) {
        this.cwbm = cwbm;
    }

    /**
     * TJDPresenter never sets lbbm, so it stays null in that class's requests.
     */
    private String lbbm;

    public String getLbbm() {
        return lbbm;
    }

    public void setLbbm(String lbbm) {
        this.lbbm = lbbm;
    }
}
