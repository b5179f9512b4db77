/*
 * Holds the serializable result of a finished payment or refund. Pay.savePayResult builds it from
 * the channel result and the chosen pay method, then passes it to onPaySuccess. money keeps the
 * sign the channel reported, and isRefund gives the direction, unlike the signed je of the stored
 * record. The card records, share list, change, swipe-zero money, extra and force-success flag are
 * not set by the constructor. They stay null, zero or false until a setter runs.
 */
package com.jallevel.cashier.data.pay.common;

import com.jallevel.cashier.data.cloud.model.TicketShareEntity;
import com.jallevel.cashier.data.dto.CardRecordDTO;

import java.io.Serializable;
import java.util.List;

public class PayInfo implements Serializable {

    private boolean isForcePaySuccess = false;
    //订单编号
    private String orderNo;
    //交易单号
    private String tradeNo;

    //凭证号
    private String voucherNo;
    //处理方式
    private String dealMethod;

    //支付方式id
    private String payMethodId;
    //支付方式名称
    private String payMethodName;
    //支付金额
    private double money;
    //是否退款
    private boolean isRefund;
    //支付数据json
    private String payJson;

    private List<CardRecordDTO> cardRecordList;

    private List<TicketShareEntity> shareList;

    //找零金额
    private double changeMoney;

    //抹零金额
    private double swipeZeroMoney;

    //扩展数据
    private Extra extra;

    /**
     * dealMethod, payMethodId and payMethodName come from the resolved pay method. When nothing
     * matched, they are the "", "" and "未知" placeholder.
     */
    public PayInfo(String orderNo, String tradeNo, String voucherNo, String dealMethod, String payMethodId,
                   String payMethodName, double money, boolean isRefund, String payJson) {
        this.orderNo = orderNo;
        this.tradeNo = tradeNo;
        this.voucherNo = voucherNo;
        this.dealMethod = dealMethod;
        this.payMethodId = payMethodId;
        this.payMethodName = payMethodName;
        this.money = money;
        this.isRefund = isRefund;
        this.payJson = payJson;
    }

    /**
     * 是否是目标扩展类型
     */
    public boolean isExtraType(int extraType) {
        if (extra == null) {
            return false;
        }
        return extra.getType() == extraType;
    }

    public boolean isForcePaySuccess() {
        return isForcePaySuccess;
    }

    public void setForcePaySuccess(boolean forcePaySuccess) {
        isForcePaySuccess = forcePaySuccess;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getDealMethod() {
        return dealMethod;
    }

    public void setDealMethod(String dealMethod) {
        this.dealMethod = dealMethod;
    }

    public String getPayMethodId() {
        return payMethodId;
    }

    public void setPayMethodId(String payMethodId) {
        this.payMethodId = payMethodId;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public boolean isRefund() {
        return isRefund;
    }

    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    public List<CardRecordDTO> getCardRecordList() {
        return cardRecordList;
    }

    public void setCardRecordList(List<CardRecordDTO> cardRecordList) {
        this.cardRecordList = cardRecordList;
    }

    public List<TicketShareEntity> getShareList() {
        return shareList;
    }

    public void setShareList(List<TicketShareEntity> shareList) {
        this.shareList = shareList;
    }

    public double getChangeMoney() {
        return changeMoney;
    }

    public void setChangeMoney(double changeMoney) {
        this.changeMoney = changeMoney;
    }

    public double getSwipeZeroMoney() {
        return swipeZeroMoney;
    }

    public void setSwipeZeroMoney(double swipeZeroMoney) {
        this.swipeZeroMoney = swipeZeroMoney;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public String getPayJson() {
        return payJson;
    }

    public void setPayJson(String payJson) {
        this.payJson = payJson;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    /**
     * Pairs an ExtraType code with an untyped payload, so readers must cast data according to
     * type. Java serialization of the enclosing PayInfo fails with NotSerializableException if
     * data is not Serializable.
     */
    public static class Extra implements Serializable {
        private int type;//扩展类型，参考 ExtraType

        private Object data;

        public Extra(int type, Object data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        /**
         * Plain int codes for Extra.type. Neither the constructor nor setType checks them, so any
         * int is accepted.
         */
        public interface ExtraType {
            int Crm_Coupon_Pay = 1;
            int Coupon_Pay = 2;
            int Coupon_Refund = 3;
        }
    }
}
