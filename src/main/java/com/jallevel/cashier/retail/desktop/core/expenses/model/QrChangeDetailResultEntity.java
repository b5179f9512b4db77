/*
 * Models one page of QR change-detail results as fastjson reads them: three paging values plus a
 * list of change rows. pageCount, currentPage and count are Strings, so any comparison or
 * arithmetic on them needs parsing first. Nothing here checks that currentPage lies within
 * pageCount or that count matches rows.size(). Each RowsDTO holds one change record under its
 * annotated JSON keys, with amounts and times also kept as text. RowsDTO additionally nests two
 * holder types whose capitalized fields carry no @JSONField annotation.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class QrChangeDetailResultEntity {

    /**
     * Held as text, so ordering by String rules misleads: "9".compareTo("10") is positive because
     * '9' sorts after '1'. Parse the value to an integer before comparing it with currentPage or
     * looping over pages.
     */
    @JSONField(name = "pageCount")
    private String pageCount;
    @JSONField(name = "currentPage")
    private String currentPage;
    @JSONField(name = "count")
    private String count;
    /**
     * Null when the JSON has no rows key, and an empty list when the array is empty. Callers that
     * iterate must handle both cases.
     */
    @JSONField(name = "rows")
    private List<RowsDTO> rows;

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * One change record. The class is static, so it can be created without an enclosing result
     * object. Its keys mix snake_case (change_id, oper_user, req_id) with camelCase cardNo.
     */
    public static class RowsDTO {

        @JSONField(name = "change_id")
        private String changeId;
        @JSONField(name = "lsdh")
        private String lsdh;
        @JSONField(name = "dtime")
        private String dtime;
        @JSONField(name = "cardNo")
        private String cardNo;
        @JSONField(name = "syjh")
        private String syjh;
        @JSONField(name = "id_key")
        private String idKey;
        @JSONField(name = "oper_user")
        private String operUser;
        @JSONField(name = "bz")
        private String bz;
        @JSONField(name = "sm_desc")
        private String smDesc;
        @JSONField(name = "req_id")
        private String reqId;
        /**
         * origAmount, nowAmount and useAmount are separate Strings with no arithmetic between them
         * here. Any relation a caller relies on must be computed after parsing all three.
         */
        @JSONField(name = "orig_amount")
        private String origAmount;
        @JSONField(name = "now_amount")
        private String nowAmount;
        @JSONField(name = "use_amount")
        private String useAmount;

        public String getChangeId() {
            return changeId;
        }

        public void setChangeId(String changeId) {
            this.changeId = changeId;
        }

        public String getLsdh() {
            return lsdh;
        }

        public void setLsdh(String lsdh) {
            this.lsdh = lsdh;
        }

        public String getDtime() {
            return dtime;
        }

        public void setDtime(String dtime) {
            this.dtime = dtime;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getSyjh() {
            return syjh;
        }

        public void setSyjh(String syjh) {
            this.syjh = syjh;
        }

        public String getIdKey() {
            return idKey;
        }

        public void setIdKey(String idKey) {
            this.idKey = idKey;
        }

        public String getOperUser() {
            return operUser;
        }

        public void setOperUser(String operUser) {
            this.operUser = operUser;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public String getSmDesc() {
            return smDesc;
        }

        public void setSmDesc(String smDesc) {
            this.smDesc = smDesc;
        }

        public String getReqId() {
            return reqId;
        }

        public void setReqId(String reqId) {
            this.reqId = reqId;
        }

        public String getOrigAmount() {
            return origAmount;
        }

        public void setOrigAmount(String origAmount) {
            this.origAmount = origAmount;
        }

        public String getNowAmount() {
            return nowAmount;
        }

        public void setNowAmount(String nowAmount) {
            this.nowAmount = nowAmount;
        }

        public String getUseAmount() {
            return useAmount;
        }

        public void setUseAmount(String useAmount) {
            this.useAmount = useAmount;
        }

        public static class BalanceProrTypeDTO {
            /**
             * ShoppingConsumption消费
             * Charge充值
             * PointConversionBalance 积分转换余额
             * ManualRecoil 手工冲销
             * BalanceRechargeGift 余额充值挤占
             * ImportGenerated 导入生成
             * Other 其他
             */

            private String ShoppingConsumption;
            private String Charge;
            private String PointConversionBalance;
            private String ManualRecoil;
            private String BalanceRechargeGift;
            private String ImportGenerated;
            private String Other;

            public String getShoppingConsumption() {
                return ShoppingConsumption;
            }

            /**
             * The parameter differs from the field only in the case of its first letter, so the
             * bare name on the left still resolves to the field.
             */
            public void setShoppingConsumption(String shoppingConsumption) {
                ShoppingConsumption = shoppingConsumption;
            }

            public String getCharge() {
                return Charge;
            }

            public void setCharge(String charge) {
                Charge = charge;
            }

            public String getPointConversionBalance() {
                return PointConversionBalance;
            }

            public void setPointConversionBalance(String pointConversionBalance) {
                PointConversionBalance = pointConversionBalance;
            }

            public String getManualRecoil() {
                return ManualRecoil;
            }

            public void setManualRecoil(String manualRecoil) {
                ManualRecoil = manualRecoil;
            }

            public String getBalanceRechargeGift() {
                return BalanceRechargeGift;
            }

            public void setBalanceRechargeGift(String balanceRechargeGift) {
                BalanceRechargeGift = balanceRechargeGift;
            }

            public String getImportGenerated() {
                return ImportGenerated;
            }

            public void setImportGenerated(String importGenerated) {
                ImportGenerated = importGenerated;
            }

            public String getOther() {
                return Other;
            }

            public void setOther(String other) {
                Other = other;
            }
        }

        /**
         * Holds one String per kind of change. Like BalanceProrTypeDTO, its fields are capitalized
         * and unannotated.
         */
        public static class ChangeTypeDTO {

            private String Info;
            private String Balance;
            private String Integral;
            private String GROWTHVALUE;
            private String Coupon;
            private String BindCard;

            public String getInfo() {
                return Info;
            }

            public void setInfo(String info) {
                Info = info;
            }

            public String getBalance() {
                return Balance;
            }

            public void setBalance(String balance) {
                Balance = balance;
            }

            public String getIntegral() {
                return Integral;
            }

            public void setIntegral(String integral) {
                Integral = integral;
            }

            public String getGROWTHVALUE() {
                return GROWTHVALUE;
            }

            /**
             * Here the parameter has exactly the field's name, so "this." is required. Without it,
             * the assignment would only reassign the parameter and leave the field unchanged.
             */
            public void setGROWTHVALUE(String GROWTHVALUE) {
                this.GROWTHVALUE = GROWTHVALUE;
            }

            public String getCoupon() {
                return Coupon;
            }

            public void setCoupon(String coupon) {
                Coupon = coupon;
            }

            public String getBindCard() {
                return BindCard;
            }

            public void setBindCard(String bindCard) {
                BindCard = bindCard;
            }
        }

        public static class OperProtDTO {
        }
    }
}
