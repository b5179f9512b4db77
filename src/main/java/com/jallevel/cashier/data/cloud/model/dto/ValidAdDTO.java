/*
 * Serializable advertisement entry with three ways to build it: empty, from a source path, or from
 * a default image resource id. disp_time starts at 5 under every constructor because it is set by
 * a field initializer.
 */
package com.jallevel.cashier.data.cloud.model.dto;

import java.io.Serializable;

public class ValidAdDTO implements Serializable {
    /**
     * 广告路径
     */
    private String src;
    /**
     * 广告时长
     */
    private int disp_time = 5;
    /**
     * Boxed Integer, so it stays null unless the resource-id constructor or the setter supplies
     * it.
     */
    private Integer defaultImageResId;//未播放广告时显示

    public ValidAdDTO() {

    }

    public ValidAdDTO(Integer defaultImageResId) {
        this.defaultImageResId = defaultImageResId;
    }

    public ValidAdDTO(String src) {
        this.src = src;
    }

    public int getDisp_time() {
        return disp_time;
    }

    public void setDisp_time(int disp_time) {
        this.disp_time = disp_time;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public Integer getDefaultImageResId() {
        return defaultImageResId;
    }

    public void setDefaultImageResId(Integer defaultImageResId) {
        this.defaultImageResId = defaultImageResId;
    }
}
