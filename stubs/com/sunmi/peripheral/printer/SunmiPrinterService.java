// Stand-in for the Sunmi inner printer SDK (com.sunmi.peripheral.printer), which is not served:
// the printer service, with the one call the tree makes.
package com.sunmi.peripheral.printer;

import android.os.RemoteException;

public interface SunmiPrinterService {

    /**
     * Sends raw ESC/POS bytes to the printer.
     */
    void sendRAWData(byte[] data, InnerResultCallback callback) throws RemoteException;
}
