// Stand-in for a POS terminal SDK action on the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: sets the system language; the stand-in accepts it (0).
package com.dorsaza.upos.sdk.action.base;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.system.LanguageTypeEnum;

public class SetLanguageAction extends Action {

    public SetLanguageAction(LanguageTypeEnum type, int index) {
    }

    @Override
    public void execute(String token) {
        mRet = 0;
    }
}
