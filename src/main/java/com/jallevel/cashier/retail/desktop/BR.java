/*
 * Two int constants: _all fixed at 0, event at 1.
 */
package com.jallevel.cashier.retail.desktop;

public class BR {
    public static final int _all = 0;
    public static final int event = 1;
}
