/*
 * Generic page of catering results whose items arrive in the rows list.
 */
package com.jallevel.cashier.data.cloud.model.catering;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 餐饮分页数据
 */
@Getter
@Setter
public class Page<T> implements Serializable {

    private List<T> rows;
}
