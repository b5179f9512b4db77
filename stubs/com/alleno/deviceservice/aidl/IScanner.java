// Stand-in for the Landi device service AIDL (com.alleno.deviceservice), which runs only on a Landi
// terminal; the cashier binds it by intent and gets no service where it is absent, so these only
// carry the calls the cashier makes: the code scanner.
package com.alleno.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IScanner extends IInterface {

    void startScan(int timeout, ScannerListener listener) throws RemoteException;

    void stopScan() throws RemoteException;

    abstract class Stub extends Binder implements IScanner {

        public Stub() {
            attachInterface(this, "com.alleno.deviceservice.aidl.IScanner");
        }

        public static IScanner asInterface(IBinder obj) {
            return obj == null ? null : (IScanner) obj.queryLocalInterface("com.alleno.deviceservice.aidl.IScanner");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
