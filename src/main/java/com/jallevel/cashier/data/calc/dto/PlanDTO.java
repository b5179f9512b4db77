/*
 * Holds the plan rules a price calculation works with, in three groups: a String-keyed map of rule
 * items, a single item, and a second String-keyed map. Each item bundles a Plan with its
 * PlanDetail and PlanRebate list. The holder does no work of its own. Callers fill it through
 * setters and read it back through getters. Maps and lists are stored and returned as the same
 * references, so a change made through one caller is seen by every other holder of that reference.
 */
package com.jallevel.cashier.data.calc.dto;

import com.jallevel.cashier.data.db.entity.plan.Plan;
import com.jallevel.cashier.data.db.entity.plan.PlanDetail;
import com.jallevel.cashier.data.db.entity.plan.PlanRebate;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class PlanDTO implements Serializable {
    /**
     * A LinkedHashMap iterates in insertion order, so rules come back in the order they were put.
     * Putting an existing key replaces its item but keeps the entry's original position.
     */
    private LinkedHashMap<String, Item> planMap;//优惠券和会员规则
    private Item joinedPlan;//参与或即将参与的特价商品的规则
    private LinkedHashMap<String, Item> joinedReducePlanMap;//参与整单优惠规则

    public LinkedHashMap<String, Item> getPlanMap() {
        return planMap;
    }

    public void setPlanMap(LinkedHashMap<String, Item> planMap) {
        this.planMap = planMap;
    }

    public Item getJoinedPlan() {
        return joinedPlan;
    }

    public void setJoinedPlan(Item joinedPlan) {
        this.joinedPlan = joinedPlan;
    }

    public LinkedHashMap<String, Item> getJoinedReducePlanMap() {
        return joinedReducePlanMap;
    }

    public void setJoinedReducePlanMap(LinkedHashMap<String, Item> joinedReducePlanMap) {
        this.joinedReducePlanMap = joinedReducePlanMap;
    }

    /**
     * Groups one rule's three parts; nothing here checks them, so any of them may be null.
     * Serializing an Item also writes its Plan, PlanDetail and list, and Java serialization throws
     * NotSerializableException if any of those objects is not Serializable.
     */
    public static class Item implements Serializable {
        private Plan plan;
        private PlanDetail detail;
        private List<PlanRebate> rebateList;

        public Plan getPlan() {
            return plan;
        }

        public void setPlan(Plan plan) {
            this.plan = plan;
        }

        public PlanDetail getDetail() {
            return detail;
        }

        public void setDetail(PlanDetail detail) {
            this.detail = detail;
        }

        public List<PlanRebate> getRebateList() {
            return rebateList;
        }

        public void setRebateList(List<PlanRebate> rebateList) {
            this.rebateList = rebateList;
        }
    }
}
