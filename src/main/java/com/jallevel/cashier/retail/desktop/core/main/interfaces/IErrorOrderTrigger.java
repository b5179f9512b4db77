/*
 * Declares one callback that takes a ShoppingOrder to be handled as an error order.
 */
package com.jallevel.cashier.retail.desktop.core.main.interfaces;

import com.jallevel.cashier.data.cloud.model.ShoppingOrder;

public interface IErrorOrderTrigger {

    void TriggerErrorOrder(ShoppingOrder order);

}
