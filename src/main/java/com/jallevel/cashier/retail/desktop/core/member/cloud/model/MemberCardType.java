/*
 * Serializable holder for a member card type record: a mix of strings, primitive booleans and one
 * float. Each field is exposed through a plain getter and setter, with no derived logic or
 * validation. There are no JSON annotations, so any name-based mapping uses the field names as
 * written, including underscored ones such as birthday_bs and zk_lx.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.model;

import java.io.Serializable;

public class MemberCardType implements Serializable {

    private String djbm;
    private String djmc;
    /**
     * Primitive booleans default to false when never set, so an absent value cannot be told apart
     * from false.
     */
    private boolean sfcz;
    private boolean sfjf;
    /**
     * This is a float, so a decimal such as 0.9 is stored only approximately, and exact equality
     * checks on it can fail.
     */
    private float zk;
    private String bz;
    /**
     * These values are kept as strings; this class does not parse them.
     */
    private String jfbs;
    private String birthday_bs;
    private String cwbm;
    private String zk_lx;
    /**
     * The getters put is in front of the field's own is_ prefix, which gives names such as
     * isIs_hyj, while the setters become setIs_hyj.
     */
    private boolean is_hyj;
    private boolean is_zk;
    private boolean is_cx;
    private boolean sp_lx;

    public String getDjbm() {
        return djbm;
    }

    public void setDjbm(String djbm) {
        this.djbm = djbm;
    }

    public String getDjmc() {
        return djmc;
    }

    public void setDjmc(String djmc) {
        this.djmc = djmc;
    }

    public boolean isSfcz() {
        return sfcz;
    }

    public void setSfcz(boolean sfcz) {
        this.sfcz = sfcz;
    }

    public boolean isSfjf() {
        return sfjf;
    }

    public void setSfjf(boolean sfjf) {
        this.sfjf = sfjf;
    }

    public float getZk() {
        return zk;
    }

    public void setZk(float zk) {
        this.zk = zk;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getJfbs() {
        return jfbs;
    }

    public void setJfbs(String jfbs) {
        this.jfbs = jfbs;
    }

    public String getBirthday_bs() {
        return birthday_bs;
    }

    public void setBirthday_bs(String birthday_bs) {
        this.birthday_bs = birthday_bs;
    }

    public String getCwbm() {
        return cwbm;
    }

    public void setCwbm(String cwbm) {
        this.cwbm = cwbm;
    }

    public String getZk_lx() {
        return zk_lx;
    }

    public void setZk_lx(String zk_lx) {
        this.zk_lx = zk_lx;
    }

    public boolean isIs_hyj() {
        return is_hyj;
    }

    public void setIs_hyj(boolean is_hyj) {
        this.is_hyj = is_hyj;
    }

    public boolean isIs_zk() {
        return is_zk;
    }

    public void setIs_zk(boolean is_zk) {
        this.is_zk = is_zk;
    }

    public boolean isIs_cx() {
        return is_cx;
    }

    public void setIs_cx(boolean is_cx) {
        this.is_cx = is_cx;
    }

    public boolean isSp_lx() {
        return sp_lx;
    }

    public void setSp_lx(boolean sp_lx) {
        this.sp_lx = sp_lx;
    }
}
