// Stand-in for the Alipay face pay SDK (com.alipay.zoloz.smile2pay.feature), which is not served:
// the callback the face service answers a feature call on, with its Stub base class.
package com.alipay.zoloz.smile2pay.feature;

import android.os.RemoteException;

import java.util.Map;

public interface IFeatureCallback {

    void onResponse(Map features) throws RemoteException;

    void onEvent(int eventType, String event) throws RemoteException;

    abstract class Stub implements IFeatureCallback {
    }
}
