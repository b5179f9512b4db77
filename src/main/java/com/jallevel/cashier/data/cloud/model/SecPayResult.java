package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

/**
 * 多点秒付支付结果, 成功与否只看接口的 code
 */
public class SecPayResult implements Serializable {
}
