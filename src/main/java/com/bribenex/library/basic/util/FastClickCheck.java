/*
 * Offers two debounce styles: check() compares against one static timestamp, so quick calls from
 * any caller count together, while check(View) disables the view and re-enables it after INTERVAL
 * through the view's message queue.
 */
package com.bribenex.library.basic.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止快速重复点击
 */
public final class FastClickCheck {

    private static final long INTERVAL = 500L;
    private static long lastClickTime;

    private FastClickCheck() {
    }

    /**
     * 距上一次调用不足 500ms 时返回 true（应忽略本次操作）
     */
    public static synchronized boolean check() {
        long now = SystemClock.elapsedRealtime();
        // Rejected calls do not update lastClickTime, so the window is measured from the last
        // accepted call: calls at 0, 300 and 600 ms return false, true and false.
        boolean isFast = now >= lastClickTime && now - lastClickTime < INTERVAL;
        if (!isFast) {
            lastClickTime = now;
        }
        return isFast;
    }

    /**
     * 点击后让 view 在 500ms 内不可用，避免连续触发
     */
    public static void check(View view) {
        if (view == null || !view.isEnabled()) {
            return;
        }
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), INTERVAL);
    }
}
