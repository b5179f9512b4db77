/*
 * Carries one row of qtsy_cxjhmxb as a Serializable bean whose boxed fields let null stand for an
 * unset column; PlanGoods_ reads them through these getters when binding statements.
 */
package com.jallevel.cashier.data.db.entity.plan;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * 活动促销商品集合明细
 */
@Description("活动促销商品集合明细")
public class PlanGoods implements Serializable {
    /**
     * ID
     */
    private String cxjh_bm;
    /**
     * 序号
     */
    private Long xh;
    /**
     * 所属商户号
     */
    private String mer_id;
    /**
     * 商品编码
     */
    private String spbm;
    /**
     * 条码
     */
    private String tm;
    /**
     * 数量
     */
    private Double sl;
    /**
     * 售价
     */
    private Double sj;

    public String getCxjh_bm() {
        return cxjh_bm;
    }

    public void setCxjh_bm(String cxjh_bm) {
        this.cxjh_bm = cxjh_bm;
    }

    /**
     * xh is part of the composite key with cxjh_bm and mer_id, and PlanGoods_ unboxes it for
     * delete and update, so it must be set before those calls.
     */
    public Long getXh() {
        return xh;
    }

    public void setXh(Long xh) {
        this.xh = xh;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public Double getSl() {
        return sl;
    }

    public void setSl(Double sl) {
        this.sl = sl;
    }

    public Double getSj() {
        return sj;
    }

    public void setSj(Double sj) {
        this.sj = sj;
    }
}
