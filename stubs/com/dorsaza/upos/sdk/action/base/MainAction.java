// Stand-in for the POS terminal SDK's link to the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: the service login. An idle terminal's service is always there: "login" binds
// at once, hands out the idle engine and reports status 0 (logged in, EMV initialised); "logout"
// unbinds.
package com.dorsaza.upos.sdk.action.base;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.system.ServiceStatusCallback;
import com.dorsaza.upos.uapi.engine.DeathRecipientListener;
import com.dorsaza.upos.uapi.engine.DeviceServiceEngine;

public class MainAction extends Action implements MainActionHolder {

    private static MainAction mainAction;

    private ServiceStatusCallback callback;
    private Status status = Status.LOGOUTED;

    private MainAction(ServiceStatusCallback callback) {
        this.callback = callback;
    }

    public static void init(Context context, Bundle bundle, String processId, ServiceStatusCallback callback) {
        init(context, bundle, processId, callback, true);
    }

    public static void init(Context context, Bundle bundle, String processId, ServiceStatusCallback callback, boolean login) {
        mainAction = new MainAction(callback);
    }

    public static MainAction getMainAction() {
        return mainAction;
    }

    public Status getStatus() {
        return status;
    }

    public void setDeathRecipientListener(DeathRecipientListener listener) {
    }

    @Override
    public void execute(String command) {
        if ("login".equals(command)) {
            ServiceManager.getInstance().setDeviceService(DeviceServiceEngine.Stub.asInterface(new Binder()));
            status = Status.LOGINED;
            callback.onStatus(0);
        } else if ("logout".equals(command)) {
            ServiceManager.getInstance().setDeviceService(null);
            status = Status.LOGOUTED;
        }
    }
}
