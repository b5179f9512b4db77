/*
 * Receives the return code of an open-network request.
 */
package com.dorsaza.upos.sdk.network;

/**
 * 打开网络结果监听
 */
public interface OnOpenNetworkListener {
    void onOpenResult(int retCode);
}
