// Stand-in for the UnionPay pay service (com.dorsaza.anypay, the "mastercontrol" app on a UMS
// terminal), a billing service that is not there: the trade service; with no service bound there is
// none to call.
package com.dorsaza.anypay.service.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface PayHelperReCall extends IInterface {

    void registerListener(IOnTransProcessListener listener) throws RemoteException;

    void unregisterListener(IOnTransProcessListener listener) throws RemoteException;

    String doTrans(String appName, String transId, String transData) throws RemoteException;

    abstract class Stub extends Binder implements PayHelperReCall {

        public Stub() {
            attachInterface(this, "com.dorsaza.anypay.service.aidl.PayHelperReCall");
        }

        public static PayHelperReCall asInterface(IBinder obj) {
            return obj == null ? null : (PayHelperReCall) obj.queryLocalInterface("com.dorsaza.anypay.service.aidl.PayHelperReCall");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
