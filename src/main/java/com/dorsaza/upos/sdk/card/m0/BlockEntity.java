/*
 * One M0 card block, holding a block number and its data bytes. The block number can be set but
 * not read back here.
 */
package com.dorsaza.upos.sdk.card.m0;

/**
 * M0 卡数据块
 */
public class BlockEntity {
    private int blkNo;
    private byte[] blkData;

    public void setBlkNo(int blkNo) {
        this.blkNo = blkNo;
    }

    public byte[] getBlkData() {
        return blkData;
    }

    /**
     * Keeps the caller's array reference without copying it.
     */
    public void setBlkData(byte[] blkData) {
        this.blkData = blkData;
    }
}
