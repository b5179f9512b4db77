package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 农行PDA收单应答
 */
@Getter
@Setter
public class TransDataEntity implements Serializable {

    // 参考号
    private String refNo;
}
