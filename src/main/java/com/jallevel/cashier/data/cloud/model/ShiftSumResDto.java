/*
 * Holds a shift summary made of a takings amount, a refund amount, a sumje total and an expense
 * name. It also holds one ShiftSumResItemDto row per payment method, each with its own takings,
 * refund and sumje values. Every amount is a string and is stored as given. Nothing here derives
 * sumje from je and tkje or adds up the rows.
 */
package com.jallevel.cashier.data.cloud.model;

import java.util.ArrayList;

public class ShiftSumResDto {

  private String je; //收款金额
  private String tkje; //退款金额
  private String expense_name;
  private String sumje;

  private ArrayList<ShiftSumResItemDto> items;

  /**
   * The list starts empty rather than null, so rows can be added straight after construction.
   * setItems can still replace it with any list, including null.
   */
  public ShiftSumResDto() {
    items = new ArrayList<>();
  }

  public String getExpense_name() {
    return expense_name;
  }

  public void setExpense_name(String expense_name) {
    this.expense_name = expense_name;
  }

  public String getTkje() {
    return tkje;
  }

  public void setTkje(String tkje) {
    this.tkje = tkje;
  }

  public String getJe() {
    return je;
  }

  public void setJe(String je) {
    this.je = je;
  }

  public ArrayList<ShiftSumResItemDto> getItems() {
    return items;
  }

  public void setItems(ArrayList<ShiftSumResItemDto> items) {
    this.items = items;
  }

  public String getSumje() {
    return sumje;
  }

  public void setSumje(String sumje) {
    this.sumje = sumje;
  }

  /**
   * Static, so rows can be created without a ShiftSumResDto instance.
   */
  public static class ShiftSumResItemDto {

    private String tkje; //退款金额
    private String je; //收款金额
    /**
     * fkfs_name and fkfs_id are public as well as having accessors, so code can write them
     * directly without going through the setters.
     */
    public String fkfs_name;
    public String fkfs_id;
    private String sumje; //汇总金额

    public String getFkfs_name() {
      return fkfs_name;
    }

    public void setFkfs_name(String fkfs_name) {
      this.fkfs_name = fkfs_name;
    }

    public String getFkfs_id() {
      return fkfs_id;
    }

    public void setFkfs_id(String fkfs_id) {
      this.fkfs_id = fkfs_id;
    }

    public String getJe() {
      return je;
    }

    public void setJe(String je) {
      this.je = je;
    }

    public String getTkje() {
      return tkje;
    }

    public void setTkje(String tkje) {
      this.tkje = tkje;
    }

    public String getSumje() {
      return sumje;
    }

    public void setSumje(String sumje) {
      this.sumje = sumje;
    }
  }
}
