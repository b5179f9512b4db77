// Stand-in for the Sunmi scale SDK (com.sunmi.scalelibrary), which is not served.
// Answers as an idle Sunmi scale: the service connects at once, and reading reports an empty pan
// (0 g, stable, at zero, no error) once.
package com.sunmi.scalelibrary;

import android.content.Context;
import android.os.RemoteException;

public class ScaleManager {

    private static ScaleManager instance;

    private ScaleManager() {
    }

    public static synchronized ScaleManager getInstance(Context context) {
        if (instance == null) {
            instance = new ScaleManager();
        }
        return instance;
    }

    public void connectService(ScaleServiceConnection connection) {
        connection.onServiceConnected();
    }

    public void getData(ScaleResult result) throws RemoteException {
        result.getStatus(true, false, false, false);
        result.getResult(0, 0, true);
    }

    public void cancelGetData() throws RemoteException {
    }

    public void zero() throws RemoteException {
    }

    public void tare() throws RemoteException {
    }

    public void onDestroy() throws RemoteException {
    }

    public interface ScaleServiceConnection {

        void onServiceConnected();

        void onServiceDisconnect();
    }
}
