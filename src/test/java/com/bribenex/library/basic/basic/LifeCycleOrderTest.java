/*
 * Robolectric tests of the order in which BasicActivity and BasicDialogFragment call their
 * initLayoutView, initData and bindListener hooks. Each test subclass records its hooks in the
 * shared static calls list, which each test clears before driving its screen. The dialog test also
 * checks that the view exists by the time initData runs. It then checks that the content view sits
 * as the second child, after navigationbar, in one parent.
 */
package com.bribenex.library.basic.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LifeCycleOrderTest {

    /**
     * Static and shared by both test subclasses and both tests, so each test clears it right
     * before the lifecycle it measures. The order of the entries is what the tests assert.
     */
    static final List<String> calls = new ArrayList<>();

    public static class TestActivity extends BasicActivity {
        @Override
        public void initLayoutView() {
            calls.add("initLayoutView");
            // A plain View gives the activity content without needing a layout resource.
            setContentView(new View(this));
        }

        @Override
        public void initData() {
            calls.add("initData");
        }

        @Override
        public void bindListener() {
            calls.add("bindListener");
        }
    }

    public static class TestDialog extends BasicDialogFragment {
        View content;

        @Override
        public void initLayoutView() {
            calls.add("initLayoutView");
            content = new View(getContext());
            setContentView(content);
        }

        @Override
        public void initData() {
            // Records whether the fragment view exists yet; the expected initData:true shows data
            // setup runs after the view is created.
            calls.add("initData:" + (getView() != null));
        }

        @Override
        public void bindListener() {
            calls.add("bindListener");
        }
    }

    @Test
    public void activityRunsLayoutThenDataThenListeners() {
        calls.clear();
        Robolectric.buildActivity(TestActivity.class).setup();
        assertEquals(Arrays.asList("initLayoutView", "initData", "bindListener"), calls);
    }

    @Test
    public void dialogContentSitsBelowNavigationBar() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Clearing after the host activity is up leaves only the dialog's hooks in the list.
        calls.clear();
        TestDialog dialog = new TestDialog();
        dialog.show(activity.getSupportFragmentManager());
        // Runs the work pending on the main looper so the dialog's hooks have fired before the
        // assertions.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("initLayoutView", "initData:true", "bindListener"), calls);
        ViewGroup root = (ViewGroup) dialog.content.getParent();
        // navigationbar must be child 0 and the content child 1 of the same parent, which places
        // the content below the bar.
        assertSame(dialog.navigationbar, root.getChildAt(0));
        assertSame(dialog.content, root.getChildAt(1));
    }
}
