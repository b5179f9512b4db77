/*
 * Performs one DES encryption or decryption on the device pin pad with the key selected by a
 * MainKeyEntity's key index, using desByTmsKey. The output bytes and their length are stored in
 * the given DesEntity. mRet becomes 0 on success and 1 when the engine or pin pad is unavailable
 * or no output comes back. A RemoteException is logged and turned into CallServiceException, and
 * the token argument is not read.
 */
package com.dorsaza.upos.sdk.action.pinpad;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.DeviceServiceManager;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.pinpad.DesEntity;
import com.dorsaza.upos.sdk.pinpad.MainKeyEntity;
import com.dorsaza.upos.uapi.device.pinpad.PinPad;
import com.dorsaza.upos.uapi.engine.DeviceServiceEngine;

public class DesByTmsKeyAction extends Action {
    private final static String TAG = "DesByPlainKeyAction";
    private MainKeyEntity mainKeyEntity;
    private DesEntity desEntity;
    private DesActionEnum desActionEnum;

    public DesByTmsKeyAction(MainKeyEntity mainKeyEntity, DesEntity desEntity, DesActionEnum desActionEnum) {
        super();
        this.desEntity = desEntity;
        this.desActionEnum = desActionEnum;
        this.mainKeyEntity = mainKeyEntity;
    }

    @Override
    public void execute(String token) throws CallServiceException {
        try {
            DeviceServiceEngine deviceEngine = DeviceServiceManager.getInstance().getDeviceServiceEngine();
            if (deviceEngine == null) {
                mRet = 1;
                Log.e(TAG, "engine is null");
                return;
            }

            PinPad pinpad = deviceEngine.getPinPad();
            if (pinpad == null) {
                mRet = 1;
                Log.e(TAG, "pinpad is null");
                return;
            }

            // Only the last argument of desByTmsKey differs between the two cases: 0 encrypts and
            // 1 decrypts. Other enum values reach default and change nothing, so mRet keeps
            // whatever value it already held.
            switch (desActionEnum) {
                case ENC:
                    // Input data, input length and DesType.toInt() come straight from desEntity.
                    // The key is named only by mainKeyEntity's index, and no key bytes are passed.
                    desEntity.setDesData(pinpad.desByTmsKey(mainKeyEntity.getKeyIdx(), desEntity.getOrgData(),
                                desEntity.getOrgDataLen(), desEntity.getDesType().toInt(), 0));
                    // Bail out on null output before the length line below, which would otherwise
                    // dereference null.
                    if (desEntity.getDesData() == null) {
                        mRet = 1;
                        return;
                    }
                    // The recorded output length is the size of the array the pin pad returned.
                    // For example, 16 returned bytes give 16 even if a different input length was
                    // passed.
                    desEntity.setDesDataLen(desEntity.getDesData().length);
                    mRet = 0;
                    break;

                case DEC:
                    desEntity.setDesData(pinpad.desByTmsKey(mainKeyEntity.getKeyIdx(), desEntity.getOrgData(),
                                desEntity.getOrgDataLen(), desEntity.getDesType().toInt(), 1));
                    if (desEntity.getDesData() == null) {
                        mRet = 1;
                        return;
                    }
                    desEntity.setDesDataLen(desEntity.getDesData().length);
                    mRet = 0;
                    break;

                default:
                    break;
            }
        } catch (RemoteException e) {
            // Only the log keeps the RemoteException; callers receive a CallServiceException in
            // its place.
            Log.e(TAG, "setdesdatatms with remote exception", e);
            throw new CallServiceException();
        }
    }
}
