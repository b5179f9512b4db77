// Stand-in for a POS terminal SDK action on the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: installs an APK, which the stand-in does not do.
package com.dorsaza.upos.sdk.action.base;

import android.os.Bundle;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.system.OnInstallAppListenerImpl;

public class InstallAppExAction extends Action {

    public InstallAppExAction(Bundle bundle, OnInstallAppListenerImpl listener) {
    }

    @Override
    public void execute(String token) {
    }
}
