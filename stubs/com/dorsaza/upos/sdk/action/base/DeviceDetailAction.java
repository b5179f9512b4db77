// Stand-in for a POS terminal SDK action on the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: the stand-in has no device details to report (null).
package com.dorsaza.upos.sdk.action.base;

import com.dorsaza.upos.sdk.action.Action;

public class DeviceDetailAction extends Action {

    @Override
    public void execute(String token) {
        mRet = null;
    }
}
