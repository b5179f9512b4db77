/*
 * Holds one entry of a member card's operation history: who did it, at which register and when,
 * which card and item it touched, and the counts and amount involved. It is a plain Serializable
 * bean that stores every field as a String, counts and money included. No arithmetic or validation
 * happens here, so values pass through exactly as received, and any new field must itself be
 * serializable.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.model;

import java.io.Serializable;

/**
 * 操作记录
 */
public class UserCardOperate implements Serializable {
    /**
     * hykh and cardNo are separate fields, and nothing here requires them to match.
     */
    private String hykh;//会员卡号
    private String id_key;
    private String dtime;//消费日期
    private String syjh;
    private String syyh;//收银员
    private String lsdh;
    private String cardNo;//卡号
    /**
     * Like id_key, change_id keeps its snake_case name in both the field and the accessors, so
     * bean-based mapping sees the property as change_id.
     */
    private String change_id;
    private String cardName;//卡名称
    private String itemCode;//商品编码
    private String itemName;//商品名称
    /**
     * The counts are strings. Relations such as useCount not exceeding count are not enforced
     * here, so readers must parse and check them.
     */
    private String count;//消费次数
    private String giftCount;//赠送次数
    /**
     * ssje is likewise text, with no precision or sign rules applied.
     */
    private String ssje;//金额
    private String useCount;//使用次数
    private String useGiftCount;//使用赠送次数

    public String getChange_id() {
        return change_id;
    }

    public void setChange_id(String change_id) {
        this.change_id = change_id;
    }

    public String getHykh() {
        return hykh;
    }

    public void setHykh(String hykh) {
        this.hykh = hykh;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getDtime() {
        return dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime;
    }

    public String getSyjh() {
        return syjh;
    }

    public void setSyjh(String syjh) {
        this.syjh = syjh;
    }

    public String getSyyh() {
        return syyh;
    }

    public void setSyyh(String syyh) {
        this.syyh = syyh;
    }

    public String getLsdh() {
        return lsdh;
    }

    public void setLsdh(String lsdh) {
        this.lsdh = lsdh;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public String getSsje() {
        return ssje;
    }

    public void setSsje(String ssje) {
        this.ssje = ssje;
    }

    public String getUseCount() {
        return useCount;
    }

    public void setUseCount(String useCount) {
        this.useCount = useCount;
    }

    public String getUseGiftCount() {
        return useGiftCount;
    }

    public void setUseGiftCount(String useGiftCount) {
        this.useGiftCount = useGiftCount;
    }
}
