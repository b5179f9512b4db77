// Stand-in for a POS terminal SDK action on the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: the stand-in has no call statistics.
package com.dorsaza.upos.sdk.action.base;

import com.dorsaza.upos.sdk.action.Action;

public class UapiStatisticAction extends Action {

    @Override
    public void execute(String token) {
        mRet = new String[0];
    }
}
