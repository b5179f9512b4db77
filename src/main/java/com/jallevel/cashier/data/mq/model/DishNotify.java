/*
 * A serializable bean for a dish change that names the czh, id_key, ran_id, mid, source and oper.
 * It carries the affected dish as a String and an int type whose documented values are 0 for
 * update and 1 for delete. It has no logic beyond plain getters and setters.
 */
package com.jallevel.cashier.data.mq.model;

import java.io.Serializable;

/**
 * Description: 菜品的通知MQ消息
 */
public class DishNotify implements Serializable {

    private String czh;

    private String id_key;

    private String ran_id;

    private String mid;

    /**
     * If never set, source and type default to 0, and a type of 0 reads as an update.
     */
    private int source;

    private String oper;
    /**
     * 操作的菜品
     */
    private String dish;

    /**
     * 操作类型：0：更新 1：删除
     */
    private int type;

    public String getCzh() {
        return czh;
    }

    public void setCzh(String czh) {
        this.czh = czh;
    }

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

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public String getDish() {
        return dish;
    }

    public void setDish(String dish) {
        this.dish = dish;
    }

    public int getType() {
        return type;
    }

    /**
     * The setter accepts any int, so values other than 0 and 1 are stored unchanged.
     */
    public void setType(int type) {
        this.type = type;
    }
}
