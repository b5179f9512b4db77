/*
 * Carries one member's profile as fastjson maps it from JSON, and turns the coded card status into
 * a display label. Every value, including the balance-like dq fields and the date-like fields, is
 * a String stored as received. getCardStatus is the only method that computes anything: it reads
 * status and returns one of five fixed Chinese labels.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.bribenex.library.basic.util.StringUtil;

public class MemberInfoEntity {

    @JSONField(name = "hykh")
    private String hykh;
    @JSONField(name = "xm")
    private String xm;
    @JSONField(name = "yxrq")
    private String yxrq;
    @JSONField(name = "sfzh")
    private String sfzh;
    @JSONField(name = "xb")
    private String xb;
    @JSONField(name = "lxdh")
    private String lxdh;
    @JSONField(name = "lxdz")
    private String lxdz;
    @JSONField(name = "status")
    private String status;
    @JSONField(name = "kdj")
    private String kdj;
    @JSONField(name = "kdjmc")
    private String kdjmc;
    @JSONField(name = "app_openid")
    private String appOpenid;
    @JSONField(name = "birthday")
    private String birthday;
    @JSONField(name = "rfm")
    private String rfm;
    @JSONField(name = "amount")
    private String amount;
    @JSONField(name = "yxdtime")
    private String yxdtime;
    @JSONField(name = "ltime")
    private String ltime;
    @JSONField(name = "label")
    private String label;
    @JSONField(name = "dqjf")
    private String dqjf;
    @JSONField(name = "dqye")
    private String dqye;
    @JSONField(name = "dqzsye")
    private String dqzsye;
    @JSONField(name = "dqbjye")
    private String dqbjye;
    @JSONField(name = "dqczz")
    private String dqczz;
    private String dqje;

    public String getHykh() {
        return hykh;
    }

    public void setHykh(String hykh) {
        this.hykh = hykh;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getYxrq() {
        return yxrq;
    }

    public void setYxrq(String yxrq) {
        this.yxrq = yxrq;
    }

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getXb() {
        return xb;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getLxdz() {
        return lxdz;
    }

    public void setLxdz(String lxdz) {
        this.lxdz = lxdz;
    }

    /**
     * Returns the raw code as received; getCardStatus gives the label derived from it.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKdj() {
        return kdj;
    }

    public void setKdj(String kdj) {
        this.kdj = kdj;
    }

    public String getKdjmc() {
        return kdjmc;
    }

    public void setKdjmc(String kdjmc) {
        this.kdjmc = kdjmc;
    }

    public String getAppOpenid() {
        return appOpenid;
    }

    public void setAppOpenid(String appOpenid) {
        this.appOpenid = appOpenid;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getRfm() {
        return rfm;
    }

    public void setRfm(String rfm) {
        this.rfm = rfm;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getYxdtime() {
        return yxdtime;
    }

    public void setYxdtime(String yxdtime) {
        this.yxdtime = yxdtime;
    }

    public String getLtime() {
        return ltime;
    }

    public void setLtime(String ltime) {
        this.ltime = ltime;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDqjf() {
        return dqjf;
    }

    public void setDqjf(String dqjf) {
        this.dqjf = dqjf;
    }

    public String getDqye() {
        return dqye;
    }

    public void setDqye(String dqye) {
        this.dqye = dqye;
    }

    public String getDqzsye() {
        return dqzsye;
    }

    public void setDqzsye(String dqzsye) {
        this.dqzsye = dqzsye;
    }

    public String getDqbjye() {
        return dqbjye;
    }

    public void setDqbjye(String dqbjye) {
        this.dqbjye = dqbjye;
    }

    public String getDqczz() {
        return dqczz;
    }

    public void setDqczz(String dqczz) {
        this.dqczz = dqczz;
    }

    public String getDqje() {
        return dqje;
    }

    public void setDqje(String dqje) {
        this.dqje = dqje;
    }

    /**
     * Maps status to a label. "0" gives 制卡, "1" gives 发卡, "2" gives 冻结 (frozen) and "3" gives 写卡.
     * Any other value, including an empty status, keeps the default 正常 (normal). Matching is exact
     * string equality, so "02" or " 2" also fall back to 正常. Because this is a public getter with
     * no backing field, fastjson serialization also writes it out as cardStatus, while
     * deserialization has no setter to fill it.
     */
    public String getCardStatus() {
        // Every case the switch does not name returns this default, so a new status code needs its
        // own case or it will display as 正常.
        String realStatus = "正常";
        // A String switch throws NullPointerException on a null value. Removing this check would
        // expose the switch to a missing status.
        if (!StringUtil.isEmpty(status)) {
            switch (status) {
                case "0":
                    realStatus = "制卡";
                    break;
                case "1":
                    realStatus = "发卡";
                    break;
                case "2":
                    realStatus = "冻结";
                    break;
                case "3":
                    realStatus = "写卡";
                    break;
                // Codes not listed above land here and keep the default label; for example, status
                // "4" returns 正常.
                default:
            }
        }
        return realStatus;
    }
}
