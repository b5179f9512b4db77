/*
 * A serializable data holder for one row: eight String fields and an int upload value, each with a
 * plain getter and setter that does no validation. ShiftLog_ maps these fields to columns in
 * declaration order and binds them into SQLite statements.
 */
package com.jallevel.cashier.data.db.entity.other;

import com.alibaba.fastjson.annotation.JSONField;
import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("收银机交班记录")
public class ShiftLog implements Serializable {
    private String mer_id;
    private String lsdh;
    private String syjh;
    private String rand;
    private String jbtime_s;
    private String jbtime_e;
    private String syyh;
    private String bc;
    /**
     * The fastjson annotation leaves this field out of serialized JSON, so JSON built from a
     * ShiftLog carries only the eight Strings, while ShiftLog_ still binds it at parameter 9. As a
     * primitive int it reads 0 until set and is never null.
     */
    @JSONField(serialize = false)
    private int upload;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getLsdh() {
        return lsdh;
    }

    public void setLsdh(String lsdh) {
        this.lsdh = lsdh;
    }

    public String getSyjh() {
        return syjh;
    }

    public void setSyjh(String syjh) {
        this.syjh = syjh;
    }

    public String getRand() {
        return rand;
    }

    public void setRand(String rand) {
        this.rand = rand;
    }

    public String getJbtime_s() {
        return jbtime_s;
    }

    public void setJbtime_s(String jbtime_s) {
        this.jbtime_s = jbtime_s;
    }

    public String getJbtime_e() {
        return jbtime_e;
    }

    public void setJbtime_e(String jbtime_e) {
        this.jbtime_e = jbtime_e;
    }

    public String getSyyh() {
        return syyh;
    }

    public void setSyyh(String syyh) {
        this.syyh = syyh;
    }

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public int getUpload() {
        return upload;
    }

    public void setUpload(int upload) {
        this.upload = upload;
    }
}
