/*
 * Holds one row of plan rebate data as a Serializable bean with boxed fields, so an unset value is
 * null. The bean can produce a copy of itself through JsonConverter.
 */
package com.jallevel.cashier.data.db.entity.plan;

import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * 活动返利标准
 */
@Description("活动返利标准")
public class PlanRebate implements Serializable {

    /**
     * Builds the copy with JsonConverter.toObject from this object and its runtime class instead
     * of super.clone. The class therefore need not implement Cloneable and no
     * CloneNotSupportedException can arise. The covariant PlanRebate return spares callers a cast.
     */
    @Override
    public PlanRebate clone() {
        return JsonConverter.toObject(this, getClass());
    }

    /**
     * 表头ID
     */
    private String plan_id;
    /**
     * 序号
     */
    private Long xh;
    /**
     * 返利ID
     */
    private String fl_id;
    /**
     * 所属商户
     */
    private String mer_id;
    /**
     * 返利比例
     */
    private Double flbz;
    /**
     * 返利金额
     */
    private Double flje;
    /**
     * 赠品编码
     */
    private String zpbm;
    /**
     * 赠品序列类型
     */
    private String zpxllx;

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

    public String getFl_id() {
        return fl_id;
    }

    public void setFl_id(String fl_id) {
        this.fl_id = fl_id;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    /**
     * flbz may be null when unset, so callers must check it before unboxing to a double.
     */
    public Double getFlbz() {
        return flbz;
    }

    public void setFlbz(Double flbz) {
        this.flbz = flbz;
    }

    /**
     * flje is boxed like flbz, so null must be handled before any arithmetic.
     */
    public Double getFlje() {
        return flje;
    }

    public void setFlje(Double flje) {
        this.flje = flje;
    }

    public String getZpbm() {
        return zpbm;
    }

    public void setZpbm(String zpbm) {
        this.zpbm = zpbm;
    }

    public String getZpxllx() {
        return zpxllx;
    }

    public void setZpxllx(String zpxllx) {
        this.zpxllx = zpxllx;
    }
}
