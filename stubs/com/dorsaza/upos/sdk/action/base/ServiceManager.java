// Stand-in for the POS terminal SDK's link to the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: holds the bound service engine (null while logged out) and the reader that
// found the last card.
package com.dorsaza.upos.sdk.action.base;

import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;
import com.dorsaza.upos.uapi.engine.DeviceServiceEngine;

public class ServiceManager {

    private static final ServiceManager instance = new ServiceManager();

    private DeviceServiceEngine deviceService;
    private IccCardReader iccCardReader;

    public static ServiceManager getInstance() {
        return instance;
    }

    public DeviceServiceEngine getDeviceService() {
        return deviceService;
    }

    public void setDeviceService(DeviceServiceEngine deviceService) {
        this.deviceService = deviceService;
    }

    public void setIccCardReader(IccCardReader iccCardReader) {
        this.iccCardReader = iccCardReader;
    }
}
