/*
 * Mirrors a card-sale request with snake_case and short field names, a CardListDTO list of amount
 * and card-number strings, a payment list and a ResultCoupon. Both computed methods read payList.
 * isOpenCashBox looks for a PayDealMethod.Cash entry, and getPayMoney adds up the je amounts.
 * Unlike the other holders here, this class does not implement Serializable. payList must be set
 * before getPayMoney is called.
 */
package com.jallevel.cashier.biz.printer.bo;

import com.jallevel.cashier.data.cloud.model.ResultCoupon;
import com.jallevel.cashier.data.cloud.model.dto.PayListDTO;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

import java.util.List;

public class SellCardPrintBo {
    private String req_id;
    private String id_key;
    private String syjh;
    private String syyh;

    private String lsdh; // 请求单号
    private String bz;
    private String source;
    private List<CardListDTO> cardList;
    /**
     * Boxed, so it is null when never set; unboxing it without a check throws.
     */
    private Boolean isGenerateExpense; // 是否生成支出
    private String bc;
    private String expense_id;

    /**
     * Read by isOpenCashBox, which tolerates null or empty, and by getPayMoney, which iterates it
     * without a null guard.
     */
    private List<PayListDTO> payList;

    private String plan_id; // 售卡计划id
    private String plan_xh;

    private String yyy;

    private ResultCoupon rechargeGift;

    public boolean isOpenCashBox() {
        // A null or empty payment list returns false before the loop.
        if (ObjectUtil.isEmpty(payList)) {
            return false;
        }

        // Returns at the first entry whose clfs equals PayDealMethod.Cash; equals is called on the
        // constant, so a null clfs compares false.
        for (PayListDTO dto : payList) {
            if (PayDealMethod.Cash.equals(dto.getClfs())) {
                return true;
            }
        }

        return false;
    }

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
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

    public List<CardListDTO> getCardList() {
        return cardList;
    }

    public void setCardList(List<CardListDTO> cardList) {
        this.cardList = cardList;
    }

    public Boolean getIsGenerateExpense() {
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

    public List<PayListDTO> getPayList() {
        return payList;
    }

    public void setPayList(List<PayListDTO> payList) {
        this.payList = payList;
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

    public ResultCoupon getRechargeGift() {
        return rechargeGift;
    }

    public void setRechargeGift(ResultCoupon rechargeGift) {
        this.rechargeGift = rechargeGift;
    }

    public static class CardListDTO {

        /**
         * Kept as text; nothing in this class parses or adds it up.
         */
        private String amount;
        private String cardNo;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    /**
     * Starts at 0 and adds each entry's je through MathUtil.addNoScale, turning the result back
     * into a double after every step. For example, je values 10.5 and 20 give 30.5. An empty list
     * gives 0, but a null payList throws because the loop has no guard.
     */
    public double getPayMoney() {
        double payMoney = 0;
        for (PayListDTO dto : payList) {
            payMoney = MathUtil.addNoScale(payMoney, dto.getJe()).doubleValue();
        }
        return payMoney;
    }
}
