/*
 * Serializable holder for one combination entry, made of three text codes and a quantity, which
 * CombGoods_ binds to statements by position.
 */
package com.jallevel.cashier.data.db.entity.goods;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * @desc: "组合商品"
 */
@Description("组合商品")
public class CombGoods implements Serializable {
    /*
     * 除 sl 外，其余字段均为主键
     */

    private String mer_id;//商户编号
    private String spbm_z;//子商品编码
    private String spbm_m;//母商品编码
    /**
     * Boxed Double, so an unset quantity stays null and is bound as SQL NULL rather than 0.
     */
    private Double sl;//组合数量

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getSpbm_z() {
        return spbm_z;
    }

    public void setSpbm_z(String spbm_z) {
        this.spbm_z = spbm_z;
    }

    public String getSpbm_m() {
        return spbm_m;
    }

    public void setSpbm_m(String spbm_m) {
        this.spbm_m = spbm_m;
    }

    public Double getSl() {
        return sl;
    }

    public void setSl(Double sl) {
        this.sl = sl;
    }
}
