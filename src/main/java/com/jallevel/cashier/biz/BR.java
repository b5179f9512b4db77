/*
 * Holds two public int constants: _all set to 0 and event to 1.
 */
package com.jallevel.cashier.biz;

public class BR {
  public static final int _all = 0;

  public static final int event = 1;
}
