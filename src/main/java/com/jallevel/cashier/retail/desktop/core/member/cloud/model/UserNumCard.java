/*
 * Describes one member count card: its expiry, total, used and remaining counts, balance and unit
 * price, plus the sale context of staff, register and receipt. Only itemType is numeric; every
 * other value is a String kept exactly as received. Nothing here keeps surplusCount equal to count
 * minus useCount, so whoever fills the bean must set those three consistently.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.model;

import java.io.Serializable;

/**
 * 会员次卡
 */
public class UserNumCard implements Serializable {
    private String edate;//有效期
    private String id_key;//雪花ID
    private String count;//次数
    private String useCount;//使用次数
    /**
     * Stored separately from count and useCount: for count 10 and useCount 3 the bean returns
     * whatever was set here, not a computed 7.
     */
    private String surplusCount;//剩余次数
    private String ssje;//余额
    /**
     * The unit price is stored as given and is not derived here from ssje and count.
     */
    private String average_price;//单价
    private String itemCode;//项目编号
    private String itemName;//项目名称
    private String yyy;//营业员
    private String syyh;//收银员
    private String syjh;//收银机号
    private String lsdh;//流水单号
    private String sCardNo;//销售卡号
    private String claName;//分类名称
    /**
     * As a primitive int it reads 0 when never set, so an unset value cannot be told apart from an
     * explicit 0.
     */
    private int itemType;//项目分类

    /**
     * Because the getter is spelled getsCardNo, bean introspection derives the property name
     * sCardNo, which matches the field. A getter named getSCardNo would instead be read as
     * SCardNo.
     */
    public String getsCardNo() {
        return sCardNo;
    }

    public void setsCardNo(String sCardNo) {
        this.sCardNo = sCardNo;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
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

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUseCount() {
        return useCount;
    }

    public void setUseCount(String useCount) {
        this.useCount = useCount;
    }

    public String getSurplusCount() {
        return surplusCount;
    }

    public void setSurplusCount(String surplusCount) {
        this.surplusCount = surplusCount;
    }

    public String getSsje() {
        return ssje;
    }

    public void setSsje(String ssje) {
        this.ssje = ssje;
    }

    public String getAverage_price() {
        return average_price;
    }

    public void setAverage_price(String average_price) {
        this.average_price = average_price;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getYyy() {
        return yyy;
    }

    public void setYyy(String yyy) {
        this.yyy = yyy;
    }

    public String getSyyh() {
        return syyh;
    }

    public void setSyyh(String syyh) {
        this.syyh = syyh;
    }

    public String getSyjh() {
        return syjh;
    }

    public void setSyjh(String syjh) {
        this.syjh = syjh;
    }

    public String getLsdh() {
        return lsdh;
    }

    public void setLsdh(String lsdh) {
        this.lsdh = lsdh;
    }

    public String getClaName() {
        return claName;
    }

    public void setClaName(String claName) {
        this.claName = claName;
    }
}
