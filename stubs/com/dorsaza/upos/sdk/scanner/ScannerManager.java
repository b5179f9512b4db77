// Stand-in for the POS terminal SDK's scanner manager, which drives the terminal's hardware through
// its device service and runs only on the terminal: an idle code scanner: nothing is put before it,
// so a scan stays open without a result until it is stopped.
package com.dorsaza.upos.sdk.scanner;

import android.content.Context;
import android.os.Bundle;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

public class ScannerManager {

    public void initContext(Context context) {
    }

    public void initScanner(Bundle params) throws SdkException, CallServiceException {
    }

    public void startScan(int timeout, OnScanListener listener) throws SdkException, CallServiceException {
    }

    public void stopScan() throws SdkException, CallServiceException {
    }
}
