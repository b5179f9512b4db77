/*
 * Online response handed back to the EMV flow: reject code, auth code and received field 55 bytes.
 * Only the auth code can be read here.
 */
package com.dorsaza.upos.sdk.emv;

/**
 * 联机应答结果
 */
public class EmvOnlineResultEntity {
    private String rejCode;
    private String authCode;
    private byte[] recvField55;

    public void setRejCode(String rejCode) {
        this.rejCode = rejCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * Keeps the caller's array reference, not a copy.
     */
    public void setRecvField55(byte[] recvField55) {
        this.recvField55 = recvField55;
    }
}
