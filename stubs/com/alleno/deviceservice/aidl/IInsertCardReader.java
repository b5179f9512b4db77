// Stand-in for the Landi device service AIDL (com.alleno.deviceservice), which runs only on a Landi
// terminal; the cashier binds it by intent and gets no service where it is absent, so these only
// carry the calls the cashier makes: the IC card reader.
package com.alleno.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IInsertCardReader extends IInterface {

    abstract class Stub extends Binder implements IInsertCardReader {

        public Stub() {
            attachInterface(this, "com.alleno.deviceservice.aidl.IInsertCardReader");
        }

        public static IInsertCardReader asInterface(IBinder obj) {
            return obj == null ? null : (IInsertCardReader) obj.queryLocalInterface("com.alleno.deviceservice.aidl.IInsertCardReader");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
