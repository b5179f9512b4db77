// Stand-in for the POS terminal SDK's link to the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: the same bound engine as ServiceManager holds.
package com.dorsaza.upos.sdk.action.base;

import com.dorsaza.upos.uapi.engine.DeviceServiceEngine;

public class DeviceServiceManager {

    private static final DeviceServiceManager instance = new DeviceServiceManager();

    public static DeviceServiceManager getInstance() {
        return instance;
    }

    public DeviceServiceEngine getDeviceServiceEngine() {
        return ServiceManager.getInstance().getDeviceService();
    }
}
