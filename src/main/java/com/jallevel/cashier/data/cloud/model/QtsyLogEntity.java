/*
 * Maps one log row to and from JSON with fastjson. Each upper-case field is written under its
 * upper-case key and, on input, is also accepted under the lower-case alternate name, so both key
 * styles fill the same field. All values, including STATUS and YXJ, stay strings; nothing here
 * parses or checks them.
 */
package com.jallevel.cashier.data.cloud.model;

import com.alibaba.fastjson.annotation.JSONField;

public class QtsyLogEntity {
    /**
     * For example, {"xh":"5"} and {"XH":"5"} both set XH to "5", while output always uses the key
     * XH.
     */
    @JSONField(alternateNames = {"xh"}, name = "XH")
    private String XH;    // 序号
    @JSONField(alternateNames = {"yxj"}, name = "YXJ")
    private String YXJ;    //优先级
    @JSONField(alternateNames = {"dtime"}, name = "DTIME")
    private String DTIME;    //   时间
    @JSONField(alternateNames = {"table_name"}, name = "TABLE_NAME")
    private String TABLE_NAME;    //表名
    @JSONField(alternateNames = {"primary_key"}, name = "PRIMARY_KEY")
    private String PRIMARY_KEY;    //主键
    /**
     * Because the status is a String, the error code must be compared as "-1" text, not as a
     * number.
     */
    @JSONField(alternateNames = {"status"}, name = "STATUS")
    private String STATUS;    //状态(-1：错误 0：待处理 1：已处理)
    @JSONField(alternateNames = {"mer_id"}, name = "MER_ID")
    private String MER_ID;    //商户号
    @JSONField(alternateNames = {"lsdh"}, name = "LSDH")
    private String LSDH;    //流水单号

    /**
     * msg has no annotation, so its JSON key comes from fastjson's default naming for the getMsg
     * and setMsg accessors, and it has no lower-case or upper-case alternate.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getXH() {
        return XH;
    }

    public void setXH(String XH) {
        this.XH = XH;
    }

    public String getYXJ() {
        return YXJ;
    }

    public void setYXJ(String YXJ) {
        this.YXJ = YXJ;
    }

    public String getDTIME() {
        return DTIME;
    }

    public void setDTIME(String DTIME) {
        this.DTIME = DTIME;
    }

    public String getTABLE_NAME() {
        return TABLE_NAME;
    }

    public void setTABLE_NAME(String TABLE_NAME) {
        this.TABLE_NAME = TABLE_NAME;
    }

    public String getPRIMARY_KEY() {
        return PRIMARY_KEY;
    }

    public void setPRIMARY_KEY(String PRIMARY_KEY) {
        this.PRIMARY_KEY = PRIMARY_KEY;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getMER_ID() {
        return MER_ID;
    }

    public void setMER_ID(String MER_ID) {
        this.MER_ID = MER_ID;
    }

    public String getLSDH() {
        return LSDH;
    }

    public void setLSDH(String LSDH) {
        this.LSDH = LSDH;
    }
}
