package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 工行收银SDK支付应答
 */
@Getter
@Setter
public class ICBCPayModel implements Serializable {

    // 应答码, 00 成功
    private String rspCode;

    // 应答描述
    private String rspMsg;

    // 支付渠道 3微信 4支付宝
    private String channel;

    // 交易日期 yyyyMMdd
    private String transDate;

    // 交易时间 HHmmss
    private String transTime;
}
