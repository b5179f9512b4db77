/*
 * Gathers identifiers, an amount, three gift figures and pay lines into one bean. Its accessors
 * only store and return these values, and nothing checks one field against another.
 */
package com.jallevel.cashier.data.cloud.model.req;

import com.jallevel.cashier.data.cloud.model.dto.PayListDTO;

import java.io.Serializable;
import java.util.List;

/**
 * 余额消费退货接口请求Bean
 */
public class BalanceRecoilReq implements Serializable {

    private String bc;
    private String yyy;
    /**
     * This is text here, whereas BalanceRechargeReq keeps its recharge type as an int with Type
     * constants, so those constants must be converted to text before use.
     */
    private String recharge_type;
    private String channel_source;
    private String tkid_key;   //流水号 上传uuid
    private String syjh;
    private String lsdh;
    private String lx;
    private String hykh;
    /**
     * amount and the three gift values are primitive doubles, so they read 0.0 when unset and can
     * never be null.
     */
    private double amount;
    private double giftAmount;
    private double giftPoint;
    private double giftGrowthValue;
    /**
     * Null until set; the setter stores the caller's list itself.
     */
    private List<PayListDTO> payList;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public String getYyy() {
        return yyy;
    }

    public void setYyy(String yyy) {
        this.yyy = yyy;
    }

    public String getRecharge_type() {
        return recharge_type;
    }

    public void setRecharge_type(String recharge_type) {
        this.recharge_type = recharge_type;
    }

    public String getChannel_source() {
        return channel_source;
    }

    public void setChannel_source(String channel_source) {
        this.channel_source = channel_source;
    }

    public String getTkid_key() {
        return tkid_key;
    }

    /**
     * The value is stored exactly as given; nothing here generates it or checks its format.
     */
    public void setTkid_key(String tkid_key) {
        this.tkid_key = tkid_key;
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

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getHykh() {
        return hykh;
    }

    public void setHykh(String hykh) {
        this.hykh = hykh;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getGiftAmount() {
        return giftAmount;
    }

    /**
     * Stored as given; negative or fractional values are not rejected.
     */
    public void setGiftAmount(double giftAmount) {
        this.giftAmount = giftAmount;
    }

    public double getGiftPoint() {
        return giftPoint;
    }

    public void setGiftPoint(double giftPoint) {
        this.giftPoint = giftPoint;
    }

    public double getGiftGrowthValue() {
        return giftGrowthValue;
    }

    public void setGiftGrowthValue(double giftGrowthValue) {
        this.giftGrowthValue = giftGrowthValue;
    }

    /**
     * Returns the stored list, so edits made through it change this request.
     */
    public List<PayListDTO> getPayList() {
        return payList;
    }

    public void setPayList(List<PayListDTO> payList) {
        this.payList = payList;
    }
}
