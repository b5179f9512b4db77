// Stand-in for the Alipay face pay SDK (com.alipay.zoloz.smile2pay), which is not served: the face
// service's feature calls that ZolozFeature makes.
package com.alipay.zoloz.smile2pay;

import android.os.RemoteException;

import com.alipay.zoloz.smile2pay.feature.IFeatureCallback;
import com.alipay.zoloz.smile2pay.feature.ParcelFeatureInfo;

import java.util.List;

public interface ISmile2PayService {

    void loadFeature(String date, ParcelFeatureInfo info, IFeatureCallback callback) throws RemoteException;

    void releaseFeature(String date, IFeatureCallback callback) throws RemoteException;

    void insertFeature(String date, ParcelFeatureInfo info, IFeatureCallback callback) throws RemoteException;

    void removeFeature(String date, List<String> features, IFeatureCallback callback) throws RemoteException;

    void setFeatureOrder(List<String> features, IFeatureCallback callback) throws RemoteException;
}
