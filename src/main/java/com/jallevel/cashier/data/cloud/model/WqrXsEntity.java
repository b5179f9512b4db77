/*
 * Holds one sales record for a coupon redemption: the CRM id, till and serial numbers, cashier,
 * amount used, card number and type, merchant id and the detail string returned by a QR code
 * write-off. It is a plain bean with a getter and setter per field and no logic. LSH is the only
 * numeric field and defaults to 0; everything else is a string or a flag.
 */
package com.jallevel.cashier.data.cloud.model;

/**
 * @title: WqrXsEntity
 * @description: 微券惠销售实体类
 */
public class WqrXsEntity {

    /**
     * CRM交易流水号
     */
    private String ID_KEY;
    private String SYJH; // 收银机号
    /**
     * An int, unlike the string LSDH, so an unset value reads as 0 rather than null.
     */
    private int LSH; // 交易流水号
    private String SYYH; // 收银员号
    private String LSDH; // 本笔交易流水号
    /**
     * Amount kept as a string, so callers must parse it before arithmetic.
     */
    private String BC; // 本次抵用金额
    private String HYKH; // 会员卡号
    private String HYKH_TYPE;// 卡类型
    private String MER_ID;// 微券惠商家ID
    private String MX_DATA;// 二维码核销时返回的明细字符串
    /**
     * The accessors are isObject and setObject, so getter-based mappers see this property as
     * object. It defaults to false.
     */
    private boolean isObject;

    public String getID_KEY() {
        return ID_KEY;
    }

    public void setID_KEY(String ID_KEY) {
        this.ID_KEY = ID_KEY;
    }

    public String getSYJH() {
        return SYJH;
    }

    public void setSYJH(String SYJH) {
        this.SYJH = SYJH;
    }

    public int getLSH() {
        return LSH;
    }

    public void setLSH(int LSH) {
        this.LSH = LSH;
    }

    public String getSYYH() {
        return SYYH;
    }

    public void setSYYH(String SYYH) {
        this.SYYH = SYYH;
    }

    public String getLSDH() {
        return LSDH;
    }

    public void setLSDH(String LSDH) {
        this.LSDH = LSDH;
    }

    public String getBC() {
        return BC;
    }

    public void setBC(String BC) {
        this.BC = BC;
    }

    public String getHYKH() {
        return HYKH;
    }

    public void setHYKH(String HYKH) {
        this.HYKH = HYKH;
    }

    public String getHYKH_TYPE() {
        return HYKH_TYPE;
    }

    public void setHYKH_TYPE(String HYKH_TYPE) {
        this.HYKH_TYPE = HYKH_TYPE;
    }

    public String getMER_ID() {
        return MER_ID;
    }

    public void setMER_ID(String MER_ID) {
        this.MER_ID = MER_ID;
    }

    public String getMX_DATA() {
        return MX_DATA;
    }

    public void setMX_DATA(String MX_DATA) {
        this.MX_DATA = MX_DATA;
    }

    public boolean isObject() {
        return isObject;
    }

    public void setObject(boolean object) {
        isObject = object;
    }
}
