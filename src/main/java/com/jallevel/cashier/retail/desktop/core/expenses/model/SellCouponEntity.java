/*
 * Describes one coupon-selling plan as fastjson maps it from JSON: plan identity and name, a
 * date_start/date_end window, a set of further settings, a recharge amount and a nested
 * RechargeGiftDTO. Every field is bound by @JSONField to a fixed key, so the Java names can change
 * without affecting the JSON. Scalars are Strings stored as received, with no date parsing or
 * consistency checks. isMumberParticipate is typed as a Boolean, and rechargeGift is a nested
 * object.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.jallevel.cashier.data.cloud.model.dto.RechargeGiftDTO;

/**
 * 卖券方案
 */
public class SellCouponEntity {

    @JSONField(name = "bz")
    private String bz;
    @JSONField(name = "plan_id")
    private String planId;
    @JSONField(name = "plan_name")
    private String planName;
    @JSONField(name = "plan_xh")
    private String planXh;
    @JSONField(name = "cjdd")
    private String cjdd;
    /**
     * dateStart and dateEnd are raw Strings. Nothing here parses them or checks that the start
     * precedes the end, so code comparing them must first agree on their text format.
     */
    @JSONField(name = "date_start")
    private String dateStart;
    @JSONField(name = "date_end")
    private String dateEnd;
    @JSONField(name = "rq_type")
    private String rqType;
    @JSONField(name = "week_set")
    private String weekSet;
    @JSONField(name = "month_set")
    private String monthSet;
    @JSONField(name = "day_set")
    private String daySet;
    @JSONField(name = "hymode")
    private String hymode;
    @JSONField(name = "hylx")
    private String hylx;
    @JSONField(name = "khbq")
    private String khbq;
    @JSONField(name = "participateLimit")
    private String participateLimit;
    @JSONField(name = "rechargeType")
    private String rechargeType;
    @JSONField(name = "rechargeAmount")
    private String rechargeAmount;
    @JSONField(name = "picurl")
    private String picurl;
    /**
     * A Boolean wrapper rather than a boolean, so an absent key leaves null, which is distinct
     * from false. Unboxing it in an if condition or a boolean assignment throws
     * NullPointerException when it is null, so test for null first.
     */
    @JSONField(name = "isMumberParticipate")
    private Boolean isMumberParticipate;
    /**
     * Built from the rechargeGift JSON object; it stays null when that key is absent.
     */
    @JSONField(name = "rechargeGift")
    private RechargeGiftDTO rechargeGift;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanXh() {
        return planXh;
    }

    public void setPlanXh(String planXh) {
        this.planXh = planXh;
    }

    public String getCjdd() {
        return cjdd;
    }

    public void setCjdd(String cjdd) {
        this.cjdd = cjdd;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    /**
     * Returns the stored object itself, so changes made through the result alter the
     * RechargeGiftDTO this plan holds.
     */
    public RechargeGiftDTO getRechargeGift() {
        return rechargeGift;
    }

    public void setRechargeGift(RechargeGiftDTO rechargeGift) {
        this.rechargeGift = rechargeGift;
    }

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getRqType() {
        return rqType;
    }

    public void setRqType(String rqType) {
        this.rqType = rqType;
    }

    public String getWeekSet() {
        return weekSet;
    }

    public void setWeekSet(String weekSet) {
        this.weekSet = weekSet;
    }

    public String getMonthSet() {
        return monthSet;
    }

    public void setMonthSet(String monthSet) {
        this.monthSet = monthSet;
    }

    public String getDaySet() {
        return daySet;
    }

    public void setDaySet(String daySet) {
        this.daySet = daySet;
    }

    public String getHymode() {
        return hymode;
    }

    public void setHymode(String hymode) {
        this.hymode = hymode;
    }

    public String getHylx() {
        return hylx;
    }

    public void setHylx(String hylx) {
        this.hylx = hylx;
    }

    public String getKhbq() {
        return khbq;
    }

    public void setKhbq(String khbq) {
        this.khbq = khbq;
    }

    public String getParticipateLimit() {
        return participateLimit;
    }

    public void setParticipateLimit(String participateLimit) {
        this.participateLimit = participateLimit;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    /**
     * Returns the wrapper exactly as stored, so a null value passes straight through to the
     * caller.
     */
    public Boolean getMumberParticipate() {
        return isMumberParticipate;
    }

    public void setMumberParticipate(Boolean mumberParticipate) {
        isMumberParticipate = mumberParticipate;
    }
}
