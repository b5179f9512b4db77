/*
 * Member account for this payment channel, holding its user_id and the available balance.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 多点秒付会员
 */
@Getter
@Setter
public class SecMember implements Serializable {

    private String user_id;

    // 余额
    private double balance;
}
