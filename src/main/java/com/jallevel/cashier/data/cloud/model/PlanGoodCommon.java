/*
 * Acts as a mutable holder shared between plan-handling steps. Each setter simply replaces a
 * reference, so steps that use the same instance see each other's values. initParameter resets
 * only part of that state.
 */
package com.jallevel.cashier.data.cloud.model;

import com.jallevel.cashier.data.db.entity.plan.Plan;
import com.jallevel.cashier.data.db.entity.plan.PlanDetail;

//保存计划用的公共字段
public class PlanGoodCommon {
    //请求计划是传过去的时间
    private String time;
    //商品促销类型
    private String goodCxLx;
    //计划数据
    private Plan planData;
    //计划递归第几项
    private String planLxLastIndex;
    //计划明细
    private PlanDetail planMxBean;
    //商品临时数据
    private ShoppingGoods shoppingCardBean;


    //初始化类型，主要是时间和类型
    public void initParameter() {
        // Only time and goodCxLx are cleared. planData, planLxLastIndex, planMxBean and
        // shoppingCardBean keep their previous references, so a reused instance still carries
        // them.
        time = null;
        goodCxLx = null;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getGoodCxLx() {
        return goodCxLx;
    }

    public void setGoodCxLx(String goodCxLx) {
        this.goodCxLx = goodCxLx;
    }

    public Plan getPlanData() {
        return planData;
    }

    public void setPlanData(Plan planData) {
        this.planData = planData;
    }

    /**
     * The index is held as a String, not an int, so callers convert it before using it as a
     * number.
     */
    public String getPlanLxLastIndex() {
        return planLxLastIndex;
    }

    public void setPlanLxLastIndex(String planLxLastIndex) {
        this.planLxLastIndex = planLxLastIndex;
    }

    public PlanDetail getPlanMxBean() {
        return planMxBean;
    }

    public void setPlanMxBean(PlanDetail planMxBean) {
        this.planMxBean = planMxBean;
    }

    public ShoppingGoods getShoppingCardBean() {
        return shoppingCardBean;
    }

    public void setShoppingCardBean(ShoppingGoods shoppingCardBean) {
        this.shoppingCardBean = shoppingCardBean;
    }
}
