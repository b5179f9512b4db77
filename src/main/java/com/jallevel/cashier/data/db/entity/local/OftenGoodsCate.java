/*
 * Row of often_goods_cate: a frequently used goods category for each merchant and store, with
 * display order in sort and an auto-increment id.
 */
package com.jallevel.cashier.data.db.entity.local;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 常选商品类别 often_goods_cate, id 自增
 */
@Description("常选商品类别")
@Getter
@Setter
public class OftenGoodsCate implements Serializable {

    private Long id;
    private String mer_id;//商户编号
    private String store_no;//门店编号
    private String cate_name;//类别名称
    private int sort;//排序
}
