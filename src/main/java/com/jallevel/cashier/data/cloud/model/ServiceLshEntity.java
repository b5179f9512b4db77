/*
 * Wraps one string value, LSH, behind a plain getter and setter.
 */
package com.jallevel.cashier.data.cloud.model;

public class ServiceLshEntity {
  private String LSH; //流水号

  public String getLSH() {
    return LSH;
  }

  public void setLSH(String LSH) {
    this.LSH = LSH;
  }
}
