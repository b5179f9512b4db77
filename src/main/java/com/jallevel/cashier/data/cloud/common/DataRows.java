/*
 * Generic wrapper for a paged endpoint's payload, carried in the rows field as any type T.
 */
package com.jallevel.cashier.data.cloud.common;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 分页接口的数据体, 列表放在 rows 中
 */
@Getter
@Setter
public class DataRows<T> implements Serializable {

    private T rows;
}
