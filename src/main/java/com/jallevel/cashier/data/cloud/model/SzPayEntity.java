/*
 * Holds the points and stored-value figures reported for one transaction, all as strings, plus a
 * list of tickets. The nested TicketsBean describes one ticket: an id, start and end dates, a
 * remark, a face value and three type fields. Neither class has logic beyond its getters and
 * setters.
 */
package com.jallevel.cashier.data.cloud.model;

import java.util.List;

public class SzPayEntity {
    private String BCJF;//本次交易获得积分
    private String LJJF;//累计积分 至本次交易后累积积分
    private String BCCZZ;//本次交易充值产生金额
    private String LJCZZ;//累计储值总金额  至本次交易后累积储值金额
    /**
     * Exposed as getTickets and setTickets, so getter-based mappers name this property tickets,
     * not TICKETS. It stays null until set.
     */
    private List<TicketsBean> TICKETS;

    public List<TicketsBean> getTickets() {
        return TICKETS;
    }

    public void setTickets(List<TicketsBean> tickets) {
        TICKETS = tickets;
    }

    public String getBCJF() {
        return BCJF;
    }

    public void setBCJF(String BCJF) {
        this.BCJF = BCJF;
    }

    public String getLJJF() {
        return LJJF;
    }

    public void setLJJF(String LJJF) {
        this.LJJF = LJJF;
    }

    public String getBCCZZ() {
        return BCCZZ;
    }

    public void setBCCZZ(String BCCZZ) {
        this.BCCZZ = BCCZZ;
    }

    public String getLJCZZ() {
        return LJCZZ;
    }

    public void setLJCZZ(String LJCZZ) {
        this.LJCZZ = LJCZZ;
    }

    /**
     * Static nested class, so instances need no enclosing SzPayEntity and hold no reference to
     * one.
     */
    public static class TicketsBean {
        private String ID;
        private String KSRQ;//"开始日期"
        private String JSRQ;//"结束日期"
        private String BZ;//"备注"
        /**
         * There are no accessors named after MZ; getFLJE and setFLJE read and write it. A
         * getter-based mapper therefore handles the face value under the FLJE property name.
         */
        private String MZ;//"面值"
        private String LJLX_NAME;//"优惠券类型名称"
        private String LJLX_TYPE;//"优惠券类型"
        /**
         * This is a separate field from LJLX_NAME, even though both carry the same description,
         * and each has its own getter and setter.
         */
        private String LJLX_TYPENAME;//"优惠券类型名称"

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getKSRQ() {
            return KSRQ;
        }

        public void setKSRQ(String KSRQ) {
            this.KSRQ = KSRQ;
        }

        public String getJSRQ() {
            return JSRQ;
        }

        public void setJSRQ(String JSRQ) {
            this.JSRQ = JSRQ;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }

        /**
         * Returns MZ, so FLJE and MZ name one stored value.
         */
        public String getFLJE() {
            return MZ;
        }

        /**
         * Writes into MZ, so it overwrites whatever the face value held before.
         */
        public void setFLJE(String FLJE) {
            this.MZ = FLJE;
        }

        public String getLJLX_NAME() {
            return LJLX_NAME;
        }

        public void setLJLX_NAME(String LJLX_NAME) {
            this.LJLX_NAME = LJLX_NAME;
        }

        public String getLJLX_TYPE() {
            return LJLX_TYPE;
        }

        public void setLJLX_TYPE(String LJLX_TYPE) {
            this.LJLX_TYPE = LJLX_TYPE;
        }

        public String getLJLX_TYPENAME() {
            return LJLX_TYPENAME;
        }

        public void setLJLX_TYPENAME(String LJLX_TYPENAME) {
            this.LJLX_TYPENAME = LJLX_TYPENAME;
        }
    }
}
