// Stand-in for the Sunmi inner printer SDK (com.sunmi.peripheral.printer), which is not served.
// Answers as an idle Sunmi device: binding connects at once to a printer that takes the bytes it
// is sent and prints nothing.
package com.sunmi.peripheral.printer;

import android.content.Context;

public class InnerPrinterManager {

    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    public boolean bindService(Context context, InnerPrinterCallback callback) {
        callback.onConnected((data, resultCallback) -> {
        });
        return true;
    }

    public void unBindService(Context context, InnerPrinterCallback callback) {
        if (callback != null) {
            callback.onDisconnected();
        }
    }

    public boolean hasPrinter(SunmiPrinterService service) {
        return service != null;
    }
}
