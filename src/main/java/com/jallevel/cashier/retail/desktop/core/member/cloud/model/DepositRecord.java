/*
 * One goods line a member has deposited from a source order under a deposit number, with the code,
 * name, spec and unit of the goods, and the deposited and remaining quantities.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 寄存记录
 */
@Getter
@Setter
public class DepositRecord implements Serializable {
    private Integer xh;         //商品序号
    private String id_key;      //来源订单
    private String sav_key;     //寄存单号
    private String dtime;       //寄存时间
    private String spbm;
    private String tm;
    private String spmc;
    private String ggxh;
    private String jldw;
    private double sl;          //寄存数量
    private double inStockSL;   //剩余数量
}
