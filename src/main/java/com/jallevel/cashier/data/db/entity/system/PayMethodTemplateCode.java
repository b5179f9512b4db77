/*
 * Serializable holder for one row of the qtsy_fkfs_modal_code table as mapped by
 * PayMethodTemplateCode_. Its three String fields together form that descriptor's whole composite
 * key, so a row carries no non-key data.
 */
package com.jallevel.cashier.data.db.entity.system;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("\u4ed8\u6b3e\u65b9\u5f0f\u6a21\u677f\u7f16\u7801")
public class PayMethodTemplateCode implements Serializable {
    private String mer_id;
    private String mode_id;
    private String fkfs_id;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getMode_id() {
        return mode_id;
    }

    public void setMode_id(String mode_id) {
        this.mode_id = mode_id;
    }

    public String getFkfs_id() {
        return fkfs_id;
    }

    public void setFkfs_id(String fkfs_id) {
        this.fkfs_id = fkfs_id;
    }
}
