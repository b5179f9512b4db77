// Stand-in for the POS terminal SDK's CPU card manager, which drives the terminal's hardware through
// its device service and runs only on the terminal: no card is in the slot, so powering up fails
// (false) and an exchange fails with -1.
package com.dorsaza.upos.sdk.card.cpu;

import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

public class CpuCardManager {

    public boolean init(byte[] atr, CardSlotTypeEnum slot) throws SdkException, CallServiceException {
        return false;
    }

    public int exchange(Apdu apdu) throws SdkException, CallServiceException {
        return -1;
    }

    public void quit() throws SdkException, CallServiceException {
    }
}
