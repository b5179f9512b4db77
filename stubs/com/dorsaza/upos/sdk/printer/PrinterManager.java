// Stand-in for the POS terminal SDK's printer manager, which drives the terminal's hardware through
// its device service and runs only on the terminal: an idle printer with paper: it takes every line,
// image and command and reports each print job done (0). Like paper out of the printer, each job's
// text lines stay in printed, one list per startPrint.
package com.dorsaza.upos.sdk.printer;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PrinterManager {

    public static final List<List<String>> printed = new CopyOnWriteArrayList<>();

    private final List<String> job = new ArrayList<>();

    public int initPrinter() throws SdkException, CallServiceException {
        return 0;
    }

    public int getStatus() throws SdkException, CallServiceException {
        return 0;
    }

    public void setPrnText(String text, FontConfig fontConfig) throws SdkException, CallServiceException {
        job.add(text);
    }

    public void setBitmap(Bitmap bitmap) throws SdkException, CallServiceException {
    }

    public void setPrnScript(String script, String path) throws SdkException, CallServiceException {
    }

    public void feedPaper(FeedCount feedCount) throws SdkException, CallServiceException {
    }

    public void cutPaper() throws SdkException, CallServiceException {
    }

    public void setConfig(Bundle config) throws SdkException, CallServiceException {
    }

    public void startPrint(OnPrintResultListener listener) throws SdkException, CallServiceException {
        printed.add(new ArrayList<>(job));
        listener.onPrintResult(0);
    }
}
