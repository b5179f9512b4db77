/*
 * Sets up an EditText to take scanner or keyboard input and report each submitted value to a
 * Callback. The builder setters only store options, and monitor installs listeners that suppress
 * the soft keyboard, forward focus changes, and send both hardware Enter and IME actions to
 * submit. submit trims the text and checks the callback's visibility. It then clears or selects
 * the field, optionally refocuses, and only then applies the lastCallbackTime throttle before
 * reporting. A static weak map remembers the latest callback for each EditText, so a later monitor
 * call without a callback can reuse it.
 */
package com.bribenex.library.basic.util;

import android.os.SystemClock;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 监听输入框的扫码（扫码枪以回车结束）或回车提交：
 * ScanCodeUtil.create().setAutoClearValue(true).setLimitFreqTime(2000).setCallback(...).monitor(editText)
 * 输入框获得焦点时不弹软键盘，setClickShowKeyboard(true) 时点击才弹出。
 */
public class ScanCodeUtil {

    private boolean autoClearValue;
    private long limitFreqTime;
    private boolean clickShowKeyboard;
    private boolean autoChangeInputType = true;
    private boolean enteredSelectAll;
    private boolean whenShowKeyboardSelectAll;
    private boolean autoRegainFocus;
    private Callback callback;
    private long lastCallbackTime = -1;
    /**
     * Weak keys drop an entry once its EditText is collected; because the values are weak too, the
     * callback must be held strongly elsewhere or a later lookup finds null.
     */
    private static final Map<EditText, WeakReference<Callback>> CALLBACKS = new WeakHashMap<>();

    public static ScanCodeUtil create() {
        return new ScanCodeUtil();
    }

    /**
     * 提交后清空输入框
     */
    public ScanCodeUtil setAutoClearValue(boolean autoClearValue) {
        this.autoClearValue = autoClearValue;
        return this;
    }

    /**
     * 两次提交的最小间隔（毫秒），间隔内的提交被忽略
     */
    public ScanCodeUtil setLimitFreqTime(long limitFreqTime) {
        this.limitFreqTime = limitFreqTime;
        return this;
    }

    public ScanCodeUtil setClickShowKeyboard(boolean clickShowKeyboard) {
        this.clickShowKeyboard = clickShowKeyboard;
        return this;
    }

    /**
     * 为 true（默认）时把输入框设为单行、无联想的文本输入，扫码内容原样进入；false 保留调用方设置的类型
     */
    public ScanCodeUtil setAutoChangeInputType(boolean autoChangeInputType) {
        this.autoChangeInputType = autoChangeInputType;
        return this;
    }

    /**
     * 提交后全选（未清空时），下次扫码覆盖上次内容
     */
    public ScanCodeUtil setEnteredSelectAll(boolean enteredSelectAll) {
        this.enteredSelectAll = enteredSelectAll;
        return this;
    }

    /**
     * 点击弹出软键盘时全选
     */
    public ScanCodeUtil setWhenShowKeyboardSelectAll(boolean whenShowKeyboardSelectAll) {
        this.whenShowKeyboardSelectAll = whenShowKeyboardSelectAll;
        return this;
    }

    /**
     * 提交后输入框重新获得焦点
     */
    public ScanCodeUtil setAutoRegainFocus(boolean autoRegainFocus) {
        this.autoRegainFocus = autoRegainFocus;
        return this;
    }

    public ScanCodeUtil setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void monitor(EditText editText) {
        // 同一输入框再次监听而未给回调时（如页面又监听 SearchView 的输入框），沿用之前监听的回调，回车仍有人接
        if (callback == null) {
            WeakReference<Callback> last = CALLBACKS.get(editText);
            // The reused callback is copied into this instance; if it has been collected, callback
            // stays null and submissions still clear or select the field but report nothing.
            callback = last == null ? null : last.get();
        } else {
            CALLBACKS.put(editText, new WeakReference<>(callback));
        }
        if (autoChangeInputType) {
            // Overrides any input class or multiline flag the caller set earlier.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }
        EditTextUtil.disableShowInput(editText);
        if (clickShowKeyboard) {
            // Android views keep one listener of each kind, so each monitor call replaces the
            // click, focus, key and editor listeners set by an earlier call on the same EditText.
            editText.setOnClickListener(v -> {
                KeyboardUtil.showSoftInput(editText);
                if (whenShowKeyboardSelectAll) {
                    EditTextUtil.selectAll(editText);
                }
            });
        }
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (callback != null) {
                callback.onFocusChange(v, hasFocus);
            }
        });
        // 硬件键盘、扫码枪的回车：抬起时提交，按下、抬起都消费掉，不插入换行
        editText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) {
                return false;
            }
            // Submitting only on ACTION_UP while also consuming ACTION_DOWN gives one submission
            // per press, and auto-repeated down events are swallowed.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                submit(editText);
            }
            return true;
        });
        // 软键盘的完成、搜索等按钮
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is the action id reported for an Enter key event, which is left to the key
            // listener; other actions such as done or search submit here.
            if (actionId == EditorInfo.IME_NULL) {
                return false;
            }
            submit(editText);
            return true;
        });
    }

    private void submit(EditText editText) {
        // An empty or whitespace-only field submits nothing and leaves the throttle untouched.
        String value = editText.getText().toString().trim();
        if (value.isEmpty()) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // The throttle is decided here but applied only after the field side effects: with limit
        // 2000 and scans at 0 ms and 1500 ms, the second is still cleared and refocused but not
        // reported; a scan at 2100 ms is reported.
        boolean isLimited = lastCallbackTime >= 0 && now - lastCallbackTime < limitFreqTime;
        // Returning before lastCallbackTime is set means an ignored submission does not start a
        // throttle window.
        if (callback != null && !callback.isShowToUser()) {
            return;
        }
        // Clearing takes precedence; enteredSelectAll only applies when autoClearValue is false.
        if (autoClearValue) {
            editText.setText("");
        } else if (enteredSelectAll) {
            EditTextUtil.selectAll(editText);
        }
        if (autoRegainFocus || (callback != null && callback.isAutoRegainFocus())) {
            editText.requestFocus();
        }
        if (isLimited) {
            return;
        }
        // Recorded even without a callback, so throttling still applies between unreported
        // submissions.
        lastCallbackTime = now;
        if (callback != null) {
            // isEnter is always true here, since the key path and the IME path both go through
            // submit.
            callback.onScanCodeSuccess(true, value);
        }
    }

    public interface Callback {
        /**
         * @param isEnter 以回车（扫码枪或键盘）提交
         */
        void onScanCodeSuccess(boolean isEnter, String value);

        /**
         * 提交后输入框是否重新获得焦点
         */
        default boolean isAutoRegainFocus() {
            return false;
        }

        /**
         * 为 false 时（如页面不可见）忽略提交，输入框内容不变
         */
        default boolean isShowToUser() {
            return true;
        }

        /**
         * 输入框焦点变化
         */
        default void onFocusChange(View v, boolean hasFocus) {

        }
    }
}
