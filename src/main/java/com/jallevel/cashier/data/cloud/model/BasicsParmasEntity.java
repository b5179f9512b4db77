/*
 * String holder for basic terminal settings, such as the register number and name, the serial
 * number, the push address, and the payment service URL and private key. It has no logic: each
 * field is read and written only through its own getter and setter, and each stays null until set.
 * Unlike most models in this package, it does not implement Serializable, so it cannot go through
 * Java serialization as it stands.
 */
package com.jallevel.cashier.data.cloud.model;

public class BasicsParmasEntity {

    /**
     * 主档标识
     */
    private String MODAL_ID;

    /**
     * 支付方式
     */
    private String MODE_ID;

    /**
     * 广告推送ip和端口
     */
    private String ADV_SRC;

    /**
     * 收银机编号
     */
    private String SYJH;

    /**
     * 收银机名称
     */
    private String SYJMC;

    /**
     * 流水
     */
    private String LSDH;

    /**
     * 银商通服务地址
     */
    private String YST_SERVERURL;

    /**
     * 银商通私钥
     */
    private String YST_PRIVATEKEY;

    /**
     * CWMC is stored and returned unchanged, like every other field, with no default.
     */
    private String CWMC;

    public String getMODAL_ID() {
        return MODAL_ID;
    }

    public void setMODAL_ID(String MODAL_ID) {
        this.MODAL_ID = MODAL_ID;
    }

    public String getMODE_ID() {
        return MODE_ID;
    }

    public void setMODE_ID(String MODE_ID) {
        this.MODE_ID = MODE_ID;
    }

    public String getADV_SRC() {
        return ADV_SRC;
    }

    public void setADV_SRC(String ADV_SRC) {
        this.ADV_SRC = ADV_SRC;
    }

    public String getSYJH() {
        return SYJH;
    }

    public void setSYJH(String SYJH) {
        this.SYJH = SYJH;
    }

    public String getSYJMC() {
        return SYJMC;
    }

    public void setSYJMC(String SYJMC) {
        this.SYJMC = SYJMC;
    }

    public String getLSDH() {
        return LSDH;
    }

    public void setLSDH(String LSDH) {
        this.LSDH = LSDH;
    }

    public String getYST_SERVERURL() {
        return YST_SERVERURL;
    }

    public void setYST_SERVERURL(String YST_SERVERURL) {
        this.YST_SERVERURL = YST_SERVERURL;
    }

    public String getYST_PRIVATEKEY() {
        return YST_PRIVATEKEY;
    }

    public void setYST_PRIVATEKEY(String YST_PRIVATEKEY) {
        this.YST_PRIVATEKEY = YST_PRIVATEKEY;
    }

    public String getCWMC() {
        return CWMC;
    }

    public void setCWMC(String CWMC) {
        this.CWMC = CWMC;
    }
}
