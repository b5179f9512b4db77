/*
 * Working state for promotion calculation, held in public fields without accessors, plus three
 * nested types: MinusBean for one reduction plan's settings and flags, ComposePrice for a bought
 * count paired with a running number, and CombinationPromotion for one entry of a combination
 * promotion. currentSl and currentJe start null, so callers must run initParameter before adding
 * to them. The outer class is not Serializable, even though MinusBean is.
 */
package com.jallevel.cashier.data.cloud.model;

import com.jallevel.cashier.data.db.entity.plan.PlanRebate;
import com.jallevel.cashier.data.dto.PlanGiveDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ComputePlanModel {
    /**
     * Gift DTO lists keyed by string; the map is not created in this class, so it stays null until
     * a caller assigns it.
     */
    public HashMap<String, List<PlanGiveDTO>> planGiveMap;


    /**
     * 商品限购数量
     */
    public BigDecimal xgSl;


    public BigDecimal currentSl;//满足商品数量
    public BigDecimal currentJe;//满足的减免金额
    /**
     * 是否满足
     */
    public boolean isSatisfy;


    /**
     * Resets only the three accumulators, setting currentSl and currentJe to zero and isSatisfy to
     * false, so one instance can be reused for the next plan; xgSl, the map and the cart fields
     * keep their values.
     */
    public void initParameter() {
        // new BigDecimal("0") has scale 0; adding 1.50 later gives 1.50 with scale 2, so
        // comparisons against these sums should use compareTo, because equals also compares scale.
        this.currentSl = new BigDecimal("0");
        this.currentJe = new BigDecimal("0");
        this.isSatisfy = false;
    }


    /**
     * Serializable settings of one reduction plan. Amounts stay strings, and isBS, isJoin, IS_CC
     * and isMergePrint are mutable flags with their own setters.
     */
    public static class MinusBean implements Serializable {

        /**
         * 活动主档标识
         */
        private String PLAN_ID;

        /**
         * 活动类型
         */
        private String PLAN_LX;

        /**
         * 金额
         */
        private String PLAN_JE;
        /**
         * 减免
         */
        private String PLAN_JM;

        /**
         * 是否被使用了
         */
        private boolean isBS;

        /**
         * 是否参与分摊
         */
        private boolean isJoin;

        /**
         * 活动名称
         */
        private String PLAN_NAME;

        private String HSJJ;

        private String GDTIME;

        private boolean IS_CC;
        /**
         * 合并打印
         */
        private boolean isMergePrint;

        /**
         * 打印标志
         */
        private String DYBZ;


        /**
         * Not among the twelve constructor arguments, so it stays null until setFlBzList is
         * called.
         */
        private List<PlanRebate> flBzList;

        /**
         * Leaves every string null, every flag false and flBzList null.
         */
        public MinusBean() {
        }

        /**
         * Sets every field except flBzList, with each argument going to the field of the same
         * name.
         */
        public MinusBean(String PLAN_ID, String PLAN_LX, String PLAN_JE, String PLAN_JM, boolean isBS, boolean isJoin, String PLAN_NAME, String HSJJ, String GDTIME, boolean IS_CC, boolean isMergePrint, String DYBZ) {
            this.PLAN_ID = PLAN_ID;
            this.PLAN_LX = PLAN_LX;
            this.PLAN_JE = PLAN_JE;
            this.PLAN_JM = PLAN_JM;
            this.isBS = isBS;
            this.isJoin = isJoin;
            this.PLAN_NAME = PLAN_NAME;
            this.HSJJ = HSJJ;
            this.GDTIME = GDTIME;
            this.IS_CC = IS_CC;
            this.isMergePrint = isMergePrint;
            this.DYBZ = DYBZ;
        }

        public String getPLAN_NAME() {
            return PLAN_NAME;
        }

        public void setPLAN_NAME(String PLAN_NAME) {
            this.PLAN_NAME = PLAN_NAME;
        }

        public List<PlanRebate> getFlBzList() {
            return flBzList;
        }

        public void setFlBzList(List<PlanRebate> flBzList) {
            this.flBzList = flBzList;
        }

        /**
         * For a boolean named IS_CC, the accessor becomes isIS_CC, so bean tools see a property
         * named IS_CC.
         */
        public boolean isIS_CC() {
            return IS_CC;
        }

        public void setIS_CC(boolean IS_CC) {
            this.IS_CC = IS_CC;
        }

        public boolean isJoin() {
            return isJoin;
        }

        public void setJoin(boolean join) {
            isJoin = join;
        }

        public String getPLAN_ID() {
            return PLAN_ID;
        }

        public void setPLAN_ID(String PLAN_ID) {
            this.PLAN_ID = PLAN_ID;
        }

        public String getHSJJ() {
            return HSJJ;
        }

        public void setHSJJ(String HSJJ) {
            this.HSJJ = HSJJ;
        }

        public String getPLAN_LX() {
            return PLAN_LX;
        }

        public void setPLAN_LX(String PLAN_LX) {
            this.PLAN_LX = PLAN_LX;
        }

        public String getPLAN_JE() {
            return PLAN_JE;
        }

        public void setPLAN_JE(String PLAN_JE) {
            this.PLAN_JE = PLAN_JE;
        }

        public String getPLAN_JM() {
            return PLAN_JM;
        }

        public void setPLAN_JM(String PLAN_JM) {
            this.PLAN_JM = PLAN_JM;
        }

        public boolean isBS() {
            return isBS;
        }

        /**
         * setBS pairs with isBS; since the name begins with two capitals, bean tools keep the
         * property name as BS.
         */
        public void setBS(boolean BS) {
            isBS = BS;
        }

        public String getGDTIME() {
            return GDTIME;
        }

        public void setGDTIME(String GDTIME) {
            this.GDTIME = GDTIME;
        }

        public String getDYBZ() {
            return DYBZ;
        }

        public void setDYBZ(String DYBZ) {
            this.DYBZ = DYBZ;
        }

        public boolean isMergePrint() {
            return isMergePrint;
        }

        public void setMergePrint(boolean mergePrint) {
            isMergePrint = mergePrint;
        }
    }


    /**
     * Pairs buyNum, given at construction, with number, which starts at zero; passing null as
     * buyNum leaves it null.
     */
    public static class ComposePrice {
        /**
         * Starts at zero, so callers can add to it without a null check.
         */
        private BigDecimal number = new BigDecimal("0");

        private BigDecimal buyNum;

        public ComposePrice(BigDecimal buyNum) {
            this.buyNum = buyNum;
        }

        public BigDecimal getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(BigDecimal buyNum) {
            this.buyNum = buyNum;
        }

        public BigDecimal getNumber() {
            return number;
        }

        public void setNumber(BigDecimal number) {
            this.number = number;
        }
    }

    /**
     * One element of a combination promotion: ZH_LX, SPBM, price and ZHSL are strings set in the
     * constructor, while satisfySL starts at zero and haveIndex starts empty, and both can be
     * changed afterwards.
     */
    public static class CombinationPromotion {
        private BigDecimal satisfySL = new BigDecimal("0");


        /**
         * Public and created at construction, so callers can add indices to it directly; as an
         * ArrayList, it keeps duplicates and insertion order.
         */
        public List<Integer> haveIndex = new ArrayList<>();
        private String ZH_LX;
        private String SPBM;
        private String price;
        private String ZHSL;

        public CombinationPromotion(String ZH_LX, String SPBM, String price, String ZHSL) {
            this.ZH_LX = ZH_LX;
            this.SPBM = SPBM;
            this.price = price;
            this.ZHSL = ZHSL;
        }

        public String getZH_LX() {
            return ZH_LX;
        }

        public void setZH_LX(String ZH_LX) {
            this.ZH_LX = ZH_LX;
        }

        public String getSPBM() {
            return SPBM;
        }

        public void setSPBM(String SPBM) {
            this.SPBM = SPBM;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getZHSL() {
            return ZHSL;
        }

        public void setZHSL(String ZHSL) {
            this.ZHSL = ZHSL;
        }

        public BigDecimal getSatisfySL() {
            return satisfySL;
        }

        public void setSatisfySL(BigDecimal satisfySL) {
            this.satisfySL = satisfySL;
        }
    }


    /**
     * Cart inputs and totals assigned by callers; none is initialised here, so each is null until
     * set.
     */
    public List<ShoppingGoods> shoppingList;
    public ShoppingGoods shoppingCardBean;
    public BigDecimal originalPrice;
    public BigDecimal goodSl;
    public MemberEntity memberBean;

    /**
     * 促销金额
     */
    public BigDecimal promotionPrice;

}
