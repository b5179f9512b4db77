/*
 * Serializable bean that @Description labels as a dish preparation method. It has nine column
 * fields with plain accessors and no logic. GoodsMake_ maps them to a table and keys each row on
 * mer_id, spbm and xh together.
 */
package com.jallevel.cashier.data.db.entity.catering;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("菜品做法")
public class GoodsMake implements Serializable {
    private String mer_id;
    private String spbm;
    /**
     * xh is a boxed Long and part of the composite key. GoodsMake_'s delete binding and the last
     * index of its update binding unbox it, so it must be non-null before either runs.
     */
    private Long xh;
    private String name;
    private String upfs;
    /**
     * Boxed Double, so null means no value and is distinct from 0.0. GoodsMake_ binds NULL for it
     * on update.
     */
    private Double up_sj;
    private String def;
    private String rec;
    private String llt_id;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public Long getXh() {
        return xh;
    }

    public void setXh(Long xh) {
        this.xh = xh;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpfs() {
        return upfs;
    }

    public void setUpfs(String upfs) {
        this.upfs = upfs;
    }

    public Double getUp_sj() {
        return up_sj;
    }

    public void setUp_sj(Double up_sj) {
        this.up_sj = up_sj;
    }

    public String getDef() {
        return def;
    }

    public void setDef(String def) {
        this.def = def;
    }

    public String getRec() {
        return rec;
    }

    public void setRec(String rec) {
        this.rec = rec;
    }

    public String getLlt_id() {
        return llt_id;
    }

    public void setLlt_id(String llt_id) {
        this.llt_id = llt_id;
    }
}
