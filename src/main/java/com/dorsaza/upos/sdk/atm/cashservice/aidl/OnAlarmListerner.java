/*
 * Defines a binder callback that carries two integers, a code and a value, from one process to
 * another. Stub receives transaction 1, reads both ints and calls status on its subclass. Proxy
 * writes the interface token and the two ints and waits for the reply. asInterface returns the
 * in-process object when there is one and a Proxy otherwise, and a static default implementation,
 * settable once, handles calls that the remote binder does not accept.
 */
package com.dorsaza.upos.sdk.atm.cashservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnAlarmListerner extends IInterface {
    void status(int code, int value) throws RemoteException;

    abstract class Stub extends Binder implements OnAlarmListerner {
        private static final String DESCRIPTOR = "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnAlarmListerner";
        static final int TRANSACTION_status = 1;

        public Stub() {
            // Attaching the descriptor is what lets asInterface find this object through
            // queryLocalInterface when caller and stub share a process.
            this.attachInterface(this, "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnAlarmListerner");
        }

        public static OnAlarmListerner asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnAlarmListerner");
                // Same-process callers get the object itself and skip parceling; remote callers
                // get a Proxy around the binder.
                return iin != null && iin instanceof OnAlarmListerner ? (OnAlarmListerner)iin : new Proxy(obj);
            }
        }

        /**
         * Only the first non-null implementation is kept. A second call throws once one is stored,
         * and null returns false without storing anything.
         */
        public static boolean setDefaultImpl(OnAlarmListerner impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static OnAlarmListerner getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_status) {
                // Codes other than 1 and INTERFACE_TRANSACTION go to Binder's own handling. An
                // interface query is answered with the descriptor string.
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnAlarmListerner");
                    return true;
                }
            } else {
                data.enforceInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnAlarmListerner");
                // The first int read is the caller's code argument and the second is value,
                // matching the order Proxy writes them in.
                int statusCode = data.readInt();
                int value = data.readInt();
                this.status(statusCode, value);
                reply.writeNoException();
                return true;
            }
        }

        private static class Proxy implements OnAlarmListerner {
            public static OnAlarmListerner sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnAlarmListerner";
            }

            public void status(int code, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnAlarmListerner");
                    data.writeInt(code);
                    data.writeInt(value);
                    // The call is synchronous because the flags are 0. The default implementation
                    // is used only when transact returns false and one was set; otherwise
                    // readException rethrows any exception reported by the remote side.
                    if (!this.remote.transact(Stub.TRANSACTION_status, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().status(code, value);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

    /**
     * A do-nothing implementation, suitable for setDefaultImpl so that rejected calls are silently
     * dropped.
     */
    class Default implements OnAlarmListerner {
        public void status(int code, int value) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
