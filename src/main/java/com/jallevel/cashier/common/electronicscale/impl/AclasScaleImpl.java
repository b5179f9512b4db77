/*
 * Drives an aclasdriver AclasScale in auto-upload protocol mode over a serial device file. Each
 * command checks isConnected and, when that is false, calls startConnect with the command as a
 * continuation. startConnect builds the driver on first use, opens it, zeroes, reports success and
 * then runs the continuation. Readings arrive in the listener.
 */
package com.jallevel.cashier.common.electronicscale.impl;

import aclasdriver.AclasScale;

import com.jallevel.cashier.common.electronicscale.ElectronicScale;
import com.bribenex.library.basic.util.MathUtil;

import java.io.File;

/**
 * Aclas 电子秤
 */
public class AclasScaleImpl extends ElectronicScale {

    private String baudRate;
    private String port;
    private AclasScale scale;

    @Override
    public void connect(String baudRate, String port) {
        // Only null falls back to 9600; an empty value fails in Integer.parseInt and is reported
        // through invokeOnError.
        this.baudRate = baudRate == null ? "9600" : baudRate;
        this.port = port;
        startConnect(null);
    }

    @Override
    public void notifyReadWeigh() {
        if (!isConnected()) {
            startConnect(() -> scale.StartRead());
            return;
        }
        scale.StartRead();
    }

    @Override
    public void stopReadWeigh() {
        if (isConnected()) {
            scale.StopRead();
        }
    }

    @Override
    public void zero() {
        if (isConnected()) {
            scale.SetZero();
            return;
        }
        startConnect(() -> scale.SetZero());
    }

    @Override
    public void tare() {
        if (isConnected()) {
            scale.SetTare();
            return;
        }
        startConnect(() -> scale.SetTare());
    }

    @Override
    public void close() {
        if (scale != null) {
            scale.close();
            scale = null;
        }
    }

    private boolean isConnected() {
        // A built but unopened driver counts as disconnected, so the next command retries open.
        return scale != null && scale.getInputStream() != null;
    }

    private void startConnect(Runnable successCallback) {
        if (scale == null) {
            try {
                // Built once and reused; if construction fails, scale stays null and the next
                // command tries again.
                scale = new AclasScale(new File(port), Integer.parseInt(baudRate), 2048,
                        AclasScale.ACLAS_SCALE_PROTOCOL_TYPE.scale_protocol_autoupload);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                invokeOnError(throwable.getMessage());
                return;
            }
            scale.setAclasScaleListener(scaleListener);
        }
        try {
            // A throw at any of these steps skips the rest and reports its message as an error.
            scale.open();
            zero();
            invokeOnConnectSuccess();
            if (successCallback != null) {
                successCallback.run();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            invokeOnError(throwable.getMessage());
        }
    }

    private final AclasScale.AclasScaleListener scaleListener = new AclasScale.AclasScaleListener() {

        @Override
        public void OnError(int code) {
            invokeOnError("称重失败:" + code);
        }

        @Override
        public void OnDataReceive(AclasScale.St_Data st_data) {
            // The float weight is multiplied by -1 and 1000 and truncated, so 0.25 becomes -250.
            // The same value is sent as both weight and totalPrice, and status 1 counts as stable.
            int weight = MathUtil.multiply(-1, st_data.m_fWeight, 1000).intValue();
            invokeOnWeighSuccess(st_data.m_iStatus == 1, weight, weight);
        }

        @Override
        public void OnReadTare(float tare, boolean isSuccess) {

        }

    };

}
