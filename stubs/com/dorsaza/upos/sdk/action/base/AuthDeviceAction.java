// Stand-in for a POS terminal SDK action on the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: the stand-in cannot authenticate the device (null).
package com.dorsaza.upos.sdk.action.base;

import com.dorsaza.upos.sdk.action.Action;

public class AuthDeviceAction extends Action {

    public AuthDeviceAction(String random) {
    }

    @Override
    public void execute(String token) {
        mRet = null;
    }
}
