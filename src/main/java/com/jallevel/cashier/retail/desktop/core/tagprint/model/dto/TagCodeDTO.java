package com.jallevel.cashier.retail.desktop.core.tagprint.model.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 打印标签传送数据：按商品编码或单号查出要打印的商品
 */
@Getter
@Setter
public class TagCodeDTO implements Serializable {
    /**
     * 类型：GOODS 商品编码，其它为单据类型（如 TJD 调价单）
     */
    private String orderType;
    /**
     * 商品编码或单号
     */
    private List<String> codes;
}
