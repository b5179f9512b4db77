/*
 * Serializable holder for one user permission row; SysUserPermission_ treats user_id plus limit_id
 * as its key and binds all four fields as text.
 */
package com.jallevel.cashier.data.db.entity.system;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * The description text matches the description string in SysUserPermission_.
 */
@Description(value = "系统用户权限")
public class SysUserPermission implements Serializable {

    private String user_id;
    private String limit_id;
    private String allow;
    private String value;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getLimit_id() {
        return limit_id;
    }

    public void setLimit_id(String limit_id) {
        this.limit_id = limit_id;
    }

    public String getAllow() {
        return allow;
    }

    public void setAllow(String allow) {
        this.allow = allow;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
