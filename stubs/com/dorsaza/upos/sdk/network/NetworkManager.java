// Stand-in for the POS terminal SDK's network manager, which drives the terminal's hardware through
// its device service and runs only on the terminal: an idle terminal whose networks are all down:
// settings are taken, opening and closing succeed at once, a ping gets no reply (1), a name does not
// resolve, no WIFI spot is seen.
package com.dorsaza.upos.sdk.network;

import android.app.Activity;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

import java.util.ArrayList;

public class NetworkManager {

    public int setGprsConfig(GprsParamsEntity params) throws SdkException, CallServiceException {
        return 0;
    }

    public int setLanConfig(LanParamsEntity params) throws SdkException, CallServiceException {
        return 0;
    }

    public int setWifiConfig(WifiParamsEntity params) throws SdkException, CallServiceException {
        return 0;
    }

    public boolean open(NetworkTypeEnum type, OnOpenNetworkListener listener) throws SdkException, CallServiceException {
        listener.onOpenResult(0);
        return true;
    }

    public boolean close(NetworkTypeEnum type, OnCloseNetworkListener listener) throws SdkException, CallServiceException {
        listener.onCloseResult(0);
        return true;
    }

    public void ping(String host, int count, OnPingListener listener) throws SdkException, CallServiceException {
        listener.onPingResult(1);
    }

    public String dnsResolve(String host) throws SdkException {
        return null;
    }

    public void scanWifiID(ScanListener listener) throws SdkException, CallServiceException {
        listener.onScanWifiResult(0, new ArrayList<WifiSpotEntity>());
    }

    public NetworkState getState(Activity activity, NetworkTypeEnum type) throws SdkException {
        NetworkState state = type == NetworkTypeEnum.WIFI ? new WifiState()
                : type == NetworkTypeEnum.GPRS ? new GprsState() : new NetworkState();
        state.setState(StateEnum.DISCONNECTED);
        return state;
    }
}
