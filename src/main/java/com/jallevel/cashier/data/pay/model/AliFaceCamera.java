/*
 * Bundles the settings for a face-scan payment session in one mutable Serializable bean. It holds
 * identifiers, a phone number, capture and smile options, the on-screen display box, the trade
 * amount, voice prompts, an expiry time, a UI configuration object and a finish delay. Every field
 * starts as null and is filled through plain setters, and no setter validates or converts its
 * value. Values that look numeric, such as the display box and tradeAmount, are kept as Strings,
 * so the caller decides their formatting.
 */
package com.jallevel.cashier.data.pay.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 支付宝刷脸参数
 */
public class AliFaceCamera implements Serializable {
    /** ser ID */
    private String serviceId;
    /** 商户 APPID */
    private String appId;
    /** 用户手机号 */
    private String phone_number;
    /** 是否开启微笑模式 */
    private String smile_mode;
    /** 拍照判定模式 */
    private Integer captureUIMode;
    /** 展示宽高及偏移坐标 */
    private String displayWidth;
    /**
     * Like displayWidth, these are Strings with no parsing applied. The four together describe the
     * size and offset of the display area.
     */
    private String displayHeight;
    private String displayX;
    private String displayY;
    /** 交易金额 */
    private String tradeAmount;
    /** 语音配置：金额播报 */
    private Boolean speedy_amount_sound;
    /** 语音配置 */
    private String speedy_enter_sound;
    /** 语音配置 */
    private String enter_sound;
    /** 过期时间 */
    private Integer expireTime;
    /** 定制化UI */
    private JSONObject uiConfig;
    /** 认证方案配置 */
    private String zolozConfig;

    /** 刷脸成功界面的展示时延 */
    private Integer delayFinish;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Getter and setter names keep the underscore, so bean introspection reports the property as
     * phone_number, matching the field. The same holds for smile_mode and the sound fields.
     */
    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getSmile_mode() {
        return smile_mode;
    }

    public void setSmile_mode(String smile_mode) {
        this.smile_mode = smile_mode;
    }

    public Integer getCaptureUIMode() {
        return captureUIMode;
    }

    public void setCaptureUIMode(Integer captureUIMode) {
        this.captureUIMode = captureUIMode;
    }

    public String getDisplayWidth() {
        return displayWidth;
    }

    public void setDisplayWidth(String displayWidth) {
        this.displayWidth = displayWidth;
    }

    public String getDisplayHeight() {
        return displayHeight;
    }

    public void setDisplayHeight(String displayHeight) {
        this.displayHeight = displayHeight;
    }

    public String getDisplayX() {
        return displayX;
    }

    public void setDisplayX(String displayX) {
        this.displayX = displayX;
    }

    public String getDisplayY() {
        return displayY;
    }

    public void setDisplayY(String displayY) {
        this.displayY = displayY;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    /**
     * Returns the boxed Boolean, which is null until set. Unboxing it into a boolean before a
     * value is assigned throws NullPointerException.
     */
    public Boolean getSpeedy_amount_sound() {
        return speedy_amount_sound;
    }

    public void setSpeedy_amount_sound(Boolean speedy_amount_sound) {
        this.speedy_amount_sound = speedy_amount_sound;
    }

    public String getSpeedy_enter_sound() {
        return speedy_enter_sound;
    }

    public void setSpeedy_enter_sound(String speedy_enter_sound) {
        this.speedy_enter_sound = speedy_enter_sound;
    }

    public String getEnter_sound() {
        return enter_sound;
    }

    public void setEnter_sound(String enter_sound) {
        this.enter_sound = enter_sound;
    }

    public Integer getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Integer expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Returns the stored JSONObject itself, not a copy, so edits made through the result change
     * this bean's configuration.
     */
    public JSONObject getUiConfig() {
        return uiConfig;
    }

    public void setUiConfig(JSONObject uiConfig) {
        this.uiConfig = uiConfig;
    }

    public String getZolozConfig() {
        return zolozConfig;
    }

    public void setZolozConfig(String zolozConfig) {
        this.zolozConfig = zolozConfig;
    }

    public Integer getDelayFinish() {
        return delayFinish;
    }

    public void setDelayFinish(Integer delayFinish) {
        this.delayFinish = delayFinish;
    }
}
