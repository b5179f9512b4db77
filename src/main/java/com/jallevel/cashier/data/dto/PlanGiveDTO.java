/*
 * Pairs a plan id and template string with two doubles, ruleMoney and giveNum, and sets all four
 * at once through the full constructor or one at a time through the setters.
 */
package com.jallevel.cashier.data.dto;

import java.io.Serializable;

/**
 * 优惠方案赠送
 */

public class PlanGiveDTO implements Serializable {

    private String planId;
    private String template;
    private double ruleMoney;
    /**
     * giveNum is a double, so fractional values are kept; nothing here bounds it or ruleMoney, and
     * both are 0.0 after the empty constructor.
     */
    private double giveNum;

    public PlanGiveDTO(){
    }

    public PlanGiveDTO(String planId, String template, double ruleMoney, double giveNum) {
        this.planId = planId;
        this.template = template;
        this.ruleMoney = ruleMoney;
        this.giveNum = giveNum;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public double getRuleMoney() {
        return ruleMoney;
    }

    public void setRuleMoney(double ruleMoney) {
        this.ruleMoney = ruleMoney;
    }

    public double getGiveNum() {
        return giveNum;
    }

    public void setGiveNum(double giveNum) {
        this.giveNum = giveNum;
    }
}
