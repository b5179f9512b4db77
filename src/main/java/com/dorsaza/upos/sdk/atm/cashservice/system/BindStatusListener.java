/*
 * Sets the public bound flag on any cash event, whatever its source. Nothing in this class clears
 * it again.
 */
package com.dorsaza.upos.sdk.atm.cashservice.system;

/**
 * 记录现金服务是否已绑定：收到服务连接事件即置为已绑定
 */
public class BindStatusListener implements CashEventListener {
    public boolean bound;

    @Override
    public void onEvent(CashEvent event) {
        bound = true;
    }
}
