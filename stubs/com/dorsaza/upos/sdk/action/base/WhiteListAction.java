// Stand-in for a POS terminal SDK action on the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: the stand-in's app white list is empty.
package com.dorsaza.upos.sdk.action.base;

import com.dorsaza.upos.sdk.action.Action;

public class WhiteListAction extends Action {

    @Override
    public void execute(String token) {
        mRet = new String[0];
    }
}
