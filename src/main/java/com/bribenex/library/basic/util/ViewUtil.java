/*
 * Reports the full physical display size in pixels. The display is either the default one, taken
 * from the application context's WindowManager, or one the caller passes in. Each getter fills a
 * fresh Point through Display.getRealSize, so the values include the system bars and follow the
 * current rotation.
 */
package com.bribenex.library.basic.util;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.bribenex.library.context.AppContext;

/**
 * 屏幕尺寸（px，含状态栏、导航栏）
 */
public final class ViewUtil {

    private ViewUtil() {
    }

    public static int getScreenWidth() {
        return getRealSize(getDefaultDisplay()).x;
    }

    public static int getScreenHeight() {
        return getRealSize(getDefaultDisplay()).y;
    }

    public static int getDisplayWidth(Display display) {
        return getRealSize(display).x;
    }

    public static int getDisplayHeight(Display display) {
        return getRealSize(display).y;
    }

    private static Display getDefaultDisplay() {
        return ((WindowManager) AppContext.get().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    private static Point getRealSize(Display display) {
        Point point = new Point();
        display.getRealSize(point);
        return point;
    }
}
