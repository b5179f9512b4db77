package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

/**
 * 多点秒付退款结果, 成功与否只看接口的 code
 */
public class SecRefundResult implements Serializable {
}
