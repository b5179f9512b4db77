/*
 * Serializable bean carrying one goods line for validation. It has string codes spbm, spmc, csbm,
 * lbbm, ppbm and tm, a double sl, a Long xh and three double prices sj, ssje and yhj. Each field
 * has a plain getter and setter with no checks and no derived values.
 */
package com.jallevel.cashier.data.cloud.model.dto;

import java.io.Serializable;

/**
 * 校验商品
 */
public class GoodsValidateDTO implements Serializable {
    private String spbm;
    private String spmc;
    private String csbm;
    private String lbbm;
    private double sl;//数量
    private String ppbm;
    /**
     * Boxed Long, so it stays null until set, unlike the double fields that default to 0.0.
     */
    private Long xh;//流水号
    private String tm;//条码
    private double sj;//售价
    /**
     * Stored independently of sl and sj; nothing here computes it from them, so callers must keep
     * the values consistent.
     */
    private double ssje;//实售金额
    private double yhj;//优惠价

    public String getSpmc() {
        return spmc;
    }

    public void setSpmc(String spmc) {
        this.spmc = spmc;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public String getCsbm() {
        return csbm;
    }

    public void setCsbm(String csbm) {
        this.csbm = csbm;
    }

    public String getLbbm() {
        return lbbm;
    }

    public void setLbbm(String lbbm) {
        this.lbbm = lbbm;
    }

    public String getPpbm() {
        return ppbm;
    }

    public void setPpbm(String ppbm) {
        this.ppbm = ppbm;
    }

    public Long getXh() {
        return xh;
    }

    public void setXh(Long xh) {
        this.xh = xh;
    }

    public double getSl() {
        return sl;
    }

    public void setSl(double sl) {
        this.sl = sl;
    }

    public double getSj() {
        return sj;
    }

    public void setSj(double sj) {
        this.sj = sj;
    }

    public double getYhj() {
        return yhj;
    }

    public void setYhj(double yhj) {
        this.yhj = yhj;
    }

    public double getSsje() {
        return ssje;
    }

    public void setSsje(double ssje) {
        this.ssje = ssje;
    }
}
