/*
 * Defines a binder callback that passes a single integer status from one process to another. Stub
 * handles transaction 1 by reading the int and calling gettedStatus on its subclass. Proxy writes
 * the interface token and the int, then waits for the reply. asInterface returns the in-process
 * object or a Proxy, and a process-wide default implementation, settable once, takes calls that
 * the remote binder does not accept.
 */
package com.dorsaza.upos.sdk.atm.cashservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnCashGettedLinstener extends IInterface {
    void gettedStatus(int status) throws RemoteException;

    abstract class Stub extends Binder implements OnCashGettedLinstener {
        private static final String DESCRIPTOR = "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashGettedLinstener";
        static final int TRANSACTION_gettedStatus = 1;

        public Stub() {
            // The attached descriptor is what queryLocalInterface matches, so same-process callers
            // reach this object without a Proxy.
            this.attachInterface(this, "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashGettedLinstener");
        }

        public static OnCashGettedLinstener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashGettedLinstener");
                // A local object is returned as is; any other binder is wrapped so that each call
                // is parceled and sent through transact.
                return iin != null && iin instanceof OnCashGettedLinstener ? (OnCashGettedLinstener)iin : new Proxy(obj);
            }
        }

        /**
         * Once a non-null default is stored, any further call throws. A null argument stores
         * nothing and returns false.
         */
        public static boolean setDefaultImpl(OnCashGettedLinstener impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static OnCashGettedLinstener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_gettedStatus) {
                // Unknown codes go to Binder's own handling; INTERFACE_TRANSACTION replies with
                // the descriptor so the remote side can identify the interface.
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashGettedLinstener");
                    return true;
                }
            } else {
                data.enforceInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashGettedLinstener");
                // The single int read here is the status that Proxy writes after the interface
                // token.
                int status = data.readInt();
                this.gettedStatus(status);
                // Writing no exception tells the waiting Proxy, through readException, that the
                // call completed normally.
                reply.writeNoException();
                return true;
            }
        }

        private static class Proxy implements OnCashGettedLinstener {
            public static OnCashGettedLinstener sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashGettedLinstener";
            }

            public void gettedStatus(int status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashGettedLinstener");
                    data.writeInt(status);
                    // Flags 0 make the call synchronous. A stored default implementation runs only
                    // when transact returns false; otherwise readException rethrows whatever the
                    // remote side reported.
                    if (!this.remote.transact(Stub.TRANSACTION_gettedStatus, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().gettedStatus(status);
                    } else {
                        reply.readException();
                    }
                } finally {
                    // The parcels are recycled in finally, so they go back to the pool on both
                    // success and exception.
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

    /**
     * Empty gettedStatus and a null binder make this a no-op default for setDefaultImpl.
     */
    class Default implements OnCashGettedLinstener {
        public void gettedStatus(int status) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
