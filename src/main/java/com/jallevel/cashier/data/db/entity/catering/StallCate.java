/*
 * A serializable holder of four fields, three String and one Long, with plain accessors only.
 */
package com.jallevel.cashier.data.db.entity.catering;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("档口商品类别")
public class StallCate implements Serializable {
    private String mer_id;
    private String dkbm;
    /**
     * xh is a boxed Long and can be null, so unboxing it to a primitive without a check would
     * throw NullPointerException.
     */
    private Long xh;
    private String lbbm;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getDkbm() {
        return dkbm;
    }

    public void setDkbm(String dkbm) {
        this.dkbm = dkbm;
    }

    public Long getXh() {
        return xh;
    }

    public void setXh(Long xh) {
        this.xh = xh;
    }

    public String getLbbm() {
        return lbbm;
    }

    public void setLbbm(String lbbm) {
        this.lbbm = lbbm;
    }
}
