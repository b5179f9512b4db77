/*
 * Serializable bean holding two UI settings that RetailSetting stores as JSON; the cashier mode
 * defaults to touch and dark UI defaults to off.
 */
package com.jallevel.cashier.retail.desktop.config.model;

import com.jallevel.cashier.retail.desktop.config.RetailType;

import java.io.Serializable;

/**
 * 其他配置
 */
public class OtherConfig implements Serializable {
    //收银模式，见{@link RetailType.CashierMode}
    private int cashierMode = RetailType.CashierMode.TOUCH;
    //是否开启暗黑模式
    private boolean isEnabledDarkUI;

    /**
     * @see RetailType.CashierMode
     *
     * @return 获取收银模式
     */
    public int getCashierMode() { return cashierMode;}

    /**
     * No range check is done here; an out-of-range mode is reported as unknown by
     * CashierMode.getName.
     */
    public void setCashierMode(int cashierMode) { this.cashierMode = cashierMode; }

    public boolean isEnabledDarkUI() { return isEnabledDarkUI; }

    public void setEnabledDarkUI(boolean enabledDarkUI) { isEnabledDarkUI = enabledDarkUI; }
}
