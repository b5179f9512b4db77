/*
 * Lets a caller supply a ShopCartOperate and receive the OrderGoodsTotalResult through
 * onCalcFinish.
 */
package com.jallevel.cashier.data.calc.callback;

import com.jallevel.cashier.data.cloud.model.OrderGoodsTotalResult;
import com.jallevel.cashier.data.cloud.presenter.ShopCartOperate;

public interface CalcCallback {

	ShopCartOperate getShopCartOperate();

	void onCalcFinish(OrderGoodsTotalResult result);
}
