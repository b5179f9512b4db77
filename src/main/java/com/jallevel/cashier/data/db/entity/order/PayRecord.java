/*
 * Holds one payment record as a serializable bean of String, Long and double fields with getters
 * and setters. Its one derived value, getCanRefundMoney, is computed from the amount je and the
 * text in memo1.
 */
package com.jallevel.cashier.data.db.entity.order;

import android.text.TextUtils;

import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * 付款记录
 */
@Description("付款记录")
public class PayRecord implements Serializable {
    //商户号
    private String mer_id;

    private String id_key;

    /**
     * xh and oxh are boxed Long, so unlike je they can be null when never set.
     */
    private Long xh;
    private String fkfs_id;

    private String fkfs_name;

    private String fkid;

    /**
     * Primitive, so an unset amount reads as 0.0 and is never null.
     */
    private double je;

    private String becancel;

    private String clfs;

    private String banklx;

    private String netpaymode;

    private String memo1;

    private String memo2;

    private Long oxh;

    private String uid;

    // 退款单号
    private String refundPayOrderNo;

    // 金额减去 memo1 中记录的数值，memo1 为空时取全额
    public double getCanRefundMoney() {
        // TextUtils.isEmpty is true for both a null and a zero-length memo1, and in either case je
        // is returned unchanged, e.g. je 50.0 gives 50.0. Because je is a primitive, the 0d
        // fallback of getOrDefault is never used.
        if (TextUtils.isEmpty(getMemo1())) {
            return ObjectUtil.getOrDefault(getJe(), 0d);
        }

        // Here memo1 is passed as a string alongside the double je, and the number that
        // MathUtil.subtract returns is converted back with doubleValue.
        return MathUtil.subtract(-1, getJe(), getMemo1()).doubleValue();
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }
    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public Long getXh() {
        return xh;
    }

    public void setXh(Long xh) {
        this.xh = xh;
    }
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

    public String getFkid() {
        return fkid;
    }

    public void setFkid(String fkid) {
        this.fkid = fkid;
    }

    public double getJe() {
        return je;
    }

    public void setJe(double je) {
        this.je = je;
    }

    public String getBecancel() {
        return becancel;
    }

    public void setBecancel(String becancel) {
        this.becancel = becancel;
    }

    public String getClfs() {
        return clfs;
    }

    public void setClfs(String clfs) {
        this.clfs = clfs;
    }

    public String getBanklx() {
        return banklx;
    }

    public void setBanklx(String banklx) {
        this.banklx = banklx;
    }

    public String getNetpaymode() {
        return netpaymode;
    }

    public void setNetpaymode(String netpaymode) {
        this.netpaymode = netpaymode;
    }

    public String getMemo1() {
        return memo1;
    }

    public void setMemo1(String memo1) {
        this.memo1 = memo1;
    }

    public String getMemo2() {
        return memo2;
    }

    public void setMemo2(String memo2) {
        this.memo2 = memo2;
    }

    public Long getOxh() {
        return oxh;
    }

    public void setOxh(Long oxh) {
        this.oxh = oxh;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRefundPayOrderNo() {
        return refundPayOrderNo;
    }

    public void setRefundPayOrderNo(String refundPayOrderNo) {
        this.refundPayOrderNo = refundPayOrderNo;
    }
}
