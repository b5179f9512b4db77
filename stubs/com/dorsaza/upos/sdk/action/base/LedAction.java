// Stand-in for a POS terminal SDK action on the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: switches an LED; the stand-in has no LEDs.
package com.dorsaza.upos.sdk.action.base;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.system.LightModeEnum;

public class LedAction extends Action {

    public LedAction(LightModeEnum light, boolean on) {
    }

    @Override
    public void execute(String token) {
    }
}
