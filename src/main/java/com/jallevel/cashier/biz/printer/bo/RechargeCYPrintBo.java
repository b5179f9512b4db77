/*
 * Serializable set of values for a member recharge printout. Lombok adds a getter and setter for
 * every field, and isOpenCashBox is the only derived value.
 */
package com.jallevel.cashier.biz.printer.bo;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 会员余额充值打印（餐饮） 参数模型
 */
@Getter
@Setter
public class RechargeCYPrintBo implements Serializable {

    /* 会员，余额为充值后的余额 */
    private MemberEntity member;

    /* 充值前余额 */
    private String money;

    /* 充值金额（付款金额） */
    private String payMoney;

    /* 赠送金额 */
    private String giftMoney;

    /* 支付方式 */
    private PayMethod payMethod;

    /* 流水号 */
    private String LSH;

    /* 是否开启钱箱：现金（clfs 为 "0"）付款时开启 */
    public boolean isOpenCashBox() {
        // A null payMethod gives false, and calling equals on the constant keeps a null clfs from
        // throwing.
        return payMethod != null && PayDealMethod.Cash.equals(payMethod.getClfs());
    }
}
