// Stand-in for the Landi device service AIDL (com.alleno.deviceservice), which runs only on a Landi
// terminal; the cashier binds it by intent and gets no service where it is absent, so these only
// carry the calls the cashier makes: the beeper.
package com.alleno.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IBeeper extends IInterface {

    abstract class Stub extends Binder implements IBeeper {

        public Stub() {
            attachInterface(this, "com.alleno.deviceservice.aidl.IBeeper");
        }

        public static IBeeper asInterface(IBinder obj) {
            return obj == null ? null : (IBeeper) obj.queryLocalInterface("com.alleno.deviceservice.aidl.IBeeper");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
