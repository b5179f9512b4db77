/*
 * Serializable result of a member-card payment. It holds the card identity (HYKH and
 * strDepositType), and the paid amount, balance and pre-discount amount as doubles. It also holds
 * a bill number, an accessory-card flag and a shared-goods list. Callers can build the core five
 * values through the constructor and fill the rest by setters. isSameCard tests whether a result
 * belongs to a given card and type.
 */
package com.jallevel.cashier.data.cloud.model.dto;

import com.jallevel.cashier.data.cloud.model.DisGoods;
import com.bribenex.library.basic.util.StringUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 纳客来支付结果
 */
public class AngerPayResultDTO implements Serializable {
    private String HYKH;//会员卡号 微信支付记载卡号
    private String strDepositType; //会卡类型 微信支付记载卡类型
    private double BCZFJE;//支付金额
    /**
     * Per its note, this field is reused as a 0 or 1 flag for a different payment kind, so its
     * meaning depends on which payment path produced the object.
     */
    private double balance; //余额  微信支付该字段记录是否可以假卡：0不可以；1可以
    private double originalPrice;//折扣前金额
    private String billNo;//云POS产生的billNO
    private boolean isAccessoryCard;//是否是附属卡
    private List<DisGoods> shareGoodsList; //优惠分摊的商品，后台返回的

    public AngerPayResultDTO() {

    }

    /**
     * Leaves billNo null, isAccessoryCard false and shareGoodsList null. The argument order puts
     * balance before strDepositType, unlike the field order, so positional calls must follow this
     * signature.
     */
    public AngerPayResultDTO(String HYKH, double BCZFJE, double balance, String strDepositType, double originalPrice) {
        this.HYKH = HYKH;
        this.BCZFJE = BCZFJE;
        this.balance = balance;
        this.strDepositType = strDepositType;
        this.originalPrice = originalPrice;
    }

    /**
     * The card number is compared with StringUtil.equalsValue, while the card type uses
     * Objects.equals, so two null types count as equal. Both must agree for true.
     */
    public boolean isSameCard(String cardNo, String strDepositType) {
        if (!StringUtil.equalsValue(cardNo, HYKH)) {
            return false;
        }
        return Objects.equals(this.strDepositType, strDepositType);
    }

    public String getStrDepositType() {
        return strDepositType;
    }

    public void setStrDepositType(String strDepositType) {
        this.strDepositType = strDepositType;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public boolean isAccessoryCard() {
        return isAccessoryCard;
    }

    public void setAccessoryCard(boolean accessoryCard) {
        isAccessoryCard = accessoryCard;
    }

    public double getBCZFJE() {
        return BCZFJE;
    }

    public void setBCZFJE(double BCZFJE) {
        this.BCZFJE = BCZFJE;
    }

    public String getHYKH() {
        return HYKH;
    }

    public void setHYKH(String HYKH) {
        this.HYKH = HYKH;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public List<DisGoods> getShareGoodsList() {
        return shareGoodsList;
    }

    public void setShareGoodsList(List<DisGoods> shareGoodsList) {
        this.shareGoodsList = shareGoodsList;
    }

}
