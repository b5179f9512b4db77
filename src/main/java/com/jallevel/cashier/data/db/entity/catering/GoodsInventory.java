/*
 * Serializable bean that @Description labels as goods inventory. It carries five column fields
 * with plain accessors and no other logic, and GoodsInventory_ binds them to a table.
 */
package com.jallevel.cashier.data.db.entity.catering;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("商品库存")
public class GoodsInventory implements Serializable {
    private String mer_id;
    private String cwbm;
    private String spbm;
    /**
     * rowid is an ordinary String column here. It is bound like the others and is not part of the
     * composite key.
     */
    private String rowid;
    /**
     * Boxed Double, so null means no value and is distinct from 0.0.
     */
    private Double sl;

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getCwbm() {
        return cwbm;
    }

    public void setCwbm(String cwbm) {
        this.cwbm = cwbm;
    }

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public Double getSl() {
        return sl;
    }

    public void setSl(Double sl) {
        this.sl = sl;
    }
}
