// Stand-in for a POS terminal SDK action on the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: reports the model, OS, vendor and serial number from android.os.Build; the
// service and SDK versions name the stand-in.
package com.dorsaza.upos.sdk.action.base;

import android.os.Build;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.system.ModuleEnum;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfoAction extends Action {

    @Override
    public void execute(String token) {
        Map<ModuleEnum, String> info = new HashMap<ModuleEnum, String>();
        info.put(ModuleEnum.MODEL, Build.MODEL);
        info.put(ModuleEnum.OS_VER, Build.VERSION.RELEASE);
        info.put(ModuleEnum.SN, Build.SERIAL);
        info.put(ModuleEnum.VENDOR, Build.MANUFACTURER);
        info.put(ModuleEnum.SERVICE_VER, "stand-in");
        info.put(ModuleEnum.SDK_VER, "stand-in");
        info.put(ModuleEnum.IS_COMM_SIG, "false");
        mRet = info;
    }
}
