package com.dorsaza.upos.sdk.system;

/**
 * 服务登录状态监听：0 成功，1 失败，2 成功但 EMV 需初始化
 */
public interface OnServiceStatusListener {
    void onStatus(int status);
}
