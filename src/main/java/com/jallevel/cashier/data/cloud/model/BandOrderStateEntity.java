/*
 * Serializable status record for a scan-code payment order. Its only logic is getStateName, which
 * turns the state string into a Chinese label for either a payment or a refund, chosen by the
 * caller's flag.
 */
package com.jallevel.cashier.data.cloud.model;

import com.bribenex.library.basic.util.ObjectUtil;

import java.io.Serializable;

/**
 * 扫码支付订单状态查询实体
 */
public class BandOrderStateEntity implements Serializable {

    /**
     * 扫码支付渠道
     */
    private String channel;

    /**
     * 订单ID
     */
    private String order_id;


    /**
     * 状态
     * 1:支付成功,-1:支付失败,2:支付中
     */
    private String state;

    /**
     * 支付成功的付款方式
     */
    private String clfs;

    /**
     * 获取状态
     *
     * @param isRefund
     * @return
     */
    public String getStateName(boolean isRefund) {
        // state goes through ObjectUtil.getOrDefault with an empty-string default, so the switch
        // does not run on a null String, which would throw NullPointerException. For example,
        // state "2" with isRefund false gives the waiting-for-password label, while "3", null or
        // empty falls to the unknown-status label.
        switch (ObjectUtil.getOrDefault(state, "")) {
            case "-1":
                return isRefund ? "退款失败" : "支付失败";
            case "1":
                return isRefund ? "退款成功" : "支付成功";
            case "2":
                return isRefund ? "退款中" : "等待顾客输入密码中";
            default:
                return isRefund ? "未知退款状态" : "未知支付状态";
        }
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getClfs() {
        return clfs;
    }

    public void setClfs(String clfs) {
        this.clfs = clfs;
    }
}
