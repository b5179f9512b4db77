/*
 * One deposited goods line for a member, linking source order id_key and deposit number sav_key to
 * spbm, tm, spmc, ggxh, jldw, total quantity sl and quantity already deposited.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 会员寄存商品
 */
@Getter
@Setter
public class DepositGoods implements Serializable {

    private Integer xh;

    // 来源订单
    private String id_key;

    // 寄存单号
    private String sav_key;

    private String spbm;

    private String tm;

    private String spmc;

    private String ggxh;

    private String jldw;

    // 数量
    private double sl;

    // 已寄存数量
    private double inStockSL;
}
