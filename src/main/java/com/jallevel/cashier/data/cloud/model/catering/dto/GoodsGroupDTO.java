/*
 * Immutable header for one batch of order goods, grouping lines placed together by order time,
 * operator, numeric source and remark, all fixed in the constructor.
 */
package com.jallevel.cashier.data.cloud.model.catering.dto;

import java.io.Serializable;

import lombok.Getter;

/**
 * 订单商品按下单批次分组时的组头
 */
@Getter
public class GoodsGroupDTO implements Serializable {

    // 下单时间
    private final String time;

    // 下单人
    private final String oper;

    // 下单来源
    private final int source;

    // 备注
    private final String bz;

    public GoodsGroupDTO(String time, String oper, int source, String bz) {
        this.time = time;
        this.oper = oper;
        this.source = source;
        this.bz = bz;
    }
}
