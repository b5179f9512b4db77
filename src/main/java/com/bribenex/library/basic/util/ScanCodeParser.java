/*
 * Turns key-down events from a scanner that acts as a keyboard into whole codes. Printable
 * characters collect in one shared buffer, and Enter flushes it, reporting the trimmed code unless
 * it is empty or comes within limitFreqTime of the last report. Events from different sources must
 * not be interleaved, since they would mix in that buffer.
 */
package com.bribenex.library.basic.util;

import android.os.SystemClock;
import android.view.KeyEvent;

/**
 * 解析扫码枪（键盘模式）的按键：逐个收集字符，回车时回调整个码；limitFreqTime 内只回调一次
 */
public class ScanCodeParser {

    private final StringBuilder buffer = new StringBuilder();
    private long limitFreqTime;
    /**
     * -1 means nothing has been reported yet, so the first code is never throttled.
     */
    private long lastCallbackTime = -1;
    private Callback callback;

    public void setLimitFreqTime(long limitFreqTime) {
        this.limitFreqTime = limitFreqTime;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * 只处理按下事件
     */
    public void parseKeyEvent(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            String code = buffer.toString().trim();
            // The buffer is cleared even when the code is then dropped, so a throttled scan never
            // leaks into the next one.
            buffer.setLength(0);
            long now = SystemClock.elapsedRealtime();
            if (code.isEmpty() || (lastCallbackTime >= 0 && now - lastCallbackTime < limitFreqTime)) {
                return;
            }
            // The time is recorded even without a callback; elapsedRealtime is unaffected by
            // wall-clock changes.
            lastCallbackTime = now;
            if (callback != null) {
                callback.onResult(true, code);
            }
            return;
        }
        int unicodeChar = event.getUnicodeChar(event.getMetaState());
        // getUnicodeChar returns 0 for non-printing keys such as Shift and has its top bit set for
        // combining accents, so both are skipped; passing the meta state makes shifted keys give
        // their shifted characters.
        if (unicodeChar > 0) {
            buffer.append((char) unicodeChar);
        }
    }

    public interface Callback {
        /**
         * @param isKeyBoardEnter 以回车结束
         */
        void onResult(boolean isKeyBoardEnter, String scanCode);
    }
}
