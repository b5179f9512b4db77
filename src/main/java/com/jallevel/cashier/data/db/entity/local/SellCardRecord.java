/*
 * Serializable holder for one card-sale record, made of private fields with matching getter and
 * setter pairs. The class holds no logic: it neither validates its values nor parses the cardJson
 * and payJson strings.
 */
package com.jallevel.cashier.data.db.entity.local;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("售卡记录")
public class SellCardRecord implements Serializable {
    private String id_key;
    private String mer_id;// '商户号'
    private String req_id;// '请求号'
    private String syjh ;// '机具号'
    private String syyh;// '用户号'
    private String bz;// '备注'
    private String lsdh;// '商户流水号'
    private String source;// '来源'
    private String cardJson ;// '卡信息'
    /**
     * This is a boxed Boolean, so it is null until set, which gives a third state besides true and
     * false. Testing it as a plain boolean when null throws NullPointerException on unboxing.
     */
    private Boolean isGenerateExpense; //是否生成过消费记录
    private String bc;//班次
    private String expense_id;//对应消费ID
    private String payJson;//支付方式数组
    private String plan_id;
    private String plan_xh;
    private String yyy;
    /**
     * This is a primitive int, so a new record starts at 0 and it can never be null. No constants
     * in this class name its values.
     */
    private int uploadState ;

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public String getSyjh() {
        return syjh;
    }

    public void setSyjh(String syjh) {
        this.syjh = syjh;
    }

    public String getSyyh() {
        return syyh;
    }

    public void setSyyh(String syyh) {
        this.syyh = syyh;
    }

    public String getLsdh() {
        return lsdh;
    }

    public void setLsdh(String lsdh) {
        this.lsdh = lsdh;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCardJson() {
        return cardJson;
    }

    public void setCardJson(String cardJson) {
        this.cardJson = cardJson;
    }

    /**
     * The accessors drop the "is" prefix of the field: getGenerateExpense and setGenerateExpense
     * read and write isGenerateExpense, and a null value is returned exactly as stored.
     */
    public Boolean getGenerateExpense() {
        return isGenerateExpense;
    }

    public void setGenerateExpense(Boolean generateExpense) {
        isGenerateExpense = generateExpense;
    }

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public String getExpense_id() {
        return expense_id;
    }

    public void setExpense_id(String expense_id) {
        this.expense_id = expense_id;
    }

    public String getPayJson() {
        return payJson;
    }

    public void setPayJson(String payJson) {
        this.payJson = payJson;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getPlan_xh() {
        return plan_xh;
    }

    public void setPlan_xh(String plan_xh) {
        this.plan_xh = plan_xh;
    }

    public String getYyy() {
        return yyy;
    }

    public void setYyy(String yyy) {
        this.yyy = yyy;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }
}
