/*
 * Defines a binder callback that delivers a result code, a message string and an array of
 * CASSETTEINFO objects from one process to another. Stub receives transaction 1, reads the three
 * values in order and calls showResult on its subclass. Proxy writes them in that same order and
 * blocks until the reply arrives. asInterface returns either the in-process implementation or a
 * Proxy, and a static default implementation, settable once, receives calls that the remote binder
 * does not accept.
 */
package com.dorsaza.upos.sdk.atm.cashservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dorsaza.upos.sdk.atm.cashservice.bean.CASSETTEINFO;

public interface OnCashDispenseListener extends IInterface {
    void showResult(int result, String message, CASSETTEINFO[] cassetteInfos) throws RemoteException;

    abstract class Stub extends Binder implements OnCashDispenseListener {
        private static final String DESCRIPTOR = "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashDispenseListener";
        static final int TRANSACTION_showResult = 1;

        public Stub() {
            // Binding the descriptor to this object lets a same-process asInterface return it
            // directly through queryLocalInterface.
            this.attachInterface(this, "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashDispenseListener");
        }

        public static OnCashDispenseListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashDispenseListener");
                // When the binder lives in this process, the stored object is returned and no
                // parceling happens. Otherwise a Proxy marshals every call.
                return iin != null && iin instanceof OnCashDispenseListener ? (OnCashDispenseListener)iin : new Proxy(obj);
            }
        }

        /**
         * The default implementation is shared by all proxies of this interface in the process. A
         * second call after one is stored throws, and null is ignored with a false result.
         */
        public static boolean setDefaultImpl(OnCashDispenseListener impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static OnCashDispenseListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_showResult) {
                // Only transaction 1 and INTERFACE_TRANSACTION are handled here; anything else
                // goes to Binder's own handling.
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashDispenseListener");
                    return true;
                }
            } else {
                // enforceInterface checks that the caller's token matches this descriptor before
                // any field is read.
                data.enforceInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashDispenseListener");
                // Field order is int, String, typed array, exactly as Proxy writes them. Changing
                // one side without the other misaligns every later field. A null message or array
                // arrives as null.
                int result = data.readInt();
                String message = data.readString();
                CASSETTEINFO[] cassetteInfos = data.createTypedArray(CASSETTEINFO.CREATOR);
                this.showResult(result, message, cassetteInfos);
                reply.writeNoException();
                return true;
            }
        }

        private static class Proxy implements OnCashDispenseListener {
            public static OnCashDispenseListener sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashDispenseListener";
            }

            public void showResult(int result, String message, CASSETTEINFO[] cassetteInfos) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashDispenseListener");
                    data.writeInt(result);
                    data.writeString(message);
                    // writeTypedArray with flags 0 parcels each CASSETTEINFO; the receiving side
                    // rebuilds them through CASSETTEINFO.CREATOR.
                    data.writeTypedArray(cassetteInfos, 0);
                    // With flags 0 the call waits for the reply. A default implementation is
                    // invoked locally only when transact returns false and a default exists;
                    // otherwise readException surfaces any exception sent back.
                    if (!this.remote.transact(Stub.TRANSACTION_showResult, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().showResult(result, message, cassetteInfos);
                    } else {
                        reply.readException();
                    }
                } finally {
                    // Both parcels came from Parcel.obtain and are returned to the pool even when
                    // the call throws.
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

    /**
     * Every method does nothing and asBinder returns null, so it fits as a default that discards
     * rejected calls.
     */
    class Default implements OnCashDispenseListener {
        public void showResult(int result, String message, CASSETTEINFO[] cassetteInfos) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
