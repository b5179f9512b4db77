// Stand-in for the Sunmi inner printer SDK (com.sunmi.peripheral.printer), which is not served:
// the callback of binding the printer service.
package com.sunmi.peripheral.printer;

public abstract class InnerPrinterCallback {

    protected abstract void onConnected(SunmiPrinterService service);

    protected abstract void onDisconnected();
}
