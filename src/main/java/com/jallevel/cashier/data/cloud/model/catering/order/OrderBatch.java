/*
 * Holds one batch of a sub-order: who placed it, from which device, its source and type, and its
 * goods as SaleGoods records. getConvertGoodsList turns those records into ShoppingGoods through
 * JsonConverter on first use and caches the result. The JSONField annotation keeps that cache out
 * of fastjson output. After the first conversion the cache is not rebuilt, so a later
 * setGoodsDetails is not reflected in getConvertGoodsList.
 */
package com.jallevel.cashier.data.cloud.model.catering.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.db.entity.order.SaleGoods;
import com.bribenex.library.http.converter.JsonConverter;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 子订单可多个 (B_M_TABLE_LOTORDER)
 */
public class OrderBatch implements Serializable {

    private String MER_ID;       //商户ID
    private String ID_KEY;       //子订单编码
    private String RAN_ID;       //内部订单号
    private Date DTIME;         //日期
    /**
     * Quantity is kept as text, so callers must parse it before arithmetic.
     */
    private String SL;          //数量
    private String BZ;          //备注
    /**
     * An unset value stays 0, which is not one of the listed sources.
     */
    private int SOURCE;         //批次数据来源 1:910 2:第三方管家
    private String XDRMC;  // 下单人名字
    private String XDRID; // 下单人ID
    private String XDDEV; // 下单设备号
    /**
     * Likewise 0 until set, which is outside the listed types.
     */
    private int BATCH_TYPE; // batch_type 1.特殊赠送 2.扫码点餐 3.贺卡点单 4.智能点单 5.正常点单
    /**
     * Source for getConvertGoodsList; null until set.
     */
    private List<SaleGoods> goodsDetails;
    @JSONField(serialize = false)
    private List<ShoppingGoods> convertGoodsList;
    private String yydh; // yydh 预约单号，如果为空则不是预约单
    private String CZH;

    public List<ShoppingGoods> getConvertGoodsList() {
        // If goodsDetails is null, nothing is cached and null is returned, so a later call retries
        // once goodsDetails is set.
        if (convertGoodsList == null && goodsDetails != null) {
            convertGoodsList = JsonConverter.toObjectList(goodsDetails, ShoppingGoods.class);
        }
        return convertGoodsList;
    }

    public String getYydh() {
        return yydh;
    }

    public void setYydh(String yydh) {
        this.yydh = yydh;
    }

    public String getMER_ID() {
        return MER_ID;
    }

    public void setMER_ID(String MER_ID) {
        this.MER_ID = MER_ID;
    }

    public String getID_KEY() {
        return ID_KEY;
    }

    public void setID_KEY(String ID_KEY) {
        this.ID_KEY = ID_KEY;
    }

    public String getRAN_ID() {
        return RAN_ID;
    }

    public void setRAN_ID(String RAN_ID) {
        this.RAN_ID = RAN_ID;
    }

    public Date getDTIME() {
        return DTIME;
    }

    public void setDTIME(Date DTIME) {
        this.DTIME = DTIME;
    }

    public String getSL() {
        return SL;
    }

    public void setSL(String SL) {
        this.SL = SL;
    }

    public String getBZ() {
        return BZ;
    }

    public void setBZ(String BZ) {
        this.BZ = BZ;
    }

    public int getSOURCE() {
        return SOURCE;
    }

    public void setSOURCE(int SOURCE) {
        this.SOURCE = SOURCE;
    }

    public String getXDRMC() {
        return XDRMC;
    }

    public void setXDRMC(String XDRMC) {
        this.XDRMC = XDRMC;
    }

    public String getXDRID() {
        return XDRID;
    }

    public void setXDRID(String XDRID) {
        this.XDRID = XDRID;
    }

    public String getXDDEV() {
        return XDDEV;
    }

    public void setXDDEV(String XDDEV) {
        this.XDDEV = XDDEV;
    }

    public int getBATCH_TYPE() {
        return BATCH_TYPE;
    }

    public void setBATCH_TYPE(int BATCH_TYPE) {
        this.BATCH_TYPE = BATCH_TYPE;
    }

    public List<SaleGoods> getGoodsDetails() {
        return goodsDetails;
    }

    /**
     * Does not clear convertGoodsList, so set the goods before the first getConvertGoodsList call.
     */
    public void setGoodsDetails(List<SaleGoods> goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public String getCZH() {
        return CZH;
    }

    public void setCZH(String CZH) {
        this.CZH = CZH;
    }
}
