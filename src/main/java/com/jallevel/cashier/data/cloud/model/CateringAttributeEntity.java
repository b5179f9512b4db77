/*
 * Holds one catering attribute group during selection: its options in list, the current pick in
 * selectAtt, and, for groups that allow several choices, a map of chosen options by key. The
 * nested Att carries an option's key, surcharge, optional member surcharge and the source entity
 * as an Object. The member surcharge is a boxed Double, so it can be null when absent.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 餐饮商品属性分组(做法、规格、口味)
 */
@Getter
@Setter
public class CateringAttributeEntity implements Serializable {

    // 分组标题
    private String title;

    // 所属大类: 做法/规格/口味
    private String parentName;

    // 再次点击已选项时是否可取消
    private boolean singleCancel = true;

    // 当前选中的属性
    private Att selectAtt;

    private List<Att> list;

    // 口味可多选, 以 key 记录已选的属性
    private HashMap<String, Att> map = new HashMap<>();

    /**
     * 属性选项, key 的格式为 spbm_name_xh
     */
    @Getter
    @Setter
    public static class Att implements Serializable {

        private String key;

        private String id;

        private String name;

        private String XH;

        // 加价
        private double price;

        // 会员加价
        private Double memberPrice;

        // 来源实体(GoodsMake/GoodsSpec/GoodsTaste)
        private Object object;
    }
}
