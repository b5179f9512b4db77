// Stand-in for the Landi device service AIDL (com.alleno.deviceservice), which runs only on a Landi
// terminal; the cashier binds it by intent and gets no service where it is absent, so these only
// carry the calls the cashier makes: the PBOC kernel.
package com.alleno.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IPBOC extends IInterface {

    abstract class Stub extends Binder implements IPBOC {

        public Stub() {
            attachInterface(this, "com.alleno.deviceservice.aidl.IPBOC");
        }

        public static IPBOC asInterface(IBinder obj) {
            return obj == null ? null : (IPBOC) obj.queryLocalInterface("com.alleno.deviceservice.aidl.IPBOC");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
