/*
 * Four string identifiers for the merchant, partner, app and device, set through Lombok setters.
 */
package com.jallevel.cashier.data.pay.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 支付宝刷脸商户信息, 以 JSON 传给刷脸SDK取设备信息
 */
@Getter
@Setter
public class AliFaceMerchant implements Serializable {

    private String merchantId;

    private String partnerId;

    private String appId;

    private String deviceNum;
}
