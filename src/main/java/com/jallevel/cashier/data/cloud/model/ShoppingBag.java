/*
 * Shopping bag goods row from bmzx_auto_bag, holding spbm, spmc and the double sj.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 购物袋(bmzx_auto_bag)
 */
@Getter
@Setter
public class ShoppingBag implements Serializable {

    private String spbm;

    private String spmc;

    private double sj;
}
