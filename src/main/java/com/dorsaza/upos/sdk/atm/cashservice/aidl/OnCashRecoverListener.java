/*
 * Binder interface for a callback carrying one int status. Stub is the receiving side: it
 * registers itself under the descriptor, and in onTransact it checks the interface token, reads
 * the int and calls status. Proxy is the sending side: it writes the token and the int into a
 * Parcel and transacts with code 1. Proxy calls a process-wide default instead only when the
 * transaction is not handled and a default is set. Default does nothing.
 */
package com.dorsaza.upos.sdk.atm.cashservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 现金回收结果回调（AIDL）
 */
public interface OnCashRecoverListener extends IInterface {
    void status(int status) throws RemoteException;

    abstract class Stub extends Binder implements OnCashRecoverListener {
        private static final String DESCRIPTOR = "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashRecoverListener";
        /**
         * Code 1 is the first code IBinder leaves for user calls; Proxy and onTransact must use
         * the same value.
         */
        static final int TRANSACTION_status = 1;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object within the
            // same process, so asInterface skips the Proxy.
            this.attachInterface(this, "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashRecoverListener");
        }

        public static OnCashRecoverListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashRecoverListener");
                // A binder from another process gives null here and is wrapped in a Proxy.
                return iin != null && iin instanceof OnCashRecoverListener ? (OnCashRecoverListener)iin : new Proxy(obj);
            }
        }

        public static boolean setDefaultImpl(OnCashRecoverListener impl) {
            // Once a default is set, any further call throws, whatever its argument. A null
            // argument on the first call returns false and sets nothing.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static OnCashRecoverListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_status) {
                // INTERFACE_TRANSACTION is answered with the descriptor; other unknown codes go to
                // Binder's own handling.
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashRecoverListener");
                    return true;
                }
            } else {
                // Throws SecurityException when the sender's token names a different interface.
                data.enforceInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashRecoverListener");
                int status = data.readInt();
                this.status(status);
                // Written after status returns, so a sender waiting in a synchronous transact sees
                // success only after the callback has run.
                reply.writeNoException();
                return true;
            }
        }

        private static class Proxy implements OnCashRecoverListener {
            public static OnCashRecoverListener sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashRecoverListener";
            }

            public void status(int status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashRecoverListener");
                    data.writeInt(status);
                    // transact returns false when the code was not handled; only then, and only
                    // with a default set, is the call made locally. Otherwise readException
                    // rethrows any exception that the receiver wrote.
                    if (!this.remote.transact(Stub.TRANSACTION_status, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().status(status);
                    } else {
                        reply.readException();
                    }
                } finally {
                    // Recycling in finally returns both Parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

    class Default implements OnCashRecoverListener {
        /**
         * Ignores the status. asBinder returns null, so this object has no binder of its own.
         */
        public void status(int status) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
