/*
 * Callback contract for scale weight readings and whether fast pay is allowed.
 */
package com.jallevel.cashier.retail.desktop.core.main.fragment;

public interface CashierFragmentCallback {

    void onResultWeigh(boolean isStable, String weigh);

    boolean isCanFastPay();

}
