// Stand-in for the Histone POS SDK (com.histonepos.npsdk), which is not served.
// Answers as an idle Histone device: registering connects at once, and service 0 is a printer
// that takes every job and prints nothing.
package com.histonepos.npsdk.bind;

import android.content.Context;
import android.os.Bundle;

import com.histonepos.npsdk.printer.IPrinterService;

public class SmartService {

    private static final SmartService INSTANCE = new SmartService();

    private IServiceConnector connector;

    public static SmartService getInstance() {
        return INSTANCE;
    }

    public void register(Context context, IServiceConnector connector) {
        this.connector = connector;
        IPrinterService.Stub printer = new IdlePrinter();
        connector.onServiceConnected(type -> type == 0 ? printer : null);
    }

    public void unregister() {
        if (connector != null) {
            connector.onServiceDisconnected();
            connector = null;
        }
    }

    private static final class IdlePrinter extends IPrinterService.Stub {

        @Override
        public void setConfig(Bundle config) {
        }

        @Override
        public void beginTranscation() {
        }

        @Override
        public void addText(String text, int align) {
        }

        @Override
        public void addFeedLine(int lines) {
        }

        @Override
        public void addCut() {
        }

        @Override
        public void addCommand(byte[] command) {
        }

        @Override
        public int endTranscation() {
            return 0;
        }

        @Override
        public void commit(int transaction) {
        }
    }
}
