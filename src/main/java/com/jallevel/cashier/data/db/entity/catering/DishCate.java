/*
 * Serializable bean that @Description labels as a dish category. DishCate_ maps its four column
 * fields to a table, and getCateCodeType is its only logic.
 */
package com.jallevel.cashier.data.db.entity.catering;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("菜品类别")
public class DishCate implements Serializable {
    private String mer_id;
    private String stru_lbbm;
    private String stru_lbmc;
    private Long disp_xh;

    /**
     * isOften is not among DishCate_'s properties, so the insert, update and delete bindings never
     * write it. It exists only on the in-memory object.
     */
    private boolean isOften;

    /**
     * Returns 3 when isOften is true and 2 otherwise. For example, after setOften(true) the result
     * is 3.
     */
    public int getCateCodeType() {
        if (isOften) return 3;
        return 2;

    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getStru_lbbm() {
        return stru_lbbm;
    }

    public void setStru_lbbm(String stru_lbbm) {
        this.stru_lbbm = stru_lbbm;
    }

    public String getStru_lbmc() {
        return stru_lbmc;
    }

    public void setStru_lbmc(String stru_lbmc) {
        this.stru_lbmc = stru_lbmc;
    }

    public Long getDisp_xh() {
        return disp_xh;
    }

    public void setDisp_xh(Long disp_xh) {
        this.disp_xh = disp_xh;
    }

    public boolean isOften() {
        return isOften;
    }

    public void setOften(boolean often) {
        isOften = often;
    }
}
