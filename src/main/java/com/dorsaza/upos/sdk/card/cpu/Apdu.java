/*
 * Holds one APDU exchange. Setters take the header bytes, Lc, input data and Le, and getters
 * expose the response data, its length and two status bytes.
 */
package com.dorsaza.upos.sdk.card.cpu;

/**
 * APDU 指令与响应
 */
public class Apdu {
    private byte cla;
    private byte ins;
    private byte p1;
    private byte p2;
    /**
     * lc and le are ints here, unlike the single-byte header fields.
     */
    private int lc;
    private byte[] dataIn;
    private int le;
    private byte[] dataOut;
    private int dataOutLen;
    /**
     * swa and swb hold the response status as two separate bytes, read through their own getters.
     */
    private byte swa;
    private byte swb;

    public void setCla(byte cla) {
        this.cla = cla;
    }

    public void setIns(byte ins) {
        this.ins = ins;
    }

    public void setP1(byte p1) {
        this.p1 = p1;
    }

    public void setP2(byte p2) {
        this.p2 = p2;
    }

    public void setLc(int lc) {
        this.lc = lc;
    }

    /**
     * Keeps the caller's array reference without copying it, so later edits to that array show
     * through.
     */
    public void setDataIn(byte[] dataIn) {
        this.dataIn = dataIn;
    }

    public void setLe(int le) {
        this.le = le;
    }

    public byte[] getDataOut() {
        return dataOut;
    }

    public int getDataOutLen() {
        return dataOutLen;
    }

    public byte getSwa() {
        return swa;
    }

    public byte getSwb() {
        return swb;
    }
}
