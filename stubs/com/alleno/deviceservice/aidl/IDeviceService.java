// Stand-in for the Landi device service AIDL (com.alleno.deviceservice), which runs only on a Landi
// terminal; the cashier binds it by intent and gets no service where it is absent, so these only
// carry the calls the cashier makes: the service that hands out each device as a binder.
package com.alleno.deviceservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IDeviceService extends IInterface {

    IBinder getBeeper() throws RemoteException;

    IBinder getDeviceInfo() throws RemoteException;

    IBinder getMagCardReader() throws RemoteException;

    IBinder getInsertCardReader() throws RemoteException;

    IBinder getRFCardReader() throws RemoteException;

    IBinder getLed() throws RemoteException;

    IBinder getPrinter() throws RemoteException;

    IBinder getScanner(int id) throws RemoteException;

    IBinder getPinpad(int id) throws RemoteException;

    IBinder getPBOC() throws RemoteException;

    IBinder getSerialPort() throws RemoteException;

    IBinder getDevicesManager() throws RemoteException;

    IBinder getFaceDect() throws RemoteException;

    abstract class Stub extends Binder implements IDeviceService {

        public Stub() {
            attachInterface(this, "com.alleno.deviceservice.aidl.IDeviceService");
        }

        public static IDeviceService asInterface(IBinder obj) {
            return obj == null ? null : (IDeviceService) obj.queryLocalInterface("com.alleno.deviceservice.aidl.IDeviceService");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
