/*
 * Reads package data through the app context's PackageManager; getPackageInfo turns a missing
 * package into null, which the public queries map to false or -1. relaunchApp starts the launch
 * activity in a cleared new task and then kills the current process.
 */
package com.bribenex.library.basic.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import androidx.core.content.pm.PackageInfoCompat;

import com.bribenex.library.context.AppContext;

/**
 * 应用信息与重启
 */
public final class AppUtil {

    private AppUtil() {
    }

    public static boolean isAppInstalled(String packageName) {
        return getPackageInfo(packageName) != null;
    }

    /**
     * 未安装时为 -1
     */
    public static int getAppVersionCode(String packageName) {
        PackageInfo info = getPackageInfo(packageName);
        // getLongVersionCode joins the major and minor version codes; the int cast keeps only the
        // low 32 bits, which equal the plain version code when no major part is set.
        return info == null ? -1 : (int) PackageInfoCompat.getLongVersionCode(info);
    }

    /**
     * 以新任务重新打开启动页并结束当前进程
     */
    public static void relaunchApp() {
        Context context = AppContext.get();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
            // removes the old activities from that task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        // Runs even when no launch intent exists, so in that case the process ends without
        // restarting.
        Process.killProcess(Process.myPid());
    }

    private static PackageInfo getPackageInfo(String packageName) {
        try {
            // Flags 0 requests only the basic package info, which is enough for the existence and
            // version checks.
            return AppContext.get().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
