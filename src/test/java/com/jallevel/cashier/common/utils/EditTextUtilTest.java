/*
 * Checks the number-key helpers on a real EditText: a key replaces the selection, and delete
 * removes the character before the cursor.
 */
package com.jallevel.cashier.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditTextUtilTest {

    @Test
    public void numberKeysReplaceTheSelectionAndDeleteBeforeTheCursor() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setText("12.5");
        EditTextUtil.editSelectAllSetFocuse(editText);
        // With all of 12.5 selected, inserting 8 replaces it, leaving just 8.
        EditTextUtil.insertSelectNum("8", editText);
        assertEquals("8", editText.getText().toString());

        EditTextUtil.insertSelectNum(".", editText);
        EditTextUtil.insertSelectNum("5", editText);
        editText.setSelection(1);
        // The text is now 8.5 with the cursor after the 8, so delete removes the 8 and leaves .5.
        EditTextUtil.deleteSelectNum(editText);
        assertEquals(".5", editText.getText().toString());

        editText.setSelection(0);
        // At position 0 nothing lies before the cursor, so delete leaves the text unchanged.
        EditTextUtil.deleteSelectNum(editText);
        assertEquals(".5", editText.getText().toString());
    }
}
