package com.jallevel.cashier.data.pay.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 快手团购券查询结果
 */
@Getter
@Setter
public class KuaiShouCoupon implements Serializable {

    // 核销凭证
    private String verifyToken;
}
