/*
 * Holds one template parameter as a serializable bean: a var_id/var_value pair scoped by mer_id
 * and modal_id. CashierParams_ binds all four fields and treats modal_id, mer_id and var_id
 * together as the key, so each such triple identifies one value.
 */
package com.jallevel.cashier.data.db.entity.system;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("收银机模板参数")
public class CashierParams implements Serializable {
    private String mer_id;
    private String modal_id;
    private String var_id;
    private String var_value;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getModal_id() {
        return modal_id;
    }

    public void setModal_id(String modal_id) {
        this.modal_id = modal_id;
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
