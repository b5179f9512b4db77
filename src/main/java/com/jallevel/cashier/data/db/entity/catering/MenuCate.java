/*
 * Holds one menu category row as a plain Serializable bean. MenuCate_ maps it to table
 * bmzx_stru_menu_lbb, where menu_id, mer_id and xh together form the key and lbmc and disp_xh are
 * ordinary columns.
 */
package com.jallevel.cashier.data.db.entity.catering;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * 菜谱类别
 */
@Description("菜谱类别")
public class MenuCate implements Serializable {
    /**
     * 菜谱编码
     */
    private String menu_id;
    /**
     * 商户编码
     */
    private String mer_id;
    /**
     * 序号
     */
    private Long xh;
    /**
     * 类别名称
     */
    private String lbmc;
    /**
     * 类别显示顺号
     */
    private Long disp_xh;

    public String getMenu_id() {
        return menu_id;
    }

    public void setMenu_id(String menu_id) {
        this.menu_id = menu_id;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    /**
     * xh is part of the key, so delete and update in MenuCate_ unbox it and need it non-null.
     */
    public Long getXh() {
        return xh;
    }

    public void setXh(Long xh) {
        this.xh = xh;
    }

    public String getLbmc() {
        return lbmc;
    }

    public void setLbmc(String lbmc) {
        this.lbmc = lbmc;
    }

    /**
     * May stay null; insert then writes NULL unless the property declares a default.
     */
    public Long getDisp_xh() {
        return disp_xh;
    }

    public void setDisp_xh(Long disp_xh) {
        this.disp_xh = disp_xh;
    }
}
