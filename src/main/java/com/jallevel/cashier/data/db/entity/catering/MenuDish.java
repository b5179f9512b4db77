/*
 * Holds one menu header row as a plain Serializable bean with getters and setters and no logic.
 * Every field is a String except disp_xh, which is a Long. The validity dates s_date and e_date
 * and the time setting dateset are therefore kept as raw text, with no format checked here.
 * isonline and r_state are plain strings too, so this class does not restrict their values.
 */
package com.jallevel.cashier.data.db.entity.catering;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * 菜谱
 */
@Description("菜谱")
public class MenuDish implements Serializable {

    /**
     * 商户编码
     */
    private String mer_id;
    /**
     * 菜谱编码
     */
    private String menu_id;
    /**
     * 菜谱名称
     */
    private String menu_name;
    /**
     * 是否线上显示
     */
    private String isonline;
    /**
     * 记录状态
     */
    private String r_state;
    /**
     * 有效期始
     */
    private String s_date;
    /**
     * 有效期止
     */
    private String e_date;
    /**
     * 开启时间段
     */
    private String dateset;
    private String cwbm_all;
    private String cwbm;
    private String dtbm_all;
    private String dtbm;
    /**
     * 收银机号
     */
    private String syjh_all;
    /**
     * 收银机号
     */
    private String syjh;
    /**
     * 备注
     */
    private String bz;
    /**
     * 显示顺号
     */
    private Long disp_xh;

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

    public String getMenu_name() {
        return menu_name;
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }

    public String getIsonline() {
        return isonline;
    }

    public void setIsonline(String isonline) {
        this.isonline = isonline;
    }

    public String getR_state() {
        return r_state;
    }

    public void setR_state(String r_state) {
        this.r_state = r_state;
    }

    /**
     * Returns the text as stored; no date parsing or ordering check against e_date happens here.
     */
    public String getS_date() {
        return s_date;
    }

    public void setS_date(String s_date) {
        this.s_date = s_date;
    }

    public String getE_date() {
        return e_date;
    }

    public void setE_date(String e_date) {
        this.e_date = e_date;
    }

    public String getDateset() {
        return dateset;
    }

    public void setDateset(String dateset) {
        this.dateset = dateset;
    }

    /**
     * cwbm_all and cwbm, like dtbm_all/dtbm and syjh_all/syjh, are independent fields, and nothing
     * here keeps either member of a pair consistent with the other.
     */
    public String getCwbm_all() {
        return cwbm_all;
    }

    public void setCwbm_all(String cwbm_all) {
        this.cwbm_all = cwbm_all;
    }

    public String getCwbm() {
        return cwbm;
    }

    public void setCwbm(String cwbm) {
        this.cwbm = cwbm;
    }

    public String getDtbm_all() {
        return dtbm_all;
    }

    public void setDtbm_all(String dtbm_all) {
        this.dtbm_all = dtbm_all;
    }

    public String getDtbm() {
        return dtbm;
    }

    public void setDtbm(String dtbm) {
        this.dtbm = dtbm;
    }

    public String getSyjh_all() {
        return syjh_all;
    }

    public void setSyjh_all(String syjh_all) {
        this.syjh_all = syjh_all;
    }

    public String getSyjh() {
        return syjh;
    }

    public void setSyjh(String syjh) {
        this.syjh = syjh;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    /**
     * disp_xh is a boxed Long and may be null, whereas a primitive would default to 0.
     */
    public Long getDisp_xh() {
        return disp_xh;
    }

    public void setDisp_xh(Long disp_xh) {
        this.disp_xh = disp_xh;
    }
}
