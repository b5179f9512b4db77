/*
 * One pickup of deposited goods: the pickup number and time, the item name, the quantity taken and
 * the quantity remaining.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 取货记录
 */
@Getter
@Setter
public class TakeGoodsRecord implements Serializable {
    private String mov_key;     //取货单号
    private String dtime;       //取货时间
    private String spmc;
    private double sl;          //取货数量
    private double inStockSL;   //剩余数量
}
