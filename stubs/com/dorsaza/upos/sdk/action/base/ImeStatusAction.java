// Stand-in for a POS terminal SDK action on the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: shows or hides the system keyboard, which the stand-in leaves alone.
package com.dorsaza.upos.sdk.action.base;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.system.IMEStatus;

public class ImeStatusAction extends Action {

    public ImeStatusAction(IMEStatus status) {
    }

    @Override
    public void execute(String token) {
    }
}
