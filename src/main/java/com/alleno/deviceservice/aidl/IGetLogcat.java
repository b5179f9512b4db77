/*
 * Defines a Binder interface for a log-recording service with six calls that take no arguments.
 * Five return a boolean, sent as an int (1 or 0), and getLogcatFolderPath returns a String. A
 * service extends Stub and implements the methods, and a client obtains an IGetLogcat with
 * Stub.asInterface. Across processes, each Proxy method writes the interface token, sends it under
 * its own transaction code from 1 to 6 and blocks for the reply. Stub.onTransact matches the code,
 * runs the implementation and writes a no-exception header, then the result. The interface imposes
 * no call order; any ordering between starting, stopping and clearing is left to the
 * implementation.
 */
package com.alleno.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IGetLogcat extends IInterface
{

    public abstract boolean isCanUse() throws RemoteException;							/*是否可用*/

    public abstract boolean startRecordLogcat() throws RemoteException;					/*开启记录日志服务*/

    public abstract boolean stopRecordLogcat() throws RemoteException;					/*关闭记录日志服务*/

    public abstract boolean isRecordLogcat() throws RemoteException;					/*是否记录日志中*/

    public abstract boolean cleanLogcat() throws RemoteException;						/*清除记录的日志信息*/

    public abstract String getLogcatFolderPath() throws RemoteException;				/*获取日志存放文件路径*/

    public static abstract class Stub extends Binder
        implements IGetLogcat
    {

        /**
         * A null binder gives null, and a binder from this process is returned as the local Stub
         * without parceling. Any other binder is wrapped in a Proxy that marshals each call.
         */
        public static IGetLogcat asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface("com.alleno.deviceservice.aidl.IGetLogcat");
            if(iinterface != null && (iinterface instanceof IGetLogcat))
                return (IGetLogcat)iinterface;
            else
                return new Proxy(ibinder);
        }

        public IBinder asBinder()
        {
            return this;
        }

        /**
         * parcel is the request and parcel1 the reply; returning true marks the code as handled,
         * and codes not listed fall back to Binder's default handling.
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
                parcel1.writeString("com.alleno.deviceservice.aidl.IGetLogcat");
                return true;

            // Every case below keeps the same order: check the token, call the implementation,
            // write the no-exception header, then the result; the Proxy reads the reply back in
            // that order.
            case TRANSACTION_isCanUse:
            {
                // Fails the call unless the request starts with this interface's token, so a
                // caller bound to a different interface cannot reach these methods.
                parcel.enforceInterface("com.alleno.deviceservice.aidl.IGetLogcat");
                boolean flag5 = isCanUse();
                parcel1.writeNoException();
                // true is sent as 1 and false as 0; the Proxy treats any non-zero value as true.
                parcel1.writeInt(flag5 ? 1 : 0);
                return true;
            }

            case TRANSACTION_startRecordLogcat:
            {
                parcel.enforceInterface("com.alleno.deviceservice.aidl.IGetLogcat");
                boolean flag4 = startRecordLogcat();
                parcel1.writeNoException();
                parcel1.writeInt(flag4 ? 1 : 0);
                return true;
            }

            case TRANSACTION_stopRecordLogcat:
            {
                parcel.enforceInterface("com.alleno.deviceservice.aidl.IGetLogcat");
                boolean flag3 = stopRecordLogcat();
                parcel1.writeNoException();
                parcel1.writeInt(flag3 ? 1 : 0);
                return true;
            }

            case TRANSACTION_isRecordLogcat:
            {
                parcel.enforceInterface("com.alleno.deviceservice.aidl.IGetLogcat");
                boolean flag2 = isRecordLogcat();
                parcel1.writeNoException();
                parcel1.writeInt(flag2 ? 1 : 0);
                return true;
            }

            case TRANSACTION_cleanLogcat:
            {
                parcel.enforceInterface("com.alleno.deviceservice.aidl.IGetLogcat");
                // The implementation decides what clearing means; the transport only carries back
                // its boolean answer.
                boolean flag1 = cleanLogcat();
                parcel1.writeNoException();
                parcel1.writeInt(flag1 ? 1 : 0);
                return true;
            }

            case TRANSACTION_getLogcatFolderPath:
            {
                parcel.enforceInterface("com.alleno.deviceservice.aidl.IGetLogcat");
                String s = getLogcatFolderPath();
                parcel1.writeNoException();
                // writeString accepts null, so a null path from the implementation reaches the
                // client as null rather than failing the call.
                parcel1.writeString(s);
                return true;
            }
            }
        }

        /**
         * Codes shared by Stub and Proxy; each Proxy method is tied to its implementation only by
         * this number, not by where it appears in the class.
         */
        static final int TRANSACTION_isCanUse = 1;
        static final int TRANSACTION_startRecordLogcat = 2;
        static final int TRANSACTION_stopRecordLogcat = 3;
        static final int TRANSACTION_isRecordLogcat = 4;
        static final int TRANSACTION_cleanLogcat = 5;
        static final int TRANSACTION_getLogcatFolderPath = 6;
        private static final String DESCRIPTOR = "com.alleno.deviceservice.aidl.IGetLogcat";

        /**
         * Registering under the descriptor is what lets asInterface in the same process find this
         * object through queryLocalInterface.
         */
        public Stub()
        {
            attachInterface(this, "com.alleno.deviceservice.aidl.IGetLogcat");
        }

        private static class Proxy
            implements IGetLogcat
        {

            /**
             * Returns the remote binder rather than this, so passing the proxy through another
             * transaction hands over the real service binder.
             */
            public IBinder asBinder()
            {
                return mRemote;
            }

            public boolean cleanLogcat()
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag;
                try
                {
                    parcel.writeInterfaceToken("com.alleno.deviceservice.aidl.IGetLogcat");
                    // Flags 0 make this a two-way call that blocks until the service has run
                    // cleanLogcat and written its reply.
                    mRemote.transact(Stub.TRANSACTION_cleanLogcat, parcel, parcel1, 0);
                    // Rethrows any exception the service reported, so the int is only read from a
                    // successful reply.
                    parcel1.readException();
                    flag = parcel1.readInt() != 0;
                }
                finally
                {
                    // Both parcels come from a pool and are recycled in finally, so they are
                    // released even when transact or readException throws.
                    parcel1.recycle();
                    parcel.recycle();
                }
                return flag;
            }

            public String getInterfaceDescriptor()
            {
                return "com.alleno.deviceservice.aidl.IGetLogcat";
            }

            public String getLogcatFolderPath()
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                String s;
                try
                {
                    parcel.writeInterfaceToken("com.alleno.deviceservice.aidl.IGetLogcat");
                    mRemote.transact(Stub.TRANSACTION_getLogcatFolderPath, parcel, parcel1, 0);
                    parcel1.readException();
                    // Read directly with no presence marker, because writeString on the service
                    // side already encodes null.
                    s = parcel1.readString();
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return s;
            }

            public boolean isCanUse()
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag;
                try
                {
                    parcel.writeInterfaceToken("com.alleno.deviceservice.aidl.IGetLogcat");
                    mRemote.transact(Stub.TRANSACTION_isCanUse, parcel, parcel1, 0);
                    parcel1.readException();
                    // Any non-zero int becomes true, matching the 1 or 0 the Stub writes for
                    // isCanUse.
                    flag = parcel1.readInt() != 0;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return flag;
            }

            public boolean isRecordLogcat()
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag;
                try
                {
                    parcel.writeInterfaceToken("com.alleno.deviceservice.aidl.IGetLogcat");
                    mRemote.transact(Stub.TRANSACTION_isRecordLogcat, parcel, parcel1, 0);
                    parcel1.readException();
                    // Reports whatever isRecordLogcat returned in the service at the moment of the
                    // call; a later start or stop there can change it.
                    flag = parcel1.readInt() != 0;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return flag;
            }

            public boolean startRecordLogcat()
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag;
                try
                {
                    parcel.writeInterfaceToken("com.alleno.deviceservice.aidl.IGetLogcat");
                    // Uses code 2, while stopRecordLogcat uses 3; swapping the constants would run
                    // the opposite operation on the service.
                    mRemote.transact(Stub.TRANSACTION_startRecordLogcat, parcel, parcel1, 0);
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

            public boolean stopRecordLogcat()
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag;
                try
                {
                    parcel.writeInterfaceToken("com.alleno.deviceservice.aidl.IGetLogcat");
                    mRemote.transact(Stub.TRANSACTION_stopRecordLogcat, parcel, parcel1, 0);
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
             * Binder every transaction is sent through, set once in the constructor and never
             * replaced.
             */
            private IBinder mRemote;

            Proxy(IBinder ibinder)
            {
                mRemote = ibinder;
            }
        }
    }

}
