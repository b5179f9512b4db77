/*
 * Carries a single string key, ID_KEY, through a plain getter and setter pair.
 */
package com.jallevel.cashier.data.cloud.model;

/**
 * 月帐
 */
public class SaleMonthEntity {
  private String ID_KEY;

  public String getID_KEY() {
    return ID_KEY;
  }

  public void setID_KEY(String ID_KEY) {
    this.ID_KEY = ID_KEY;
  }
}
