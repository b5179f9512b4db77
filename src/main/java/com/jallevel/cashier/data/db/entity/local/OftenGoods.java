/*
 * Holds one frequently chosen goods entry for a merchant and store, identified by goods_code, as a
 * plain Serializable bean with a getter and setter for each field. often_goods_cate is a boxed
 * Long, the same type as the id column of OftenGoodsCate_, so it can be left null.
 */
package com.jallevel.cashier.data.db.entity.local;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * 常选商品实体类
 */
@Description("常选商品")
public class OftenGoods implements Serializable {

    /**
     * 商户编号
     */
    private String mer_id;
    /**
     * 商场编号
     */
    private String store_no;
    /**
     * 商品编码
     */
    private String goods_code;
    /**
     * 常选商品类别
     */
    private Long often_goods_cate;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getStore_no() {
        return store_no;
    }

    public void setStore_no(String store_no) {
        this.store_no = store_no;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public Long getOften_goods_cate() {
        return often_goods_cate;
    }

    public void setOften_goods_cate(Long often_goods_cate) {
        this.often_goods_cate = often_goods_cate;
    }
}
