/*
 * A serializable data holder for one row of eight String fields, reached only through plain
 * getters and setters, with no validation, defaults or derived values.
 */
package com.jallevel.cashier.data.db.entity.catering;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("档口")
public class Stall implements Serializable {
    /**
     * mer_id is the first key column of both MenuDish_ and MenuTimeInterval_; this class declares
     * no key of its own.
     */
    private String mer_id;
    private String cwbm;
    private String dkbm;
    private String dkmc;
    /**
     * dev_id is stored as an unchecked String like every other field here.
     */
    private String dev_id;
    private String wzms;
    private String bz;
    private String r_state;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getCwbm() {
        return cwbm;
    }

    public void setCwbm(String cwbm) {
        this.cwbm = cwbm;
    }

    public String getDkbm() {
        return dkbm;
    }

    public void setDkbm(String dkbm) {
        this.dkbm = dkbm;
    }

    public String getDkmc() {
        return dkmc;
    }

    public void setDkmc(String dkmc) {
        this.dkmc = dkmc;
    }

    public String getDev_id() {
        return dev_id;
    }

    public void setDev_id(String dev_id) {
        this.dev_id = dev_id;
    }

    public String getWzms() {
        return wzms;
    }

    public void setWzms(String wzms) {
        this.wzms = wzms;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getR_state() {
        return r_state;
    }

    public void setR_state(String r_state) {
        this.r_state = r_state;
    }
}
