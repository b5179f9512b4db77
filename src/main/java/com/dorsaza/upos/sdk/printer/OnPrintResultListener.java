/*
 * A callback that receives the outcome of a print job as one integer code.
 */
package com.dorsaza.upos.sdk.printer;

/**
 * 打印结果监听，0 为成功
 */
public interface OnPrintResultListener {
    void onPrintResult(int retCode);
}
