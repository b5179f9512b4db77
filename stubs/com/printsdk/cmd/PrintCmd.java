// Stand-in for the print command builder of the Histone printer SDK (com.printsdk.cmd), which is
// not served. Builds the ESC/POS bytes of the commands the tree uses.
package com.printsdk.cmd;

public class PrintCmd {

    /**
     * ESC @: clears the print buffer and resets the printer's settings.
     */
    public static byte[] SetClean() {
        return new byte[]{0x1B, 0x40};
    }
}
