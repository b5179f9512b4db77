/*
 * Collects what a recharge call needs: identifiers, two amounts, the pay lines, gift details, a
 * recharge type and a result object. Every accessor only stores or returns its field. Setters keep
 * the passed references, so the pay list and the gift and result objects are shared with the
 * caller.
 */
package com.jallevel.cashier.data.cloud.model.req;

import com.jallevel.cashier.data.cloud.model.ResultCoupon;
import com.jallevel.cashier.data.cloud.model.dto.PayListDTO;
import com.jallevel.cashier.data.cloud.model.dto.RechargeGiftDTO;

import java.io.Serializable;
import java.util.List;

/**
 * 会员充值请求
 */
public class BalanceRechargeReq implements Serializable {
    /**
     * Holds the values 1 and 2 that can be passed to setRechargeType; interface fields are
     * implicitly public static final, so they are read as Type.ACTIVITY and Type.CUSTOM.
     */
    public interface Type {
        int ACTIVITY = 1;   //活动充值
        int CUSTOM = 2; //自定义充值
    }
    private String hykh;
    private String bz;
    private String lsdh;
    private String lx; //服务名称
    /**
     * amount and rechargeAmount are separate doubles with no link kept between them; both read 0.0
     * until set.
     */
    private double amount;
    private String syjh;
    private String bc;
    private String yyy;
    private String channel_source;
    private String id_key;
    private String req_id;
    /**
     * Null until set; the setter keeps the caller's list rather than a copy.
     */
    private List<PayListDTO> payList;
    private RechargeGiftDTO rechargeGift;
    /**
     * Primitive int that starts at 0, which matches neither Type constant until setRechargeType is
     * called.
     */
    private int RechargeType;
    /**
     * Held by reference and returned as stored; null until set.
     */
    private ResultCoupon rechargeResult;
    private String plan_id;
    private String plan_xh;
    private double rechargeAmount;

    public int getRechargeType() {
        return RechargeType;
    }

    /**
     * The field is capitalised and the parameter is not, so the plain assignment reaches the field
     * without needing this.
     */
    public void setRechargeType(int rechargeType) {
        RechargeType = rechargeType;
    }

    public ResultCoupon getRechargeResult() {

        return rechargeResult;
    }

    public void setRechargeResult(ResultCoupon rechargeResult) {
        this.rechargeResult = rechargeResult;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getPlan_xh() {
        return plan_xh;
    }

    public void setPlan_xh(String plan_xh) {
        this.plan_xh = plan_xh;
    }

    public String getHykh() {
        return hykh;
    }

    public void setHykh(String hykh) {
        this.hykh = hykh;
    }

    public String getLsdh() {
        return lsdh;
    }

    public void setLsdh(String lsdh) {
        this.lsdh = lsdh;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public String getSyjh() {
        return syjh;
    }

    public void setSyjh(String syjh) {
        this.syjh = syjh;
    }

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

    public String getChannel_source() {
        return channel_source;
    }

    /**
     * The parameter is named source, but it sets channel_source.
     */
    public void setChannel_source(String source) {
        this.channel_source = source;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public List<PayListDTO> getPayList() {
        return payList;
    }

    public void setPayList(List<PayListDTO> payList) {
        this.payList = payList;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public RechargeGiftDTO getRechargeGift() {
        return rechargeGift;
    }

    public void setRechargeGift(RechargeGiftDTO rechargeGift) {
        this.rechargeGift = rechargeGift;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }
}
