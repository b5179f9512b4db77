/*
 * Holds one menu detail row as a plain Serializable bean. MenuDetail_ maps it to table
 * bmzx_stru_menu_mx, keyed by mer_id, menu_id, xh and lbxh, with spbm the only column outside the
 * key.
 */
package com.jallevel.cashier.data.db.entity.catering;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * 菜谱明细
 */
@Description("菜谱明细")
public class MenuDetail implements Serializable {

    /**
     * 商户编码
     */
    private String mer_id;
    /**
     * 菜谱编码
     */
    private String menu_id;
    /**
     * 序号
     */
    private Long xh;
    /**
     * 类别序号
     */
    private Long lbxh;
    /**
     * 商品编码
     */
    private String spbm;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getMenu_id() {
        return menu_id;
    }

    public void setMenu_id(String menu_id) {
        this.menu_id = menu_id;
    }

    /**
     * xh is one of the four key parts, so it must be non-null before MenuDetail_ deletes or
     * updates the row.
     */
    public Long getXh() {
        return xh;
    }

    public void setXh(Long xh) {
        this.xh = xh;
    }

    /**
     * lbxh is also a key part and is unboxed by delete and update, so a null here makes either
     * throw.
     */
    public Long getLbxh() {
        return lbxh;
    }

    public void setLbxh(Long lbxh) {
        this.lbxh = lbxh;
    }

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }
}
