/*
 * Receives one print outcome: a success flag and a message.
 */
package com.jallevel.cashier.common.printer.common;

public interface PrinterCallback {
     void result(boolean isSuccess, String msg);
}
