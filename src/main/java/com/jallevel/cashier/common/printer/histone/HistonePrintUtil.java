/*
 * Keeps one process-wide binding to the Histone SDK printer service and hands the bound
 * IPrinterService to callers through ConnectCallback. getPrinter reuses the binding when both
 * shared fields are set. Otherwise it calls connect(), which registers with SmartService, and
 * checks again after a fixed 1000 ms wait. The connector callbacks fill and clear those two
 * fields, and disConnect unregisters only while both are set. testPrint runs one full
 * begin-add-commit transaction to exercise that path.
 */
package com.jallevel.cashier.common.printer.histone;

import android.os.Bundle;
import android.os.RemoteException;

import com.histonepos.npsdk.api.IServiceManager;
import com.histonepos.npsdk.bind.IServiceConnector;
import com.histonepos.npsdk.bind.SmartService;
import com.histonepos.npsdk.printer.IPrinterService;
import com.jallevel.cashier.common.printer.common.ConnectCallback;
import com.jallevel.cashier.common.printer.common.PrinterCallback;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.context.UIThread;

/**
 * 海信数码的打印工具
 */
public final class HistonePrintUtil {

    public static HistonePrintUtil get() {
        return InstanceHolder.instance;
    }

    /**
     * The holder class is initialized on the first call to get(), so the single instance is
     * created lazily and only once, as the JVM guarantees for class initialization.
     */
    private static final class InstanceHolder {
        private static final HistonePrintUtil instance = new HistonePrintUtil();
    }

// ------------------------------------------------------------------------------------------------------------------------------

    private IServiceManager serviceManager;
    /**
     * Stays null until onServiceConnected obtains it, and is cleared again on disconnect or on a
     * failed lookup.
     */
    private IPrinterService printer;

    /**
     * Registration is asynchronous: both fields are still unset when this returns and are filled
     * later in onServiceConnected. Each call registers anew.
     */
    private void connect() {
        SmartService.getInstance().register(AppContext.get(), new IServiceConnector() {
            @Override
            public void onServiceDisconnected() {
                // Clearing both fields makes isConnect false, so the next getPrinter call
                // registers again.
                serviceManager = null;
                printer = null;
            }

            @Override
            public void onServiceConnected(IServiceManager service) {
                serviceManager = service;
                try {
                    // If this throws, the registration is released here, since isConnect() stays
                    // false and disConnect() will not unregister.
                    printer = IPrinterService.Stub.asInterface(service.getService(0));
                } catch (Throwable e) {
                    e.printStackTrace();
                    SmartService.getInstance().unregister();
                    serviceManager = null;
                    ToastUtil.showError(String.format("获取打印服务失败:%s", e.getMessage()));
                    return;
                }
                // A null lookup result skips configuration and leaves isConnect false.
                if (printer == null) return;
                Bundle cfgBundle = new Bundle();
                cfgBundle.putString("WIDTH_MODE", "WIDTH_MODE_80");
                try {
                    printer.setConfig(cfgBundle);
                    ToastUtil.showError("海信打印机连接成功!");
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The callback runs at once when already bound, otherwise once after the 1000 ms wait, with
     * either the printer or a retry message. Off the main thread the caller is blocked for that
     * second.
     */
    public void getPrinter(ConnectCallback<IPrinterService> callback) {
        if (isConnect()) {
            callback.success(printer);
            return;
        }
        connect();
        // On the main thread the recheck is posted for 1000 ms later instead of sleeping, so the
        // UI thread is not blocked.
        if (UIThread.isMainThread()) {
            UIThread.runOnUiThreadDelayed(1000L, () -> {
                if (isConnect()) {
                    callback.success(printer);
                } else {
                    callback.fail("获取打印机服务失败,请重试");
                }
            });
        } else {
            try {
                Thread.sleep(1000);
                if (isConnect()) {
                    callback.success(printer);
                } else {
                    callback.fail("获取打印机服务失败,请重试");
                }
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked, so neither success nor fail reaches the
                // callback.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Both fields must be set, so a manager whose printer lookup failed or returned null does not
     * count as connected.
     */
    public boolean isConnect() {
        return serviceManager != null && printer != null;
    }

    public void disConnect() {
        if (!isConnect()) return;
        SmartService.getInstance().unregister();
        serviceManager = null;
        printer = null;
    }

    public void testPrint(PrinterCallback callback) {
        HistonePrintUtil.get().getPrinter(new ConnectCallback<IPrinterService>() {
            @Override
            public void success(IPrinterService aidlPos) {
                try {
                    aidlPos.beginTranscation();
                    aidlPos.addText("测试打印", 0);
                    aidlPos.addFeedLine(2);
                    aidlPos.addCut();
                    // commit receives the result of endTranscation, which closes the batch begun
                    // above.
                    aidlPos.commit(aidlPos.endTranscation());
                    if (callback != null) {
                        callback.result(true, "打印成功");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.result(false, String.format("打印时出现了错误:%s", e.getMessage()));
                    }
                }
            }

            @Override
            public void fail(String e) {
                if (callback != null) {
                    callback.result(false, e);
                }
            }
        });
    }
}
