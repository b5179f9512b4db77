/*
 * Receives the return code of a close-network request.
 */
package com.dorsaza.upos.sdk.network;

/**
 * 关闭网络结果监听
 */
public interface OnCloseNetworkListener {
    void onCloseResult(int retCode);
}
