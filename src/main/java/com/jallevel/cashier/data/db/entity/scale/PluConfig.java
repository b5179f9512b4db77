/*
 * Holds one PLU configuration record as five String fields with plain getters and setters.
 * PluConfig_ maps it to the plu_config table, and unset fields stay null.
 */
package com.jallevel.cashier.data.db.entity.scale;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description(value = "条码秤Plu配置")
public class PluConfig implements Serializable {

    /**
     * With mer_id this forms the composite key that PluConfig_ binds for delete and update.
     */
    private String cwbm;

    private String mer_id;

    private String tmgs_bm;

    private String bsw;

    /**
     * Stored as a String; nothing here turns it into a boolean.
     */
    private String is_plan;

    public String getCwbm() {
        return cwbm;
    }

    public void setCwbm(String cwbm) {
        this.cwbm = cwbm;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getTmgs_bm() {
        return tmgs_bm;
    }

    public void setTmgs_bm(String tmgs_bm) {
        this.tmgs_bm = tmgs_bm;
    }

    public String getBsw() {
        return bsw;
    }

    public void setBsw(String bsw) {
        this.bsw = bsw;
    }

    public String getIs_plan() {
        return is_plan;
    }

    public void setIs_plan(String is_plan) {
        this.is_plan = is_plan;
    }
}
