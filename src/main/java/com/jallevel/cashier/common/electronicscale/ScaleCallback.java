/*
 * Receives scale events; implementers must handle weight readings and errors, while connect and
 * disconnect default to no-ops.
 */
package com.jallevel.cashier.common.electronicscale;

public interface ScaleCallback {

    default void onConnectSuccess() {}

    default void onDisconnect() {}

    void onWeighSuccess(boolean isStable, int weight, int totalPrice);

    void onError(String error);

}
