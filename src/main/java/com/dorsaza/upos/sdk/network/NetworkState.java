/*
 * Base state holder with one connection state. GprsState and WifiState extend it.
 */
package com.dorsaza.upos.sdk.network;

/**
 * 网络状态
 */
public class NetworkState {
    private StateEnum state;

    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }
}
