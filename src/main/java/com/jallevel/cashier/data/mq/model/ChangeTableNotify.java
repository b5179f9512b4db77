/*
 * A serializable bean describing a move from one czh to another, where each side carries a code
 * and a name. It also holds id, id_key and a flag for notifications raised locally. All state sits
 * in private fields reached only through getter and setter pairs, with no checks or derived
 * values.
 */
package com.jallevel.cashier.data.mq.model;

import java.io.Serializable;

/**
 * Description: 换台的通知MQ消息
 */
public class ChangeTableNotify implements Serializable {

    /**
     * The old and new values are independent fields, and nothing checks that they differ.
     */
    private String old_czh;

    private String old_czhname;

    private String new_czh;

    private String new_czhname;

    private String id;

    private String id_key;

    /**
     * 是否是本地产生的通知
     */
    private boolean isLocalNotify;

    public String getOld_czh() {
        return old_czh;
    }

    public void setOld_czh(String old_czh) {
        this.old_czh = old_czh;
    }

    public String getOld_czhname() {
        return old_czhname;
    }

    public void setOld_czhname(String old_czhname) {
        this.old_czhname = old_czhname;
    }

    public String getNew_czh() {
        return new_czh;
    }

    public void setNew_czh(String new_czh) {
        this.new_czh = new_czh;
    }

    public String getNew_czhname() {
        return new_czhname;
    }

    public void setNew_czhname(String new_czhname) {
        this.new_czhname = new_czhname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    /**
     * Under JavaBeans naming, this boolean getter and setter form a property called localNotify,
     * not isLocalNotify.
     */
    public boolean isLocalNotify() {
        return isLocalNotify;
    }

    public void setLocalNotify(boolean localNotify) {
        isLocalNotify = localNotify;
    }
}
