/*
 * Holds one scale device record as fifteen String fields with plain getters and setters and no
 * logic of its own. BarcodeScaleDev_ maps it to the plu_dev table, reading each field through its
 * getter when it binds insert, update and delete statements. Every field starts null. The mapper
 * binds a null field as SQL NULL on update, and on insert as NULL or the Property's default.
 */
package com.jallevel.cashier.data.db.entity.scale;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * The description text is repeated verbatim in BarcodeScaleDev_.description, so a change here
 * needs the same change there.
 */
@Description(value = "云端配置条码秤")
public class BarcodeScaleDev implements Serializable {

    /**
     * Together with mer_id this forms the composite key that BarcodeScaleDev_ binds in the WHERE
     * part of delete and update.
     */
    private String id;

    private String name;

    private String address;

    /**
     * Kept as a String rather than a number, so no range or format is checked here.
     */
    private String port;

    private String pp;

    private String xh;

    private String lsdh;

    private String mer_id;

    private String bz;

    private String r_state;

    private String clx;

    private String lsdh_name;

    private String lbbm;

    /**
     * Status and time are plain Strings, and nothing in this class parses or validates them.
     */
    private String online_status;

    private String online_dtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getPp() {
        return pp;
    }

    public void setPp(String pp) {
        this.pp = pp;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getLsdh() {
        return lsdh;
    }

    public void setLsdh(String lsdh) {
        this.lsdh = lsdh;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getR_state() {
        return r_state;
    }

    public void setR_state(String r_state) {
        this.r_state = r_state;
    }

    public String getClx() {
        return clx;
    }

    public void setClx(String clx) {
        this.clx = clx;
    }

    public String getLsdh_name() {
        return lsdh_name;
    }

    public void setLsdh_name(String lsdh_name) {
        this.lsdh_name = lsdh_name;
    }

    public String getLbbm() {
        return lbbm;
    }

    public void setLbbm(String lbbm) {
        this.lbbm = lbbm;
    }

    public String getOnline_status() {
        return online_status;
    }

    public void setOnline_status(String online_status) {
        this.online_status = online_status;
    }

    public String getOnline_dtime() {
        return online_dtime;
    }

    public void setOnline_dtime(String online_dtime) {
        this.online_dtime = online_dtime;
    }
}
