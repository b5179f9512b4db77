// Stand-in for the terminal device service (com.dorsaza.upos.uapi), which runs only on the POS
// terminal: the callback of an IC card search.
package com.dorsaza.upos.uapi.device.reader.icc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface OnSearchIccCardListener extends IInterface {

    void onSearchResult(int retCode, Bundle data) throws RemoteException;

    abstract class Stub extends Binder implements OnSearchIccCardListener {

        public Stub() {
            attachInterface(this, "com.dorsaza.upos.uapi.device.reader.icc.OnSearchIccCardListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
