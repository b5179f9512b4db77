/*
 * Static holder for the Application and two startup flags, filled by init and then read from
 * anywhere without passing a Context around. The getters that use the application dereference it,
 * so before init they throw NullPointerException, while get and getApplication return null and
 * both flags read false.
 */
package com.bribenex.library.context;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * 全局上下文：在 Application.onCreate 中最先调用 init，之后各处通过静态方法取用
 */
public final class AppContext {

    private static Application application;
    // 是否调试模式
    private static boolean debug;
    // 是否隐藏状态栏、导航栏
    private static boolean hideBar;

    private AppContext() {
    }

    public static void init(Application app, boolean isDebug, boolean isHideBar) {
        application = app;
        debug = isDebug;
        hideBar = isHideBar;
    }

    public static Context get() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isHideBar() {
        return hideBar;
    }

    public static String getPackageName() {
        return application.getPackageName();
    }

    /**
     * Resource lookups go through the application context, so they follow the app's theme and
     * configuration, not an activity's.
     */
    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(application, id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(application, id);
    }

    public static int getDimensionPixelSize(@DimenRes int id) {
        return application.getResources().getDimensionPixelSize(id);
    }

    /**
     * 是否竖屏：按当前配置的方向判断，竖屏设备（如 PDA）走竖屏布局
     */
    public static boolean isScreenPortrait() {
        // Reads the current configuration on every call, so it follows rotation; square or
        // undefined orientations count as not portrait.
        return application.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
