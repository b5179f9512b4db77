package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 一卡通卡信息
 */
@Getter
@Setter
public class YiCardTong implements Serializable {

    // 卡号
    private String card;

    // 余额
    private double money;

    // 折扣, 小于等于0视为不打折
    private double discount;
}
