/*
 * Serializable record of one row in qtsy_prn_plan that TicketTemplatePlan_ binds into statements,
 * with plain getters and setters and no validation. The row is identified by mer_id and disp_dh
 * together, so those two values decide which row an update or delete touches.
 */
package com.jallevel.cashier.data.db.entity.system;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("打印票据模板计划")
public class TicketTemplatePlan implements Serializable {

    private String mer_id;
    /**
     * With mer_id this forms the composite key; changing it on a loaded record makes a later
     * update or delete target a different row.
     */
    private String disp_dh;
    private String disp_name;
    /**
     * Dates and times are kept as plain strings; nothing here parses or compares them, so their
     * format is whatever the caller stores.
     */
    private String date_start;
    private String date_end;
    private String cjdd;
    /**
     * Primitive, so an unset state is stored as 0 rather than NULL.
     */
    private int state;
    /**
     * Boxed, unlike the int xh in TicketTemplate, so it may be null; on insert it then takes the
     * property default or NULL.
     */
    private Long xh;
    private String time_start;
    private String time_end;
    private String dateset;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getDisp_dh() {
        return disp_dh;
    }

    public void setDisp_dh(String disp_dh) {
        this.disp_dh = disp_dh;
    }

    public String getDisp_name() {
        return disp_name;
    }

    public void setDisp_name(String disp_name) {
        this.disp_name = disp_name;
    }

    public String getDate_start() {
        return date_start;
    }

    public void setDate_start(String date_start) {
        this.date_start = date_start;
    }

    public String getDate_end() {
        return date_end;
    }

    public void setDate_end(String date_end) {
        this.date_end = date_end;
    }

    public String getCjdd() {
        return cjdd;
    }

    public void setCjdd(String cjdd) {
        this.cjdd = cjdd;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Long getXh() {
        return xh;
    }

    public void setXh(Long xh) {
        this.xh = xh;
    }

    public String getTime_start() {
        return time_start;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    public String getTime_end() {
        return time_end;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public String getDateset() {
        return dateset;
    }

    public void setDateset(String dateset) {
        this.dateset = dateset;
    }
}
