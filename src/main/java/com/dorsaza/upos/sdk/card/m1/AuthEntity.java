/*
 * Authentication input for one M1 card block: serial number, key type, block number and key bytes.
 * Only the serial number can be read back here.
 */
package com.dorsaza.upos.sdk.card.m1;

/**
 * M1 卡认证参数
 */
public class AuthEntity {
    private String serialNo;
    private KeyTypeEnum keyType;
    private int blkNo;
    private byte[] pwd;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setKeyType(KeyTypeEnum keyType) {
        this.keyType = keyType;
    }

    public void setBlkNo(int blkNo) {
        this.blkNo = blkNo;
    }

    /**
     * Stores the key array reference, not a copy.
     */
    public void setPwd(byte[] pwd) {
        this.pwd = pwd;
    }
}
