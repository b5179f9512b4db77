package com.jallevel.cashier.data.pay.common.type;

/**
 * 业务类型
 */
public interface OrderBizType {
    /**
     * 0 商品销售订单
     */
    int GOODS_SALE = 0;
    /**
     * 1 会员充值订单
     */
    int MEMBER_RECHARGE = 1;
    /**
     * 2 发卡销售订单
     */
    int SALE_CARD = 2;


}
