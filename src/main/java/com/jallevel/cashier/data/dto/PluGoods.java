/*
 * Goods record sent to a barcode scale. Every field is a string, and the field names match the
 * aliases of the query that fills it.
 */
package com.jallevel.cashier.data.dto;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 下发到条码秤的商品, 字段名与 GoodsDao.getBarcodeScaleGoods 查询的别名一致
 */
@Getter
@Setter
public class PluGoods implements Serializable {

    private String goodsCode;

    private String goodsName;

    private String barcode;

    private String salePrice;

    private String promotionPrice;

    // 计价方式 0/1
    private String priceMethod;
}
