// Stand-in for a POS terminal SDK action on the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: sets the system clock, which the stand-in leaves alone.
package com.dorsaza.upos.sdk.action.base;

import com.dorsaza.upos.sdk.action.Action;

public class SetClockAction extends Action {

    public SetClockAction(String date) {
    }

    @Override
    public void execute(String token) {
    }
}
