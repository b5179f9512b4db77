/*
 * Holds one member recharge order: its order-level identifiers and time, the card that was
 * recharged, and the payments that settled it. getPayListName turns the payment list into one
 * display line. The nested card type works out how much principal, gift money, points and growth
 * value can still be refunded, by subtracting what was already returned from what was granted and
 * never going below zero. These values are worked out on each read from the stored fields, so
 * setting the granted or returned figures is enough to change them.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.model;

import com.jallevel.cashier.data.cloud.model.dto.PayListDTO;
import com.bribenex.library.basic.util.MathUtil;

import java.util.List;

public class MemberRechargeOrderEntity {

    private Integer zb_xh;
    private String id_key;
    private String lsdh;
    private String dtime;
    private CardInfoDTO cardInfo;
    /**
     * May be null, which getPayListName shows as "--"; an empty list gives an empty string
     * instead.
     */
    private List<PayListDTO> payList;

    public Integer getZb_xh() {
        return zb_xh;
    }

    public void setZb_xh(Integer zb_xh) {
        this.zb_xh = zb_xh;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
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

    public CardInfoDTO getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardInfoDTO cardInfo) {
        this.cardInfo = cardInfo;
    }

    public List<PayListDTO> getPayList() {
        return payList;
    }

    public void setPayList(List<PayListDTO> payList) {
        this.payList = payList;
    }

    /**
     * Joins each payment as "name：amount" with a full-width colon, and puts a single space between
     * entries but none after the last. For a payment list of cash 50 and card 30 the result is
     * "cash：50 card：30". A null name or amount is printed as "null" by String.format.
     */
    public String getPayListName() {
        if (payList == null) return "--";
        StringBuilder sb = new StringBuilder();
        int len = payList.size();
        for (int i = 0; i < len; i++) {
            PayListDTO payListDTO = payList.get(i);
            sb.append(String.format("%s：%s", payListDTO.getFkfs_name(), payListDTO.getJe()));
            if (i != len - 1) {
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    /**
     * Per-card figures of the recharge: each granted amount sits next to its already-returned
     * counterpart, and the getActual* methods derive from these what can still be refunded.
     */
    public static class CardInfoDTO {

        private String cardNo;
        private double amount;
        private double giftAmount;
        private double giftPoints;
        private double growthValue;
        private String id_key;
        private Integer zb_xh;
        private Integer xh;
        private double returnedAmount;
        private double returnedGiftAmount;
        private String dtime;
        private double returnedGiftPoints;
        private double returnedGrowthValue;
        /**
         * This field and actualGiftAmount act only as caches. Their getters overwrite them on
         * every call, so a value passed to setActualAmount or setActualGiftAmount is lost at the
         * next read.
         */
        private double actualAmount;
        private double actualGiftAmount;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getGiftAmount() {
            return giftAmount;
        }

        public void setGiftAmount(double giftAmount) {
            this.giftAmount = giftAmount;
        }

        public double getGiftPoints() {
            return giftPoints;
        }

        public void setGiftPoints(double giftPoints) {
            this.giftPoints = giftPoints;
        }

        public double getGrowthValue() {
            return growthValue;
        }

        public void setGrowthValue(double growthValue) {
            this.growthValue = growthValue;
        }

        public String getId_key() {
            return id_key;
        }

        public void setId_key(String id_key) {
            this.id_key = id_key;
        }

        public Integer getZb_xh() {
            return zb_xh;
        }

        public void setZb_xh(Integer zb_xh) {
            this.zb_xh = zb_xh;
        }

        public Integer getXh() {
            return xh;
        }

        public void setXh(Integer xh) {
            this.xh = xh;
        }

        public double getReturnedAmount() {
            return returnedAmount;
        }

        public void setReturnedAmount(double returnedAmount) {
            this.returnedAmount = returnedAmount;
        }

        public double getReturnedGiftAmount() {
            return returnedGiftAmount;
        }

        public void setReturnedGiftAmount(double returnedGiftAmount) {
            this.returnedGiftAmount = returnedGiftAmount;
        }

        public String getDtime() {
            return dtime;
        }

        public void setDtime(String dtime) {
            this.dtime = dtime;
        }

        public double getReturnedGiftPoints() {
            return returnedGiftPoints;
        }

        public void setReturnedGiftPoints(double returnedGiftPoints) {
            this.returnedGiftPoints = returnedGiftPoints;
        }

        public double getReturnedGrowthValue() {
            return returnedGrowthValue;
        }

        public void setReturnedGrowthValue(double returnedGrowthValue) {
            this.returnedGrowthValue = returnedGrowthValue;
        }

        /**
         * Returns amount minus returnedAmount, computed by MathUtil.subtract with 2 as its first
         * argument, and clamps a negative result to 0. For amount 100 with returnedAmount 30 it
         * returns 70; with returnedAmount 120 it returns 0. The unclamped difference is written to
         * actualAmount before the clamp, so the field itself can hold -20 while the getter returns
         * 0.
         */
        public double getActualAmount() {
            // 实际退卡本金
            actualAmount = MathUtil.subtract(2, amount, returnedAmount).doubleValue();
            return actualAmount < 0 ? 0 : actualAmount;
        }

        public void setActualAmount(double actualAmount) {
            this.actualAmount = actualAmount;
        }

        /**
         * Applies the same rule to gift money: giftAmount 20 with returnedGiftAmount 5 gives 15.
         * The unclamped result is stored in actualGiftAmount.
         */
        public double getActualGiftAmount() {
            // 实际退卡赠金
            actualGiftAmount = MathUtil.subtract(2, giftAmount, returnedGiftAmount).doubleValue();
            return actualGiftAmount < 0 ? 0 : actualGiftAmount;
        }

        public void setActualGiftAmount(double actualGiftAmount) {
            this.actualGiftAmount = actualGiftAmount;
        }

        /**
         * Does the same subtraction for points but keeps the result in a local, so no field
         * changes. For example, giftPoints 10 with returnedGiftPoints 12 gives 0.
         */
        public double getActualGiftPoint() {
            // 实际退卡积分
            double v = MathUtil.subtract(2, giftPoints, returnedGiftPoints).doubleValue();
            return v < 0 ? 0 : v;
        }

        /**
         * The growth-value counterpart has no backing field or setter, so it is derived purely
         * from growthValue and returnedGrowthValue on each call.
         */
        public double getActualGiftGrowthValue() {
            // 实际退卡成长值
            double v = MathUtil.subtract(2, growthValue, returnedGrowthValue).doubleValue();
            return v < 0 ? 0 : v;
        }
    }
}
