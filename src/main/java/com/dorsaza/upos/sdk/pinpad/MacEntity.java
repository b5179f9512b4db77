/*
 * Holds the parameters for one MAC calculation: the work key index, the cipher type, ECB or CBC
 * mode, the input data with its length, an initial vector, and a field for the resulting MAC. Each
 * array is stored as the caller's reference, without copying.
 */
package com.dorsaza.upos.sdk.pinpad;

/**
 * MAC 计算数据
 */
public class MacEntity {
    private int wkeyIdx;
    private EncryptTypeEnum desType;
    private MacAlgModeEnum algMode;
    private byte[] orgData;
    /**
     * This length is kept apart from orgData, so the value set here may differ from
     * orgData.length.
     */
    private int orgDataLen;
    private byte[] initVctData;
    private byte[] macData;

    public void setWkeyIdx(int wkeyIdx) {
        this.wkeyIdx = wkeyIdx;
    }

    public EncryptTypeEnum getDesType() {
        return desType;
    }

    public void setDesType(EncryptTypeEnum desType) {
        this.desType = desType;
    }

    public void setAlgMode(MacAlgModeEnum algMode) {
        this.algMode = algMode;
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

    public void setInitVctData(byte[] initVctData) {
        this.initVctData = initVctData;
    }

    public byte[] getMacData() {
        return macData;
    }
}
