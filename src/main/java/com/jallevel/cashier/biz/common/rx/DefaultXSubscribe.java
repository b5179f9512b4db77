/*
 * A subscriber that ignores every emitted value and only shows an error toast, built from the
 * Throwable, when the stream fails.
 */
package com.jallevel.cashier.biz.common.rx;

import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.simplerx.XSubscribe;

/**
 * 描述：操作回调的XSubscribe只做错误提示
 */
public class DefaultXSubscribe<T> extends XSubscribe<T> {

    @Override
    public void onXNext(T t) {

    }

    @Override
    public void onXError(Throwable ex) {
        ToastUtil.showError(ToastUtil.getErrorText(ex, ex.toString()));
    }
}
