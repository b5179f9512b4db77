/*
 * Holds one card line for receipt printing: a pay method code, card number, amount paid and
 * balance, plus a check that sets two method codes apart from the rest.
 */
package com.jallevel.cashier.data.dto;

import java.io.Serializable;

/**
 * CRM卡打印小票打印
 */

public class CardRecordDTO implements Serializable {

    private String payDealMethod;//支付方式代码
    private String cardNo;//卡号
    private double payMoney;//支付金额
    private double balance;//余额

    /**
     * Leaves the code and card number null and both amounts at 0.0 until the setters run.
     */
    public CardRecordDTO() {
    }

    public CardRecordDTO(String payDealMethod, String cardNo, double payMoney, double balance) {
        this.payDealMethod = payDealMethod;
        this.cardNo = cardNo;
        this.payMoney = payMoney;
        this.balance = balance;
    }

    /**
     * Compares the code against the literals "26" and "33"; calling equals on the literal means a
     * null payDealMethod gives false instead of throwing.
     */
    public boolean isAnger(){
        return "26".equals(payDealMethod) || "33".equals(payDealMethod);
    }

    public String getPayDealMethod() {
        return payDealMethod;
    }

    public void setPayDealMethod(String payDealMethod) {
        this.payDealMethod = payDealMethod;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
