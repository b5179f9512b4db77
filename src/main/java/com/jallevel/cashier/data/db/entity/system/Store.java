/*
 * Carries store settings as String fields behind getter and setter pairs that neither check nor
 * change values, so every field may be null until set. The class is Serializable with no transient
 * fields, so every value, yst_privateKey included, is written out whenever a Store is serialized.
 * The Description annotation is the only annotation on the class; no field carries a column or key
 * annotation.
 */
package com.jallevel.cashier.data.db.entity.system;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * Uses the same Description annotation as Reason, giving the class its label string.
 */
@Description("门店信息")
public class Store implements Serializable {

    /**
     *商户
     */
    private String mer_id;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    /**
     *仓位编码
     */
    private String cwbm;

    public String getCwbm() {
        return cwbm;
    }

    public void setCwbm(String cwbm) {
        this.cwbm = cwbm;
    }


    /**
     *仓位名称
     */
    private String cwmc;

    public String getCwmc() {
        return cwmc;
    }

    public void setCwmc(String cwmc) {
        this.cwmc = cwmc;
    }


    /**
     *仓位地点
     */
    private String cwdd;

    public String getCwdd() {
        return cwdd;
    }

    public void setCwdd(String cwdd) {
        this.cwdd = cwdd;
    }


    /**
     *电话
     */
    private String tel;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * 银盛通接口
     */
    private String yst_serverUrl;

    /**
     * Kept as a plain String rather than a URL type, so the setter accepts any text, malformed or
     * empty, without error.
     */
    public String getYst_serverUrl() {
        return yst_serverUrl;
    }

    public void setYst_serverUrl(String yst_serverUrl) {
        this.yst_serverUrl = yst_serverUrl;
    }

    /**
     * Stored and returned unchanged like every other field, and it carries no comment describing
     * its format.
     */
    private String yst_privateKey;

    public String getYst_privateKey() {
        return yst_privateKey;
    }

    public void setYst_privateKey(String yst_privateKey) {
        this.yst_privateKey = yst_privateKey;
    }

    private String z_syjh;

    public String getZ_syjh() {
        return z_syjh;
    }

    public void setZ_syjh(String z_syjh) {
        this.z_syjh = z_syjh;
    }

    /**
     * 支付接口模式
     */
    private String hccs_mode;

    /**
     * Held as free text, so any mode string is accepted; nothing in this class limits it to a set
     * of known values.
     */
    public String getHccs_mode() {
        return hccs_mode;
    }

    public void setHccs_mode(String hccs_mode) {
        this.hccs_mode = hccs_mode;
    }
    /**
     * 支付宝商户号
     */
    private String zfb_id_merch;

    public String getZfb_id_merch() {
        return zfb_id_merch;
    }

    public void setZfb_id_merch(String zfb_id_merch) {
        this.zfb_id_merch = zfb_id_merch;
    }
    /**
     * 支付宝机构号
     */
    private String zfb_id_part;

    public String getZfb_id_part() {
        return zfb_id_part;
    }

    public void setZfb_id_part(String zfb_id_part) {
        this.zfb_id_part = zfb_id_part;
    }

    /**
     * 支付宝服务商appid
     */
    private String zfb_appid;

    public String getZfb_appid() {
        return zfb_appid;
    }

    public void setZfb_appid(String zfb_appid) {
        this.zfb_appid = zfb_appid;
    }

    /**
     * 微信商户服务appid
     */
    private String wx_appid;

    public String getWx_appid() {
        return wx_appid;
    }

    public void setWx_appid(String wx_appid) {
        this.wx_appid = wx_appid;
    }

    /**
     * 微信商户号
     */
    private String wx_id_mch;

    public String getWx_id_mch() {
        return wx_id_mch;
    }

    public void setWx_id_mch(String wx_id_mch) {
        this.wx_id_mch = wx_id_mch;
    }

    /**
     * 微信商户子appid
     */
    private String wx_sub_appid;

    public String getWx_sub_appid() {
        return wx_sub_appid;
    }

    public void setWx_sub_appid(String wx_sub_appid) {
        this.wx_sub_appid = wx_sub_appid;
    }

    /**
     * 微信商户子商户号
     */
    private String wx_sub_mch;

    public String getWx_sub_mch() {
        return wx_sub_mch;
    }

    public void setWx_sub_mch(String wx_sub_mch) {
        this.wx_sub_mch = wx_sub_mch;
    }

}
