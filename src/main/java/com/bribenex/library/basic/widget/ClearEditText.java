/*
 * An edit text that shows a clear icon in the right compound-drawable slot when it is focused,
 * enabled and non-empty, and empties itself when that icon is tapped. Both text changes and focus
 * changes call updateClearIcon, so the icon follows the state. The internal watcher added in init
 * is separate from the single replaceable listener set through setTextChangedListener.
 */
package com.bribenex.library.basic.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.bribenex.library.basic.R;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击清空
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;
    private TextWatcher textChangedListener;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.basic_ic_clear);
        // The icon is square, 1.2 times the text size in pixels, e.g. 24 px for 20 px text.
        int size = (int) (getTextSize() * 1.2f);
        // setCompoundDrawables draws with the bounds already set on the drawable, so they must be
        // set here.
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        // Enabling or disabling alone does not refresh the icon; it updates at the next text or
        // focus change.
        boolean show = hasFocus() && length() > 0 && isEnabled();
        // The other three slots are kept, and any right drawable the caller set is replaced or
        // removed.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap counts only on release while the icon is showing; the hit area runs from the
        // icon's left edge to the right edge of the view, including the right padding.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            // Clearing fires afterTextChanged, which hides the icon again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置文本变化监听，只保留一个，新的替换旧的
     */
    public void setTextChangedListener(TextWatcher textWatcher) {
        // Only the watcher stored here is removed; the internal one from init stays.
        if (textChangedListener != null) {
            removeTextChangedListener(textChangedListener);
        }
        textChangedListener = textWatcher;
        addTextChangedListener(textWatcher);
    }
}
