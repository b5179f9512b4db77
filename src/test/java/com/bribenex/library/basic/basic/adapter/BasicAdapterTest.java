/*
 * Tests DefaultTagSelectAdapter through a minimal String subclass. completeLoad with refresh true
 * replaces the data, with refresh false it appends, and a null page changes nothing. In required
 * single-select mode, a refresh preselects the first item, and selecting another item replaces it
 * and is reported through the callback.
 */
package com.bribenex.library.basic.basic.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasicAdapterTest {

    private static class TagAdapter extends DefaultTagSelectAdapter<String> {
        @Override
        protected SpannableStringBuilder getItemValue(String item) {
            return new SpannableStringBuilder(item);
        }
    }

    @Test
    public void refreshReplacesAndNextPageAppends() {
        TagAdapter adapter = new TagAdapter();
        adapter.completeLoad(Arrays.asList("a", "b"), true);
        adapter.completeLoad(Arrays.asList("c"), false);
        assertEquals(Arrays.asList("a", "b", "c"), adapter.getData());
        // A null next page adds nothing, so the three items remain.
        adapter.completeLoad(null, false);
        assertEquals(3, adapter.getItemCount());
        adapter.completeLoad(Arrays.asList("d"), true);
        assertEquals(Arrays.asList("d"), adapter.getData());
    }

    @Test
    public void tagSelection() {
        TagAdapter adapter = new TagAdapter();
        adapter.completeLoad(Arrays.asList("a", "b"), true);
        // Without required selection, loading selects nothing.
        assertNull(adapter.getOneSelectedItem());

        adapter.setRequiredSelectedOne(true);
        List<List<String>> selected = new ArrayList<>();
        // Each callback adds one entry, so the list shows how many times the callback fired and
        // with what.
        adapter.setCallback(selected::add);
        adapter.completeLoad(Arrays.asList("x", "y"), true);
        assertEquals("x", adapter.getOneSelectedItem());
        // 单选：选中另一个替换原来的
        adapter.setSelectedItem(1, true);
        // The list holds a single entry, so the automatic preselection of x on refresh fired no
        // callback; only the switch to y did.
        assertEquals(Arrays.asList(Arrays.asList("y")), selected);
    }
}
