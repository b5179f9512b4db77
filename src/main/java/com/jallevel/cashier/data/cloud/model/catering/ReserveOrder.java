/*
 * Holds one reservation record as a serializable bean, with ints for status, yldtime and jcrs, a
 * Date for yysj and Strings for the rest. Fields are declared in groups between the accessors.
 * Each field has exactly one getter and one setter, and none of them computes or checks anything.
 */
package com.jallevel.cashier.data.cloud.model.catering;

import java.io.Serializable;
import java.util.Date;

public class ReserveOrder implements Serializable {
    private String czh;
    /**
     * status and yldtime are primitive ints that default to 0, so a missing value reads as 0.
     */
    private int status;
    private String yydh;
    private int yldtime;

    public int getYldtime() {
        return yldtime;
    }

    public void setYldtime(int yldtime) {
        this.yldtime = yldtime;
    }

    public String getYydh() {
        return yydh;
    }

    public void setYydh(String yydh) {
        this.yydh = yydh;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCzh() {
        return czh;
    }

    public void setCzh(String czh) {
        this.czh = czh;
    }

    private String gkmc;
    private String gksjh;
    private String lsdh;

    public String getGkmc() {
        return gkmc;
    }

    public void setGkmc(String gkmc) {
        this.gkmc = gkmc;
    }

    public String getGksjh() {
        return gksjh;
    }

    public void setGksjh(String gksjh) {
        this.gksjh = gksjh;
    }

    public String getLsdh() {
        return lsdh;
    }

    public void setLsdh(String lsdh) {
        this.lsdh = lsdh;
    }

    private int jcrs;
    /**
     * yysj is a mutable Date held by reference, so changing the object passed to setYysj or
     * returned by getYysj changes this record too. qxdtime is a String, unlike yysj, and needs
     * parsing before any time arithmetic.
     */
    private Date yysj;
    private String qxdtime;
    private String cytype;
    private String bz;

    public int getJcrs() {
        return jcrs;
    }

    public void setJcrs(int jcrs) {
        this.jcrs = jcrs;
    }

    public Date getYysj() {
        return yysj;
    }

    public void setYysj(Date yysj) {
        this.yysj = yysj;
    }

    public String getQxdtime() {
        return qxdtime;
    }

    public void setQxdtime(String qxdtime) {
        this.qxdtime = qxdtime;
    }

    public String getCytype() {
        return cytype;
    }

    public void setCytype(String cytype) {
        this.cytype = cytype;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    /**
     * Spelled merId here but MER_ID in TableInfo and TableRegion, so the two do not share a bean
     * property name.
     */
    private String merId;

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }
}
