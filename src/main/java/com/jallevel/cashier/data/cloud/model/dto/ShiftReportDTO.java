/*
 * Serializable shift-report payload: cashier, store and shift identity, three money totals kept as
 * formatted strings, and lists of payment and refund methods built from the nested PayMethod. It
 * also carries unuploaded order numbers and an expense list. Money fields start as "0.00" so a
 * report with no activity still has displayable totals, while the lists start null until set. The
 * public isCalc flag has no accessors and is read and written directly. Because it is not
 * transient, it is serialized along with the other fields.
 */
package com.jallevel.cashier.data.cloud.model.dto;

import com.jallevel.cashier.data.cloud.model.ShiftSumResDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 交班报表上传参数
 */
public class ShiftReportDTO implements Serializable {

    /**
     * 该参数只在界面显示使用，和后台无关
     */
    public boolean isCalc = false;
    /**
     * 班次号
     */
    private String shiftNo;
    /**
     * 销售金额
     */
    private String saleMoney = "0.00";
    /**
     * 退款金额
     */
    private String refundMoney = "0.00";
    /**
     * 销售收入金额
     */
    private String saleIncomeMoney = "0.00";
    /**
     * 收银员姓名
     */
    private String cashierName;
    /**
     * 收银员工号
     */
    private String cashierNo;
    /**
     * 门店名称
     */
    private String storeName;

    /**
     * Payment method lines, each a PayMethod name and money string. The list starts null, so
     * callers must set a list before adding to it.
     */
    private List<PayMethod> payMethodList;
    /**
     * 退款方式列表
     */
    private List<PayMethod> refundMethodList;
    /**
     * 未上传的订单号
     */
    private List<String> notUploadSaleOrderNoList;
    /**
     * 费用列表
     */
    private ArrayList<ShiftSumResDto> expenseList;

    /**
     * Typed as ArrayList rather than List, so the setter accepts only ArrayList instances.
     */
    public ArrayList<ShiftSumResDto> getExpenseList() {
        return expenseList;
    }

    public void setExpenseList(ArrayList<ShiftSumResDto> expenseList) {
        this.expenseList = expenseList;
    }

    /**
     * Order numbers listed here are only carried; nothing in this class checks or uploads them.
     */
    public List<String> getNotUploadSaleOrderNoList() {
        return notUploadSaleOrderNoList;
    }

    public void setNotUploadSaleOrderNoList(List<String> notUploadSaleOrderNoList) {
        this.notUploadSaleOrderNoList = notUploadSaleOrderNoList;
    }

    public List<PayMethod> getRefundMethodList() {
        return refundMethodList;
    }

    public void setRefundMethodList(List<PayMethod> refundMethodList) {
        this.refundMethodList = refundMethodList;
    }

    public String getShiftNo() {
        return shiftNo;
    }

    public void setShiftNo(String shiftNo) {
        this.shiftNo = shiftNo;
    }

    public String getSaleMoney() {
        return saleMoney;
    }

    public void setSaleMoney(String saleMoney) {
        this.saleMoney = saleMoney;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getSaleIncomeMoney() {
        return saleIncomeMoney;
    }

    public void setSaleIncomeMoney(String saleIncomeMoney) {
        this.saleIncomeMoney = saleIncomeMoney;
    }

    public String getCashierName() {
        return cashierName;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public String getCashierNo() {
        return cashierNo;
    }

    public void setCashierNo(String cashierNo) {
        this.cashierNo = cashierNo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<PayMethod> getPayMethodList() {
        return payMethodList;
    }

    public void setPayMethodList(List<PayMethod> payMethodList) {
        this.payMethodList = payMethodList;
    }

    /**
     * One name-and-amount row used by both payMethodList and refundMethodList. money defaults to
     * "0.00" under the no-arg constructor, but the two-argument constructor overwrites it with
     * whatever is passed, including null.
     */
    public static class PayMethod implements Serializable {
        private String name;
        private String money = "0.00";

        public PayMethod() {
        }

        public PayMethod(String name, String money) {
            this.name = name;
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
