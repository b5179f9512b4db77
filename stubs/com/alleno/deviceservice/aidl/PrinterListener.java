// Stand-in for the Landi device service AIDL (com.alleno.deviceservice), which runs only on a Landi
// terminal; the cashier binds it by intent and gets no service where it is absent, so these only
// carry the calls the cashier makes: the callback of a print job.
package com.alleno.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface PrinterListener extends IInterface {

    void onFinish() throws RemoteException;

    void onError(int error) throws RemoteException;

    abstract class Stub extends Binder implements PrinterListener {

        public Stub() {
            attachInterface(this, "com.alleno.deviceservice.aidl.PrinterListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
