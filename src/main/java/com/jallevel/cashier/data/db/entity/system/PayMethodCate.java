/*
 * Holds one payment-method category as a serializable bean whose icon is derived lazily and
 * cached, in the same way as PayMethod.
 */
package com.jallevel.cashier.data.db.entity.system;

import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * @description: 付款方式类别
 */

@Description("付款方式类别")
public class PayMethodCate implements Serializable {
    private String fkfs_lbbm;
    private String mer_id;
    private String fkfs_lbmc;
    private String fkfs_icon;
    private String icon;

    public String getIcon() {
        // Parses fkfs_icon only while icon is null. After that the cached value is returned even
        // if fkfs_icon changes, unless setIcon(null) clears it.
        if (icon == null){
            icon = ObjectUtil.getOrDefault(DataUtil.parseResourceUrl(fkfs_icon),"");
        }
        return icon;
    }

    public String getFkfs_lbbm() {
        return fkfs_lbbm;
    }

    public void setFkfs_lbbm(String fkfs_lbbm) {
        this.fkfs_lbbm = fkfs_lbbm;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getFkfs_lbmc() {
        return fkfs_lbmc;
    }

    public void setFkfs_lbmc(String fkfs_lbmc) {
        this.fkfs_lbmc = fkfs_lbmc;
    }

    public String getFkfs_icon() {
        return fkfs_icon;
    }

    public void setFkfs_icon(String fkfs_icon) {
        this.fkfs_icon = fkfs_icon;
    }

    /**
     * Replaces the cached icon; passing null makes the next getIcon call parse fkfs_icon again.
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }
}
