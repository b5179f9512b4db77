/*
 * Tests the generated data binding for the upload log dialog layout. Inflation finds the check box
 * and list views, and the root keeps its binding. Setting the event variable wires the check box
 * so that checking it calls the event's onChangeFullSelected with true.
 */
package com.jallevel.cashier.biz.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.jallevel.cashier.biz.BR;
import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.uploadlog.UploadLogDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class DialogUploadLogBindingTest {

    @Test
    public void inflatedBindingFindsItsViewsAndBindsTheEvent() {
        // Inflating with a null parent and attach set to false returns a binding whose root stands
        // alone.
        DialogUploadLogBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.dialog_upload_log, null, false);
        // 按 binding_1 标签和 id 找到的控件
        assertNotNull(binding.cbFullCheckedLog);
        assertNotNull(binding.srvLog);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        AtomicBoolean selected = new AtomicBoolean();
        // The anonymous subclass records the value the check box passes in, so the test can see
        // the event fire.
        UploadLogDialog event = new UploadLogDialog() {
            @Override
            public void onChangeFullSelected(boolean isSelected) {
                selected.set(isSelected);
            }
        };
        // setVariable returns true only when the layout declares a variable with that id.
        assertTrue(binding.setVariable(BR.event, event));
        assertSame(event, binding.getEvent());
        // 设置变量后在主线程重新绑定
        ShadowLooper.idleMainLooper();
        assertFalse(binding.hasPendingBindings());
        // This runs after the pending bindings were executed, so the listener the event binds is
        // in place.
        binding.cbFullCheckedLog.setChecked(true);
        assertTrue(selected.get());
    }
}
