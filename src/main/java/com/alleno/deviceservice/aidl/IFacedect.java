/*
 * Defines a Binder interface with two calls: a service subclasses Stub and implements isCanUse and
 * startFace, and a client turns the service's IBinder into an IFacedect with Stub.asInterface.
 * Across processes, calls go through Proxy, which writes the interface token and arguments into a
 * Parcel, sends them with transaction code 1 or 2, and reads the reply. Stub.onTransact unpacks
 * the same layout on the service side, calls the implementation and writes the reply back. Both
 * sides must write and read fields in the same order, so a change on one side needs the matching
 * change on the other.
 */
package com.alleno.deviceservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IFacedect extends IInterface
{

    /**
     * Sent as transaction 1 with width then height; the reply carries a Result or null.
     */
    public abstract Result isCanUse(int width, int height)
        throws RemoteException;

    /**
     * Sent as transaction 2; the listener travels as a binder, so the service can call back into
     * the caller's process.
     */
    public abstract boolean startFace(Bundle bundle, FaceDectListener facedectlistener)
        throws RemoteException;

    public static abstract class Stub extends Binder
        implements IFacedect
    {

        /**
         * Returns null for a null binder. If the binder lives in this process, queryLocalInterface
         * finds the Stub and returns it directly, with no parceling; otherwise calls are wrapped
         * in a Proxy.
         */
        public static IFacedect asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface("com.alleno.deviceservice.aidl.IFacedect");
            if(iinterface != null && (iinterface instanceof IFacedect))
                return (IFacedect)iinterface;
            else
                return new Proxy(ibinder);
        }

        public IBinder asBinder()
        {
            return this;
        }

        /**
         * Dispatches on the transaction code i: parcel holds the request and parcel1 receives the
         * reply. Returning true tells Binder the code was handled, and unknown codes fall through
         * to Binder's own handling.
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
                parcel1.writeString("com.alleno.deviceservice.aidl.IFacedect");
                return true;

            case TRANSACTION_isCanUse:
            {
                // Checks that the caller wrote this interface's token first; a mismatched token
                // makes the call fail before any argument is read.
                parcel.enforceInterface("com.alleno.deviceservice.aidl.IFacedect");
                // Java evaluates arguments left to right, so the first int read is width and the
                // second is height, matching the order the Proxy writes them.
                Result result = isCanUse(parcel.readInt(), parcel.readInt());
                parcel1.writeNoException();
                // A leading 1 or 0 marks whether a Result follows, so a null result is sent as a
                // lone 0 and read back as null.
                if(result != null)
                {
                    parcel1.writeInt(1);
                    result.writeToParcel(parcel1, 1);
                } else
                {
                    parcel1.writeInt(0);
                }
                return true;
            }

            case TRANSACTION_startFace:
            {
                parcel.enforceInterface("com.alleno.deviceservice.aidl.IFacedect");
                Bundle bundle;
                FaceDectListener facedectlistener;
                boolean flag;
                // A non-zero flag means a Bundle follows; 0 means the caller passed null.
                if(parcel.readInt() != 0)
                    bundle = Bundle.CREATOR.createFromParcel(parcel);
                else
                    bundle = null;
                // Wraps the caller's binder so the implementation can call the listener; a null
                // binder gives a null listener.
                facedectlistener = com.alleno.deviceservice.aidl.FaceDectListener.Stub.asInterface(parcel.readStrongBinder());
                flag = startFace(bundle, facedectlistener);
                parcel1.writeNoException();
                parcel1.writeInt(flag ? 1 : 0);
                return true;
            }
            }
        }

        /**
         * Transaction codes shared by Stub and Proxy; changing one without the other routes calls
         * to the wrong method.
         */
        static final int TRANSACTION_isCanUse = 1;
        static final int TRANSACTION_startFace = 2;
        private static final String DESCRIPTOR = "com.alleno.deviceservice.aidl.IFacedect";

        /**
         * Registers this object under the descriptor so that asInterface in the same process finds
         * it through queryLocalInterface.
         */
        public Stub()
        {
            attachInterface(this, "com.alleno.deviceservice.aidl.IFacedect");
        }

        private static class Proxy
            implements IFacedect
        {

            public IBinder asBinder()
            {
                return mRemote;
            }

            public String getInterfaceDescriptor()
            {
                return "com.alleno.deviceservice.aidl.IFacedect";
            }

            /**
             * Flags 0 make transact block until the reply arrives, and readException rethrows any
             * exception the service reported before the result is read.
             */
            public Result isCanUse(int width, int height)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                Result result;
                try
                {
                    parcel.writeInterfaceToken("com.alleno.deviceservice.aidl.IFacedect");
                    parcel.writeInt(width);
                    parcel.writeInt(height);
                    mRemote.transact(Stub.TRANSACTION_isCanUse, parcel, parcel1, 0);
                    parcel1.readException();
                    if(parcel1.readInt() != 0)
                        result = Result.CREATOR.createFromParcel(parcel1);
                    else
                        result = null;
                }
                finally
                {
                    // Both parcels go back to the pool in finally, so they are released even when
                    // transact or readException throws.
                    parcel1.recycle();
                    parcel.recycle();
                }
                return result;
            }

            public boolean startFace(Bundle bundle, FaceDectListener facedectlistener)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag;
                try
                {
                    parcel.writeInterfaceToken("com.alleno.deviceservice.aidl.IFacedect");
                    // Writes the same 0/1 presence marker that onTransact checks before reading
                    // the Bundle.
                    if(bundle == null)
                    {
                        parcel.writeInt(0);
                    } else
                    {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    }
                    IBinder ibinder;
                    if(facedectlistener != null)
                        ibinder = facedectlistener.asBinder();
                    else
                        ibinder = null;
                    parcel.writeStrongBinder(ibinder);
                    mRemote.transact(Stub.TRANSACTION_startFace, parcel, parcel1, 0);
                    parcel1.readException();
                    // Any non-zero int counts as true, matching the 1 or 0 the Stub writes.
                    if(parcel1.readInt() == 0)
                        flag = false;
                    else
                        flag = true;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return flag;
            }

            /**
             * Remote binder that every call is sent to; asBinder returns it so the proxy can be
             * passed on through another transaction.
             */
            private IBinder mRemote;

            Proxy(IBinder ibinder)
            {
                mRemote = ibinder;
            }
        }
    }

}
