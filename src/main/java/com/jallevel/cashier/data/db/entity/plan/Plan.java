/*
 * A serializable holder for one record of 27 String or Double fields plus a PlanType value, each
 * reached through a getter and setter that store and return the value unchanged. Times and dates
 * are kept as raw Strings and the two amounts as nullable Doubles, so the class does no parsing,
 * range checking or defaulting. Callers decide what an absent or malformed value means.
 */
package com.jallevel.cashier.data.db.entity.plan;

import com.jallevel.cashier.data.db.entity.local.PlanType;
import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("促销活动计划")
public class Plan implements Serializable {
    /**
     * No field is marked as a key, and nothing here requires plan_id to be set or unique.
     */
    private String plan_id;
    private String plan_name;
    private String plan_lx;
    /**
     * The four time and date bounds are opaque Strings with no fixed format, so any comparison of
     * start against end must parse them outside this class.
     */
    private String plan_time_start;
    private String plan_time_end;
    private String plan_date_start;
    private String plan_date_end;
    private String plan_dateset;
    private String cjdd;
    private String hymode;
    private String hylx;
    private String state;
    private String lry;
    private String ltime;
    private String gdf;
    private String gdtime;
    /**
     * ShiftLog and PlanDetail also have a field named mer_id, but nothing here ties these objects
     * together.
     */
    private String mer_id;
    /**
     * Boxed Double, so null can mean not set; unboxing a null into a double, as in arithmetic,
     * throws NullPointerException.
     */
    private Double plan_je;
    private String sp_lx;
    /**
     * Boxed like plan_je and follows the same null rule.
     */
    private Double plan_jm;
    private String zk_lx;
    private String plan_ljlx;
    private String is_cc;
    private String isonline;
    private String dybz;
    private String lydh;
    private String plan_fllx;

    /**
     * The only field whose type is neither String nor Double. Because Plan is Serializable, Java
     * serialization of a Plan whose type is non-null succeeds only if PlanType is itself
     * serializable.
     */
    private PlanType type;

    public PlanType getType() {
        return type;
    }

    public void setType(PlanType type) {
        this.type = type;
    }

    public String getPlan_fllx() {
        return plan_fllx;
    }

    public void setPlan_fllx(String plan_fllx) {
        this.plan_fllx = plan_fllx;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public String getPlan_lx() {
        return plan_lx;
    }

    public void setPlan_lx(String plan_lx) {
        this.plan_lx = plan_lx;
    }

    public String getPlan_time_start() {
        return plan_time_start;
    }

    public void setPlan_time_start(String plan_time_start) {
        this.plan_time_start = plan_time_start;
    }

    public String getPlan_time_end() {
        return plan_time_end;
    }

    public void setPlan_time_end(String plan_time_end) {
        this.plan_time_end = plan_time_end;
    }

    public String getPlan_date_start() {
        return plan_date_start;
    }

    public void setPlan_date_start(String plan_date_start) {
        this.plan_date_start = plan_date_start;
    }

    public String getPlan_date_end() {
        return plan_date_end;
    }

    public void setPlan_date_end(String plan_date_end) {
        this.plan_date_end = plan_date_end;
    }

    public String getPlan_dateset() {
        return plan_dateset;
    }

    public void setPlan_dateset(String plan_dateset) {
        this.plan_dateset = plan_dateset;
    }

    public String getCjdd() {
        return cjdd;
    }

    public void setCjdd(String cjdd) {
        this.cjdd = cjdd;
    }

    public String getHymode() {
        return hymode;
    }

    public void setHymode(String hymode) {
        this.hymode = hymode;
    }

    public String getHylx() {
        return hylx;
    }

    public void setHylx(String hylx) {
        this.hylx = hylx;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLry() {
        return lry;
    }

    public void setLry(String lry) {
        this.lry = lry;
    }

    public String getLtime() {
        return ltime;
    }

    public void setLtime(String ltime) {
        this.ltime = ltime;
    }

    public String getGdf() {
        return gdf;
    }

    public void setGdf(String gdf) {
        this.gdf = gdf;
    }

    public String getGdtime() {
        return gdtime;
    }

    public void setGdtime(String gdtime) {
        this.gdtime = gdtime;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    /**
     * May return null, so check for null or compare with equals rather than unboxing directly.
     */
    public Double getPlan_je() {
        return plan_je;
    }

    public void setPlan_je(Double plan_je) {
        this.plan_je = plan_je;
    }

    public String getSp_lx() {
        return sp_lx;
    }

    public void setSp_lx(String sp_lx) {
        this.sp_lx = sp_lx;
    }

    public Double getPlan_jm() {
        return plan_jm;
    }

    public void setPlan_jm(Double plan_jm) {
        this.plan_jm = plan_jm;
    }

    public String getZk_lx() {
        return zk_lx;
    }

    public void setZk_lx(String zk_lx) {
        this.zk_lx = zk_lx;
    }

    public String getPlan_ljlx() {
        return plan_ljlx;
    }

    public void setPlan_ljlx(String plan_ljlx) {
        this.plan_ljlx = plan_ljlx;
    }

    public String getIs_cc() {
        return is_cc;
    }

    public void setIs_cc(String is_cc) {
        this.is_cc = is_cc;
    }

    public String getIsonline() {
        return isonline;
    }

    public void setIsonline(String isonline) {
        this.isonline = isonline;
    }

    public String getDybz() {
        return dybz;
    }

    public void setDybz(String dybz) {
        this.dybz = dybz;
    }

    public String getLydh() {
        return lydh;
    }

    /**
     * Like every setter here, it stores the given reference with no check, so null is accepted and
     * replaces any earlier value.
     */
    public void setLydh(String lydh) {
        this.lydh = lydh;
    }
}
