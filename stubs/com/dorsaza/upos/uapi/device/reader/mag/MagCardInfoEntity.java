// Stand-in for the terminal device service (com.dorsaza.upos.uapi), which runs only on the POS
// terminal: the tracks of a swiped card.
package com.dorsaza.upos.uapi.device.reader.mag;

public class MagCardInfoEntity {
    private String tk1;
    private String tk2;
    private String tk3;
    private int tk1ValidResult;
    private int tk2ValidResult;
    private int tk3ValidResult;

    public String getTk1() {
        return tk1;
    }

    public String getTk2() {
        return tk2;
    }

    public String getTk3() {
        return tk3;
    }

    /**
     * 0 LRC passed, 1 failed, 2 not checked
     */
    public int getTk1ValidResult() {
        return tk1ValidResult;
    }

    public int getTk2ValidResult() {
        return tk2ValidResult;
    }

    public int getTk3ValidResult() {
        return tk3ValidResult;
    }
}
