/*
 * Holds one catering order as a Serializable bean: plain accessors for its fields, its list of
 * KitchenGoods lines, and a nested BuyerUser built from a JSON string. Derived values are computed
 * lazily and cached in fields: getBuyerUserInfo parses buyerUser once, and getOrderTime and
 * getTakeTime format dtime and qcdtime once. The setters for buyerUser, dtime and qcdtime leave
 * these caches untouched, so after the first read a change shows only when the matching cache
 * field is reset through its own setter.
 */
package com.jallevel.cashier.data.db.entity.catering;

import android.text.TextUtils;

import com.jallevel.cashier.data.config.MType;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 餐饮订单
 */
@Description("餐饮订单")
public class KitchenOrder implements Serializable {
    private String mer_id;
    private String id_key;
    private String mid;
    private int type;
    private String czh;
    private String czname;
    private String bz;
    private String nts1;
    private String source;
    private String qch;
    private Date qcdtime;
    private String buyerUser;
    private String lsdh;
    private String ord_bz;
    private Date dtime;
    private String psfs;//配送方式
    private String psfs_desc;//配送方式描述

    /**
     * Display cache for getOrderTime: null means not yet computed, and an empty string means dtime
     * was null at the first read.
     */
    private String orderTime;
    private String takeTime;
    private Date pcdtime;

    /**
     * Cache for getBuyerUserInfo, filled from the buyerUser JSON on its first call.
     */
    private BuyerUser buyerUserInfo;

    private List<KitchenGoods> goodsDetails;

    private boolean is_transfer;

    /**
     * 是否是外卖单
     * @return true 是外卖 false 否
     */
    public boolean isTakeout() {
        // The constant is on the left, so a null psfs gives false instead of throwing; only the
        // DELIVERY and SHELF_TAKE methods count as takeout.
        return MType.DeliveryMethod.DELIVERY.equals(psfs) || MType.DeliveryMethod.SHELF_TAKE.equals(psfs);
    }

    public BuyerUser getBuyerUserInfo() {
        // A null or empty JSON string returns null before the cache is read, even if
        // setBuyerUserInfo stored an object.
        if (TextUtils.isEmpty(buyerUser)) return null;
        if (buyerUserInfo == null) {
            // Parsed only while the cache is null, so if the parse yields null the next call
            // parses again.
            buyerUserInfo = JsonConverter.toObject(buyerUser, BuyerUser.class);
        }
        return buyerUserInfo;
    }

    public String getOrderTime() {
        // Any cached value, including an empty string or one stored through setOrderTime, is
        // returned as it is.
        if (orderTime != null) return orderTime;
        if (getDtime() == null){
            orderTime = "";
        } else{
            // Two-digit month and day, then 24-hour time with seconds, with no year.
            orderTime = DateUtils.formatDate("MM-dd HH:mm:ss", getDtime());
        }
        return orderTime;
    }

    public String getTakeTime() {
        // Same caching rule as getOrderTime, applied to qcdtime.
        if (takeTime != null) return takeTime;
        if (getQcdtime() == null) {
            takeTime = "";
        } else {
            takeTime = DateUtils.formatDate("MM-dd HH:mm:ss", getQcdtime());
        }
        return takeTime;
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

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCzh() {
        return czh;
    }

    public void setCzh(String czh) {
        this.czh = czh;
    }

    public String getCzname() {
        return czname;
    }

    public void setCzname(String czname) {
        this.czname = czname;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getNts1() {
        return nts1;
    }

    public void setNts1(String nts1) {
        this.nts1 = nts1;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getQch() {
        return qch;
    }

    public void setQch(String qch) {
        this.qch = qch;
    }

    public Date getQcdtime() {
        return qcdtime;
    }

    public void setQcdtime(Date qcdtime) {
        this.qcdtime = qcdtime;
    }

    public String getBuyerUser() {
        return buyerUser;
    }

    public void setBuyerUser(String buyerUser) {
        this.buyerUser = buyerUser;
    }

    public String getLsdh() {
        return lsdh;
    }

    public void setLsdh(String lsdh) {
        this.lsdh = lsdh;
    }

    public String getOrd_bz() {
        return ord_bz;
    }

    public void setOrd_bz(String ord_bz) {
        this.ord_bz = ord_bz;
    }

    public Date getDtime() {
        return dtime;
    }

    public void setDtime(Date dtime) {
        this.dtime = dtime;
    }

    public String getPsfs() {
        return psfs;
    }

    public void setPsfs(String psfs) {
        this.psfs = psfs;
    }

    public String getPsfs_desc() {
        return psfs_desc;
    }

    public void setPsfs_desc(String psfs_desc) {
        this.psfs_desc = psfs_desc;
    }

    public boolean isIs_transfer() {
        return is_transfer;
    }

    public void setIs_transfer(boolean is_transfer) {
        this.is_transfer = is_transfer;
    }

    /**
     * Replaces the cached display string; passing null makes the next getOrderTime call format
     * dtime again.
     */
    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * Passing null makes the next getTakeTime call format qcdtime again.
     */
    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public List<KitchenGoods> getGoodsDetails() {
        return goodsDetails;
    }

    public void setGoodsDetails(List<KitchenGoods> goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public Date getPcdtime() {
        return pcdtime;
    }

    public void setPcdtime(Date pcdtime) {
        this.pcdtime = pcdtime;
    }

    /**
     * Stores the cache directly; getBuyerUserInfo returns it only while buyerUser is non-empty.
     */
    public void setBuyerUserInfo(BuyerUser buyerUserInfo) {
        this.buyerUserInfo = buyerUserInfo;
    }

    /**
     * Filled by JsonConverter from the buyerUser string; it is Serializable like the outer class,
     * so a KitchenOrder holding a cached instance can still be serialized.
     */
    public static class BuyerUser implements Serializable{
        private String djh;
        private String shr;
        private String shdz;
        private String lxdh;

        public String getDjh() {
            return djh;
        }

        public void setDjh(String djh) {
            this.djh = djh;
        }

        public String getShr() {
            return shr;
        }

        public void setShr(String shr) {
            this.shr = shr;
        }

        public String getShdz() {
            return shdz;
        }

        public void setShdz(String shdz) {
            this.shdz = shdz;
        }

        public String getLxdh() {
            return lxdh;
        }

        public void setLxdh(String lxdh) {
            this.lxdh = lxdh;
        }
    }
}
