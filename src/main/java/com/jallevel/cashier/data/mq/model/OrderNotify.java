/*
 * A serializable pair of order keys, id_key and ran_id; the fields are public, so they can be set
 * directly or through the accessors.
 */
package com.jallevel.cashier.data.mq.model;

import java.io.Serializable;

/**
 * Description: 订单的通知MQ消息
 */
public class OrderNotify implements Serializable {
    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getRan_id() {
        return ran_id;
    }

    public void setRan_id(String ran_id) {
        this.ran_id = ran_id;
    }

    public String id_key;
    public String ran_id;
}
