/*
 * Asks the device service for the IC card reader at index 1 and stores whether a card is present
 * as a Boolean in mRet. A missing service or reader gives false instead of an error. A
 * RemoteException is logged and turned into CallServiceException.
 */
package com.dorsaza.upos.sdk.action.cardslot;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.ServiceManager;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;
import com.dorsaza.upos.uapi.engine.DeviceServiceEngine;

/**
 * @Description: 检查 IC 卡槽（ICC1）是否插着卡，结果为 Boolean
 */
public class CheckIcCardAction extends Action {
    private static final String TAG = "CheckIcCardAction";

    @Override
    public void execute(String token) throws CallServiceException {
        // Set first so that any path that does not throw ends with a Boolean.
        mRet = false;
        try {
            DeviceServiceEngine deviceService = ServiceManager.getInstance().getDeviceService();
            if (deviceService != null) {
                IccCardReader reader = deviceService.getIccCardReader(1);
                // Short-circuiting skips isCardExists when no reader was returned.
                mRet = reader != null && reader.isCardExists();
            }
        } catch (RemoteException e) {
            Log.e(TAG, "check ic card with remote exception", e);
            throw new CallServiceException();
        }
    }
}
