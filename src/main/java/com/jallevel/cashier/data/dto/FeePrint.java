/*
 * Gathers the data for a fee receipt: header strings plus two lists, one of fee lines and one of
 * payment lines, each line a nested serializable bean. Every amount, including actualMoney and
 * each line's money, is held as a String, so a number must be turned into text before it is set
 * and parsed back for arithmetic. The lists are stored and returned as the same references, so
 * edits made through a getter change this object.
 */
package com.jallevel.cashier.data.dto;

import java.io.Serializable;
import java.util.List;

public class FeePrint implements Serializable {
    private String actualMoney;
    private String serialNo;
    private String memberCardNo;
    private String invoiceIdKey;
    /**
     * Both lists stay null until their setters run, so iterating an unset list throws a
     * NullPointerException.
     */
    private List<FeeItem> feeItemList;
    private List<PayItem> payItemList;

    public String getActualMoney() {
        return actualMoney;
    }

    public void setActualMoney(String actualMoney) {
        this.actualMoney = actualMoney;
    }

    public String getInvoiceIdKey() {
        return invoiceIdKey;
    }

    public void setInvoiceIdKey(String invoiceIdKey) {
        this.invoiceIdKey = invoiceIdKey;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public List<PayItem> getPayItemList() {
        return payItemList;
    }

    public void setPayItemList(List<PayItem> payItemList) {
        this.payItemList = payItemList;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public List<FeeItem> getFeeItemList() {
        return feeItemList;
    }

    public void setFeeItemList(List<FeeItem> feeItemList) {
        this.feeItemList = feeItemList;
    }

    /**
     * A fee line of name and amount text; the no-argument constructor leaves both fields null.
     */
    public static class FeeItem implements Serializable {
        private String feeName;
        private String feeMoney;
        public FeeItem() {

        }

        public FeeItem(String feeName, String feeMoney) {
            this.feeName = feeName;
            this.feeMoney = feeMoney;
        }

        public String getFeeName() {
            return feeName;
        }

        public void setFeeName(String feeName) {
            this.feeName = feeName;
        }

        public String getFeeMoney() {
            return feeMoney;
        }

        public void setFeeMoney(String feeMoney) {
            this.feeMoney = feeMoney;
        }
    }

    /**
     * A payment line that pairs a method code with its display name and the amount paid, all held
     * as text.
     */
    public static class PayItem implements Serializable {
        private String dealMethod;// 支付方式代码
        private String payMethodName;// 支付方式名称
        private String payMoney;// 支付金额

        /**
         * Needed next to the three-argument constructor, because declaring that one removes Java's
         * implicit default constructor.
         */
        public PayItem() {

        }

        public PayItem(String dealMethod, String payMethodName, String payMoney) {
            this.dealMethod = dealMethod;
            this.payMethodName = payMethodName;
            this.payMoney = payMoney;
        }

        public String getDealMethod() {
            return dealMethod;
        }

        public void setDealMethod(String dealMethod) {
            this.dealMethod = dealMethod;
        }

        public String getPayMethodName() {
            return payMethodName;
        }

        public void setPayMethodName(String payMethodName) {
            this.payMethodName = payMethodName;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }
    }
}
