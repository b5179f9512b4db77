/*
 * Builds GradientDrawable backgrounds with per-corner radii and an optional stroke, and
 * StateListDrawable selectors that pair a drawable for one state with a fallback. Every public
 * overload funnels into the radii-array generatorGradientDrawable and, for selectors, into the
 * private two-drawable generatorSelector.
 */
package com.bribenex.library.basic.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * 代码生成圆角背景与按压态背景
 */
public final class DrawableUtil {

    private DrawableUtil() {
    }

    /**
     * 圆角背景，四个角分别指定半径
     */
    public static GradientDrawable generatorGradientDrawable(int color, float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // Expands the four corners into the 8-value clockwise layout, so bottomRight is placed
        // before bottomLeft; no border is drawn.
        return generatorGradientDrawable(color, new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, 0, 0);
    }

    /**
     * 四角同一半径的背景，borderWidth 大于 0 时带边框
     */
    public static GradientDrawable generatorGradientDrawable(int color, float radius, float borderWidth, int borderColor) {
        return generatorGradientDrawable(color, new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, borderWidth, borderColor);
    }

    /**
     * @param radii 8 个值，依次为左上、右上、右下、左下角的 x、y 半径
     */
    public static GradientDrawable generatorGradientDrawable(int color, float[] radii, float borderWidth, int borderColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(radii);
        if (borderWidth > 0) {
            // The stroke width is rounded to whole pixels, e.g. 1.5 becomes 2; a width of 0 or
            // less adds no stroke.
            drawable.setStroke(Math.round(borderWidth), borderColor);
        }
        return drawable;
    }

    /**
     * state（如 android.R.attr.state_pressed）时用 stateColor，否则用 normalColor
     */
    public static StateListDrawable generatorSelector(int state, int normalColor, int stateColor, float radius) {
        // Passes border width 0, so neither drawable has a border.
        return generatorSelector(state, generatorGradientDrawable(stateColor, radius, 0, 0), generatorGradientDrawable(normalColor, radius, 0, 0));
    }

    /**
     * 带边框的四角圆角背景，state 时背景色加深 10%
     */
    public static StateListDrawable generatorSelector(int state, int color, int borderWidth, int borderColor,
                                                      float topLeft, float topRight, float bottomLeft, float bottomRight) {
        float[] radii = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        return generatorSelector(state, generatorGradientDrawable(darken(color), radii, borderWidth, borderColor),
                generatorGradientDrawable(color, radii, borderWidth, borderColor));
    }

    private static StateListDrawable generatorSelector(int state, Drawable stateDrawable, Drawable normalDrawable) {
        StateListDrawable drawable = new StateListDrawable();
        // Order matters: StateListDrawable uses the first state set that matches, and the empty
        // set matches everything, so the normal drawable has to be added last.
        drawable.addState(new int[]{state}, stateDrawable);
        drawable.addState(new int[]{}, normalDrawable);
        return drawable;
    }

    private static int darken(int color) {
        // Each RGB channel is scaled by 0.9 and rounded while alpha is kept, e.g. 0xFF3366CC gives
        // red 46, green 92, blue 184.
        return Color.argb(Color.alpha(color), Math.round(Color.red(color) * 0.9f),
                Math.round(Color.green(color) * 0.9f), Math.round(Color.blue(color) * 0.9f));
    }
}
