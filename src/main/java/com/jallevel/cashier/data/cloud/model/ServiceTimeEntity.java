/*
 * Stores SERVICE_TIME and LOCAL_TIME as text, plus the int TIME_FZ, with no parsing or comparison
 * here.
 */
package com.jallevel.cashier.data.cloud.model;

public class ServiceTimeEntity {
  private String SERVICE_TIME;
  /**
   * This is a primitive int, so it reads 0 when it is never set or is absent from the input.
   */
  private int TIME_FZ;
  private String LOCAL_TIME;

  public String getLOCAL_TIME() {
    return LOCAL_TIME;
  }

  public void setLOCAL_TIME(String LOCAL_TIME) {
    this.LOCAL_TIME = LOCAL_TIME;
  }

  public String getSERVICE_TIME() {
    return SERVICE_TIME;
  }

  public void setSERVICE_TIME(String SERVICE_TIME) {
    this.SERVICE_TIME = SERVICE_TIME;
  }

  public int getTIME_FZ() {
    return TIME_FZ;
  }

  public void setTIME_FZ(int TIME_FZ) {
    this.TIME_FZ = TIME_FZ;
  }
}
