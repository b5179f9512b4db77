// Stand-in for the Sunmi pay SDK (com.sunmi.pay.hardware), which is not served: the card reader.
package com.sunmi.pay.hardware.aidlv2.readcard;

import android.os.RemoteException;

public interface ReadCardOptV2 {

    /**
     * @param timeout seconds to wait for a card
     */
    void checkCard(int cardType, CheckCardCallbackV2 callback, int timeout) throws RemoteException;

    void cancelCheckCard() throws RemoteException;
}
