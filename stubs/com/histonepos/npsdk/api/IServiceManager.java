// Stand-in for the Histone POS SDK (com.histonepos.npsdk), which is not served: the service
// manager handed over on connection.
package com.histonepos.npsdk.api;

import android.os.IBinder;
import android.os.RemoteException;

public interface IServiceManager {

    /**
     * @param type 0 for the printer
     */
    IBinder getService(int type) throws RemoteException;
}
