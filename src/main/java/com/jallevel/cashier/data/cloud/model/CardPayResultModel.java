/*
 * Serializable result of a card payment. bczfje and dqje are primitive doubles here, unlike the
 * string amounts in DgCardPayEntity, so an amount that was never set reads as 0.0 and looks the
 * same as a real zero.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;
import java.util.List;

/**
 * 刷卡支付返回结果实体
 */
public class CardPayResultModel implements Serializable {

    /**
     * 本次支付金额
     */
    private double bczfje;

    /**
     * 订单编号
     */
    private String billno;

    /**
     * 更新后的当前金额
     */
    private double dqje;

    /**
     * 会员卡号
     */
    private String hykh;

    /**
     * 是否是分享的订单
     * */
    private boolean isShare;

    /**
     * Null until set; the stored list is returned directly, not a copy.
     */
    private List<DisGoods> disGoods;

    public double getBczfje() {
        return bczfje;
    }

    public void setBczfje(double bczfje) {
        this.bczfje = bczfje;
    }

    public double getDqje() {
        return dqje;
    }

    public void setDqje(double dqje) {
        this.dqje = dqje;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getHykh() {
        return hykh;
    }

    public void setHykh(String hykh) {
        this.hykh = hykh;
    }

    /**
     * The accessors drop the is prefix from the field name, and by the JavaBeans naming pattern,
     * bean tools map them to a property called share.
     */
    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public List<DisGoods> getDisGoods() {
        return disGoods;
    }

    public void setDisGoods(List<DisGoods> disGoods) {
        this.disGoods = disGoods;
    }
}
