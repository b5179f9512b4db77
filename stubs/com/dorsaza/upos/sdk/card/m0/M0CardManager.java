// Stand-in for the POS terminal SDK's M0 card manager, which drives the terminal's hardware through
// its device service and runs only on the terminal: no card is presented, so every block operation
// fails with -1.
package com.dorsaza.upos.sdk.card.m0;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

public class M0CardManager {

    public int readBlock(BlockEntity block) throws SdkException, CallServiceException {
        return -1;
    }

    public int writeBlock(BlockEntity block) throws SdkException, CallServiceException {
        return -1;
    }

    public int operateBlock(OperateTypeEnum type, int destBlkNo, int srcBlkNo, byte[] value) throws SdkException, CallServiceException {
        return -1;
    }
}
