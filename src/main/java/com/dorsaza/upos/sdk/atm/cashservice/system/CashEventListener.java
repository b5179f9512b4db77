/*
 * Single-method callback for cash events. BindStatusListener implements it to track binding.
 */
package com.dorsaza.upos.sdk.atm.cashservice.system;

/**
 * 现金服务事件监听
 */
public interface CashEventListener {
    void onEvent(CashEvent event);
}
