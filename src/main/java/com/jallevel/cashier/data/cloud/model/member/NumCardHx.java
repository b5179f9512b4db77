/*
 * Result of redeeming one count card item: card number, item code and name, the count used this
 * time, and the remaining paid and gift counts.
 */
package com.jallevel.cashier.data.cloud.model.member;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 次卡核销结果
 */
@Getter
@Setter
public class NumCardHx implements Serializable {

    // 次卡编号
    private String sCardNo;

    private String itemNo;

    private String itemName;

    // 本次核销次数
    private double curUseCount;

    // 剩余次数
    private double itemRemainTime;

    // 剩余赠送次数
    private double itemGiveRemainTime;

    /**
     * Hand-written accessors keep the getsCardNo and setsCardNo names for the sCardNo field.
     */
    public String getsCardNo() {
        return sCardNo;
    }

    public void setsCardNo(String sCardNo) {
        this.sCardNo = sCardNo;
    }
}
