/*
 * Holds member data for a receipt reprint: the card number hykh, the point figures bcjf and ljjf,
 * and a list of BalanceUse entries, each with its own card number, balance serial and amount. The
 * outer class and the nested class are both Serializable, so the whole object graph can be
 * serialized together.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;
import java.util.List;

/**
 * description ： 补打小票时会员的数据
 */

public class ReprintMember implements Serializable {
    private String hykh;
    private double bcjf;
    private double ljjf;
    /**
     * The list is stored and returned by reference and stays null until set, so callers iterating
     * it must check for null first.
     */
    private List<BalanceUse> mumberBalanceUse;


    public double getLjjf() {
        return ljjf;
    }

    public void setLjjf(double ljjf) {
        this.ljjf = ljjf;
    }

    public double getBcjf() {
        return bcjf;
    }

    public void setBcjf(double bcjf) {
        this.bcjf = bcjf;
    }

    public String getHykh() {
        return hykh;
    }

    public void setHykh(String hykh) {
        this.hykh = hykh;
    }

    public List<BalanceUse> getMumberBalanceUse() {
        return mumberBalanceUse;
    }

    public void setMumberBalanceUse(List<BalanceUse> mumberBalanceUse) {
        this.mumberBalanceUse = mumberBalanceUse;
    }

    public static class BalanceUse implements Serializable {
        /**
         * Each entry carries its own hykh, separate from the outer one; nothing here checks that
         * the two match.
         */
        private String hykh;//	会员卡号
        private String flsy;//	余额流水单号
        private double ye;//	余额

        public String getHykh() {
            return hykh;
        }

        public void setHykh(String hykh) {
            this.hykh = hykh;
        }

        public String getFlsy() {
            return flsy;
        }

        public void setFlsy(String flsy) {
            this.flsy = flsy;
        }

        public double getYe() {
            return ye;
        }

        public void setYe(double ye) {
            this.ye = ye;
        }
    }
}
