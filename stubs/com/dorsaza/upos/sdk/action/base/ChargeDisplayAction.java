// Stand-in for a POS terminal SDK action on the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: switches the battery display, which the stand-in has not got.
package com.dorsaza.upos.sdk.action.base;

import com.dorsaza.upos.sdk.action.Action;

public class ChargeDisplayAction extends Action {

    public ChargeDisplayAction(boolean on) {
    }

    @Override
    public void execute(String token) {
    }
}
