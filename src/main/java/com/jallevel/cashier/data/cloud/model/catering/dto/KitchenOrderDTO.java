/*
 * Wraps a list of KitchenOrder entities in one serializable object; the list is stored and
 * returned by reference and is null until set.
 */
package com.jallevel.cashier.data.cloud.model.catering.dto;

import com.jallevel.cashier.data.db.entity.catering.KitchenOrder;

import java.io.Serializable;
import java.util.List;

public class KitchenOrderDTO implements Serializable {
    private List<KitchenOrder> orderList;

    public List<KitchenOrder> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<KitchenOrder> orderList) {
        this.orderList = orderList;
    }
}
