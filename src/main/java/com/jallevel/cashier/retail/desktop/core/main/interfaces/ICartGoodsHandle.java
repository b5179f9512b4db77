/*
 * Declares two operations: the row count of cart goods, and deleting the order.
 */
package com.jallevel.cashier.retail.desktop.core.main.interfaces;

public interface ICartGoodsHandle {

    int getCartGoodsRowCount();

    void DeleteOrder();
}
