// Stand-in for the POS terminal SDK's industry (memory) card manager, which drives the terminal's
// hardware through its device service and runs only on the terminal: no card is in the slot, so
// powering up fails (false), an exchange fails with -1 and there is no card type.
package com.dorsaza.upos.sdk.card.industry;

import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

public class IndustryCardManager {

    public boolean init(byte[] atr, CardSlotTypeEnum slot) throws SdkException, CallServiceException {
        return false;
    }

    public int exchange(IndustryCardApdu apdu) throws SdkException, CallServiceException {
        return -1;
    }

    public String getCardType() throws SdkException, CallServiceException {
        return null;
    }

    public void quit() throws SdkException, CallServiceException {
    }
}
