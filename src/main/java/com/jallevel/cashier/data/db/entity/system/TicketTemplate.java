/*
 * Serializable record of one row in qtsy_prn_list that TicketTemplate_ binds into statements; it
 * holds seven fields with plain getters and setters and checks nothing.
 */
package com.jallevel.cashier.data.db.entity.system;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("打印票据模板")
public class TicketTemplate implements Serializable {

    private String prn_lx;
    private String mer_id;
    /**
     * Together with mer_id this forms the composite key in TicketTemplate_, and as a primitive an
     * unset value is 0, never NULL.
     */
    private int xh;
    private String jsonstr;
    private String prn_name;
    /**
     * state and def are primitives too, so a record that never sets them is written with 0 in both
     * columns.
     */
    private int state;
    private int def;

    public String getPrn_lx() {
        return prn_lx;
    }

    public void setPrn_lx(String prn_lx) {
        this.prn_lx = prn_lx;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public int getXh() {
        return xh;
    }

    public void setXh(int xh) {
        this.xh = xh;
    }

    public String getJsonstr() {
        return jsonstr;
    }

    public void setJsonstr(String jsonstr) {
        this.jsonstr = jsonstr;
    }

    public String getPrn_name() {
        return prn_name;
    }

    public void setPrn_name(String prn_name) {
        this.prn_name = prn_name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getDef() {
        return def;
    }

    public void setDef(int def) {
        this.def = def;
    }

}
