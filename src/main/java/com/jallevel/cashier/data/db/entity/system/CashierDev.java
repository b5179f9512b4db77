/*
 * Holds one cashier-device row as a serializable bean of plain getters and setters, with no logic
 * of its own. CashierDev_ reads these getters to bind statement parameters and keys rows on syjh
 * plus mer_id. status and mac are not among the columns CashierDev_ binds, so they only travel
 * with the object in memory.
 */
package com.jallevel.cashier.data.db.entity.system;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * @description: 收银设备
 */
@Description("收银机")
public class CashierDev implements Serializable {
    public String getMode_id_self() {
        return mode_id_self;
    }

    public void setMode_id_self(String mode_id_self) {
        this.mode_id_self = mode_id_self;
    }

    /**
     * The public no-argument constructor leaves every field null. On insert, CashierDev_ replaces
     * each null with that column's defaultValue, or with SQL NULL when there is no default.
     */
    public CashierDev() {
    }

    private String mer_id;
    private String syjh;
    private String syjmc;
    private String bc;
    private String modal_id;
    private String mode_id;
    private String mode_id_self;
    private String adv_src;
    private String status;
    private String mac;
    /**
     * Boxed so that null can mean unset. When it is set, CashierDev_ binds it with bindLong,
     * widening a value of 2 to 2L.
     */
    private Integer prn_xh;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getSyjh() {
        return syjh;
    }

    public void setSyjh(String syjh) {
        this.syjh = syjh;
    }

    public String getSyjmc() {
        return syjmc;
    }

    public void setSyjmc(String syjmc) {
        this.syjmc = syjmc;
    }

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public String getModal_id() {
        return modal_id;
    }

    public void setModal_id(String modal_id) {
        this.modal_id = modal_id;
    }

    public String getMode_id() {
        return mode_id;
    }

    public void setMode_id(String mode_id) {
        this.mode_id = mode_id;
    }

    public String getAdv_src() {
        return adv_src;
    }

    public void setAdv_src(String adv_src) {
        this.adv_src = adv_src;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public Integer getPrn_xh() {
        return prn_xh;
    }

    public void setPrn_xh(Integer prn_xh) {
        this.prn_xh = prn_xh;
    }
}
