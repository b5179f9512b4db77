package com.jallevel.cashier.common.barcodescale;

import com.jallevel.cashier.common.barcodescale.model.Plu;

import java.util.List;

/**
 * @Description:条码秤基类
 */
public abstract class BarcodeScale {

    /**
     * Subclasses call this without a null check, and their close sets it to null. It must be set
     * before connect, and an instance must not be reused after close.
     */
    protected BarcodeScaleCallback callback;

    /**
     * 设置回调，在开启连接前设置
     */
    public void setCallback(BarcodeScaleCallback callback) {
        this.callback = callback;
    }

    /**
     * 连接电脑秤
     *
     * @param ipPath   连接地址
     * @param idPort   端口号
     * @param hottType 秤类型
     */
    public abstract void connect(String ipPath, int idPort, String hottType);

    /**
     * 发送商品信息
     */
    public abstract void send(List<Plu> pluList);

    /**
     * 解除资源
     */
    public abstract void close();
}
