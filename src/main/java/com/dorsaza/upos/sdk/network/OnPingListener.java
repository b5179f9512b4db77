/*
 * Receives the return code of a ping request.
 */
package com.dorsaza.upos.sdk.network;

/**
 * ping 结果监听
 */
public interface OnPingListener {
    void onPingResult(int retCode);
}
