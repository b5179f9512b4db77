/*
 * Per-goods member discount: spbm names the goods, and discount is a multiplier such as 0.85.
 */
package com.jallevel.cashier.data.cloud.model.member;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 会员商品尊享折扣
 */
@Getter
@Setter
public class MemberDisGoods implements Serializable {

    private String spbm;

    // 折扣, 如 0.85
    private double discount;
}
