// Stand-in for the Landi device service AIDL (com.alleno.deviceservice), which runs only on a Landi
// terminal; the cashier binds it by intent and gets no service where it is absent, so these only
// carry the calls the cashier makes: the magnetic card reader.
package com.alleno.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMagCardReader extends IInterface {

    void searchCard(int timeout, MagCardListener listener) throws RemoteException;

    void stopSearch() throws RemoteException;

    abstract class Stub extends Binder implements IMagCardReader {

        public Stub() {
            attachInterface(this, "com.alleno.deviceservice.aidl.IMagCardReader");
        }

        public static IMagCardReader asInterface(IBinder obj) {
            return obj == null ? null : (IMagCardReader) obj.queryLocalInterface("com.alleno.deviceservice.aidl.IMagCardReader");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
