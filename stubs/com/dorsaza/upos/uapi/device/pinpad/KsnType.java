// Stand-in for the terminal device service (com.dorsaza.upos.uapi), which runs only on the POS
// terminal: the DUKPT key serial number type.
package com.dorsaza.upos.uapi.device.pinpad;

public class KsnType {
    private final int type;

    public KsnType(int type) {
        this.type = type;
    }
}
