/*
 * Holds one member card's details as a plain bean. Every field is a String that is set and read
 * through matching setter and getter pairs, with no checks, conversion or defaults, so each field
 * stays null until its setter is called. Amounts, dates and coded values such as card type,
 * discount type and status are kept exactly as received. Any parsing, or comparison against the
 * listed codes, is left to the code that reads them.
 */
package com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity;

public class AngerMidInfoEntity {
    private String strCardNo;//会员卡号 唯一号
    private String strGrade;//会员等级
    private String strCardName; //会员卡类型名称
    /**
     * The amount fields (decComsumed, decPaid, decDeposit and decFaceValue) are Strings, not
     * numbers. Arithmetic on them needs an explicit parse, and a null or empty value has to be
     * handled before parsing.
     */
    private String decComsumed; //累计消费金额
    private String decPaid;//累计充值金额
    private String decDeposit; //卡余额
    /**
     * strType, strDiscType and strStatus accept any string. A value outside the codes listed
     * beside them is stored unchanged, and nothing here translates a code to its meaning.
     */
    private String strType;  //C0:实体会员卡,C3:电子会员卡
    private String strDiscType; //优惠类型 0- 计件优惠，1-按商品折扣 ,2-按商品减免,3-按总价折扣
    private String strStatus; // B1：正常/B2：挂失/B3：临时挂失/B7：锁定/B8：新卡
    /**
     * The validity dates are plain strings and no format is enforced here. Comparing them as dates
     * requires the caller to parse them first.
     */
    private String dtStartDate; //有效期 开始
    private String dtEndDate;//有效期结束
    private String strCustomerNo; //客户编号
    private String strCardMid; //会员卡内部编号
    private String strDescription;//积分描述
    private String strNote;//会员卡说明
    private String decFaceValue;//面值

    public String getStrCardNo() {
        return strCardNo;
    }

    public void setStrCardNo(String strCardNo) {
        this.strCardNo = strCardNo;
    }

    public String getStrGrade() {
        return strGrade;
    }

    public void setStrGrade(String strGrade) {
        this.strGrade = strGrade;
    }

    public String getStrCardName() {
        return strCardName;
    }

    public void setStrCardName(String strCardName) {
        this.strCardName = strCardName;
    }

    public String getDecComsumed() {
        return decComsumed;
    }

    public void setDecComsumed(String decComsumed) {
        this.decComsumed = decComsumed;
    }

    public String getDecPaid() {
        return decPaid;
    }

    public void setDecPaid(String decPaid) {
        this.decPaid = decPaid;
    }

    public String getDecDeposit() {
        return decDeposit;
    }

    public void setDecDeposit(String decDeposit) {
        this.decDeposit = decDeposit;
    }

    public String getStrType() {
        return strType;
    }

    public void setStrType(String strType) {
        this.strType = strType;
    }

    public String getStrDiscType() {
        return strDiscType;
    }

    public void setStrDiscType(String strDiscType) {
        this.strDiscType = strDiscType;
    }

    public String getStrStatus() {
        return strStatus;
    }

    public void setStrStatus(String strStatus) {
        this.strStatus = strStatus;
    }

    public String getDtStartDate() {
        return dtStartDate;
    }

    public void setDtStartDate(String dtStartDate) {
        this.dtStartDate = dtStartDate;
    }

    public String getDtEndDate() {
        return dtEndDate;
    }

    public void setDtEndDate(String dtEndDate) {
        this.dtEndDate = dtEndDate;
    }

    public String getStrCustomerNo() {
        return strCustomerNo;
    }

    public void setStrCustomerNo(String strCustomerNo) {
        this.strCustomerNo = strCustomerNo;
    }

    public String getStrCardMid() {
        return strCardMid;
    }

    public void setStrCardMid(String strCardMid) {
        this.strCardMid = strCardMid;
    }

    public String getStrDescription() {
        return strDescription;
    }

    public void setStrDescription(String strDescription) {
        this.strDescription = strDescription;
    }

    public String getStrNote() {
        return strNote;
    }

    public void setStrNote(String strNote) {
        this.strNote = strNote;
    }

    public String getDecFaceValue() {
        return decFaceValue;
    }

    public void setDecFaceValue(String decFaceValue) {
        this.decFaceValue = decFaceValue;
    }
}
