package com.jallevel.cashier.data.mq.model;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Description: 订单状态的通知MQ消息
 */
@Getter
@Setter
public class OrderStateNotify implements Serializable {

    /**
     * 主订单ID
     */
    private String mid;

    /**
     * 订单占用的餐台号
     */
    private List<String> czh_list;

    /**
     * 订单状态: 1 已结算 2 已取消
     */
    private int state;

    /**
     * 操作来源: 1 顾客 2 收银员
     */
    private int source;

    /**
     * 操作人
     */
    private String oper;
}
