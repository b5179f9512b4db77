/*
 * Plain serializable record holding merchant, store and order keys, a remark, the ShoppingOrder
 * itself, and creation and handling timestamps with a handling state code. It has only getters and
 * setters.
 */
package com.jallevel.cashier.data.db.entity.local;

import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;
import java.util.Date;

/**
 * 本地已支付、服务中心未入库的订单，根据本地订单编号手动处理
 */
@Description("异常销售")
public class ErrorOrder implements Serializable {

    private String mer_id;  // 商户号
    private String store_no;    // 门店号
    private String id_key;  // 订单编号
    private String remark;  // 异常说明

    /**
     * Java serialization of an ErrorOrder writes this field too, so a non-null ShoppingOrder that
     * is not Serializable makes serialization fail with NotSerializableException.
     */
    private ShoppingOrder shop_order;

    private Date create_time;
    /**
     * Starts at 0 on a new object, and handle_time stays null until it is set.
     */
    private int handle_state;   // 处理情况
    private Date handle_time;

    public ErrorOrder() {
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ShoppingOrder getShop_order() {
        return shop_order;
    }

    public void setShop_order(ShoppingOrder shop_order) {
        this.shop_order = shop_order;
    }

    /**
     * Returns the stored Date itself rather than a copy, so a caller that changes it changes this
     * object. setCreate_time likewise keeps the caller's instance.
     */
    public Date getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public int getHandle_state() {
        return handle_state;
    }

    public void setHandle_state(int handle_state) {
        this.handle_state = handle_state;
    }

    public Date getHandle_time() {
        return handle_time;
    }

    public void setHandle_time(Date handle_time) {
        this.handle_time = handle_time;
    }
}
