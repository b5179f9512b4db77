/*
 * Loads a main key into the device pin pad at the index given by MainKeyEntity, either as plain
 * key data or as data encrypted under another pin pad key, and stores the pin pad's return value
 * in mRet. The two-argument constructor leaves encryptKeyIdx at -1 and so selects the plain load,
 * while the three-argument one supplies the index of the encrypting key. mRet is -1 when the
 * engine or pin pad cannot be obtained, and a RemoteException becomes CallServiceException.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.DeviceServiceManager;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.pinpad.MainKeyEntity;
import com.dorsaza.upos.uapi.device.pinpad.PinPad;
import com.dorsaza.upos.uapi.engine.DeviceServiceEngine;

public class WriteMKeyAction extends Action {
    private final static String TAG = "WriteMKeyAction";
    private MainKeyEntity mainKeyEntity;
    private boolean replace;
    // -1 means the main key is loaded as plain text
    private int encryptKeyIdx = -1;

    public WriteMKeyAction(MainKeyEntity mainKeyEntity, boolean replace) {
        super();
        this.mainKeyEntity = mainKeyEntity;
        this.replace = replace;
    }

    /**
     * Passing -1 here behaves exactly like the two-argument constructor, since execute only
     * compares against that value.
     */
    public WriteMKeyAction(MainKeyEntity mainKeyEntity, int encryptKeyIdx, boolean replace) {
        this(mainKeyEntity, replace);
        this.encryptKeyIdx = encryptKeyIdx;
    }

    @Override
    public void execute(String token) throws CallServiceException {
        try {
            DeviceServiceEngine deviceEngine = DeviceServiceManager.getInstance().getDeviceServiceEngine();
            if (deviceEngine == null) {
                // -1 marks a missing engine or pin pad. In the branches below, mRet is whatever
                // code the pin pad call returns, unchanged.
                mRet = -1;
                Log.e(TAG, "engine is null");
                return;
            }

            PinPad pinpad = deviceEngine.getPinPad();
            if (pinpad == null) {
                mRet = -1;
                Log.e(TAG, "pinpad is null");
                return;
            }

            // With new WriteMKeyAction(key, 3, true), encryptKeyIdx is 3, so this check fails and
            // loadEncryptMKey receives 3 together with replace=true. In both branches the replace
            // flag is passed as given.
            if (encryptKeyIdx == -1) {
                mRet = pinpad.loadPlainMKey(mainKeyEntity.getKeyIdx(), mainKeyEntity.getKeyData(),
                            mainKeyEntity.getKeyDataLen(), replace);
            } else {
                mRet = pinpad.loadEncryptMKey(mainKeyEntity.getKeyIdx(), mainKeyEntity.getKeyData(),
                            mainKeyEntity.getKeyDataLen(), encryptKeyIdx, replace);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "loadmkey with remote exception", e);
            throw new CallServiceException();
        }
    }
}
