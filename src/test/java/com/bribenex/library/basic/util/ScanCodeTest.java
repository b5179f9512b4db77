/*
 * Tests two scan-code input paths. ScanCodeParser builds a code from raw key events and ends it at
 * Enter. It ignores a bare Enter and drops a code that comes within the frequency limit after the
 * previous one. ScanCodeUtil watches an EditText and, on Enter, hands the trimmed text to the
 * callback and clears the field. It does this only while isShowToUser returns true.
 */
package com.bribenex.library.basic.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanCodeTest {

    private final List<String> codes = new ArrayList<>();

    private static void type(ScanCodeParser parser, int... keyCodes) {
        for (int keyCode : keyCodes) {
            // Each key is sent as a down event followed by an up event.
            parser.parseKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            parser.parseKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        }
    }

    @Test
    public void scannerKeysMakeOneCodePerEnterAndRepeatsWithinTheLimitAreDropped() {
        ScanCodeParser parser = new ScanCodeParser();
        // Codes arriving within 2000 ms of the previous one are dropped.
        parser.setLimitFreqTime(2000);
        parser.setCallback((isKeyBoardEnter, scanCode) -> codes.add(scanCode));

        type(parser, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_ENTER);
        // This 13 comes right after 13a, inside the limit, so it is not reported.
        type(parser, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_ENTER);
        // Moving the Robolectric clock by the whole limit lets the next code through.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
        // A bare Enter builds no code, so nothing is added.
        type(parser, KeyEvent.KEYCODE_ENTER);
        type(parser, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_ENTER);

        assertEquals(List.of("13a", "28"), codes);
    }

    @Test
    public void enterOnTheMonitoredInputSubmitsTrimmedTextOnlyWhileShown() {
        boolean[] shown = {false};
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        // Auto-clear empties the field once a code is reported.
        ScanCodeUtil.create().setAutoClearValue(true).setCallback(new ScanCodeUtil.Callback() {
            @Override
            public void onScanCodeSuccess(boolean isEnter, String value) {
                codes.add(value);
            }

            @Override
            public boolean isShowToUser() {
                return shown[0];
            }
        }).monitor(editText);

        // The surrounding spaces check that the reported value is trimmed.
        editText.setText(" 6901234567892 ");
        pressEnter(editText);
        // While hidden, Enter reports nothing and leaves the text as typed.
        assertEquals(List.of(), codes);
        assertEquals(" 6901234567892 ", editText.getText().toString());

        shown[0] = true;
        pressEnter(editText);
        assertEquals(List.of("6901234567892"), codes);
        assertEquals("", editText.getText().toString());
    }

    private static void pressEnter(EditText editText) {
        // Both events use the current uptime as their down time and event time.
        long now = SystemClock.uptimeMillis();
        editText.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0));
        editText.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0));
    }
}
