/*
 * Converts between dp or sp and pixels using the display metrics: density for dp, scaledDensity
 * for sp, which also reflects the user's font scale. Results are rounded with Math.round;
 * overloads without a context use the app context.
 */
package com.bribenex.library.basic.util;

import android.content.Context;

import com.bribenex.library.context.AppContext;

/**
 * dp、sp 与 px 换算（四舍五入到整数像素）
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        return dp2px(AppContext.get(), dp);
    }

    public static int dp2px(Context context, float dp) {
        // Example: with density 2.75, 10 dp gives 27.5, which rounds to 28 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int px2dp(float px) {
        return Math.round(px / AppContext.get().getResources().getDisplayMetrics().density);
    }

    public static int sp2px(float sp) {
        return sp2px(AppContext.get(), sp);
    }

    public static int sp2px(Context context, float sp) {
        return Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity);
    }
}
