/*
 * Holds the fields sent to change a member's profile, every one of them a String, plus an optional
 * SmsVerReq carrying a phone and a code. MemberUserPresenter.updateMember checks smsVer only when
 * it is non-null, requiring a non-empty phone and a non-empty code, and then posts this whole
 * object as the request body. The bean applies no defaults and no format checks, so date layouts
 * such as yyyy-MM-dd for birthday are the caller's responsibility.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.model.req;

import java.io.Serializable;

/**
 * 会员信息修改
 */
public class MemberEditReq implements Serializable {
    /**
     * 会员卡号
     */
    private String hykh;
    /**
     * 姓名	string
     */
    private String xm;
    /**
     * 性别：	int  0女  1男	string
     */
    private String xb;
    /**
     * 身份证号：	string
     */
    private String sfzh;
    /**
     *  联系电话：	 string
     */
    private String lxdh;
    /**
     * 联系地址: 	string
     */
    private String lxdz;
    /**
     * 生日  yyyy-MM-dd   	string		最长3-13个字符
     */
    private String birthday;
    /**
     * 有效期天数       -1 固定年数 9999无限期      int
     */
    private String yxrq;
    /**
     * 卡固定年 yyyyMMdd	Date			开始时间
     */
    private String yxdtime;
    /**
     * 卡到期 yyyyMMdd	Date			到期时间
     */
    private String kdj;
    /**
     * 微信openId	string
     */
    private String app_openid;

    //维护人
    private String xgr;

    /**
     * 验证码信息
     */
    private SmsVerReq smsVer;

    /**
     * A null smsVer means updateMember skips its phone and code checks and posts the edit without
     * verification.
     */
    public SmsVerReq getSmsVer() {
        return smsVer;
    }

    public void setSmsVer(SmsVerReq smsVer) {
        this.smsVer = smsVer;
    }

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

    public String getXb() {
        return xb;
    }

    /**
     * The field comment lists 0 and 1, but the setter stores any string as given.
     */
    public void setXb(String xb) {
        this.xb = xb;
    }

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getYxrq() {
        return yxrq;
    }

    /**
     * Takes the day count as a String even though the field comment says int, so the -1 and 9999
     * cases must be set as the text "-1" and "9999".
     */
    public void setYxrq(String yxrq) {
        this.yxrq = yxrq;
    }

    public String getYxdtime() {
        return yxdtime;
    }

    public void setYxdtime(String yxdtime) {
        this.yxdtime = yxdtime;
    }

    public String getKdj() {
        return kdj;
    }

    public void setKdj(String kdj) {
        this.kdj = kdj;
    }

    public String getApp_openid() {
        return app_openid;
    }

    public void setApp_openid(String app_openid) {
        this.app_openid = app_openid;
    }

    public String getXgr() {
        return xgr;
    }

    public void setXgr(String xgr) {
        this.xgr = xgr;
    }
}
