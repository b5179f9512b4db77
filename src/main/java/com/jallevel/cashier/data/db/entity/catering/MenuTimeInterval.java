/*
 * A plain serializable data holder with seven String fields, each having a getter and setter, and
 * no checks or conversion.
 */
package com.jallevel.cashier.data.db.entity.catering;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("餐饮菜谱时段")
public class MenuTimeInterval implements Serializable {
    /**
     * mer_id together with dtbm forms the composite key declared in MenuTimeInterval_.
     */
    private String mer_id;
    private String dtbm;
    private String dtmc;

    /**
     * Start and end times are stored as raw strings; nothing here parses, checks or compares them.
     */
    private String s_time;
    private String e_time;
    private String bz;
    private String r_state;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getDtbm() {
        return dtbm;
    }

    public void setDtbm(String dtbm) {
        this.dtbm = dtbm;
    }

    public String getDtmc() {
        return dtmc;
    }

    public void setDtmc(String dtmc) {
        this.dtmc = dtmc;
    }

    public String getS_time() {
        return s_time;
    }

    public void setS_time(String s_time) {
        this.s_time = s_time;
    }

    public String getE_time() {
        return e_time;
    }

    public void setE_time(String e_time) {
        this.e_time = e_time;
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
