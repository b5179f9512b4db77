// Stand-in for the terminal device service (com.dorsaza.upos.uapi), which runs only on the POS
// terminal: an APDU command and its response.
package com.dorsaza.upos.uapi.card.cpu;

/**
 * Keeps the command fields, but no getter reads them. The response stays empty: no data, length 0
 * and status bytes 0.
 */
public class APDUCmd {
    private byte cla;
    private byte ins;
    private byte p1;
    private byte p2;
    private int lc;
    private byte le;
    private byte[] dataIn;
    private byte[] dataOut = new byte[0];
    private int dataOutLen;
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

    public void setLe(byte le) {
        this.le = le;
    }

    public void setDataIn(byte[] dataIn) {
        this.dataIn = dataIn;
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
