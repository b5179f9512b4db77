// Stand-in for a POS terminal SDK action on the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: installs an APK, which the stand-in does not do.
package com.dorsaza.upos.sdk.action.base;

import com.dorsaza.upos.sdk.action.Action;

public class InstallAppAction extends Action {

    public InstallAppAction(String apkPath, String pkgName, String appName) {
    }

    @Override
    public void execute(String token) {
    }
}
