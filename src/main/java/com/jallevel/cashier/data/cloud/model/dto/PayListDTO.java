/*
 * Bean for one payment entry in a payment list; unlike the other DTOs here it does not implement
 * Serializable. Every field, including the amount je, is a String except the Integer og_zb_xh.
 * Getters and setters pass values through untouched, so formats, and which fields are filled,
 * depend on the payment method chosen by callers.
 */
package com.jallevel.cashier.data.cloud.model.dto;

public class PayListDTO {
    private String xh;//序号
    private String fkfs_id;
    private String fkfs_name;
    /**
     * Amount kept as text; any arithmetic requires parsing by the caller.
     */
    private String je;
    private String fkid;
    /**
     * Per their notes, netpaymode and banklx are only needed for one payment method; for other
     * methods they may stay null.
     */
    private String netpaymode;//当支付方式字段为银联时，需存此字段
    private String banklx;//当支付方式字段为银联时，需存此字段
    private String clfs;
    private String memo1;//url
    private String memo2;
    private String og_xh;//提交到微信支付的商品和支付信息
    private String og_id_key;//订单号
    /**
     * Boxed Integer, so null means unset rather than zero.
     */
    private Integer og_zb_xh;

    public String getFkfs_id() {
        return fkfs_id;
    }

    public void setFkfs_id(String fkfs_id) {
        this.fkfs_id = fkfs_id;
    }

    public String getFkfs_name() {
        return fkfs_name;
    }

    public void setFkfs_name(String fkfs_name) {
        this.fkfs_name = fkfs_name;
    }

    public String getJe() {
        return je;
    }

    public void setJe(String je) {
        this.je = je;
    }

    public String getFkid() {
        return fkid;
    }

    public void setFkid(String fkid) {
        this.fkid = fkid;
    }

    public String getNetpaymode() {
        return netpaymode;
    }

    public void setNetpaymode(String netpaymode) {
        this.netpaymode = netpaymode;
    }

    public String getBanklx() {
        return banklx;
    }

    public void setBanklx(String banklx) {
        this.banklx = banklx;
    }

    public String getClfs() {
        return clfs;
    }

    public void setClfs(String clfs) {
        this.clfs = clfs;
    }

    public String getMemo2() {
        return memo2;
    }

    public void setMemo2(String memo2) {
        this.memo2 = memo2;
    }

    public String getOg_xh() {
        return og_xh;
    }

    public void setOg_xh(String og_xh) {
        this.og_xh = og_xh;
    }

    public String getOg_id_key() {
        return og_id_key;
    }

    public void setOg_id_key(String og_id_key) {
        this.og_id_key = og_id_key;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getMemo1() {
        return memo1;
    }

    public void setMemo1(String memo1) {
        this.memo1 = memo1;
    }

    public Integer getOg_zb_xh() {
        return og_zb_xh;
    }

    public void setOg_zb_xh(Integer og_zb_xh) {
        this.og_zb_xh = og_zb_xh;
    }
}
