package com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.request;

import java.io.Serializable;

/**
 * 费用登记流水(SaveCostDetail 的 expense)
 */
public class ExpenseEntity implements Serializable {
}
