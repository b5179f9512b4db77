/*
 * A button that disables itself, counts down 60 seconds in its text, then restores its label and
 * enables itself again. startTimer first cancels any running countdown. Detaching from the window
 * also cancels it, so no later tick touches a removed view.
 */
package com.bribenex.library.basic.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

/**
 * 倒计时按钮（如获取验证码）：startTimer 后 60 秒内不可点击并显示剩余秒数，结束后恢复原文字
 */
public class CountDownTimerButton extends ButtonView {

    private static final int SECONDS = 60;

    private CountDownTimer timer;
    private CharSequence originText;

    public CountDownTimerButton(Context context) {
        super(context);
    }

    public CountDownTimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        // Cancelling first restores the label, so originText below captures the real text rather
        // than a countdown string.
        cancelTimer();
        originText = getText();
        setEnabled(false);
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59,400 ms left shows 60, so the first tick reads 60 and the last
                // reads 1.
                setText(String.format("%ss后重新获取", (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        timer.start();
    }

    private void reset() {
        // Clearing timer keeps a later cancelTimer from restoring a second time.
        timer = null;
        setText(originText);
        setEnabled(true);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            reset();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
