/*
 * Serializable holder for one row that PayMethodTemplate_ maps to the qtsy_fkfs_modal table; it
 * has plain getters and setters and does no checks.
 */
package com.jallevel.cashier.data.db.entity.system;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("\u4ed8\u6b3e\u65b9\u5f0f\u6a21\u677f")
public class PayMethodTemplate implements Serializable {
    private String mode_id;
    private String mer_id;
    private String mode_name;
    /**
     * As a primitive it is never null and reads as 0 until set, which is why PayMethodTemplate_
     * binds it with bindLong and no null branch.
     */
    private int state;

    public String getMode_id() {
        return mode_id;
    }

    public void setMode_id(String mode_id) {
        this.mode_id = mode_id;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getMode_name() {
        return mode_name;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
