/*
 * Describes one sellable goods item: its name, PLU code, self code, unit price kept as a string,
 * and whether it is sold by weight or by count. Both constructors set the same weighing flag "23"
 * and barcode rule "5", so these two stay fixed unless a setter changes them. Only the no-argument
 * constructor also defaults weighType, to WeighType.WEIGH.
 */
package com.jallevel.cashier.common.barcodescale.model;

import java.io.Serializable;

public class Plu implements Serializable {
    private String goodsName; //商品名
    private String pluCode; //商品编码
    private String selfCode; //自编码 通过设置条码的前缀,来区分特定的商品，一般用于称重商品
    private String unitPrice; //商品单价，以“元/千克”为单位
    private int weighType; //称重类型
    private String weighFlag; //称重标识
    private String barcodeRuleCode; //条码格式


    public Plu() {
        weighType = WeighType.WEIGH;
        weighFlag = "23";
        barcodeRuleCode = "5";
    }

    /**
     * weighType is stored as given, without checking it against the WeighType constants, and
     * weighFlag and barcodeRuleCode are the only defaults applied here.
     */
    public Plu(String goodsName, String pluCode, String selfCode, String unitPrice, int weighType) {
        weighFlag = "23";
        barcodeRuleCode = "5";
        this.goodsName = goodsName;
        this.pluCode = pluCode;
        this.selfCode = selfCode;
        this.unitPrice = unitPrice;
        this.weighType = weighType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPluCode() {
        return pluCode;
    }

    public void setPluCode(String pluCode) {
        this.pluCode = pluCode;
    }

    public String getSelfCode() {
        return selfCode;
    }

    public void setSelfCode(String selfCode) {
        this.selfCode = selfCode;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getWeighType() {
        return weighType;
    }

    public void setWeighType(int weighType) {
        this.weighType = weighType;
    }

    public String getWeighFlag() {
        return weighFlag;
    }

    public void setWeighFlag(String weighFlag) {
        this.weighFlag = weighFlag;
    }

    public String getBarcodeRuleCode() {
        return barcodeRuleCode;
    }

    public void setBarcodeRuleCode(String barcodeRuleCode) {
        this.barcodeRuleCode = barcodeRuleCode;
    }

    /**
     * Allowed values for the weighType field: WEIGH is 0 and NUM is 1.
     */
    public interface WeighType {
        int WEIGH = 0; //称重
        int NUM = 1;  //计件
    }
}
