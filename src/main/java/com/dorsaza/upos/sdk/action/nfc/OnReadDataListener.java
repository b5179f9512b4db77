/*
 * Single callback that receives a numeric status and a message text for a contactless read.
 */
package com.dorsaza.upos.sdk.action.nfc;

/**
 * 非接读数据结果监听
 */
public interface OnReadDataListener {
    void onStatus(int status, String msg);
}
