/*
 * Defines a Binder interface with two calls that take no arguments, blockHome and unBlockHome,
 * each returning a boolean. A service extends Stub and implements them, while a client gets an
 * IGetHome from Stub.asInterface and, across processes, talks through Proxy. Each call sends only
 * the interface token under code 1 or 2. The reply is a no-exception header followed by an int
 * that is 1 for true and 0 for false.
 */
package com.alleno.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IGetHome extends IInterface
{

    public abstract boolean blockHome() throws RemoteException;

    public abstract boolean unBlockHome() throws RemoteException;

    public static abstract class Stub extends Binder
        implements IGetHome
    {

        /**
         * A null binder gives null, and a binder from this process returns the local Stub itself,
         * so calls skip parceling. Any other binder is wrapped in a Proxy.
         */
        public static IGetHome asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface("com.alleno.deviceservice.aidl.IGetHome");
            if(iinterface != null && (iinterface instanceof IGetHome))
                return (IGetHome)iinterface;
            else
                return new Proxy(ibinder);
        }

        public IBinder asBinder()
        {
            return this;
        }

        /**
         * Codes 1 and 2 run the matching method, INTERFACE_TRANSACTION answers with the
         * descriptor, and anything else goes to Binder's default handling.
         */
        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException
        {
            switch(i)
            {
            default:
                return super.onTransact(i, parcel, parcel1, j);

            // INTERFACE_TRANSACTION
            case INTERFACE_TRANSACTION:
                parcel1.writeString("com.alleno.deviceservice.aidl.IGetHome");
                return true;

            case TRANSACTION_blockHome:
            {
                // Rejects the call unless the request begins with this interface's token.
                parcel.enforceInterface("com.alleno.deviceservice.aidl.IGetHome");
                boolean flag = blockHome();
                // The no-exception header must come before the result, because the Proxy calls
                // readException before reading the int.
                parcel1.writeNoException();
                parcel1.writeInt(flag ? 1 : 0);
                return true;
            }

            case TRANSACTION_unBlockHome:
            {
                parcel.enforceInterface("com.alleno.deviceservice.aidl.IGetHome");
                boolean flag1 = unBlockHome();
                parcel1.writeNoException();
                parcel1.writeInt(flag1 ? 1 : 0);
                return true;
            }
            }
        }

        /**
         * Must match the codes the Proxy sends; both sides refer to these constants.
         */
        static final int TRANSACTION_blockHome = 1;
        static final int TRANSACTION_unBlockHome = 2;
        private static final String DESCRIPTOR = "com.alleno.deviceservice.aidl.IGetHome";

        /**
         * attachInterface is what lets queryLocalInterface in asInterface return this object for
         * callers in the same process.
         */
        public Stub()
        {
            attachInterface(this, "com.alleno.deviceservice.aidl.IGetHome");
        }

        private static class Proxy
            implements IGetHome
        {

            public IBinder asBinder()
            {
                return mRemote;
            }

            public boolean blockHome()
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag;
                try
                {
                    // Only the token is written, since the call has no arguments; transact with
                    // flags 0 waits for the service's reply.
                    parcel.writeInterfaceToken("com.alleno.deviceservice.aidl.IGetHome");
                    mRemote.transact(Stub.TRANSACTION_blockHome, parcel, parcel1, 0);
                    parcel1.readException();
                    // Any non-zero int counts as true, so the Stub's 1 reads back as true and 0 as
                    // false.
                    flag = parcel1.readInt() != 0;
                }
                finally
                {
                    // Both pooled parcels are recycled in finally, even if the remote call or
                    // readException throws.
                    parcel1.recycle();
                    parcel.recycle();
                }
                return flag;
            }

            public String getInterfaceDescriptor()
            {
                return "com.alleno.deviceservice.aidl.IGetHome";
            }

            public boolean unBlockHome()
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag;
                try
                {
                    parcel.writeInterfaceToken("com.alleno.deviceservice.aidl.IGetHome");
                    // Uses code 2, so the service runs unBlockHome rather than blockHome; swapping
                    // the constants would invert the two calls.
                    mRemote.transact(Stub.TRANSACTION_unBlockHome, parcel, parcel1, 0);
                    parcel1.readException();
                    flag = parcel1.readInt() != 0;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return flag;
            }

            /**
             * Remote binder that every call is sent through; asBinder returns it so the proxy can
             * itself be passed to another process.
             */
            private IBinder mRemote;

            Proxy(IBinder ibinder)
            {
                mRemote = ibinder;
            }
        }
    }

}
