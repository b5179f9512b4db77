/*
 * Holds one sale order in memory as plain fields with getters and setters, together with its line
 * items in goodsDetails as NotConfirmGoods objects. Nothing here validates or derives values; each
 * setter stores its argument unchanged. It implements Serializable so whole orders, including the
 * item list, can go through Java serialization. zbid and mer_id share their names with columns of
 * the NotConfirmGoods table described by NotConfirmGoods_.
 */
package com.jallevel.cashier.data.db.entity.order;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;
import java.util.List;

/**
 * <b>@Description :未确认销售订单<br>
 */

@Description("未确认销售订单")
public class NotConfirmSale implements Serializable {

    /**
     * An int field, so a new object starts with bs at 0 until setBs is called.
     */
    private int bs;
    private String id_key;
    private String mer_id;
    private String zbid;
    private String openid;
    private String lsdh;
    private String lsh;
    private String syjh;
    private String syyh;
    private String yyy;
    private String xsdh;
    /**
     * Primitive doubles cannot hold null; an amount that is never set reads back as 0.0 rather
     * than as missing.
     */
    private double hscbje;
    private double zbje;
    private double bcfl;
    private double bcjf;
    private double xjys;
    private double ssje;
    private double ysje;
    private double sl;
    /**
     * The time is kept as a String and is never parsed in this class, so its format is whatever
     * the caller stores.
     */
    private String dtime;
    private String bc;
    private String hykh;
    /**
     * Null until setGoodsDetails is called; callers reading items must handle the null case.
     */
    private List<NotConfirmGoods> goodsDetails;

    /**
     * Defaults to 0, and setUpload accepts any int with no range check.
     */
    private int upload;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this order.
     */
    public List<NotConfirmGoods> getGoodsDetails() {
        return goodsDetails;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list show up here
     * too.
     */
    public void setGoodsDetails(List<NotConfirmGoods> goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public int getUpload() {
        return upload;
    }

    public void setUpload(int upload) {
        this.upload = upload;
    }

    /**
     * zbid is also the first column of the NotConfirmGoods_ composite key.
     */
    public String getZbid() {
        return zbid;
    }

    public void setZbid(String zbid) {
        this.zbid = zbid;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getDtime() {
        return dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime;
    }

    public String getSyjh() {
        return syjh;
    }

    public void setSyjh(String syjh) {
        this.syjh = syjh;
    }

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public String getSyyh() {
        return syyh;
    }

    public void setSyyh(String syyh) {
        this.syyh = syyh;
    }

    public String getLsdh() {
        return lsdh;
    }

    public void setLsdh(String lsdh) {
        this.lsdh = lsdh;
    }

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public String getYyy() {
        return yyy;
    }

    public void setYyy(String yyy) {
        this.yyy = yyy;
    }

    public String getHykh() {
        return hykh;
    }

    public void setHykh(String hykh) {
        this.hykh = hykh;
    }

    public double getXjys() {
        return xjys;
    }

    public void setXjys(double xjys) {
        this.xjys = xjys;
    }

    public double getZbje() {
        return zbje;
    }

    public void setZbje(double zbje) {
        this.zbje = zbje;
    }

    public int getBs() {
        return bs;
    }

    public void setBs(int bs) {
        this.bs = bs;
    }

    public double getSl() {
        return sl;
    }

    public void setSl(double sl) {
        this.sl = sl;
    }

    public double getYsje() {
        return ysje;
    }

    public void setYsje(double ysje) {
        this.ysje = ysje;
    }

    public double getSsje() {
        return ssje;
    }

    public void setSsje(double ssje) {
        this.ssje = ssje;
    }

    public String getXsdh() {
        return xsdh;
    }

    public void setXsdh(String xsdh) {
        this.xsdh = xsdh;
    }

    public double getBcjf() {
        return bcjf;
    }

    public void setBcjf(double bcjf) {
        this.bcjf = bcjf;
    }

    public double getBcfl() {
        return bcfl;
    }

    public void setBcfl(double bcfl) {
        this.bcfl = bcfl;
    }

    public double getHscbje() {
        return hscbje;
    }

    public void setHscbje(double hscbje) {
        this.hscbje = hscbje;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

}
