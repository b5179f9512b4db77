/*
 * Serializable data holder for one row of qtsy_mxgroup; it has only fields with plain getters and
 * setters and no logic. SaleCombGoods_ reads these getters to bind statements, and it treats the
 * Long and String fields as nullable while binding the doubles directly.
 */
package com.jallevel.cashier.data.db.entity.order;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * 销售单组合商品价格分摊明细
 */
@Description("销售单组合商品价格分摊明细")
public class SaleCombGoods  implements Serializable{

    /**
     * 商户标识mer_id
     */
    private String mer_id;
    /**
     * 主键id_key
     */
    private String id_key;
    /**
     * 序号xh
     */
    private Long xh;
    /**
     * Boxed Long like xh, so it can stay null; it is the fourth part of the composite key in
     * SaleCombGoods_.
     */
    private Long xh_dy;
    /**
     * 商品编码spbm
     */
    private String spbm;
    /**
     * Nullable text, bound at index 6 by SaleCombGoods_.
     */
    private String spbm_dy;
    /**
     * 数量sl
     */
    private double sl;
    /**
     * 售价sj
     */
    private double sj;
    /**
     * 优惠价yhj
     */
    private double yhj;
    /**
     * 实收金额ssje
     */
    private double ssje;
    /**
     * 商品名称
     */
    private String spbm_dy_spmc;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public Long getXh() {
        return xh;
    }

    public void setXh(Long xh) {
        this.xh = xh;
    }

    /**
     * Returns null until set; the insert and update binders handle that null, while the delete
     * binder unboxes it.
     */
    public Long getXh_dy() {
        return xh_dy;
    }

    public void setXh_dy(Long xh_dy) {
        this.xh_dy = xh_dy;
    }

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public String getSpbm_dy() {
        return spbm_dy;
    }

    public void setSpbm_dy(String spbm_dy) {
        this.spbm_dy = spbm_dy;
    }

    public double getSl() {
        return sl;
    }

    public void setSl(double sl) {
        this.sl = sl;
    }

    public double getSj() {
        return sj;
    }

    public void setSj(double sj) {
        this.sj = sj;
    }

    public double getYhj() {
        return yhj;
    }

    public void setYhj(double yhj) {
        this.yhj = yhj;
    }

    public double getSsje() {
        return ssje;
    }

    public void setSsje(double ssje) {
        this.ssje = ssje;
    }

    public String getSpbm_dy_spmc() {
        return spbm_dy_spmc;
    }

    public void setSpbm_dy_spmc(String spbm_dy_spmc) {
        this.spbm_dy_spmc = spbm_dy_spmc;
    }
}
