/*
 * Carries one goods line being returned: the goods, the batch it came from, a ceiling maxReturnNum
 * and the chosen count num. The constructor leaves num at 0.0, and nothing here compares num with
 * maxReturnNum, so callers must keep num within that ceiling themselves.
 */
package com.jallevel.cashier.data.cloud.model.catering.dto;

import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.catering.order.OrderBatch;

import java.io.Serializable;

/**
 * description: 退菜的菜品数量实体
 */
public class ReturnDishCountDTO implements Serializable {

    /**
     * Fixed, so serialized instances stay readable while the field layout remains compatible.
     */
    private static final long serialVersionUID = 2174489724316978687L;
    private double num;
    private double maxReturnNum;
    private ShoppingGoods data;
    private OrderBatch originBatch;

    public ReturnDishCountDTO(ShoppingGoods data, OrderBatch originBatch, double maxReturnNum) {
        this.data = data;
        this.originBatch = originBatch;
        this.maxReturnNum = maxReturnNum;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public ShoppingGoods getData() {
        return data;
    }

    public void setData(ShoppingGoods data) {
        this.data = data;
    }

    public OrderBatch getOriginBatch() {
        return originBatch;
    }

    public void setOriginBatch(OrderBatch originBatch) {
        this.originBatch = originBatch;
    }

    public double getMaxReturnNum() {
        return maxReturnNum;
    }

    public void setMaxReturnNum(double maxReturnNum) {
        this.maxReturnNum = maxReturnNum;
    }
}
