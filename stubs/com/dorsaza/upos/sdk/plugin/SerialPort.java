// Stand-in for the POS terminal SDK's serial port plug-in instance, which drives the terminal's
// serial ports and runs only on the terminal: an idle port with nothing attached. It opens and
// closes (0), takes every write whole, and a read gets no bytes (0).
package com.dorsaza.upos.sdk.plugin;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesPlugin;
import com.dorsaza.upos.sdk.serialport.SerialPortEnum;

public class SerialPort extends HermesPlugin {

    public int open(SerialPortEnum port, String baudrate) throws SdkException, CallServiceException {
        return 0;
    }

    public int close() {
        return 0;
    }

    public void flush() {
    }

    public int read(byte[] buffer, int length, int timeout) {
        return 0;
    }

    public int write(byte[] data, int length) {
        return length;
    }
}
