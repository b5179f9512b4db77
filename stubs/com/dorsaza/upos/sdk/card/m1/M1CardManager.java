// Stand-in for the POS terminal SDK's M1 card manager, which drives the terminal's hardware through
// its device service and runs only on the terminal: no card is presented, so authentication and
// every block operation fail with -1.
package com.dorsaza.upos.sdk.card.m1;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

public class M1CardManager {

    public int authority(AuthEntity auth) throws SdkException, CallServiceException {
        return -1;
    }

    public int readBlock(BlockEntity block) throws SdkException, CallServiceException {
        return -1;
    }

    public int writeBlock(BlockEntity block) throws SdkException, CallServiceException {
        return -1;
    }

    public int operateBlock(OperateTypeEnum type, int blkNo, int value, byte[] backup) throws SdkException, CallServiceException {
        return -1;
    }
}
