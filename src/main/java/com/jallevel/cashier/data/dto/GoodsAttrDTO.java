package com.jallevel.cashier.data.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 商品已选属性, 以 JSON 存在商品的 memo2 中
 */
@Getter
@Setter
public class GoodsAttrDTO implements Serializable {

    // 规格
    private List<Item> spec;

    // 口味
    private List<Item> taste;

    // 做法
    private List<Item> method;

    @Getter
    @Setter
    public static class Item implements Serializable {

        private String id;

        private String key;

        // 属性名
        private String name;

        // 分组名
        private String gname;

        // 加价
        private double addPrice;

        // 会员加价
        private double memberPrice;
    }
}
