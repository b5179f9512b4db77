/*
 * Holds one card entry from a card-sale response. fastjson maps the JSON keys cardNo,
 * amount_original and amount_now onto the three fields.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.model;

import com.alibaba.fastjson.annotation.JSONField;

public class SellingCardsResultEntity {

    @JSONField(name = "cardNo")
    private String cardNo;
    /**
     * Both amounts stay as strings, so callers must parse them and handle empty or non-numeric
     * values themselves.
     */
    @JSONField(name = "amount_original")
    private String amountOriginal;
    @JSONField(name = "amount_now")
    private String amountNow;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getAmountOriginal() {
        return amountOriginal;
    }

    public void setAmountOriginal(String amountOriginal) {
        this.amountOriginal = amountOriginal;
    }

    public String getAmountNow() {
        return amountNow;
    }

    public void setAmountNow(String amountNow) {
        this.amountNow = amountNow;
    }
}
