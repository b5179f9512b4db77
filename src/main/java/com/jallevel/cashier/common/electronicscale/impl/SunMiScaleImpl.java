/*
 * Talks to the scale through the Sunmi ScaleManager service instead of a serial port, so baud rate
 * and port are ignored. Each command checks isConnected and, when it is false, binds the service
 * with the command as a continuation that runs on onServiceConnected. readWeigh registers a
 * ScaleResult that forwards readings and turns status flags into a single error string.
 */
package com.jallevel.cashier.common.electronicscale.impl;

import android.os.RemoteException;

import com.jallevel.cashier.common.electronicscale.ElectronicScale;
import com.bribenex.library.context.AppContext;
import com.sunmi.scalelibrary.ScaleManager;
import com.sunmi.scalelibrary.ScaleResult;

/**
 * 商米电子秤
 */
public class SunMiScaleImpl extends ElectronicScale {

    private ScaleManager scaleManager;
    /**
     * Set only by the service connection callbacks; it starts false, so the first command binds
     * the service.
     */
    private boolean isConnected;

    public SunMiScaleImpl() {
        scaleManager = ScaleManager.getInstance(AppContext.get());
    }

    @Override
    public void connect(String baudRate, String port) {
        // Every command made while unconnected calls connectService again, each with its own
        // continuation.
        startConnect(null);
    }

    @Override
    public void notifyReadWeigh() {
        if (!isConnected) {
            startConnect(this::readWeigh);
            return;
        }

        readWeigh();
    }

    @Override
    public void stopReadWeigh() {
        try {
            scaleManager.cancelGetData();
        } catch (Exception e) {
            e.printStackTrace();
            invokeOnError(e.toString());
        }
    }

    @Override
    public void zero() {
        // Wrapped so the same step can run at once or as a connect continuation; failures become
        // an error message and are not thrown.
        Runnable runnable = () -> {
            try {
                scaleManager.zero();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                invokeOnError("清零失败: " + throwable);
            }
        };
        if (!isConnected) {
            startConnect(runnable);
            return;
        }
        runnable.run();
    }

    @Override
    public void tare() {
        Runnable runnable = () -> {
            try {
                scaleManager.tare();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                invokeOnError("去皮失败: " + throwable);
            }
        };
        if (!isConnected) {
            startConnect(runnable);
            return;
        }
        runnable.run();
    }

    @Override
    public void close() {
        try {
            // Stops the data request and then destroys the manager; on RemoteException the
            // reference is kept.
            scaleManager.cancelGetData();
            scaleManager.onDestroy();
            scaleManager = null;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void readWeigh() {
        try {
            scaleManager.getData(new ScaleResult() {

                @Override
                public void getResult(int weight, int totalPrice, boolean isStable) {
                    // Passed through unchanged, including the separate totalPrice, unlike the
                    // serial drivers.
                    invokeOnWeighSuccess(isStable, weight, totalPrice);
                }

                @Override
                public void getStatus(boolean isZero, boolean overload, boolean zeroError, boolean calibrationError) {
                    // isZero is not reported. Each raised flag appends a separator and a label:
                    // overload plus calibration error builds 、重量过载、标定错误, and cutting the leading
                    // separator leaves 重量过载、标定错误.
                    StringBuilder builder = new StringBuilder();
                    if (overload) {
                        builder.append("、重量过载");
                    }
                    if (zeroError) {
                        builder.append("、清零错误");
                    }
                    if (calibrationError) {
                        builder.append("、标定错误");
                    }

                    if (builder.length() > 0) {
                        String error;
                        if (builder.indexOf("、") == 0) {
                            error = builder.substring(1);
                        } else {
                            error = builder.toString();
                        }
                        invokeOnError(error);
                    }
                }

                // Price results are ignored; weight arrives only through getResult.
                @Override
                public void getPrice(int unitPrice,
                                     int totalPrice,
                                     int weight,
                                     String barcode,
                                     String unit,
                                     boolean isStable,
                                     boolean isSuccess) { }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            invokeOnError("读取重量失败: " + throwable);
        }
    }

    private void startConnect(Runnable successCallback) {
        scaleManager.connectService(new ScaleManager.ScaleServiceConnection() {

            @Override
            public void onServiceConnected() {
                // Set before zero() is called, so zero runs its step directly instead of binding
                // again.
                isConnected = true;
                zero();
                invokeOnConnectSuccess();
                if (successCallback != null) {
                    successCallback.run();
                }
            }

            @Override
            public void onServiceDisconnect() {
                // Clearing the flag makes the next command bind the service again.
                isConnected = false;
                invokeOnDisconnect();
            }

        });
    }

}
