/*
 * Holds one reason row as plain fields behind getter and setter pairs that neither check nor
 * change values, so every field starts null until set. Reason_ reads these getters when binding
 * statements and turns a null into a default or NULL.
 */
package com.jallevel.cashier.data.db.entity.system;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * @brief 退货类型
 */
@Description("订单退货/补录订单原因")
public class Reason implements Serializable {

    /**
     * 商户
     */
    private String mer_id;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    /**
     * 财务编码
     */
    private String cwbm;

    public String getCwbm() {
        return cwbm;
    }

    public void setCwbm(String cwbm) {
        this.cwbm = cwbm;
    }

    /**
     * 类型编码
     */
    private String lxbm;

    public String getLxbm() {
        return lxbm;
    }

    public void setLxbm(String lxbm) {
        this.lxbm = lxbm;
    }

    /**
     * 类型名称
     */
    private String lxmc;

    public String getLxmc() {
        return lxmc;
    }

    public void setLxmc(String lxmc) {
        this.lxmc = lxmc;
    }


    /**
     * 排列序号
     */
    private Long xh_px;

    /**
     * Boxed rather than primitive so an unset order value stays null instead of 0; Reason_ checks
     * for null before unboxing it with bindLong.
     */
    public Long getXh_px() {
        return xh_px;
    }

    public void setXh_px(Long xh_px) {
        this.xh_px = xh_px;
    }


    /**
     *数据状态
     */
    private String r_state;

    public String getR_state() {
        return r_state;
    }

    public void setR_state(String r_state) {
        this.r_state = r_state;
    }

    /**
     *类型
     */
    private String lx;
    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }
}
