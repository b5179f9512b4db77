/*
 * Holds one row of data as a plain Serializable bean with twelve private fields, each with a
 * getter and setter that read or write it directly without checks. Numbers are boxed Long and
 * Double, so every field starts null and may stay null. No serialVersionUID is declared, so Java
 * derives one from the class shape, and any field change alters it.
 */
package com.jallevel.cashier.data.db.entity.plan;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * The annotation attaches descriptive text to the class for the room operator library; nothing in
 * this class reads it.
 */
@Description("活动排除商品")
public class PlanExclude implements Serializable {

    //商户编码
    private String mer_id;
    //活动标示
    private String plan_id;
    //序号
    private Long xh;
    //商品编码
    private String spbm;
    //售价
    private Double sj;
    //金额
    private Double je;
    //商品数量上限
    private Double sl_limit;
    //参加数量
    private Double sl;
    //含税进价
    private Double hsjj;
    //品牌
    private String ppbm;
    //类别
    private String lbbm;
    //租金
    private Double zj;

    /**
     * mer_id, plan_id and xh are the same names that form the composite key of the detail table in
     * PlanDetail_.
     */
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

    /**
     * xh is a Long and not a long, so getXh() can return null, and callers that unbox it must
     * check first.
     */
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

    public Double getSj() {
        return sj;
    }

    public void setSj(Double sj) {
        this.sj = sj;
    }

    public Double getJe() {
        return je;
    }

    public void setJe(Double je) {
        this.je = je;
    }

    public Double getSl_limit() {
        return sl_limit;
    }

    public void setSl_limit(Double sl_limit) {
        this.sl_limit = sl_limit;
    }

    public Double getSl() {
        return sl;
    }

    public void setSl(Double sl) {
        this.sl = sl;
    }

    public Double getHsjj() {
        return hsjj;
    }

    public void setHsjj(Double hsjj) {
        this.hsjj = hsjj;
    }

    public String getPpbm() {
        return ppbm;
    }

    public void setPpbm(String ppbm) {
        this.ppbm = ppbm;
    }

    public String getLbbm() {
        return lbbm;
    }

    public void setLbbm(String lbbm) {
        this.lbbm = lbbm;
    }

    public Double getZj() {
        return zj;
    }

    public void setZj(Double zj) {
        this.zj = zj;
    }
}
