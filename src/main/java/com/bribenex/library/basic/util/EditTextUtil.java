/*
 * Adjusts EditText input: disableShowInput keeps the soft keyboard closed on focus, and selectAll
 * selects from 0 to the current text length.
 */
package com.bribenex.library.basic.util;

import android.widget.EditText;

/**
 * 输入框操作
 */
public final class EditTextUtil {

    private EditTextUtil() {
    }

    /**
     * 获得焦点时不弹出软键盘（仍显示光标，扫码枪、硬件键盘照常输入）
     */
    public static void disableShowInput(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
    }

    public static void selectAll(EditText editText) {
        editText.setSelection(0, editText.getText().length());
    }
}
