/*
 * One certification authority public key for EMV. The RID and key index identify it, and the
 * modulus, exponent, expiry date, hash and algorithm describe it.
 */
package com.dorsaza.upos.sdk.emv;

/**
 * EMV 认证中心公钥（十六进制串）
 */
public class EmvCapkEntity {
    private String rid;
    /**
     * index is an int, while the RID and the key material are strings.
     */
    private int index;
    private String modulus;
    private String exponent;
    private String expDate;
    private String hash;
    /**
     * algorithm stays null until set. Nothing here defaults it to RSA.
     */
    private EmvAlgorithmTypeEnum algorithm;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getModulus() {
        return modulus;
    }

    public void setModulus(String modulus) {
        this.modulus = modulus;
    }

    public String getExponent() {
        return exponent;
    }

    public void setExponent(String exponent) {
        this.exponent = exponent;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getHash() {
        return hash;
    }

    /**
     * The hash is stored as given. It is not checked against the modulus or exponent here.
     */
    public void setHash(String hash) {
        this.hash = hash;
    }

    public EmvAlgorithmTypeEnum getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(EmvAlgorithmTypeEnum algorithm) {
        this.algorithm = algorithm;
    }
}
