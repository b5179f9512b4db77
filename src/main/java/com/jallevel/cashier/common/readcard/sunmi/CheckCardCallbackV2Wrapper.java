/*
 * Implements every callback of the CheckCardCallbackV2 binder stub as an empty method, so a
 * subclass overrides only the events it handles and the rest are ignored; SunMiSdk's listener
 * relies on this for the extended callbacks.
 */
package com.jallevel.cashier.common.readcard.sunmi;

import android.os.Bundle;
import android.os.RemoteException;

import com.sunmi.pay.hardware.aidlv2.readcard.CheckCardCallbackV2;

public class CheckCardCallbackV2Wrapper extends CheckCardCallbackV2.Stub {
    @Override
    public void findMagCard(Bundle bundle) throws RemoteException {

    }

    @Override
    public void findICCard(String atr) throws RemoteException {

    }

    @Override
    public void findRFCard(String uuid) throws RemoteException {

    }

    @Override
    public void onError(int code, String message) throws RemoteException {

    }

    @Override
    public void findICCardEx(Bundle bundle) throws RemoteException {

    }

    @Override
    public void findRFCardEx(Bundle bundle) throws RemoteException {

    }

    @Override
    public void onErrorEx(Bundle bundle) throws RemoteException {

    }
}
