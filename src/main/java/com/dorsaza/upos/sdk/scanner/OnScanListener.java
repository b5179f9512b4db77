/*
 * A callback that gets a scan's result code and the raw scanned bytes.
 */
package com.dorsaza.upos.sdk.scanner;

/**
 * 扫码结果监听
 */
public interface OnScanListener {
    void onScanResult(int retCode, byte[] data);
}
