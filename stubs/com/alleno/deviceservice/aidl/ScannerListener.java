// Stand-in for the Landi device service AIDL (com.alleno.deviceservice), which runs only on a Landi
// terminal; the cashier binds it by intent and gets no service where it is absent, so these only
// carry the calls the cashier makes: the callback of a scan.
package com.alleno.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ScannerListener extends IInterface {

    void onSuccess(String code) throws RemoteException;

    void onError(int error, String message) throws RemoteException;

    void onTimeout() throws RemoteException;

    void onCancel() throws RemoteException;

    abstract class Stub extends Binder implements ScannerListener {

        public Stub() {
            attachInterface(this, "com.alleno.deviceservice.aidl.ScannerListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
