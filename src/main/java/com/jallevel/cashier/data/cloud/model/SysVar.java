/*
 * Carries one system variable as three strings, a name, an id and a value, each with a plain
 * getter and setter.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

public class SysVar implements Serializable {
    /**
     * The getter and setter names keep the underscore, so getter-based mappers use var_name,
     * var_id and var_value as property names.
     */
    private String var_name;
    private String var_id;
    private String var_value;

    public String getVar_name() {
        return var_name;
    }

    public void setVar_name(String var_name) {
        this.var_name = var_name;
    }

    public String getVar_id() {
        return var_id;
    }

    public void setVar_id(String var_id) {
        this.var_id = var_id;
    }

    public String getVar_value() {
        return var_value;
    }

    public void setVar_value(String var_value) {
        this.var_value = var_value;
    }
}
