/*
 * Base class for scale drivers. Subclasses implement connect, start and stop reading, zero, tare
 * and close, and report results through the protected invokeOn helpers. Each helper does nothing
 * while no callback is set; otherwise it hands the callback call to UIThread.runOnUiThread, so
 * drivers can fire events from reader threads or service callbacks.
 */
package com.jallevel.cashier.common.electronicscale;

import com.bribenex.library.context.UIThread;

/**
 * 电子秤
 */
public abstract class ElectronicScale {

    /**
     * Checked for null on every invoke call, so setting a callback later redirects only the events
     * that follow.
     */
    private ScaleCallback callback;

    public final void setCallback(ScaleCallback callback) {
        this.callback = callback;
    }

    public abstract void connect(String baudRate, String port);

    public abstract void notifyReadWeigh();

    public abstract void stopReadWeigh();

    public abstract void zero();

    public abstract void tare();

    public abstract void close();

    protected void invokeOnConnectSuccess() {
        if (callback != null) {
            UIThread.runOnUiThread(() -> callback.onConnectSuccess());
        }
    }

    protected void invokeOnDisconnect() {
        if (callback != null) {
            UIThread.runOnUiThread(() -> callback.onDisconnect());
        }
    }

    protected void invokeOnWeighSuccess(boolean stable, int weight, int totalPrice) {
        if (callback != null) {
            UIThread.runOnUiThread(() -> callback.onWeighSuccess(stable, weight, totalPrice));
        }
    }

    protected void invokeOnError(String error) {
        if (callback != null) {
            UIThread.runOnUiThread(() -> callback.onError(error));
        }
    }

}
