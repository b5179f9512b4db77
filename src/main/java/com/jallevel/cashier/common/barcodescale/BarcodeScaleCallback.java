package com.jallevel.cashier.common.barcodescale;

/**
 * @Description:回调函数
 */
public interface BarcodeScaleCallback {
    /**
     * 发送成功
     */
    void onSendFinish();

    /**
     * 连接成功
     */
    void onConnectSuccess();

    /**
     * 错误信息
     */
    void onError(String errorMsg);
}
