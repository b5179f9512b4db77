/*
 * Holds one process-wide binding to the built-in printer service through InnerPrinterManager and
 * sends raw byte data to it. get() lazily creates the shared instance with the application
 * context. print and openCashBox send directly when the service is connected and still reports a
 * printer. Otherwise they rebind and run the same send from the onConnected callback. The callback
 * fields isConnected and sunmiPrinterService are the state these paths share, and unBindService
 * clears that state together with the singleton.
 */
package com.jallevel.cashier.common.printer.sunmi;

import android.content.Context;
import android.os.RemoteException;

import com.bribenex.library.context.AppContext;
import com.bribenex.library.printer.utils.PrinterCmdPager;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;

/**
 * 商米 打印工具类
 */
public final class SunMiPrintUtil {
    private static volatile SunMiPrintUtil instance;

    public static SunMiPrintUtil get() {
        // Double-checked locking: the volatile field and the second null check inside the lock
        // allow only one instance to be created, and the context is set before the instance is
        // published.
        if (instance == null) synchronized (SunMiPrintUtil.class) {
            if (instance == null) {
                SunMiPrintUtil created = new SunMiPrintUtil();
                created.context = AppContext.get();
                instance = created;
            }
        }
        return instance;
    }

    public final static byte[] SUNMI_OPEN_CASH_BOX = {0x10, 0x14, 0x00, 0x00, 0x00};
    private SunmiPrinterService sunmiPrinterService;
    private boolean isConnected;

    public boolean isConnected() {
        return isConnected;
    }

    private InnerPrinterCallback innerPrinterCallback;

    private Context context;

    public void bindService() {
        connect(null);
    }

    public void unBindService() {
        try {
            InnerPrinterManager.getInstance().unBindService(context, innerPrinterCallback);
        } catch (Throwable e) {
        }
        sunmiPrinterService = null;
        innerPrinterCallback = null;
        // Clearing the singleton makes the next get() build a fresh instance whose isConnected
        // starts false, so its first send goes through connect.
        instance = null;
    }

    public void print(byte[] data, int number) throws RemoteException {
        // If the service is not ready, the send is deferred. connect binds a new callback and the
        // lambda runs in onConnected, so this method returns before anything is printed, and a
        // RemoteException raised there is wrapped in a RuntimeException inside the callback
        // instead of reaching this caller.
        if (isConnected && InnerPrinterManager.getInstance()
                .hasPrinter(sunmiPrinterService)) {
            startPrint(data, number);
        } else connect(() -> {
            try {
                startPrint(data, number);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        });
    }

    public void openCashBox() throws RemoteException {
        if (isConnected && InnerPrinterManager.getInstance()
                .hasPrinter(sunmiPrinterService)) {
            sunmiPrinterService.sendRAWData(SUNMI_OPEN_CASH_BOX, null);
        } else connect(() -> {
            try {
                sunmiPrinterService.sendRAWData(SUNMI_OPEN_CASH_BOX, null);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        });
    }

    private void startPrint(byte[] data, int number) throws RemoteException {
        for (int i = 0; i < number; i++) {
            // Each copy builds a fresh pager and requests pages 1, 2, 3 and so on until an empty
            // page comes back, sending each page as a separate raw call. A number of 2 sends the
            // whole data twice, and 0 sends nothing.
            PrinterCmdPager printParams = new PrinterCmdPager(data, 100);
            int pageNo = 1;
            while (true) {
                byte[] pageData = printParams.page(pageNo++);
                if (pageData.length <= 0) break;
                sunmiPrinterService.sendRAWData(pageData, null);
            }
        }
    }

    private synchronized void connect(Runnable runnable) {
        try {
            // Any previous callback is unbound before the new one is bound, so this class keeps
            // only its latest callback registered.
            if (innerPrinterCallback != null)
                InnerPrinterManager.getInstance()
                        .unBindService(context, innerPrinterCallback);
            innerPrinterCallback = new InnerPrinterCallback() {
                @Override
                protected void onConnected(SunmiPrinterService service) {
                    isConnected = true;
                    sunmiPrinterService = service;
                    if (runnable != null) runnable.run();
                }

                @Override
                protected void onDisconnected() {
                    // Only the flag is cleared here. The old service reference stays until the
                    // next onConnected replaces it, and the isConnected check forces a rebind in
                    // the meantime.
                    isConnected = false;
                }
            };
            InnerPrinterManager.getInstance()
                    .bindService(context, innerPrinterCallback);
        } catch (Throwable e) {
            // Binding failures are only logged, so a deferred send never runs and the caller sees
            // no exception.
            e.printStackTrace();
        }
    }
}
