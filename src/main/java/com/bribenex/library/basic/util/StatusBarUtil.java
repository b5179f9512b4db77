/*
 * Adds the platform status bar height to a view's existing top padding so content in a full-screen
 * layout starts below the bar.
 */
package com.bribenex.library.basic.util;

import android.content.Context;
import android.view.View;

/**
 * 状态栏
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * 给 view 顶部加上状态栏高度的内边距（全屏布局时内容不被状态栏遮住）
     */
    public static void setPaddingTop(Context context, View view) {
        // A missing resource gives id 0, so the height falls back to 0 and the padding stays as it
        // was.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
