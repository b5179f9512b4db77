/*
 * Serializable holder for one print job: an id key, a paid amount kept as text, a payment method,
 * an expense entity, a card entity and a goods item, each set and read through plain accessors.
 * The only logic is isOpenCashBox, which reads the payment method's processing code, so
 * setQtsyFkfs has to be called before the drawer check runs.
 */
package com.jallevel.cashier.biz.printer.bo;

import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.AngerSellCardEntity;
import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.ExpensesEntity;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.bribenex.library.basic.util.StringUtil;

import java.io.Serializable;

public class AngerSellCardPrintBo implements Serializable {

    private String idKey;
    /**
     * Stored as a String, so no arithmetic or formatting is applied to it here.
     */
    private String payMoney;
    /**
     * Payment method whose getClfs code decides whether the cash drawer opens.
     */
    private PayMethod qtsyFkfs;
    private ExpensesEntity expensesEntity;
    private AngerSellCardEntity cardEntity;
    private ShoppingGoods goods;


    /* 是否开启钱箱 */
    public boolean isOpenCashBox() {
        // The drawer opens only when the payment method's clfs code equals the literal "0".
        // qtsyFkfs is dereferenced without a null check, so it must be set before this is called.
        return StringUtil.equals(qtsyFkfs.getClfs(), "0");
    }

    public AngerSellCardEntity getCardEntity() {
        return cardEntity;
    }

    public void setCardEntity(AngerSellCardEntity cardEntity) {
        this.cardEntity = cardEntity;
    }

    public PayMethod getQtsyFkfs() {
        return qtsyFkfs;
    }

    public void setQtsyFkfs(PayMethod qtsyFkfs) {
        this.qtsyFkfs = qtsyFkfs;
    }

    public ShoppingGoods getGoods() {
        return goods;
    }

    public void setGoods(ShoppingGoods goods) {
        this.goods = goods;
    }

    public ExpensesEntity getExpensesEntity() {
        return expensesEntity;
    }

    public void setExpensesEntity(ExpensesEntity expensesEntity) {
        this.expensesEntity = expensesEntity;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getIdKey() {
        return idKey;
    }

    public void setIdKey(String idKey) {
        this.idKey = idKey;
    }
}
