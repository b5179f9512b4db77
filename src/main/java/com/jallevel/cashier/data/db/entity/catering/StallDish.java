/*
 * Holds one row of the qtsy_dkbm_spb table as four plain fields, which StallDish_ reads when
 * binding statements.
 */
package com.jallevel.cashier.data.db.entity.catering;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description(value="档口商品明细")
public class StallDish implements Serializable {


    /**
     * 商户编号
     */
    private String mer_id;
    /**
     * 档口编码
     */
    private String dkbm;
    /**
     * 序号
     */
    private Long xh;
    /**
     * 商品编码
     */
    private String spbm;

    public String getMer_id() {
        return this.mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getDkbm() {
        return this.dkbm;
    }

    public void setDkbm(String dkbm) {
        this.dkbm = dkbm;
    }

    /**
     * xh is a boxed Long and may be null. StallDish_ unboxes it for the delete and update keys,
     * where a null throws NullPointerException.
     */
    public Long getXh() {
        return this.xh;
    }

    public void setXh(Long xh) {
        this.xh = xh;
    }

    public String getSpbm() {
        return this.spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

}
