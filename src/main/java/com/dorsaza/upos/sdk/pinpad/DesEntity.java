/*
 * Encrypt or decrypt request: key index, type, source data with its length, and result data with
 * its length.
 */
package com.dorsaza.upos.sdk.pinpad;

/**
 * 加解密数据
 */
public class DesEntity {
    private int dkeyIdx;
    private EncryptTypeEnum desType;
    private byte[] orgData;
    /**
     * The lengths are separate ints, and nothing here ties orgDataLen to orgData.length or
     * desDataLen to desData.length.
     */
    private int orgDataLen;
    private byte[] desData;
    private int desDataLen;

    /**
     * dkeyIdx can be set but not read back in this class.
     */
    public void setDkeyIdx(int dkeyIdx) {
        this.dkeyIdx = dkeyIdx;
    }

    public EncryptTypeEnum getDesType() {
        return desType;
    }

    public void setDesType(EncryptTypeEnum desType) {
        this.desType = desType;
    }

    public byte[] getOrgData() {
        return orgData;
    }

    public void setOrgData(byte[] orgData) {
        this.orgData = orgData;
    }

    public int getOrgDataLen() {
        return orgDataLen;
    }

    public void setOrgDataLen(int orgDataLen) {
        this.orgDataLen = orgDataLen;
    }

    public byte[] getDesData() {
        return desData;
    }

    public void setDesData(byte[] desData) {
        this.desData = desData;
    }

    /**
     * desDataLen has only a setter, so the result length cannot be read from this class.
     */
    public void setDesDataLen(int desDataLen) {
        this.desDataLen = desDataLen;
    }
}
