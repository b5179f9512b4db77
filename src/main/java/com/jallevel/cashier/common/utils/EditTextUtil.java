/*
 * Helps drive an EditText from an on-screen number pad. It can suppress the soft keyboard, focus
 * and select all text, insert at the cursor or over a selection, and delete like backspace. The
 * insert and delete helpers read the current selection each time, so they follow wherever the user
 * last placed the cursor.
 */
package com.jallevel.cashier.common.utils;

import android.text.Editable;
import android.widget.EditText;

/**
 * 输入框操作（数字键盘输入、全选获取焦点）
 */
public class EditTextUtil {

    /**
     * 获得焦点时不弹出软键盘
     */
    public static void disableShowInput(EditText editText) {
        com.bribenex.library.basic.util.EditTextUtil.disableShowInput(editText);
    }

    /**
     * 获取焦点并全选内容，下次输入即替换原内容
     */
    public static void editSelectAllSetFocuse(EditText editText) {
        // A null field is ignored here, but insertSelectNum and deleteSelectNum need a non-null
        // EditText.
        if (editText == null) return;
        editText.requestFocus();
        com.bribenex.library.basic.util.EditTextUtil.selectAll(editText);
    }

    /**
     * 在光标处插入文字，有选中内容时替换选中内容，光标移到插入的文字后
     */
    public static void insertSelectNum(String text, EditText editText) {
        Editable editable = editText.getText();
        // The selection can run backward and reports -1 when there is no cursor, so the ends are
        // ordered and clamped to 0. For example, "12345" with a selection from 1 to 3 and text "9"
        // becomes "1945", with the cursor at 2.
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        editable.replace(start, end, text);
        // After insertion the cursor sits right after the new text, so repeated key presses append
        // in order.
        editText.setSelection(start + text.length());
    }

    /**
     * 删除选中内容，没有选中时删除光标前一个字符
     */
    public static void deleteSelectNum(EditText editText) {
        Editable editable = editText.getText();
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        // With no cursor (-1), deletion acts at the end of the text.
        if (start < 0) {
            start = end = editable.length();
        }
        if (start != end) {
            editable.delete(start, end);
        } else if (start > 0) {
            // Deletes one char before the cursor. For example, "123" with the cursor at 2 becomes
            // "13". Nothing happens at position 0.
            editable.delete(start - 1, start);
        }
    }
}
