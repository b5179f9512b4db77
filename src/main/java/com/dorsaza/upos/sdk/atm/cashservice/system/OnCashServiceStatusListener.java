/*
 * Callback for three kinds of cash service status, each reported as an int code.
 */
package com.dorsaza.upos.sdk.atm.cashservice.system;

/**
 * 现金服务状态监听
 */
public interface OnCashServiceStatusListener {
    void onStatus(int status);
    void onOpenContentStatus(int status);
    void onInitStatus(int status);
}
