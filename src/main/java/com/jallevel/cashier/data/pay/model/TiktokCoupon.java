package com.jallevel.cashier.data.pay.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 抖音团购券查询结果
 */
@Getter
@Setter
public class TiktokCoupon implements Serializable {

    // 核销凭证
    private String verifyToken;
}
