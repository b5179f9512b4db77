/*
 * Describes a work key: an mKeyIdx and wKeyIdx index pair, its wKeyType kind, the desType cipher,
 * and key bytes with a separate keyDataLen. Arrays are stored by reference.
 */
package com.dorsaza.upos.sdk.pinpad;

/**
 * 工作密钥
 */
public class WorkKeyEntity {
    private int mKeyIdx;
    private int wKeyIdx;
    private WorkKeyTypeEnum wKeyType;
    private EncryptTypeEnum desType;
    private byte[] keyData;
    /**
     * Set independently of keyData.length, and nothing in this class ties the two values together.
     */
    private int keyDataLen;

    public void setmKeyIdx(int mKeyIdx) {
        this.mKeyIdx = mKeyIdx;
    }

    public void setwKeyType(WorkKeyTypeEnum wKeyType) {
        this.wKeyType = wKeyType;
    }

    public EncryptTypeEnum getDesType() {
        return desType;
    }

    public void setDesType(EncryptTypeEnum desType) {
        this.desType = desType;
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
