/*
 * FrameLayout that gives itself an elevation, read from a dimension resource when it is
 * constructed, so the platform draws a shadow around its outline.
 */
package com.bribenex.library.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 带阴影的容器
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
        init();
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setElevation(getResources().getDimension(com.bribenex.library.basic.R.dimen.shadow_layout_elevation));
    }
}
