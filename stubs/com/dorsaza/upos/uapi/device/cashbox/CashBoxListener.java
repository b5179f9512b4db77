// Stand-in for the terminal device service (com.dorsaza.upos.uapi), which runs only on the POS
// terminal: the callback that reports opening the cash box.
package com.dorsaza.upos.uapi.device.cashbox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface CashBoxListener extends IInterface {

    void onOpenResult(int retCode) throws RemoteException;

    abstract class Stub extends Binder implements CashBoxListener {

        public Stub() {
            attachInterface(this, "com.dorsaza.upos.uapi.device.cashbox.CashBoxListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
