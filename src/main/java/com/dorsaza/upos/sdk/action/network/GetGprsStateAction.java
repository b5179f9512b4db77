/*
 * Reads the current state of the mobile data network from Android's ConnectivityManager and stores
 * it in mRet as a NetworkStateInfo. The platform state is translated into StateEnum, and the
 * network's extra info is added only when the state is connected. The Context passed to the
 * constructor is used only to look up the connectivity service on each execute call, and the token
 * argument is not read.
 */
package com.dorsaza.upos.sdk.action.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.network.NetworkStateInfo;
import com.dorsaza.upos.sdk.network.StateEnum;

public class GetGprsStateAction extends Action {
    private final static String TAG = "GetGprsStateAction";

    private Context context;

    public GetGprsStateAction(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void execute(String token) throws CallServiceException {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // A null NetworkInfo means the device reports no mobile network. It is treated as
        // NetworkInfo.State.UNKNOWN so the switch below never sees null.
        NetworkInfo.State state = wifiNetwork != null ? wifiNetwork.getState() : NetworkInfo.State.UNKNOWN;

        NetworkStateInfo ret = new NetworkStateInfo();

        StateEnum status = StateEnum.UNKNOWN;

        switch (state) {
            case CONNECTED:
                status = StateEnum.CONNECTED;
                break;

            case CONNECTING:
                status = StateEnum.CONNECTING;
                break;

            case DISCONNECTED:
                status = StateEnum.DISCONNECTED;
                break;

            case DISCONNECTING:
                status = StateEnum.DISCONNECTING;
                break;

            case SUSPENDED:
                status = StateEnum.SUSPENDED;
                break;

            // UNKNOWN, and any platform state without a matching case, lands here. status stays
            // StateEnum.UNKNOWN and the raw state is only logged.
            default:
                Log.d(TAG, "state is " + state);
                break;
        }

        ret.setState(status);
        // Only a CONNECTED status reaches getExtraInfo, and that status is set only when
        // wifiNetwork was non-null, so no null check is needed here. For every other state the
        // extra info is left unset.
        if (status == StateEnum.CONNECTED) {
            String infoStr = wifiNetwork.getExtraInfo();
            ret.setExtraInfo(infoStr);
        }

        mRet = ret;
    }
}
