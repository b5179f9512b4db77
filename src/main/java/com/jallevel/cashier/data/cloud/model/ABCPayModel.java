package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 农行收银SDK支付应答
 */
@Getter
@Setter
public class ABCPayModel implements Serializable {

    // 应答码, 00 成功
    private String respCode;

    // 应答描述
    private String result;

    // 支付方式 WX/ALI/UNION/QQ
    private String paymentType;

    // 凭证号
    private String voucherNo;
}
