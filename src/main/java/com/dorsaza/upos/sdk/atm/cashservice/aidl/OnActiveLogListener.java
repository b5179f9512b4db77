/*
 * Defines a binder callback through which one process reports a result code and an array of
 * LogObject entries to another. Stub is the receiving side: it unmarshals transaction 1 and calls
 * getActiveLog on its subclass. Proxy is the sending side: it writes the same fields in the same
 * order and waits for the reply. asInterface chooses between a same-process object and a Proxy,
 * and a process-wide default implementation, settable once, takes calls the remote binder does not
 * accept.
 */
package com.dorsaza.upos.sdk.atm.cashservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dorsaza.upos.sdk.atm.cashservice.bean.LogObject;

public interface OnActiveLogListener extends IInterface {
    void getActiveLog(int result, LogObject[] logObjects) throws RemoteException;

    abstract class Stub extends Binder implements OnActiveLogListener {
        private static final String DESCRIPTOR = "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnActiveLogListener";
        static final int TRANSACTION_getActiveLog = 1;

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface in the same process hand
            // back this object itself.
            this.attachInterface(this, "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnActiveLogListener");
        }

        public static OnActiveLogListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnActiveLogListener");
                // A local match means caller and implementation share a process, so calls go
                // straight to the object without parceling. Any other binder is wrapped in a
                // Proxy.
                return iin != null && iin instanceof OnActiveLogListener ? (OnActiveLogListener)iin : new Proxy(obj);
            }
        }

        /**
         * The default is static and shared by the whole process. A call after a default is already
         * stored throws, and a null argument stores nothing and returns false.
         */
        public static boolean setDefaultImpl(OnActiveLogListener impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static OnActiveLogListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_getActiveLog) {
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnActiveLogListener");
                    return true;
                }
            } else {
                data.enforceInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnActiveLogListener");
                // Reads must mirror Proxy's write order: the int result first, then the typed
                // array. A null array written by the sender comes back as null.
                int result = data.readInt();
                LogObject[] logObjects = data.createTypedArray(LogObject.CREATOR);
                this.getActiveLog(result, logObjects);
                reply.writeNoException();
                return true;
            }
        }

        private static class Proxy implements OnActiveLogListener {
            public static OnActiveLogListener sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnActiveLogListener";
            }

            public void getActiveLog(int result, LogObject[] logObjects) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnActiveLogListener");
                    data.writeInt(result);
                    data.writeTypedArray(logObjects, 0);
                    // Flag 0 makes the call wait for the reply. The default implementation runs
                    // only when transact returns false and a default was set; otherwise
                    // readException rethrows any exception the remote side wrote.
                    if (!this.remote.transact(Stub.TRANSACTION_getActiveLog, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getActiveLog(result, logObjects);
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
     * Passing this to setDefaultImpl makes calls that the remote binder does not accept do nothing
     * instead of reaching readException.
     */
    class Default implements OnActiveLogListener {
        public void getActiveLog(int result, LogObject[] logObjects) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
