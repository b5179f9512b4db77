package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 纸质券(结算赠券)
 */
@Getter
@Setter
public class PaperCoupon implements Serializable {

    // 券号
    private String id;

    // 券类型名称
    private String ljlxName;

    // 券说明
    private String ljlxBz;

    // 券面额
    private double flje;

    // 开始日期
    private String ksrq;

    // 结束日期
    private String jsrq;
}
