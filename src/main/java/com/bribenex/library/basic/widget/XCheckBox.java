/*
 * Check box whose click never changes the checked state by itself once a Callback is set. Instead,
 * toggle reports the intended change and leaves it to the caller to call setChecked.
 */
package com.bribenex.library.basic.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * 复选框：设置 Callback 后点击不直接切换，改为回调由使用方决定是否 setChecked
 */
public class XCheckBox extends AppCompatCheckBox {

    private Callback callback;

    public XCheckBox(Context context) {
        super(context);
    }

    public XCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void toggle() {
        // Without a callback it behaves as a normal check box. With one, the current state decides
        // which callback runs, and the state stays as it is.
        if (callback == null) {
            super.toggle();
        } else if (isChecked()) {
            callback.onBeforeCancelCheckCallback();
        } else {
            callback.onBeforeConfirmCheckCallback();
        }
    }

    public interface Callback {
        /**
         * 未选中时点击（将要选中）
         */
        void onBeforeConfirmCheckCallback();

        /**
         * 已选中时点击（将要取消）
         */
        void onBeforeCancelCheckCallback();
    }
}
