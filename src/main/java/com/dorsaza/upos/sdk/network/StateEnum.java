/*
 * Six connection states shared by NetworkState and NetworkStateInfo.
 */
package com.dorsaza.upos.sdk.network;

/**
 * 网络连接状态
 */
public enum StateEnum {
    CONNECTED, CONNECTING, DISCONNECTED, DISCONNECTING, SUSPENDED, UNKNOWN
}
