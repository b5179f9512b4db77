/*
 * Connection state with an extra info string. It stands apart from the NetworkState hierarchy.
 */
package com.dorsaza.upos.sdk.network;

/**
 * 移动网络状态
 */
public class NetworkStateInfo {
    private StateEnum state;
    private String extraInfo;

    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
