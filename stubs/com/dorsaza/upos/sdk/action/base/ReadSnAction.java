// Stand-in for a POS terminal SDK action on the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: reads the serial number, which the stand-in takes from android.os.Build.
package com.dorsaza.upos.sdk.action.base;

import android.os.Build;

import com.dorsaza.upos.sdk.action.Action;

public class ReadSnAction extends Action {

    @Override
    public void execute(String token) {
        mRet = Build.SERIAL;
    }
}
