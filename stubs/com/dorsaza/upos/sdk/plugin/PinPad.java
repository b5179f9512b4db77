// Stand-in for the POS terminal SDK's pin pad plug-in instance, which drives the terminal's pin pad
// and runs only on the terminal: an idle pin pad with no secure key store. It opens and shows text,
// gives random bytes, but loading or using a key fails (1, or no data) and no PIN is ever entered.
package com.dorsaza.upos.sdk.plugin;

import android.os.Bundle;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.hermes.HermesPlugin;
import com.dorsaza.upos.sdk.pinpad.DesEntity;
import com.dorsaza.upos.sdk.pinpad.DesKeyEntity;
import com.dorsaza.upos.sdk.pinpad.InputModeEnum;
import com.dorsaza.upos.sdk.pinpad.MacEntity;
import com.dorsaza.upos.sdk.pinpad.MainKeyEntity;
import com.dorsaza.upos.sdk.pinpad.PinEntity;
import com.dorsaza.upos.sdk.pinpad.PinPadTypeEnum;
import com.dorsaza.upos.sdk.pinpad.WorkKeyEntity;
import com.dorsaza.upos.uapi.device.pinpad.KsnType;

import java.security.SecureRandom;
import java.util.Map;

/**
 * Answers every call at once and never uses a callback context. Key loading, MAC, encryption and
 * PIN entry return 1, key and data getters give null, and increaseKsn gives false. Open,
 * setPinpadInfo, cancelInput and format report success. getRandom is the only call that does work:
 * it fills eight fresh bytes from SecureRandom on each call.
 */
public class PinPad extends HermesPlugin {

    public int open(PinPadTypeEnum type, HermesCallbackContext callbackContext) throws SdkException, CallServiceException {
        return 0;
    }

    public void close() {
    }

    public int setPinpadInfo(Bundle info) throws SdkException, CallServiceException {
        return 0;
    }

    public int inputOnlinePin(WorkKeyEntity workKey, PinEntity pin, HermesCallbackContext callbackContext) throws SdkException, CallServiceException {
        return 1;
    }

    public int inputOfflinePin(InputModeEnum mode, HermesCallbackContext callbackContext) throws SdkException, CallServiceException {
        return 1;
    }

    public boolean cancelInput() throws SdkException, CallServiceException {
        return true;
    }

    public int loadMainKey(MainKeyEntity mainKey, boolean isTmsKey) throws SdkException, CallServiceException {
        return 1;
    }

    public int loadEncryptedMainKey(MainKeyEntity mainKey, int encryptKeyIndex, boolean isTmsKey) throws SdkException, CallServiceException {
        return 1;
    }

    public int loadDesKey(DesKeyEntity desKey) throws SdkException, CallServiceException {
        return 1;
    }

    public int loadWorkKey(WorkKeyEntity workKey) throws SdkException, CallServiceException {
        return 1;
    }

    public byte[] getRandom() throws SdkException, CallServiceException {
        byte[] random = new byte[8];
        new SecureRandom().nextBytes(random);
        return random;
    }

    public boolean format() throws SdkException, CallServiceException {
        return true;
    }

    public void clearScreen(int line) throws SdkException, CallServiceException {
    }

    public void display(String text, int line) throws SdkException, CallServiceException {
    }

    public int calculateMac(WorkKeyEntity workKey, MacEntity mac) throws SdkException, CallServiceException {
        return 1;
    }

    public byte[] calculateWorkKey(WorkKeyEntity workKey) throws SdkException, CallServiceException {
        return null;
    }

    public int encryptByMainKey(MainKeyEntity mainKey, DesEntity des) throws SdkException, CallServiceException {
        return 1;
    }

    public int decryptByMainKey(MainKeyEntity mainKey, DesEntity des) throws SdkException, CallServiceException {
        return 1;
    }

    public int encryptByDesKey(DesKeyEntity desKey, DesEntity des, boolean keyFlag) throws SdkException, CallServiceException {
        return 1;
    }

    public int decryptByDesKey(DesKeyEntity desKey, DesEntity des, boolean keyFlag) throws SdkException, CallServiceException {
        return 1;
    }

    public int encryptByWorkKey(WorkKeyEntity workKey, DesEntity des) throws SdkException, CallServiceException {
        return 1;
    }

    public Map<String, String> getKsn() throws SdkException, CallServiceException {
        return null;
    }

    public boolean increaseKsn(KsnType type) throws SdkException, CallServiceException {
        return false;
    }

    public String getDiversifiedEncryptData(int algorithm, String factor, String plainText) throws SdkException, CallServiceException {
        return null;
    }

    public String getDiversifiedDecryptData(int algorithm, String factor, String cipherText) throws SdkException, CallServiceException {
        return null;
    }

    public byte[] tidSnEncrypt(String data, int keyIndex) throws SdkException, CallServiceException {
        return null;
    }

    public int generateDeviceKey() throws SdkException, CallServiceException {
        return 1;
    }

    public Bundle getDeviceKey() throws SdkException, CallServiceException {
        return null;
    }

    public Bundle getPosPublicKey() throws SdkException, CallServiceException {
        return null;
    }

    public int setMasterKey(byte[] data) throws SdkException, CallServiceException {
        return 1;
    }
}
