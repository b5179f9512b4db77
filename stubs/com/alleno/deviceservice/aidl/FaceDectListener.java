// Stand-in for the Landi device service AIDL (com.alleno.deviceservice), which runs only on a Landi
// terminal; the cashier binds it by intent and gets no service where it is absent, so these only
// carry the calls the cashier makes: the callback of face detection.
package com.alleno.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface FaceDectListener extends IInterface {

    abstract class Stub extends Binder implements FaceDectListener {

        public Stub() {
            attachInterface(this, "com.alleno.deviceservice.aidl.FaceDectListener");
        }

        public static FaceDectListener asInterface(IBinder obj) {
            return obj == null ? null : (FaceDectListener) obj.queryLocalInterface("com.alleno.deviceservice.aidl.FaceDectListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
