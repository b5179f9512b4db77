/*
 * Holds the identifiers for one TikTok voucher check as plain strings: a record id, a ksyje value,
 * and a verify token and encrypted code, whose field names match those in TiktokPrepareEntity. No
 * value is checked here, so any field may be null.
 */
package com.jallevel.cashier.data.cloud.model.tiktok;

public class TiktokCheckPrepareEntity {

    private String id;
    private String ksyje;
    private String verifyToken;
    private String encryptedCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKsyje() {
        return ksyje;
    }

    public void setKsyje(String ksyje) {
        this.ksyje = ksyje;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    public String getEncryptedCode() {
        return encryptedCode;
    }

    public void setEncryptedCode(String encryptedCode) {
        this.encryptedCode = encryptedCode;
    }
}
