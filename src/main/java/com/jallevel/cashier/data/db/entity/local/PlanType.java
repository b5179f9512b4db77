/*
 * Serializable bean for one plan_type row that PlanType_ binds column by column. It has getter and
 * setter pairs and no logic.
 */
package com.jallevel.cashier.data.db.entity.local;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("活动类型")
public class PlanType implements Serializable {
    private String plan_lx;
    private String plan_name;
    private String bz;
    private String bmlx;
    /**
     * cate and calc_method are primitive ints, so they start at 0 and can never be null. That is
     * why PlanType_ binds them with no null check.
     */
    private int cate;
    private int calc_method;

    public String getPlan_lx() {
        return plan_lx;
    }

    public void setPlan_lx(String plan_lx) {
        this.plan_lx = plan_lx;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getBmlx() {
        return bmlx;
    }

    public void setBmlx(String bmlx) {
        this.bmlx = bmlx;
    }

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }

    public int getCalc_method() {
        return calc_method;
    }

    public void setCalc_method(int calc_method) {
        this.calc_method = calc_method;
    }
}
