/*
 * A serializable bean pairing a table czh with an int state; the setter stores any state value
 * without checking it.
 */
package com.jallevel.cashier.data.mq.model;

import java.io.Serializable;

/**
 * Description: 桌台状态的通知MQ消息
 */
public class TableStateNotify  implements Serializable {

    /**
     * 操作的餐台号
     */
    private String czh;

    /**
     * 桌台状态
     */
    private int state;

    public String getCzh() {
        return czh;
    }

    public void setCzh(String czh) {
        this.czh = czh;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
