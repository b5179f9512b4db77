/*
 * Binder interface for a callback carrying a result code and a string. Stub receives: onTransact
 * checks the interface token, reads the int and then the string, and calls showResult. Proxy
 * sends: it writes the token, the int and the string in that same order and transacts with code 1.
 * If the receiving side does not handle the code and a default was set through setDefaultImpl,
 * Proxy calls that default instead. Default ignores the call.
 */
package com.dorsaza.upos.sdk.atm.cashservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 冠字号读取结果回调（AIDL）
 */
public interface OnCashSNRListener extends IInterface {
    void showResult(int resultCode, String crownList) throws RemoteException;

    abstract class Stub extends Binder implements OnCashSNRListener {
        private static final String DESCRIPTOR = "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashSNRListener";
        /**
         * Must be the same value in Proxy and onTransact; 1 is IBinder's first user call code.
         */
        static final int TRANSACTION_showResult = 1;

        public Stub() {
            // Lets asInterface find this object directly when caller and callee share a process.
            this.attachInterface(this, "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashSNRListener");
        }

        public static OnCashSNRListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashSNRListener");
                // A same-process binder returns the Stub itself; any other binder is wrapped in a
                // Proxy.
                return iin != null && iin instanceof OnCashSNRListener ? (OnCashSNRListener)iin : new Proxy(obj);
            }
        }

        public static boolean setDefaultImpl(OnCashSNRListener impl) {
            // Allows one default per process; once it is set, later calls throw.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static OnCashSNRListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_showResult) {
                // Unknown codes other than the descriptor query fall through to Binder.
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashSNRListener");
                    return true;
                }
            } else {
                data.enforceInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashSNRListener");
                int resultCode = data.readInt();
                // Must read in the order Proxy writes, int first and then string; reading them in
                // another order would misread the Parcel.
                String crownList = data.readString();
                this.showResult(resultCode, crownList);
                // Tells the sender that no exception occurred, after showResult has finished.
                reply.writeNoException();
                return true;
            }
        }

        private static class Proxy implements OnCashSNRListener {
            public static OnCashSNRListener sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashSNRListener";
            }

            public void showResult(int resultCode, String crownList) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashSNRListener");
                    data.writeInt(resultCode);
                    data.writeString(crownList);
                    // The default is used only when transact reports the code unhandled; otherwise
                    // readException surfaces any remote exception.
                    if (!this.remote.transact(Stub.TRANSACTION_showResult, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().showResult(resultCode, crownList);
                    } else {
                        reply.readException();
                    }
                } finally {
                    // Runs even on failure, so neither Parcel is left unrecycled.
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

    class Default implements OnCashSNRListener {
        /**
         * No-op handler, with asBinder returning null.
         */
        public void showResult(int resultCode, String crownList) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
