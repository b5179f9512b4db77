/*
 * Binder interface for a callback carrying a Bundle that may be null. Stub receives: onTransact
 * checks the token, reads a presence flag, rebuilds the Bundle only when the flag is non-zero, and
 * calls showResult. Proxy sends: it writes the token, then 1 and the Bundle, or 0 alone for null,
 * and transacts with code 1. When the code goes unhandled and a default is set, Proxy calls the
 * default with the same Bundle. Default ignores the call.
 */
package com.dorsaza.upos.sdk.atm.cashservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 设备状态回调（AIDL）
 */
public interface OnDevStatusListener extends IInterface {
    void showResult(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements OnDevStatusListener {
        private static final String DESCRIPTOR = "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnDevStatusListener";
        /**
         * 1 is IBinder's first user call code and must match on both sides.
         */
        static final int TRANSACTION_showResult = 1;

        public Stub() {
            // With the descriptor registered, a same-process asInterface returns this object
            // rather than a Proxy.
            this.attachInterface(this, "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnDevStatusListener");
        }

        public static OnDevStatusListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnDevStatusListener");
                // A binder from another process gets wrapped in a Proxy.
                return iin != null && iin instanceof OnDevStatusListener ? (OnDevStatusListener)iin : new Proxy(obj);
            }
        }

        public static boolean setDefaultImpl(OnDevStatusListener impl) {
            // The default is set once per process; a second attempt throws, and a null argument
            // returns false.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static OnDevStatusListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_showResult) {
                // Descriptor queries are answered here; any other unknown code goes to Binder.
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnDevStatusListener");
                    return true;
                }
            } else {
                data.enforceInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnDevStatusListener");
                // A 0 flag means the sender passed null; non-zero means a Bundle follows in the
                // Parcel.
                Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                this.showResult(bundle);
                // Sent after showResult returns, so a synchronous caller waits for the callback to
                // finish.
                reply.writeNoException();
                return true;
            }
        }

        private static class Proxy implements OnDevStatusListener {
            public static OnDevStatusListener sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnDevStatusListener";
            }

            public void showResult(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnDevStatusListener");
                    // The flag lets null cross the Parcel; the reader in onTransact checks it
                    // before rebuilding.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Falls back to the default only when the code is not handled and a default
                    // exists; otherwise readException rethrows what the receiver wrote.
                    if (!this.remote.transact(Stub.TRANSACTION_showResult, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().showResult(bundle);
                    } else {
                        reply.readException();
                    }
                } finally {
                    // Recycled in finally so both Parcels are released even when the call throws.
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

    class Default implements OnDevStatusListener {
        /**
         * Discards the Bundle; asBinder returns null.
         */
        public void showResult(Bundle bundle) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
