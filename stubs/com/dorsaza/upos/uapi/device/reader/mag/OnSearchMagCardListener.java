// Stand-in for the terminal device service (com.dorsaza.upos.uapi), which runs only on the POS
// terminal: the callback of a magnetic card search.
package com.dorsaza.upos.uapi.device.reader.mag;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface OnSearchMagCardListener extends IInterface {

    void onSearchResult(int retCode, MagCardInfoEntity info) throws RemoteException;

    abstract class Stub extends Binder implements OnSearchMagCardListener {

        public Stub() {
            attachInterface(this, "com.dorsaza.upos.uapi.device.reader.mag.OnSearchMagCardListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
