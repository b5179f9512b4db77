// Stand-in for the terminal device service (com.dorsaza.upos.uapi), which runs only on the POS
// terminal: the service engine an idle terminal hands out once bound (see Stub.asInterface): its
// readers see no card and its pin pad holds no keys; uninstalling an app is refused with -1.
package com.dorsaza.upos.uapi.engine;

import android.os.IBinder;
import android.os.RemoteException;

import com.dorsaza.upos.uapi.card.cpu.CPUCardHandler;
import com.dorsaza.upos.uapi.device.pinpad.PinPad;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;
import com.dorsaza.upos.uapi.device.reader.mag.MagCardReader;

public class DeviceServiceEngine {

    public static class Stub {

        /**
         * A null binder (no service) gives null, like a generated AIDL stub.
         */
        public static DeviceServiceEngine asInterface(IBinder obj) {
            return obj == null ? null : new DeviceServiceEngine();
        }
    }

    public IccCardReader getIccCardReader(int slot) throws RemoteException {
        return new IccCardReader();
    }

    public MagCardReader getMagCardReader() throws RemoteException {
        return new MagCardReader();
    }

    public PinPad getPinPad() throws RemoteException {
        return new PinPad();
    }

    public CPUCardHandler getCPUCardHandler(IccCardReader reader) throws RemoteException {
        return new CPUCardHandler();
    }

    public void uninstallApp(String packageName, OnUninstallAppListener listener) throws RemoteException {
        listener.onUninstallAppResult(-1);
    }
}
