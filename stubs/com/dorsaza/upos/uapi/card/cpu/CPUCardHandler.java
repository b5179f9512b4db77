// Stand-in for the terminal device service (com.dorsaza.upos.uapi), which runs only on the POS
// terminal: the CPU card channel of a reader. No card is present, so an APDU exchange fails with -1
// and leaves the response empty.
package com.dorsaza.upos.uapi.card.cpu;

import android.os.RemoteException;

public class CPUCardHandler {

    public int exchangeAPDUCmd(APDUCmd cmd) throws RemoteException {
        return -1;
    }

    public void setPowerOff() throws RemoteException {
    }
}
