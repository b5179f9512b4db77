// Stand-in for the terminal device service (com.dorsaza.upos.uapi), which runs only on the POS
// terminal: the magnetic card reader of an idle terminal. No card is swiped, so a search stays open
// without a result until it is stopped.
package com.dorsaza.upos.uapi.device.reader.mag;

import android.os.Bundle;
import android.os.RemoteException;

public class MagCardReader {

    public void searchCard(OnSearchMagCardListener listener, int timeout) throws RemoteException {
    }

    public void searchCardEx(OnSearchMagCardListener listener, int timeout, Bundle params) throws RemoteException {
    }

    public void stopSearch() throws RemoteException {
    }
}
