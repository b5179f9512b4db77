/*
 * Holds a main key: its index, the key bytes, and a length set apart from the array. The array is
 * stored as the caller's reference, without copying.
 */
package com.dorsaza.upos.sdk.pinpad;

/**
 * 主密钥
 */
public class MainKeyEntity {
    private int keyIdx;
    private byte[] keyData;
    private int keyDataLen;

    public int getKeyIdx() {
        return keyIdx;
    }

    public void setKeyIdx(int keyIdx) {
        this.keyIdx = keyIdx;
    }

    public byte[] getKeyData() {
        return keyData;
    }

    public void setKeyData(byte[] keyData) {
        this.keyData = keyData;
    }

    public int getKeyDataLen() {
        return keyDataLen;
    }

    public void setKeyDataLen(int keyDataLen) {
        this.keyDataLen = keyDataLen;
    }
}
