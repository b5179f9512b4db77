/*
 * Serializable bean for a grouped payment line, with plain getters and setters and no logic. It
 * declares no id field; PayRecordGroup_ maps it using mer_id, id_key and fkfs_id together as the
 * composite key.
 */
package com.jallevel.cashier.data.db.entity.order;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("付款记录分组")
public class PayRecordGroup implements Serializable {
    private String mer_id;

    private String id_key;

    private String fkfs_id;

    /**
     * A primitive double, so it always has a value (0.0 when unset) and is bound without a null
     * check.
     */
    private double je;

    private String trans_seq;

    private String payname;

    private String netpaymode;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }
    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getFkfs_id() {
        return fkfs_id;
    }

    public void setFkfs_id(String fkfs_id) {
        this.fkfs_id = fkfs_id;
    }

    public double getJe() {
        return je;
    }

    public void setJe(double je) {
        this.je = je;
    }

    public String getTrans_seq() {
        return trans_seq;
    }

    public void setTrans_seq(String trans_seq) {
        this.trans_seq = trans_seq;
    }

    public String getPayname() {
        return payname;
    }

    public void setPayname(String payname) {
        this.payname = payname;
    }

    public String getNetpaymode() {
        return netpaymode;
    }

    public void setNetpaymode(String netpaymode) {
        this.netpaymode = netpaymode;
    }
}
