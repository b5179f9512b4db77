/*
 * Records which merchant, shop, cashier device and user the downloaded base data belongs to, as
 * four plain string fields.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 已下载的基础数据所属的商户、门店、收银机和用户
 */
@Getter
@Setter
public class BaseDataInfo implements Serializable {

    private String merId;

    private String shopNo;

    private String cashierDevNo;

    private String userId;
}
