/*
 * One page of price adjustment orders, taken from the data of an XResult that
 * TJDPresenter.getTJDList reads from PriceAdjustment/list through a fastjson TypeReference. The
 * outer object carries paging counters and the rows list. Each Item is one order, identified by
 * tjdh, with its state as an int and its is_* flags as strings. fastjson fills properties by name,
 * so renaming a getter or setter changes which response key lands in that field.
 */
package com.jallevel.cashier.retail.desktop.core.modifyprice.cloud.mode;

import java.io.Serializable;
import java.util.List;

public class TJDPage implements Serializable {

    /**
     * The counters are ints, so an absent key leaves 0 rather than null.
     */
    private int pageCount;
    private int currentPage;
    private int count;
    /**
     * rows stays null when the response has no rows key, so it may be null as well as empty.
     */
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
     * One order row; every field is a String except r_state.
     */
    public static class Item implements Serializable {

        private String hdr;
        private String tjtime;
        private String lrr;
        private String zxtime;
        private String ltime;
        private String hdtime;
        /**
         * As an int, r_state reads 0 when missing; getTJDList sends its rState filter under the
         * same key name.
         */
        private int r_state;
        /**
         * The key under which audit, takeEffect, toVoid, deleteTjdGoods, addTJDGoods and
         * getTjdGoodsList identify an order in their requests.
         */
        private String tjdh;
        private String cwbm;
        private String bz;
        private String xtime;
        private String xgr;
        private String zxr;
        private String lbbm;
        /**
         * Unlike in CreateTjdReq, these flags have no "0" default and stay null when the server
         * leaves them out.
         */
        private String is_sj;
        private String is_hyj;
        private String is_pfj;
        private String is_psj;
        private String is_spb;
        private String is_jj;
        private String is_xssj;

        public String getTjdh() {
            return tjdh;
        }

        public void setTjdh(String tjdh) {
            this.tjdh = tjdh;
        }

        public int getR_state() {
            return r_state;
        }

        public void setR_state(int r_state) {
            this.r_state = r_state;
        }

        public String getLrr() {
            return lrr;
        }

        public void setLrr(String lrr) {
            this.lrr = lrr;
        }

        public String getLtime() {
            return ltime;
        }

        public void setLtime(String ltime) {
            this.ltime = ltime;
        }

        public String getXgr() {
            return xgr;
        }

        public void setXgr(String xgr) {
            this.xgr = xgr;
        }

        public String getXtime() {
            return xtime;
        }

        public void setXtime(String xtime) {
            this.xtime = xtime;
        }

        public String getHdr() {
            return hdr;
        }

        public void setHdr(String hdr) {
            this.hdr = hdr;
        }

        public String getHdtime() {
            return hdtime;
        }

        public void setHdtime(String hdtime) {
            this.hdtime = hdtime;
        }

        public String getZxr() {
            return zxr;
        }

        public void setZxr(String zxr) {
            this.zxr = zxr;
        }

        public String getZxtime() {
            return zxtime;
        }

        public void setZxtime(String zxtime) {
            this.zxtime = zxtime;
        }

        public String getCwbm() {
            return cwbm;
        }

        public void setCwbm(String cwbm) {
            this.cwbm = cwbm;
        }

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

        public String getLbbm() {
            return lbbm;
        }

        public void setLbbm(String lbbm) {
            this.lbbm = lbbm;
        }
    }
}
