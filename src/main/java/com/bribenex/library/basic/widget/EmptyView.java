/*
 * Builds a vertical, centred empty-state view in code: an icon above a line of text, preset to the
 * library's default empty drawable and string, which callers can replace through the setters.
 */
package com.bribenex.library.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribenex.library.basic.R;

/**
 * 空数据视图：图标 + 文字
 */
public class EmptyView extends LinearLayout {

    private ImageView iconView;
    private TextView textView;

    public EmptyView(Context context) {
        super(context);
        init();
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors call this, so the view gets the same two children whether it is created in
     * code or from XML. The icon is added first and the text second, so the text sits below the
     * icon.
     */
    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(getContext());
        iconView.setImageResource(R.drawable.basic_ic_empty);
        addView(iconView);
        textView = new TextView(getContext());
        textView.setText(R.string.basic_empty_data);
        textView.setGravity(Gravity.CENTER);
        addView(textView);
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }
}
