/*
 * Serializable holder for one print job: a take flag, a member, an order number and a list of
 * InputCache entries pairing DepositGoods with a Double. It has no logic of its own; fields never
 * set stay null, and take stays false.
 */
package com.jallevel.cashier.biz.printer.bo;

import com.jallevel.cashier.data.cloud.common.InputCache;
import com.jallevel.cashier.data.cloud.model.DepositGoods;
import com.jallevel.cashier.data.cloud.model.MemberEntity;

import java.io.Serializable;
import java.util.List;

public class DepositPrintBo implements Serializable {

    private boolean take;
    private MemberEntity member;
    private String orderNo;
    /**
     * Each entry pairs a DepositGoods item with a Double value. The setter keeps the caller's list
     * reference rather than a copy.
     */
    private List<InputCache<DepositGoods, Double>> depositList;

    public boolean isTake() {
        return take;
    }

    public void setTake(boolean take) {
        this.take = take;
    }

    public MemberEntity getMember() {
        return member;
    }

    public void setMember(MemberEntity member) {
        this.member = member;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<InputCache<DepositGoods, Double>> getDepositList() {
        return depositList;
    }

    public void setDepositList(List<InputCache<DepositGoods, Double>> depositList) {
        this.depositList = depositList;
    }
}
