/*
 * Binder-side listener that passes each open result code unchanged to the wrapped CashBoxListener,
 * so a local callback can be handed to the remote service.
 */
package com.dorsaza.upos.sdk.action.cashbox;

import android.os.RemoteException;

import com.dorsaza.upos.uapi.device.cashbox.CashBoxListener;

/**
 * 钱箱打开结果回调：转给调用者的监听，实例本身可作为回调上下文的键
 */
public class OnCashBoxListenerImpl extends CashBoxListener.Stub {

    private final CashBoxListener listener;

    public OnCashBoxListenerImpl(CashBoxListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOpenResult(int retCode) throws RemoteException {
        listener.onOpenResult(retCode);
    }
}
