/*
 * Shows toasts with a custom view whose rounded background color tells the message kind. Every
 * public show variant funnels into the private show. That method posts the work through UIThread,
 * inflates the binding against the application context, styles it and shows a fresh Toast. The
 * shared CONFIG, returned by defaultConfig, supplies the text size, which is read when each toast
 * is built, so a change applies to toasts shown afterwards.
 */
package com.bribenex.library.basic.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.bribenex.library.basic.databinding.ViewToastyToastBinding;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.context.UIThread;

/**
 * 提示框（view_toasty_toast 布局），按类型区分背景色；可在任意线程调用
 */
public final class ToastUtil {

    /**
     * ARGB hex colors; the leading CC makes NORMAL partly transparent, while the other three are
     * opaque.
     */
    private static final int NORMAL = Color.parseColor("#CC333333");
    private static final int SUCCESS = Color.parseColor("#388E3C");
    private static final int WARNING = Color.parseColor("#FFA900");
    private static final int ERROR = Color.parseColor("#D50000");
    private static final Config CONFIG = new Config();

    private ToastUtil() {
    }

    public static Config defaultConfig() {
        return CONFIG;
    }

    public static void show(String msg) {
        show(msg, NORMAL, Toast.LENGTH_SHORT);
    }

    public static void showSuccess(String msg) {
        show(msg, SUCCESS, Toast.LENGTH_SHORT);
    }

    public static void showWarning(String msg) {
        show(msg, WARNING, Toast.LENGTH_SHORT);
    }

    public static void showError(String msg) {
        show(msg, ERROR, Toast.LENGTH_SHORT);
    }

    public static void showLongError(String msg) {
        show(msg, ERROR, Toast.LENGTH_LONG);
    }

    /**
     * 异常的提示文字：有 message 用 message，否则用 defaultText
     */
    public static String getErrorText(Throwable e, String defaultText) {
        // An empty message also falls back, so an exception created with "" shows defaultText.
        return e == null || StringUtil.isEmpty(e.getMessage()) ? defaultText : e.getMessage();
    }

    private static void show(String msg, int color, int duration) {
        // Inflating views and creating a Toast must happen on the main thread, which is why
        // callers on any thread are routed through here.
        UIThread.runOnUiThread(() -> {
            ViewToastyToastBinding binding = ViewToastyToastBinding.inflate(LayoutInflater.from(AppContext.get()));
            GradientDrawable background = new GradientDrawable();
            background.setColor(color);
            // Corner radius is 8 dp, converted to pixels by DensityUtil.
            background.setCornerRadius(DensityUtil.dp2px(8));
            binding.toastRoot.setBackground(background);
            // The icon is always hidden; only the text is shown.
            binding.toastIcon.setVisibility(View.GONE);
            binding.toastText.setText(msg);
            binding.toastText.setTextColor(Color.WHITE);
            binding.toastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, CONFIG.textSize);
            Toast toast = new Toast(AppContext.get());
            toast.setDuration(duration);
            toast.setView(binding.getRoot());
            toast.show();
        });
    }

    public static class Config {
        /**
         * Text size in sp, default 16.
         */
        private int textSize = 16;

        /**
         * 文字大小，单位 sp
         */
        public Config setTextSize(int textSize) {
            // Returns this so setters can be chained.
            this.textSize = textSize;
            return this;
        }
    }
}
