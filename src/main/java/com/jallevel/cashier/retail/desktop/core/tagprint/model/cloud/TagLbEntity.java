/*
 * One goods category as a code and name pair, used for tag printing.
 */
package com.jallevel.cashier.retail.desktop.core.tagprint.model.cloud;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 商品类别节点
 */
@Getter
@Setter
public class TagLbEntity implements Serializable {
    private String lbbm;    //类别编码
    private String lbmc;    //类别名称
}
