// Stand-in for the Histone POS SDK printer service (com.histonepos.npsdk), which is not served:
// the calls the tree makes on it, and the AIDL-style Stub that turns a binder into the service.
package com.histonepos.npsdk.printer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPrinterService extends IInterface {

    void setConfig(Bundle config) throws RemoteException;

    /**
     * Starts collecting the print commands of one job.
     */
    void beginTranscation() throws RemoteException;

    void addText(String text, int align) throws RemoteException;

    void addFeedLine(int lines) throws RemoteException;

    void addCut() throws RemoteException;

    void addCommand(byte[] command) throws RemoteException;

    /**
     * @return the id of the collected job, for commit
     */
    int endTranscation() throws RemoteException;

    void commit(int transaction) throws RemoteException;

    abstract class Stub extends Binder implements IPrinterService {

        private static final String DESCRIPTOR = "com.histonepos.npsdk.printer.IPrinterService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPrinterService asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IPrinterService ? (IPrinterService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
