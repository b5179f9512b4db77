/*
 * Serializable code and name pair that describes one digital-card package category.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 数字卡（套餐）类别
 */
@Getter
@Setter
public class NumCardCate implements Serializable {
    private String claCode;     //类别编号
    private String claName;     //类别名称
}
