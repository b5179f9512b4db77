// Stand-in for a POS terminal SDK action on the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: beeps; the stand-in has no beeper.
package com.dorsaza.upos.sdk.action.base;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.system.BeeperModeEnum;

public class BeepAction extends Action {

    public BeepAction(BeeperModeEnum mode) {
    }

    @Override
    public void execute(String token) {
    }
}
