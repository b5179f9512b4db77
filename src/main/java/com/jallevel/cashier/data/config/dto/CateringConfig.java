/*
 * Holds catering settings as a serializable bean: on/off switches for kitchen printing, its result
 * prompt, forced entry of flavoured goods, takeout voice prompts and menu mode, plus two advance
 * print times in minutes. Each getter returns its field as stored and each setter stores its
 * argument with no check, so callers must keep the minute values sensible themselves.
 */
package com.jallevel.cashier.data.config.dto;

import java.io.Serializable;

public class CateringConfig implements Serializable {

    //厨房打印
    private boolean kitchenPrint;
    //厨房打印结果提示
    private boolean kitchenPrintResultTip;
    //强制输入口味商品
    private boolean forceInputFoodBrand;
    //外卖订单语音提示
    private boolean takeoutOrderVoiceTip;
    //自取订单提前打印分钟
    private int selfOrderAdvancePrintMin = 60;
    //配送单提前打印分钟
    private int deliveryOrderAdvancePrintMin = 60;

    //是否使用菜谱模式
    private boolean isMenuMode = false;

    /**
     * Starts false, like every switch here, until a setter turns it on.
     */
    public boolean isKitchenPrint() {
        return kitchenPrint;
    }

    public void setKitchenPrint(boolean kitchenPrint) {
        this.kitchenPrint = kitchenPrint;
    }

    public boolean isForceInputFoodBrand() {
        return forceInputFoodBrand;
    }

    public void setForceInputFoodBrand(boolean forceInputFoodBrand) {
        this.forceInputFoodBrand = forceInputFoodBrand;
    }

    public boolean isTakeoutOrderVoiceTip() {
        return takeoutOrderVoiceTip;
    }

    public void setTakeoutOrderVoiceTip(boolean takeoutOrderVoiceTip) {
        this.takeoutOrderVoiceTip = takeoutOrderVoiceTip;
    }

    /**
     * Reads 60 if never set; zero or negative values pass through the setter as given.
     */
    public int getSelfOrderAdvancePrintMin() {
        return selfOrderAdvancePrintMin;
    }

    public void setSelfOrderAdvancePrintMin(int selfOrderAdvancePrintMin) {
        this.selfOrderAdvancePrintMin = selfOrderAdvancePrintMin;
    }

    public int getDeliveryOrderAdvancePrintMin() {
        return deliveryOrderAdvancePrintMin;
    }

    public void setDeliveryOrderAdvancePrintMin(int deliveryOrderAdvancePrintMin) {
        this.deliveryOrderAdvancePrintMin = deliveryOrderAdvancePrintMin;
    }

    public boolean isKitchenPrintResultTip() {
        return kitchenPrintResultTip;
    }

    public void setKitchenPrintResultTip(boolean kitchenPrintResultTip) {
        this.kitchenPrintResultTip = kitchenPrintResultTip;
    }

    /**
     * Backed by the field isMenuMode, which starts false; the setter drops the "is" prefix, as
     * boolean bean properties do.
     */
    public boolean isMenuMode() {
        return isMenuMode;
    }

    public void setMenuMode(boolean menuMode) {
        isMenuMode = menuMode;
    }
}
