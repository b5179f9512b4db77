// Stand-in for the Landi device service AIDL (com.alleno.deviceservice), which runs only on a Landi
// terminal; the cashier binds it by intent and gets no service where it is absent, so these only
// carry the calls the cashier makes: the device information.
package com.alleno.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDeviceInfo extends IInterface {

    abstract class Stub extends Binder implements IDeviceInfo {

        public Stub() {
            attachInterface(this, "com.alleno.deviceservice.aidl.IDeviceInfo");
        }

        public static IDeviceInfo asInterface(IBinder obj) {
            return obj == null ? null : (IDeviceInfo) obj.queryLocalInterface("com.alleno.deviceservice.aidl.IDeviceInfo");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
