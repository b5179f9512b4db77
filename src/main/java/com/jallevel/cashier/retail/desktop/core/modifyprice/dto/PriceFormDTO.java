/*
 * Generic form holder that pairs any goods object with the sale and member prices kept as the
 * entered strings, so parsing and checking happen wherever the form is read.
 */
package com.jallevel.cashier.retail.desktop.core.modifyprice.dto;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 改价表单：商品及输入的售价、会员价（原样保存输入的文本）
 */
@Getter
@Setter
public class PriceFormDTO<T> implements Serializable {
    private T goodsInfo;
    private String salePrice;
    private String memberPrice;
}
