/*
 * Wraps a caller's card listener so each read result is reposted to the main thread through a
 * Handler bound to the main Looper.
 */
package com.dorsaza.upos.sdk.cardslot;

import android.os.Handler;
import android.os.Looper;

/**
 * 把读卡结果转到主线程交给调用者的监听
 */
public class CardListenerAdapter implements OnCardInfoListener {

    private final OnCardInfoListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CardListenerAdapter(OnCardInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCardInfo(final int retCode, final CardInfoEntity cardInfo) {
        // post only queues the call, so onCardInfo returns at once. The wrapped listener runs
        // later on the main thread, in posting order, using the final retCode and cardInfo
        // captured by the Runnable.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onCardInfo(retCode, cardInfo);
            }
        });
    }
}
