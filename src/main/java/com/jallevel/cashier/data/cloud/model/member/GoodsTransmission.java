/*
 * Plain bean of five text codes and one amount, set and read only through getters and setters; no
 * field is checked or derived.
 */
package com.jallevel.cashier.data.cloud.model.member;

import java.io.Serializable;

/**
 * 商品信息的实体类，将该组装好的传送到云端服务
 *
 */
public class GoodsTransmission implements Serializable {
    private String djh;//单据号
    /**
     * Boxed Double, so it may be null; unboxing the result of getSsje into a double would then
     * throw a NullPointerException.
     */
    private Double ssje;//单品付款的金额 ssje
    private String spbm;//商品编码 spbm
    private String lbbm;//商品类别编码
    private String csbm;
    private String ppbm;

    public String getDjh() {
        return djh;
    }

    public void setDjh(String djh) {
        this.djh = djh;
    }

    public Double getSsje() {
        return ssje;
    }

    /**
     * The setter accepts null and stores it unchanged.
     */
    public void setSsje(Double ssje) {
        this.ssje = ssje;
    }

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public String getLbbm() {
        return lbbm;
    }

    public void setLbbm(String lbbm) {
        this.lbbm = lbbm;
    }

    public String getCsbm() {
        return csbm;
    }

    public void setCsbm(String csbm) {
        this.csbm = csbm;
    }

    public String getPpbm() {
        return ppbm;
    }

    public void setPpbm(String ppbm) {
        this.ppbm = ppbm;
    }
}
