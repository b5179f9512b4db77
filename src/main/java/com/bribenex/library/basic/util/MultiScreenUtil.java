/*
 * Looks up displays through the DisplayManager taken from AppContext and uses them to show or
 * dismiss Presentations and to launch Activities onto the first presentation-capable display. It
 * can also check overlay permission and send the user to grant it. Instance methods go through a
 * single lazily created object returned by get(), and the static startActivity also reaches the
 * display lookup through it.
 */
package com.bribenex.library.basic.util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Presentation;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.Display;

import com.bribenex.library.context.AppContext;

/**
 * 多屏（副屏）：取副屏、在副屏显示 Presentation 或启动 Activity
 */
public final class MultiScreenUtil {

    private MultiScreenUtil() {
    }

    public static MultiScreenUtil get() {
        // The holder class is initialized only on first access, so the instance is created lazily,
        // and class initialization makes it a single instance across threads.
        return InstanceHolder.instance;
    }

    /**
     * 第 index 个屏幕（0 为主屏），不存在时为 null
     */
    public Display getDisplay(int index) {
        Display[] displays = getDisplayManager().getDisplays();
        // A negative or too-large index yields null instead of an ArrayIndexOutOfBoundsException.
        return index >= 0 && index < displays.length ? displays[index] : null;
    }

    /**
     * 第一个可显示 Presentation 的副屏，没有时为 null
     */
    public Display getSecDisplay() {
        Display[] displays = getDisplayManager().getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
        return displays.length > 0 ? displays[0] : null;
    }

    /**
     * 已有悬浮窗权限时回调 onSuccess；否则回调 onNeedPermission 并打开授权设置页
     */
    public void requestOverlayPermission(Activity activity, IBack back) {
        // Settings.canDrawOverlays requires API level 23.
        if (Settings.canDrawOverlays(activity)) {
            back.onSuccess();
            return;
        }
        back.onNeedPermission();
        // onNeedPermission fires before the settings page opens and the user's choice is never
        // reported back, so callers have to check again later, for example when the activity
        // resumes.
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
    }

    public void show(Presentation presentation) {
        // The isShowing checks make repeated show or dismiss calls no-ops.
        if (presentation != null && !presentation.isShowing()) {
            presentation.show();
        }
    }

    public void dismiss(Presentation presentation) {
        if (presentation != null && presentation.isShowing()) {
            presentation.dismiss();
        }
    }

    /**
     * activity 是否显示在副屏上
     */
    public static boolean isSecondaryDisplay(Activity activity) {
        // Compares the id of the display the activity's window uses against the default display.
        return activity.getWindowManager().getDefaultDisplay().getDisplayId() != Display.DEFAULT_DISPLAY;
    }

    /**
     * 在副屏上新任务中启动 Activity，没有副屏时在主屏启动
     */
    public static void startActivity(Context context, Class<? extends Activity> clazz) {
        Intent intent = new Intent(context, clazz);
        // NEW_TASK allows starting from a non-Activity context; MULTIPLE_TASK lets a new task be
        // created even if one for the Activity already exists.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        Display display = get().getSecDisplay();
        if (display == null) {
            context.startActivity(intent);
            return;
        }
        ActivityOptions options = ActivityOptions.makeBasic();
        // setLaunchDisplayId requires API level 26.
        options.setLaunchDisplayId(display.getDisplayId());
        context.startActivity(intent, options.toBundle());
    }

    private DisplayManager getDisplayManager() {
        return (DisplayManager) AppContext.get().getSystemService(Context.DISPLAY_SERVICE);
    }

    public interface IBack {
        void onSuccess();

        void onNeedPermission();
    }

    private static final class InstanceHolder {
        static final MultiScreenUtil instance = new MultiScreenUtil();
    }
}
