// Stand-in for a POS terminal SDK action on the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: resets the secure module, which the stand-in has not got.
package com.dorsaza.upos.sdk.action.base;

import com.dorsaza.upos.sdk.action.Action;

public class ResetSecretAction extends Action {

    @Override
    public void execute(String token) {
    }
}
