/*
 * Describes a coupon type parsed by fastjson, mapping snake-case JSON keys to camel-case fields
 * through @JSONField. It also has a giftNum with no annotation. Derived getters turn raw codes
 * into display values: getCouponLxName maps ljlxLx to a type label, and getStartDate and
 * getEndDate choose a pair of date fields according to planFjyxqx. isWx and isForeground each test
 * ljlxLx for one code. MemberAddCouponAdapter and MemberCustomAdapter display these derived
 * strings.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.model;

import com.alibaba.fastjson.annotation.JSONField;

public class CouponTypeEntity {

    @JSONField(name = "ljlx_id")
    private String ljlxId;
    @JSONField(name = "ljlx_name")
    private String ljlxName;
    @JSONField(name = "ljlx_lx")
    private String ljlxLx;
    @JSONField(name = "ljlx_mz")
    private String ljlxMz;
    @JSONField(name = "ljlx_sy")
    private String ljlxSy;
    @JSONField(name = "ljlx_bz")
    private String ljlxBz;
    @JSONField(name = "cwbm")
    private String cwbm;
    @JSONField(name = "lj_syje")
    private String ljSyje;
    @JSONField(name = "lj_syzs")
    private String ljSyzs;
    @JSONField(name = "plan_fjyxqx")
    private String planFjyxqx;
    @JSONField(name = "plan_date_acceptstart")
    private String planDateAcceptstart;
    @JSONField(name = "plan_date_acceptend")
    private String planDateAcceptend;
    @JSONField(name = "plan_xsts_state")
    private String planXstsState;
    @JSONField(name = "plan_xsts_end")
    private String planXstsEnd;
    @JSONField(name = "sftq")
    private String sftq;
    @JSONField(name = "fsk_lx")
    private String fskLx;
    private String giftNum;

    public String getLjlxId() {
        return ljlxId;
    }

    public void setLjlxId(String ljlxId) {
        this.ljlxId = ljlxId;
    }

    public String getLjlxName() {
        return ljlxName;
    }

    public void setLjlxName(String ljlxName) {
        this.ljlxName = ljlxName;
    }

    public String getLjlxLx() {
        return ljlxLx;
    }

    public void setLjlxLx(String ljlxLx) {
        this.ljlxLx = ljlxLx;
    }

    public String getLjlxMz() {
        return ljlxMz;
    }

    public void setLjlxMz(String ljlxMz) {
        this.ljlxMz = ljlxMz;
    }

    public String getLjlxSy() {
        return ljlxSy;
    }

    public void setLjlxSy(String ljlxSy) {
        this.ljlxSy = ljlxSy;
    }

    public String getLjlxBz() {
        return ljlxBz;
    }

    public void setLjlxBz(String ljlxBz) {
        this.ljlxBz = ljlxBz;
    }

    public String getCwbm() {
        return cwbm;
    }

    public void setCwbm(String cwbm) {
        this.cwbm = cwbm;
    }

    public String getLjSyje() {
        return ljSyje;
    }

    public void setLjSyje(String ljSyje) {
        this.ljSyje = ljSyje;
    }

    public String getLjSyzs() {
        return ljSyzs;
    }

    public void setLjSyzs(String ljSyzs) {
        this.ljSyzs = ljSyzs;
    }

    public String getPlanFjyxqx() {
        return planFjyxqx;
    }

    public void setPlanFjyxqx(String planFjyxqx) {
        this.planFjyxqx = planFjyxqx;
    }

    public String getPlanDateAcceptstart() {
        return planDateAcceptstart;
    }

    public void setPlanDateAcceptstart(String planDateAcceptstart) {
        this.planDateAcceptstart = planDateAcceptstart;
    }

    public String getPlanDateAcceptend() {
        return planDateAcceptend;
    }

    public void setPlanDateAcceptend(String planDateAcceptend) {
        this.planDateAcceptend = planDateAcceptend;
    }

    public String getPlanXstsState() {
        return planXstsState;
    }

    public void setPlanXstsState(String planXstsState) {
        this.planXstsState = planXstsState;
    }

    public String getPlanXstsEnd() {
        return planXstsEnd;
    }

    public void setPlanXstsEnd(String planXstsEnd) {
        this.planXstsEnd = planXstsEnd;
    }

    public String getSftq() {
        return sftq;
    }

    public void setSftq(String sftq) {
        this.sftq = sftq;
    }

    public String getFskLx() {
        return fskLx;
    }

    public void setFskLx(String fskLx) {
        this.fskLx = fskLx;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    /**
     * A null code returns an empty string, while any code outside "0" to "5" returns "--", so the
     * two cases display differently. For example, "3" returns the label from its case and "7"
     * falls through to "--".
     */
    public String getCouponLxName(){
        if (ljlxLx == null){
            return "";
        }
        // A switch on a String compares with equals, so values such as "03" or " 3" match no case
        // and give "--".
        switch (ljlxLx){
            case "0"://	前台券
                return "前台券";
            case "1"://	后台劵
                return "后台劵";
            case "2"://微信劵
                return "微信劵";
            case "3"://	附属卡
                return "附属卡";
            case "4"://	抖音券
                return "抖音券";
            case "5"://	美团券
                return "美团券";
            default:
                break;
        }
        return "--";
    }

    /**
     * planFjyxqx picks the source. "1" returns planDateAcceptstart, "2" returns planXstsState, and
     * null or any other value returns "--". If the chosen field is itself null, that null is
     * returned unchanged.
     */
    public String getStartDate(){
        if (planFjyxqx == null){
            return "--";
        }
        if ("1".equals(planFjyxqx)){
           return getPlanDateAcceptstart();
        }else if("2".equals(planFjyxqx)){
            return getPlanXstsState();
        }
        return "--";
    }

    /**
     * Mirrors getStartDate with the end fields, so a row's start and end always come from the same
     * pair. For example, "2" yields planXstsState and planXstsEnd.
     */
    public String getEndDate(){
        if (planFjyxqx == null){
            return "--";
        }
        if ("1".equals(planFjyxqx)){
            return getPlanDateAcceptend();
        }else if("2".equals(planFjyxqx)){
            return getPlanXstsEnd();
        }
        return "--";
    }

    /**
     * True only when ljlxLx is "2", the code getCouponLxName labels 微信劵. A null code gives false.
     */
    public boolean isWx(){
        return "2".equals(ljlxLx);
    }

    /**
     * True only when ljlxLx is "0", the code getCouponLxName labels 前台券. A null code gives false.
     */
    public boolean isForeground(){
        return "0".equals(ljlxLx);
    }
}
