// Stand-in for a POS terminal SDK action on the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: opens the cash box, which on an idle terminal opens at once (result 0).
package com.dorsaza.upos.sdk.action.cashbox;

import android.os.RemoteException;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class OpenCashBoxAction extends Action {

    private OnCashBoxListenerImpl listener;

    public OpenCashBoxAction(OnCashBoxListenerImpl listener) {
        this.listener = listener;
    }

    @Override
    public void execute(String token) throws CallServiceException {
        try {
            listener.onOpenResult(0);
        } catch (RemoteException e) {
            throw new CallServiceException();
        }
    }
}
