/*
 * Shows or hides the soft keyboard through the InputMethodManager from the view's context; showing
 * first makes the view focusable and requests focus, because the input method serves the focused
 * view.
 */
package com.bribenex.library.basic.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示、隐藏
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    /**
     * 让 view 获得焦点并弹出软键盘
     */
    public static void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        getManager(view).showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(View view) {
        // Uses the view's window token, so the view has to be attached to a window for the hide to
        // take effect.
        getManager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager getManager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
