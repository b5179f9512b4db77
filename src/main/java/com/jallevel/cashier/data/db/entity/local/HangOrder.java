/*
 * Holds one suspended sales order. The merchant number, store number and id_key form its key, and
 * content carries the whole ShoppingOrder. HangOrder_ writes content as toJson text, xh as a long
 * and hang_time as epoch milliseconds into the hang_order table. The class is a plain Serializable
 * bean with a getter and setter for each field and no logic of its own.
 */
package com.jallevel.cashier.data.db.entity.local;

import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;
import java.util.Date;

/**
 * 销售订单挂单实体类
 */
@Description("销售订单挂单")
public class HangOrder implements Serializable {

    /**
     * 商户编号
     */
    private String mer_id;
    /**
     * 商场编号
     */
    private String store_no;
    /**
     * 联合主键之一
     */
    private String id_key;
    /**
     * 挂单内容
     */
    private ShoppingOrder content;
    /**
     * 排序
     */
    private Long xh;
    /**
     * 挂单时间
     */
    private Date hang_time;
    /**
     * 备注
     */
    private String remark;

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

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public ShoppingOrder getContent() {
        return content;
    }

    public void setContent(ShoppingOrder content) {
        this.content = content;
    }

    /**
     * xh is a boxed Long, so it can be null; HangOrder_ then binds the column's default or NULL.
     */
    public Long getXh() {
        return xh;
    }

    public void setXh(Long xh) {
        this.xh = xh;
    }

    public Date getHang_time() {
        return hang_time;
    }

    public void setHang_time(Date hang_time) {
        this.hang_time = hang_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
