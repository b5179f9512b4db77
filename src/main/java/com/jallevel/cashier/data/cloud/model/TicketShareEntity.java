/*
 * Describes one coupon as applied to an order. It holds the coupon's ids, face and usable amounts,
 * the payment method it maps to, the share amounts and the goods the amount is spread across. It
 * is a serializable bean with plain accessors and no logic, and ShoppingOrder and TicketPayEntity
 * both keep lists of it. All amounts are strings, so callers must parse them before calculating.
 */
package com.jallevel.cashier.data.cloud.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * @title: TicketShareEntity
 * @description: 使用券的实体类
 */
public class TicketShareEntity implements Serializable {

    private String id;
    /**
     * When Fastjson parses JSON, this field is filled from either the flje key or the ljlx_mz key.
     */
    @JSONField(alternateNames = "ljlx_mz")
    private String flje;
    private String ksyje;// 券的可使用金额
    /**
     * The accessors are isShare and setShare, so getter-based mappers see this property as share.
     * It defaults to false.
     */
    private boolean isShare;
    /**
     * Has no initializer, so getDisGoods returns null until a list is set.
     */
    private List<DisGoods> disGoods;//分摊商品列表
    private String verify_id;       // 券核销ID
    private String certificate_id; // 券ID
    private String app_deal_id;     // 对应劵表的app_deal_id
    /**
     * These fields mix upper-case and lower-case names. Each accessor keeps its field's spelling,
     * and that spelling sets the property name a getter-based mapper uses.
     */
    private String XH; // 序号
    private String ID_KEY; // 券的唯一标识
    private String CLFS; // 支付方式
    private String FKFS_ID; // 支付方式ID
    private String FKFSMC; // 支付方式名称
    private String FKID;
    /**
     * Defaults to false, and nothing in this class reads it.
     */
    private boolean notAppendFKFS;
    /**
     * Stored as text and kept separate from ftje; this class neither computes nor checks one from
     * the other.
     */
    private String bftje; // 本次分摊金额
    private String ftje; // 分摊金额

    public String getXH() {
        return XH;
    }

    public void setXH(String XH) {
        this.XH = XH;
    }

    public String getID_KEY() {
        return ID_KEY;
    }

    public void setID_KEY(String ID_KEY) {
        this.ID_KEY = ID_KEY;
    }

    public String getCLFS() {
        return CLFS;
    }

    public void setCLFS(String CLFS) {
        this.CLFS = CLFS;
    }

    public String getFKFS_ID() {
        return FKFS_ID;
    }

    public void setFKFS_ID(String FKFS_ID) {
        this.FKFS_ID = FKFS_ID;
    }

    public String getFKFSMC() {
        return FKFSMC;
    }

    public void setFKFSMC(String FKFSMC) {
        this.FKFSMC = FKFSMC;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFlje() {
        return flje;
    }

    public void setFlje(String flje) {
        this.flje = flje;
    }

    public String getKsyje() {
        return ksyje;
    }

    public void setKsyje(String ksyje) {
        this.ksyje = ksyje;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public List<DisGoods> getDisGoods() {
        return disGoods;
    }

    public void setDisGoods(List<DisGoods> disGoods) {
        this.disGoods = disGoods;
    }

    public String getVerify_id() {
        return verify_id;
    }

    public void setVerify_id(String verify_id) {
        this.verify_id = verify_id;
    }

    public String getCertificate_id() {
        return certificate_id;
    }

    public void setCertificate_id(String certificate_id) {
        this.certificate_id = certificate_id;
    }

    public String getApp_deal_id() {
        return app_deal_id;
    }

    public void setApp_deal_id(String app_deal_id) {
        this.app_deal_id = app_deal_id;
    }

    public boolean isNotAppendFKFS() {
        return notAppendFKFS;
    }

    public void setNotAppendFKFS(boolean notAppendFKFS) {
        this.notAppendFKFS = notAppendFKFS;
    }

    public String getBftje() {
        return bftje;
    }

    public void setBftje(String bftje) {
        this.bftje = bftje;
    }

    public String getFtje() {
        return ftje;
    }

    public void setFtje(String ftje) {
        this.ftje = ftje;
    }

    public String getFKID() {
        return FKID;
    }

    public void setFKID(String FKID) {
        this.FKID = FKID;
    }
}
