// Stand-in for the UnionPay pay service (com.dorsaza.anypay, the "mastercontrol" app on a UMS
// terminal), a billing service that is not there: the callback the service reports a trade with.
package com.dorsaza.anypay.service.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOnTransProcessListener extends IInterface {

    void OnTransProcess(String transResult) throws RemoteException;

    abstract class Stub extends Binder implements IOnTransProcessListener {

        public Stub() {
            attachInterface(this, "com.dorsaza.anypay.service.aidl.IOnTransProcessListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
