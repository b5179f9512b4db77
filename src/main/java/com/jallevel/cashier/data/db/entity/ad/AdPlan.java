/*
 * Holds one row of the plan table as plain text fields with getters and setters. It is
 * Serializable, so a whole row can be passed around as one object. AdPlan_ reads these getters to
 * bind insert, update and delete statements, and it uses mer_id together with disp_dh as the row
 * key.
 */
package com.jallevel.cashier.data.db.entity.ad;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * The same text is held in AdPlan_.description, and getDescription returns that constant, not this
 * annotation. Change both together or they will disagree.
 */
@Description("副屏计划")
public class AdPlan implements Serializable {
    /**
     * First part of the two-column key; a row is found only by mer_id and disp_dh together.
     */
    private String mer_id;

    /**
     * @description 广告号
     */
    private String disp_dh;

    private String disp_name;

    /**
     * Dates and times are stored as free text, and nothing here checks their format or that a
     * start comes before its end.
     */
    private String date_start;

    private String date_end;

    private String time_start;

    private String time_end;

    private String cjdd;

    private String state;
    /**
     * @description 这字段与计划资源表配合可以查出本计划植入的广告
     */
    private String prog_id;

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

    public String getCjdd() {
        return cjdd;
    }

    public void setCjdd(String cjdd) {
        this.cjdd = cjdd;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getProg_id() {
        return prog_id;
    }

    public void setProg_id(String prog_id) {
        this.prog_id = prog_id;
    }

    public String getDateset() {
        return dateset;
    }

    public void setDateset(String dateset) {
        this.dateset = dateset;
    }
}
