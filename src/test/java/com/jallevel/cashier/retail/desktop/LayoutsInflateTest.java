/*
 * Inflates every layout file under src/main/res/layout in one test and collects the failures
 * instead of stopping at the first. Setup mirrors the app: AppContext and DB are initialised, and
 * AppCompat's view factory is installed on a themed context. Each layout goes through
 * DataBindingUtil first, falls back to a plain inflate, is bound once, and is then measured and
 * laid out 1280 wide.
 */
package com.jallevel.cashier.retail.desktop;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.context.AppContext;
import com.jallevel.cashier.data.db.DB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    /** src/main/res 的每个布局：有绑定的经合并的 DataBinderMapperImpl 得到绑定，其余直接 inflate；<merge> 放入父布局。 */
    @Test
    public void everyLayoutInflatesWithItsBinding() throws Exception {
        // 如 App.onCreate 初始化时所做
        AppContext.init(RuntimeEnvironment.getApplication(), false, false);
        DB.init(RuntimeEnvironment.getApplication());
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_app);
        // 与 AppCompatActivity 一样由 AppCompat 创建控件
        AppCompatDelegate.create(context, (Window) null, null).installViewFactory();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        // The path is relative to the working directory, so the test must run from the module
        // root; otherwise list returns null and the loop throws.
        String[] files = new File("src/main/res/layout").list();
        for (String file : files) {
            String name = file.replace(".xml", "");
            try {
                int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
                XmlResourceParser parser = context.getResources().getLayout(id);
                // Skips ahead to the first start tag so the root element's name can be read.
                while (parser.next() != XmlResourceParser.START_TAG) {
                }
                FrameLayout parent = new FrameLayout(context);
                boolean merge = "merge".equals(parser.getName());
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, merge);
                // A merge root has no view of its own, so the filled parent stands in for it; a
                // layout without a binding is inflated plainly.
                View root = merge ? parent : binding != null ? binding.getRoot() : inflater.inflate(id, parent, false);
                // A root tag starting with layout/ marks a data-binding layout, so a null binding
                // there means its generated binder is missing.
                if (binding == null && String.valueOf(root.getTag()).startsWith("layout/")) {
                    throw new AssertionError("no binding for tag " + root.getTag());
                }
                if (binding != null) {
                    // 首次绑定，如程序在下一帧所做
                    binding.executePendingBindings();
                    // Every public View field of the binding must be filled once binding has run.
                    for (Field field : binding.getClass().getFields()) {
                        if (View.class.isAssignableFrom(field.getType()) && field.get(binding) == null) {
                            throw new AssertionError("null view " + field.getName());
                        }
                    }
                }
                // Width is exactly 1280 and height at most 800; the layout then uses the measured
                // height.
                root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, 1280, root.getMeasuredHeight());
            } catch (Throwable e) {
                Throwable cause = e;
                // Walks to the innermost cause so the report shows both the thrown error and its
                // root cause.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + e + (cause != e ? " <- " + cause : ""));
            }
        }
        // The failure message lists every failing layout with its cause.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
