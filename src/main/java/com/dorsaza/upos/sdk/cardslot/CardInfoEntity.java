/*
 * Result of one card read: card type, slot, card number, extra bytes, and up to three magnetic
 * tracks, each paired with its LRC check result. Slot type and extra bytes can be set but not read
 * back here.
 */
package com.dorsaza.upos.sdk.cardslot;

/**
 * 读卡得到的卡信息
 */
public class CardInfoEntity {
    private CardTypeEnum acturalEnterType;
    private CardSlotTypeEnum mSlotType;
    private String cardNo;
    /**
     * cardOther keeps the caller's array reference, not a copy.
     */
    private byte[] cardOther;
    private String tk1;
    /**
     * Each track string and its LrcEnum result are set independently, so a reader should check
     * both the track and its result rather than assume one implies the other.
     */
    private LrcEnum tk1ValidResult;
    private String tk2;
    private LrcEnum tk2ValidResult;
    private String tk3;
    private LrcEnum tk3ValidResult;

    /**
     * Returns null until the setter is called. No default card type is assigned here.
     */
    public CardTypeEnum getActuralEnterType() {
        return acturalEnterType;
    }

    public void setActuralEnterType(CardTypeEnum acturalEnterType) {
        this.acturalEnterType = acturalEnterType;
    }

    /**
     * The setter name keeps the field's m prefix as it stands.
     */
    public void setmSlotType(CardSlotTypeEnum mSlotType) {
        this.mSlotType = mSlotType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardOther(byte[] cardOther) {
        this.cardOther = cardOther;
    }

    public String getTk1() {
        return tk1;
    }

    public void setTk1(String tk1) {
        this.tk1 = tk1;
    }

    public LrcEnum getTk1ValidResult() {
        return tk1ValidResult;
    }

    public void setTk1ValidResult(LrcEnum tk1ValidResult) {
        this.tk1ValidResult = tk1ValidResult;
    }

    public String getTk2() {
        return tk2;
    }

    public void setTk2(String tk2) {
        this.tk2 = tk2;
    }

    public LrcEnum getTk2ValidResult() {
        return tk2ValidResult;
    }

    public void setTk2ValidResult(LrcEnum tk2ValidResult) {
        this.tk2ValidResult = tk2ValidResult;
    }

    public String getTk3() {
        return tk3;
    }

    public void setTk3(String tk3) {
        this.tk3 = tk3;
    }

    public LrcEnum getTk3ValidResult() {
        return tk3ValidResult;
    }

    public void setTk3ValidResult(LrcEnum tk3ValidResult) {
        this.tk3ValidResult = tk3ValidResult;
    }
}
