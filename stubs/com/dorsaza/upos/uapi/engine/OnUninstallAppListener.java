// Stand-in for the terminal device service (com.dorsaza.upos.uapi), which runs only on the POS
// terminal: the callback that reports an uninstall.
package com.dorsaza.upos.uapi.engine;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface OnUninstallAppListener extends IInterface {

    void onUninstallAppResult(int retCode) throws RemoteException;

    abstract class Stub extends Binder implements OnUninstallAppListener {

        public Stub() {
            attachInterface(this, "com.dorsaza.upos.uapi.engine.OnUninstallAppListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
