/*
 * Carries shift handover figures as strings: payment and refund counts, the jbJe amount, and a
 * payment method's ID, amount and name. The class only stores values and does no arithmetic, so
 * callers parse counts and amounts themselves.
 */
package com.jallevel.cashier.data.cloud.model;

public class ShiftHandoverEntity {
  /**
   * Counts are strings too, so an unset count is null rather than 0.
   */
  private String payCount;
  private String refundCount;
  private String jbJe;
  private String FKFS_ID; //付款方式ID
  private String JE; //付款金额
  private String PAYNAME; //付款方式名称

  public String getPayCount() {
    return payCount;
  }

  public void setPayCount(String payCount) {
    this.payCount = payCount;
  }

  public String getRefundCount() {
    return refundCount;
  }

  public void setRefundCount(String refundCount) {
    this.refundCount = refundCount;
  }

  public String getJbJe() {
    return jbJe;
  }

  public void setJbJe(String jbJe) {
    this.jbJe = jbJe;
  }

  public String getFKFS_ID() {
    return FKFS_ID;
  }

  public void setFKFS_ID(String FKFS_ID) {
    this.FKFS_ID = FKFS_ID;
  }

  public String getJE() {
    return JE;
  }

  public void setJE(String JE) {
    this.JE = JE;
  }

  public String getPAYNAME() {
    return PAYNAME;
  }

  public void setPAYNAME(String PAYNAME) {
    this.PAYNAME = PAYNAME;
  }
}
