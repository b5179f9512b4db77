/*
 * LinearLayout subclass with only the two standard constructors, giving the toast layout a root
 * view type of its own.
 */
package com.bribenex.library.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Toast 布局的根视图（view_toasty_toast）
 */
public class ToastLayout extends LinearLayout {

    public ToastLayout(Context context) {
        super(context);
    }

    public ToastLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
