/*
 * Receives one card read outcome: a return code plus the card details.
 */
package com.dorsaza.upos.sdk.cardslot;

/**
 * 读卡结果监听
 */
public interface OnCardInfoListener {
    void onCardInfo(int retCode, CardInfoEntity cardInfo);
}
