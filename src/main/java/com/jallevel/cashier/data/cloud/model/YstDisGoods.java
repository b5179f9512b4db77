/*
 * One goods line sent with a payment on this channel; id, name, price, quantity and fee are all
 * carried as strings.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 银商通支付商品明细
 */
@Getter
@Setter
public class YstDisGoods implements Serializable {

    private String goodsId;

    private String goodsName;

    private String price;

    private String quantity;

    private String goodsFee;
}
