/*
 * Reports a connection attempt's outcome: the connected device on success, or a message on
 * failure.
 */
package com.jallevel.cashier.common.printer.common;

public interface ConnectCallback<T> {
    void success(T device);

    void fail(String msg);
}
