/*
 * Holds one row's values as a plain Serializable bean with eight fields, each reached only through
 * its getter and setter. GoodsTaste_ maps these fields, in declaration order, to the columns of
 * table bmzx_stru_taste and binds them into SQLite statements.
 */
package com.jallevel.cashier.data.db.entity.catering;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("菜品口味")
public class GoodsTaste implements Serializable{

    /**
     * mer_id, spbm and xh together form the composite key in GoodsTaste_.compositePK, so the
     * delete and update bindings there expect all three to be set.
     */
    private String mer_id;
    private String spbm;
    /**
     * Boxed Long, so an unset value stays null; on insert GoodsTaste_ then binds SQL NULL or a
     * parsed default instead.
     */
    private Long xh;
    private String name;
    private String opt;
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

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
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
