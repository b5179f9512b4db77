/*
 * A serializable holder for one record of 18 fields: six Strings, one Long and eleven Doubles,
 * each with a plain getter and setter that store and return the value unchanged. Every numeric
 * field is boxed, so each can be null, and the class does no calculation, validation or
 * defaulting.
 */
package com.jallevel.cashier.data.db.entity.plan;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("促销活动明细")
public class PlanDetail implements Serializable {
    private String mer_id;
    /**
     * Plan also has fields named plan_id and mer_id, but this class holds no reference to a Plan
     * object; only these String values can relate the two.
     */
    private String plan_id;
    /**
     * Boxed Long, so xh can be null; unboxing it to a long, as in a numeric sort, throws
     * NullPointerException when it is unset.
     */
    private Long xh;
    private String spbm;
    /**
     * Like the other ten Double fields, it holds binary floating point, so a value such as 0.1 is
     * stored inexactly and repeated sums can drift by tiny amounts.
     */
    private Double sjorzk;
    private String cx_mode;
    private Double cx_sl;
    private Double sdkl;
    private Double xgsl;
    private Double xgsl_day;
    private Double xgsl_hy;
    private Double xgsl_day_hy;
    private String tm;
    private Double hsjj;
    private Double sj;
    private String bmlx;
    private Double cxjg;
    private Double zhsl;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public Long getXh() {
        return xh;
    }

    public void setXh(Long xh) {
        this.xh = xh;
    }

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public Double getSjorzk() {
        return sjorzk;
    }

    public void setSjorzk(Double sjorzk) {
        this.sjorzk = sjorzk;
    }

    public String getCx_mode() {
        return cx_mode;
    }

    public void setCx_mode(String cx_mode) {
        this.cx_mode = cx_mode;
    }

    public Double getCx_sl() {
        return cx_sl;
    }

    public void setCx_sl(Double cx_sl) {
        this.cx_sl = cx_sl;
    }

    public Double getSdkl() {
        return sdkl;
    }

    public void setSdkl(Double sdkl) {
        this.sdkl = sdkl;
    }

    public Double getXgsl() {
        return xgsl;
    }

    public void setXgsl(Double xgsl) {
        this.xgsl = xgsl;
    }

    public Double getXgsl_day() {
        return xgsl_day;
    }

    public void setXgsl_day(Double xgsl_day) {
        this.xgsl_day = xgsl_day;
    }

    public Double getXgsl_hy() {
        return xgsl_hy;
    }

    public void setXgsl_hy(Double xgsl_hy) {
        this.xgsl_hy = xgsl_hy;
    }

    public Double getXgsl_day_hy() {
        return xgsl_day_hy;
    }

    public void setXgsl_day_hy(Double xgsl_day_hy) {
        this.xgsl_day_hy = xgsl_day_hy;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public Double getHsjj() {
        return hsjj;
    }

    public void setHsjj(Double hsjj) {
        this.hsjj = hsjj;
    }

    public Double getSj() {
        return sj;
    }

    public void setSj(Double sj) {
        this.sj = sj;
    }

    public String getBmlx() {
        return bmlx;
    }

    public void setBmlx(String bmlx) {
        this.bmlx = bmlx;
    }

    public Double getCxjg() {
        return cxjg;
    }

    public void setCxjg(Double cxjg) {
        this.cxjg = cxjg;
    }

    public Double getZhsl() {
        return zhsl;
    }

    /**
     * Stores the reference as given: null clears the value, and nothing rejects negative or zero
     * values.
     */
    public void setZhsl(Double zhsl) {
        this.zhsl = zhsl;
    }
}
