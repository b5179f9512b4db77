/*
 * Bundles an int state, an OrderMain and a list of TableInfo into one serializable object that
 * only stores and returns them. The three are independent fields, so nothing ties the value of
 * state to whether order is null.
 */
package com.jallevel.cashier.data.cloud.model.catering;

import com.jallevel.cashier.data.cloud.model.catering.order.OrderMain;

import java.io.Serializable;
import java.util.List;

public class GetOrder implements Serializable {

    /**
     * Defaults to 0 when never set.
     */
    private int state;
    private OrderMain order;
    private List<TableInfo> notOpenTables;//还未被开台的桌台

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public OrderMain getOrder() {
        return order;
    }

    public void setOrder(OrderMain order) {
        this.order = order;
    }

    public List<TableInfo> getNotOpenTables() {
        return notOpenTables;
    }

    public void setNotOpenTables(List<TableInfo> notOpenTables) {
        this.notOpenTables = notOpenTables;
    }
}
