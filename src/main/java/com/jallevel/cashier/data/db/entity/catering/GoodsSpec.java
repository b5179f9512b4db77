/*
 * Serializable bean that @Description labels as a goods specification. It has nine fields with
 * plain accessors and no logic. It shares mer_id, spbm, xh, name, up_sj and llt_id with GoodsMake
 * and adds up_hyj, up_xs_sj and up_xs_hyj.
 */
package com.jallevel.cashier.data.db.entity.catering;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("商品规格")
public class GoodsSpec implements Serializable {
    private String mer_id;
    private String spbm;
    /**
     * Boxed Long, so xh stays null until set, and reading it into a primitive long first needs a
     * null check.
     */
    private Long xh;
    private String name;
    /**
     * The four Double fields are boxed, so each can be null and is distinct from 0.0. Unboxing a
     * null one throws NullPointerException.
     */
    private Double up_sj;
    private Double up_hyj;
    private Double up_xs_sj;
    private Double up_xs_hyj;
    private String llt_id;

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

    public Long getXh() {
        return xh;
    }

    public void setXh(Long xh) {
        this.xh = xh;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getUp_sj() {
        return up_sj;
    }

    public void setUp_sj(Double up_sj) {
        this.up_sj = up_sj;
    }

    public Double getUp_hyj() {
        return up_hyj;
    }

    public void setUp_hyj(Double up_hyj) {
        this.up_hyj = up_hyj;
    }

    public Double getUp_xs_sj() {
        return up_xs_sj;
    }

    public void setUp_xs_sj(Double up_xs_sj) {
        this.up_xs_sj = up_xs_sj;
    }

    public Double getUp_xs_hyj() {
        return up_xs_hyj;
    }

    public void setUp_xs_hyj(Double up_xs_hyj) {
        this.up_xs_hyj = up_xs_hyj;
    }

    public String getLlt_id() {
        return llt_id;
    }

    public void setLlt_id(String llt_id) {
        this.llt_id = llt_id;
    }
}
