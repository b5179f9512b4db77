// Stand-in for a POS terminal SDK action on the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: sets the app white list; the stand-in accepts it (0).
package com.dorsaza.upos.sdk.action.base;

import com.dorsaza.upos.sdk.action.Action;

public class SetWhiteListAction extends Action {

    public SetWhiteListAction(int flag, String[] whiteList) {
    }

    @Override
    public void execute(String token) {
        mRet = 0;
    }
}
