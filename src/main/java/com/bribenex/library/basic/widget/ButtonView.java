/*
 * A text view styled as a centered button that can paint a rounded solid background. It can also
 * swap its text for a loading label while disabled. showLoading keeps the original text once and
 * hideLoading restores it, so the two are used in pairs.
 */
package com.bribenex.library.basic.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.bribenex.library.basic.R;

/**
 * 按钮：文字居中，可设置圆角背景色，加载中时显示提示文字并不可点击
 */
public class ButtonView extends AppCompatTextView {

    // 加载前的文字
    private CharSequence textBeforeLoading;
    // 背景圆角（px），-1 表示取 radius_value
    private int radius = -1;

    public ButtonView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public ButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    /**
     * setBackColor 背景的圆角（px）
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * 圆角纯色背景
     */
    public void setBackColor(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // A negative radius falls back to the radius_value dimen; setRadius only affects the next
        // setBackColor call.
        drawable.setCornerRadius(radius >= 0 ? radius : getResources().getDimension(R.dimen.radius_value));
        setBackground(drawable);
    }

    /**
     * 显示加载中：文字换成 text，不可点击，直到 hideLoading
     */
    public void showLoading(String text) {
        // Saving only when nothing is saved keeps the real label across repeated calls: "Submit"
        // survives "Loading" followed by "Still loading".
        if (textBeforeLoading == null) {
            textBeforeLoading = getText();
        }
        setText(text);
        setEnabled(false);
    }

    public void hideLoading() {
        if (textBeforeLoading != null) {
            setText(textBeforeLoading);
            textBeforeLoading = null;
        }
        // Re-enables the button even when no loading was shown.
        setEnabled(true);
    }
}
