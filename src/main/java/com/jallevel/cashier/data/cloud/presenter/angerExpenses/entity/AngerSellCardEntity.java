/*
 * Holds a header of String fields (two ids, type, channel, POS number, store, user, note and
 * scene) and a list of LstCardDTO lines, each carrying a card number and name, an amount, deposit
 * code and type, and a note. Both levels are plain beans with no validation or defaults. The list
 * is held by reference, so the caller builds the LstCardDTO objects, puts them in a list and
 * passes that list to setLstCard.
 */
package com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity;

import java.util.List;

public class AngerSellCardEntity {

    /**
     * strGuid : 95680582EBD107E2E4D01CDC4A664877
     * strId : 20556EFEB553B32333AEFFBCC820C099
     * strType : S101000
     * strChannel : 1002
     * strPosNo : 8
     * strStoreId : 570008
     * strNote : abc
     * strScene : 1
     */

    private String strGuid;
    private String strId;
    private String strType;
    private String strChannel;
    private String strPosNo;
    private String strStoreId;
    /**
     * strUserNo is absent from the sample above. Like the other header fields, it is an unchecked
     * String that stays null until set.
     */
    private String strUserNo;
    private String strNote;
    private String strScene;
    /**
     * The setter stores the caller's list object itself, and the getter returns that same object,
     * so changes made to the list after setLstCard show up here. The list is null until set, so
     * readers must check it before iterating.
     */
    private List<LstCardDTO> lstCard;

    public String getStrGuid() {
        return strGuid;
    }

    public void setStrGuid(String strGuid) {
        this.strGuid = strGuid;
    }

    public String getStrId() {
        return strId;
    }

    public void setStrId(String strId) {
        this.strId = strId;
    }

    public String getStrType() {
        return strType;
    }

    public void setStrType(String strType) {
        this.strType = strType;
    }

    public String getStrChannel() {
        return strChannel;
    }

    public void setStrChannel(String strChannel) {
        this.strChannel = strChannel;
    }

    public String getStrPosNo() {
        return strPosNo;
    }

    public void setStrPosNo(String strPosNo) {
        this.strPosNo = strPosNo;
    }

    public String getStrStoreId() {
        return strStoreId;
    }

    public void setStrStoreId(String strStoreId) {
        this.strStoreId = strStoreId;
    }

    public String getStrUserNo() {
        return strUserNo;
    }

    public void setStrUserNo(String strUserNo) {
        this.strUserNo = strUserNo;
    }

    public String getStrNote() {
        return strNote;
    }

    public void setStrNote(String strNote) {
        this.strNote = strNote;
    }

    public String getStrScene() {
        return strScene;
    }

    public void setStrScene(String strScene) {
        this.strScene = strScene;
    }

    public List<LstCardDTO> getLstCard() {
        return lstCard;
    }

    public void setLstCard(List<LstCardDTO> lstCard) {
        this.lstCard = lstCard;
    }

    /**
     * One card line; expenseName and strMid are fields of this class that the sample above does
     * not list.
     */
    public static class LstCardDTO {
        /**
         * strCardNo : M0000001
         * strCardName : 金卡
         * decAmount : 1000.0
         * strDepositCode : S1
         * strDepositType : D1
         * strNote : 测试
         */
        private String expenseName;

        public String getExpenseName() {
            return expenseName;
        }

        public void setExpenseName(String expenseName) {
            this.expenseName = expenseName;
        }

        private String strCardNo;//S0000100
        private String strCardName;
        /**
         * decAmount holds the amount as a String. Totals across lstCard lines need each value
         * parsed, and a null or blank amount must be handled first.
         */
        private String decAmount;//金额
        /**
         * The deposit code and type are free strings, and nothing here restricts them to the
         * values shown in the trailing comments or the sample.
         */
        private String strDepositCode;//S2
        private String strDepositType;//D2
        private String strNote;
        /**
         * strMid is independent of strCardNo, so a line where only strCardNo is set leaves strMid
         * null.
         */
        private String strMid;

        public String getStrCardNo() {
            return strCardNo;
        }

        public void setStrCardNo(String strCardNo) {
            this.strCardNo = strCardNo;
        }

        public String getDecAmount() {
            return decAmount;
        }

        public void setDecAmount(String decAmount) {
            this.decAmount = decAmount;
        }

        public String getStrDepositCode() {
            return strDepositCode;
        }

        public void setStrDepositCode(String strDepositCode) {
            this.strDepositCode = strDepositCode;
        }

        public String getStrDepositType() {
            return strDepositType;
        }

        public void setStrDepositType(String strDepositType) {
            this.strDepositType = strDepositType;
        }

        public String getStrNote() {
            return strNote;
        }

        public void setStrNote(String strNote) {
            this.strNote = strNote;
        }

        public String getStrCardName() {
            return strCardName;
        }

        public void setStrCardName(String strCardName) {
            this.strCardName = strCardName;
        }

        public String getStrMid() {
            return strMid;
        }

        public void setStrMid(String strMid) {
            this.strMid = strMid;
        }
    }
}
