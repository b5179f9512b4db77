// Stand-in for the POS terminal SDK's PSAM card manager, which drives the terminal's hardware
// through its device service and runs only on the terminal: no PSAM card is fitted, so powering up
// fails (false) and an exchange fails with -1.
package com.dorsaza.upos.sdk.card.psam;

import com.dorsaza.upos.sdk.card.cpu.Apdu;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

public class PsamCardManager {

    public boolean init(PsamSlotNoEnum slot, byte[] atr) throws SdkException, CallServiceException {
        return false;
    }

    public int exchange(Apdu apdu) throws SdkException, CallServiceException {
        return -1;
    }

    public void quit() throws SdkException, CallServiceException {
    }
}
