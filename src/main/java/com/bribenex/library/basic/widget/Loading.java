/*
 * Shows a modal progress dialog that cannot be cancelled, whose views are inflated lazily and
 * sized from one shared static Config. show(...) puts it in the spinning state, with an optional
 * close button and a countdown in seconds. showResult(...) switches the same dialog to a success
 * or error icon, then dismisses it after one second and runs the callback. Both entry points
 * cancel any running timer first, and dismiss stops the timer and the animation, so one instance
 * can move between states.
 */
package com.bribenex.library.basic.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AppCompatDialog;

import com.bribenex.library.basic.R;
import com.bribenex.library.basic.databinding.DialogLoadingBinding;
import com.bribenex.library.basic.util.DensityUtil;

/**
 * 加载框：旋转图标 + 提示文字，可带关闭按钮和秒数倒计时；结束时可显示成功/失败结果
 */
public class Loading extends AppCompatDialog {

    /**
     * Static, so changes made through getConfig() apply to every Loading created afterwards. Sizes
     * are read only when a dialog first inflates its binding, and the dim flag only in onCreate.
     */
    private static final Config CONFIG = new Config();

    /**
     * 全局配置
     */
    public static Config getConfig() {
        return CONFIG;
    }

    private DialogLoadingBinding binding;
    private CountDownTimer timer;
    /**
     * Pending auto-dismiss posted by showResult. It is kept so that a later show or showResult can
     * remove it before it fires.
     */
    private Runnable resultTask;

    public Loading(Context context) {
        super(context);
        // Window features must be requested before content is set, so this runs in the constructor
        // rather than in onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the binding that show or showResult created before the dialog was first shown, so
        // the texts and visibility set there are kept.
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With showDim false the area behind the dialog is not darkened; otherwise the theme's
            // default dim stays.
            if (!CONFIG.showDim) {
                window.setDimAmount(0f);
            }
        }
    }

    /**
     * Inflates once and caches the result. The Config dp sizes are converted to pixels here, for
     * example the default 120 x 110 dp box and 36 dp icons, so Config changes after the first call
     * do not affect this dialog.
     */
    private DialogLoadingBinding getBinding() {
        if (binding == null) {
            binding = DialogLoadingBinding.inflate(getLayoutInflater());
            ViewGroup.LayoutParams lp = binding.contentRoot.getLayoutParams();
            lp.width = DensityUtil.dp2px(getContext(), CONFIG.widthDp);
            lp.height = DensityUtil.dp2px(getContext(), CONFIG.heightDp);
            int iconSize = DensityUtil.dp2px(getContext(), CONFIG.iconSizeDp);
            binding.ivLoading.getLayoutParams().width = iconSize;
            binding.ivLoading.getLayoutParams().height = iconSize;
            binding.ivIcon.getLayoutParams().width = iconSize;
            binding.ivIcon.getLayoutParams().height = iconSize;
            binding.ivClose.setOnClickListener(v -> dismiss());
        }
        return binding;
    }

    /**
     * 显示加载中
     *
     * @param seconds 大于 0 时显示倒计时秒数
     */
    public void show(String message, boolean isShowClose, int seconds) {
        DialogLoadingBinding b = getBinding();
        // Cancelling the old countdown and any pending result dismissal lets show be called again
        // while the dialog is up, or right after showResult, without the old timer or the
        // one-second dismiss acting on the new state.
        cancelTimer();
        b.getRoot().removeCallbacks(resultTask);
        setMessage(message);
        b.ivClose.setVisibility(isShowClose ? View.VISIBLE : View.GONE);
        b.ivIcon.setVisibility(View.GONE);
        b.ivLoading.setVisibility(View.VISIBLE);
        // One full turn per second around the icon's centre, repeated until clearAnimation runs in
        // showResult or dismiss.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        b.ivLoading.startAnimation(rotate);
        b.tvTime.setVisibility(seconds > 0 ? View.VISIBLE : View.GONE);
        if (seconds > 0) {
            b.tvTime.setText(seconds + "s");
            // Ticks every second; for example, seconds = 5 gives a 5000 ms timer. The countdown
            // only updates the label and never closes the dialog.
            timer = new CountDownTimer(seconds * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds up so the label does not reach 0 before onFinish: 4100 ms remaining
                    // gives (4100 + 999) / 1000 = 5s.
                    b.tvTime.setText((millisUntilFinished + 999) / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    b.tvTime.setText("0s");
                }
            };
            timer.start();
        }
        // Avoids calling Dialog.show again when only the content is being switched.
        if (!isShowing()) {
            show();
        }
    }

    /**
     * 显示结果图标和文字，1 秒后关闭并执行 callback
     */
    public void showResult(String message, boolean isSuccess, Runnable callback) {
        DialogLoadingBinding b = getBinding();
        cancelTimer();
        setMessage(message);
        b.ivLoading.clearAnimation();
        b.ivLoading.setVisibility(View.GONE);
        b.ivClose.setVisibility(View.GONE);
        b.tvTime.setVisibility(View.GONE);
        b.ivIcon.setImageResource(isSuccess ? R.drawable.basic_ic_success : R.drawable.basic_ic_error);
        b.ivIcon.setVisibility(View.VISIBLE);
        if (!isShowing()) {
            show();
        }
        // Only the latest result task may fire. A second showResult within the second restarts the
        // one-second delay with the new callback.
        b.getRoot().removeCallbacks(resultTask);
        resultTask = () -> {
            dismiss();
            if (callback != null) {
                callback.run();
            }
        };
        // Posted on the root view, so it runs on the main thread one second later.
        b.getRoot().postDelayed(resultTask, 1000);
    }

    /**
     * Reads the binding field directly, so callers must call getBinding first, as show and
     * showResult do. A null or empty message hides the text line.
     */
    private void setMessage(String message) {
        binding.tvMessage.setText(message);
        binding.tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void dismiss() {
        // Works before the binding exists and after the dialog is already hidden. The isShowing
        // check keeps a repeated dismiss, for example from the close button, from reaching the
        // base class.
        cancelTimer();
        if (binding != null) {
            binding.ivLoading.clearAnimation();
        }
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * Fluent setters that return the same instance, so calls can be chained on getConfig(). The
     * defaults are a 120 x 110 dp box, 36 dp icons and dim on.
     */
    public static class Config {
        private int widthDp = 120;
        private int heightDp = 110;
        private int iconSizeDp = 36;
        private boolean showDim = true;

        public Config setWidthDp(int widthDp) {
            this.widthDp = widthDp;
            return this;
        }

        public Config setHeightDp(int heightDp) {
            this.heightDp = heightDp;
            return this;
        }

        public Config setIconSizeDp(int iconSizeDp) {
            this.iconSizeDp = iconSizeDp;
            return this;
        }

        public Config setShowDim(boolean showDim) {
            this.showDim = showDim;
            return this;
        }
    }
}
