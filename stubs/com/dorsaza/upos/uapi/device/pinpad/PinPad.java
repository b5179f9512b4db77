// Stand-in for the terminal device service (com.dorsaza.upos.uapi), which runs only on the POS
// terminal: the pin pad. The stand-in has no secure key store, so loading a main key fails with -1
// and encryption with a stored key gives no data.
package com.dorsaza.upos.uapi.device.pinpad;

import android.os.RemoteException;

public class PinPad {

    public int loadPlainMKey(int keyIdx, byte[] keyData, int keyLen, boolean replace) throws RemoteException {
        return -1;
    }

    public int loadEncryptMKey(int keyIdx, byte[] keyData, int keyLen, int encryptKeyIdx, boolean replace) throws RemoteException {
        return -1;
    }

    public byte[] desByPlainKey(int keyIdx, byte[] data, int dataLen, int desType, int mode) throws RemoteException {
        return null;
    }

    public byte[] desByTmsKey(int keyIdx, byte[] data, int dataLen, int desType, int mode) throws RemoteException {
        return null;
    }
}
