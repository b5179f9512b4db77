/*
 * Online request data holding pin and cardSn byte arrays. Both are readable here but have no
 * setters.
 */
package com.dorsaza.upos.sdk.emv;

/**
 * 联机请求数据
 */
public class EMVOnlineRequestEntity {
    private byte[] pin;
    private byte[] cardSn;

    public byte[] getPin() {
        return pin;
    }

    public byte[] getCardSn() {
        return cardSn;
    }
}
