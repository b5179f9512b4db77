// Stand-in for the Landi device service AIDL (com.alleno.deviceservice), which runs only on a Landi
// terminal; the cashier binds it by intent and gets no service where it is absent, so these only
// carry the calls the cashier makes: the printer.
package com.alleno.deviceservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPrinter extends IInterface {

    int getStatus() throws RemoteException;

    void addText(Bundle format, String text) throws RemoteException;

    void addQrCode(Bundle format, String qrCode) throws RemoteException;

    void addBarCode(Bundle format, String barCode) throws RemoteException;

    void addImage(Bundle format, byte[] imageData) throws RemoteException;

    void feedLine(int lines) throws RemoteException;

    void startPrint(PrinterListener listener) throws RemoteException;

    abstract class Stub extends Binder implements IPrinter {

        public Stub() {
            attachInterface(this, "com.alleno.deviceservice.aidl.IPrinter");
        }

        public static IPrinter asInterface(IBinder obj) {
            return obj == null ? null : (IPrinter) obj.queryLocalInterface("com.alleno.deviceservice.aidl.IPrinter");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
