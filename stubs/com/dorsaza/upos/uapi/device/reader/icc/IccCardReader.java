// Stand-in for the terminal device service (com.dorsaza.upos.uapi), which runs only on the POS
// terminal: an IC / RF card reader of an idle terminal. No card is inserted or tapped, so a search
// stays open without a result until it is stopped, and a reader takes any configuration.
package com.dorsaza.upos.uapi.device.reader.icc;

import android.os.Bundle;
import android.os.RemoteException;

public class IccCardReader {

    public void searchCard(OnSearchIccCardListener listener, int timeout, String[] cardTypes) throws RemoteException {
    }

    public void stopSearch() throws RemoteException {
    }

    public boolean setupReaderConfig(Bundle config) throws RemoteException {
        return true;
    }

    public boolean isCardExists() throws RemoteException {
        return false;
    }
}
