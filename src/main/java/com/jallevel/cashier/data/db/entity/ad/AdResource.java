/*
 * Holds one row of the resource table. Every field is text except disp_time and lx, which are
 * Integer so that a missing value stays null rather than 0. AdResource_ reads these getters to
 * bind statements and keys rows by mer_id with prog_id.
 */
package com.jallevel.cashier.data.db.entity.ad;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * getDescription in AdResource_ returns its own constant with the same text, not this annotation.
 */
@Description("副屏资源")
public class AdResource implements Serializable {
    /**
     * @description 商家id
     */
    private String mer_id;
    /**
     * @description 主鍵
     */
    private String prog_id;
    /**
     * @description 廣告名字
     */
    private String prog_name;
    /**
     * '广告路径',
     */
    private String pic_addr;
    /**
     * @description 广告时间
     */
    private Integer disp_time;

    /**
     * Integer like disp_time, so it is bound as a whole number, or as NULL when unset.
     */
    private Integer lx;
    /**
     * @description 广告类别
     */
    private String type;

    private String r_state;

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getProg_id() {
        return prog_id;
    }

    public void setProg_id(String prog_id) {
        this.prog_id = prog_id;
    }

    public String getProg_name() {
        return prog_name;
    }

    public void setProg_name(String prog_name) {
        this.prog_name = prog_name;
    }

    public String getPic_addr() {
        return pic_addr;
    }

    public void setPic_addr(String pic_addr) {
        this.pic_addr = pic_addr;
    }

    /**
     * May return null; AdResource_ then binds NULL instead of unboxing, so a null here never
     * becomes 0 in the table.
     */
    public Integer getDisp_time() {
        return disp_time;
    }

    public void setDisp_time(Integer disp_time) {
        this.disp_time = disp_time;
    }

    public Integer getLx() {
        return lx;
    }

    public void setLx(Integer lx) {
        this.lx = lx;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getR_state() {
        return r_state;
    }

    public void setR_state(String r_state) {
        this.r_state = r_state;
    }
}
