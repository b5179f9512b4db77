/*
 * Serializable bean of uppercase-named string fields with plain getters and setters and no logic.
 * It holds the same goods attributes as AddOrUpdateGoodsReq, plus MER_ID and without kl, spbm or
 * the combination list. Its values go in and out unchanged, so all checks on goods data happen
 * elsewhere.
 */
package com.jallevel.cashier.retail.desktop.core.goods.cloud.model;

import java.io.Serializable;

public class AddOrUpdateGoodsDTO implements Serializable {

    /**
     * MER_ID, LSDH and SYYH are the only fields here without an inline note. Of the three, only
     * LSDH and SYYH have lowercase counterparts in AddOrUpdateGoodsReq.
     */
    private String MER_ID;
    private String LSDH;
    private String SYYH;
    private String TM;		    // 商品条码
    private String SPMC;	    // 商品名称
    private String JLDW;        // 计量单位
    private String GGXH;        // 规格型号
    private String LBBM;        // 类别编码
    private String CSBM;        // 厂商编码
    private String SPLX;        // 商品类型
    private String SPHH;        // 商品货号
    private String JYFS;        // 经营方式
    /**
     * The prices SJ, HSJJ and HYJ, and BZQTS, are stored as strings, so this class enforces no
     * numeric format, sign or range.
     */
    private String SJ;          // 零售价格
    private String HSJJ;        // 含税进价
    private String HYJ;         // 会员价
    private String BZQTS;       // 保质期天数
    private String SXJJFS;      // 商品时效计价方式

    /**
     * Each accessor reads or writes exactly the field of the same name, so renaming a field means
     * renaming its getter and setter to match.
     */
    public String getMER_ID() {
        return MER_ID;
    }

    public void setMER_ID(String MER_ID) {
        this.MER_ID = MER_ID;
    }

    public String getLSDH() {
        return LSDH;
    }

    public void setLSDH(String LSDH) {
        this.LSDH = LSDH;
    }

    public String getSYYH() {
        return SYYH;
    }

    public void setSYYH(String SYYH) {
        this.SYYH = SYYH;
    }

    public String getTM() {
        return TM;
    }

    public void setTM(String TM) {
        this.TM = TM;
    }

    public String getSPMC() {
        return SPMC;
    }

    public void setSPMC(String SPMC) {
        this.SPMC = SPMC;
    }

    public String getJLDW() {
        return JLDW;
    }

    public void setJLDW(String JLDW) {
        this.JLDW = JLDW;
    }

    public String getGGXH() {
        return GGXH;
    }

    public void setGGXH(String GGXH) {
        this.GGXH = GGXH;
    }

    public String getLBBM() {
        return LBBM;
    }

    public void setLBBM(String LBBM) {
        this.LBBM = LBBM;
    }

    public String getCSBM() {
        return CSBM;
    }

    public void setCSBM(String CSBM) {
        this.CSBM = CSBM;
    }

    public String getSPLX() {
        return SPLX;
    }

    public void setSPLX(String SPLX) {
        this.SPLX = SPLX;
    }

    public String getSPHH() {
        return SPHH;
    }

    public void setSPHH(String SPHH) {
        this.SPHH = SPHH;
    }

    public String getJYFS() {
        return JYFS;
    }

    public void setJYFS(String JYFS) {
        this.JYFS = JYFS;
    }

    public String getSJ() {
        return SJ;
    }

    public void setSJ(String SJ) {
        this.SJ = SJ;
    }

    public String getHSJJ() {
        return HSJJ;
    }

    public void setHSJJ(String HSJJ) {
        this.HSJJ = HSJJ;
    }

    public String getHYJ() {
        return HYJ;
    }

    public void setHYJ(String HYJ) {
        this.HYJ = HYJ;
    }

    public String getBZQTS() {
        return BZQTS;
    }

    public void setBZQTS(String BZQTS) {
        this.BZQTS = BZQTS;
    }

    public String getSXJJFS() {
        return SXJJFS;
    }

    public void setSXJJFS(String SXJJFS) {
        this.SXJJFS = SXJJFS;
    }
}
