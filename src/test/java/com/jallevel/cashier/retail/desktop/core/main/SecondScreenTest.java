/*
 * Robolectric test for the customer-facing second screen. It registers an external display, allows
 * overlays and stores an enabled dual-screen config before the till starts, so the main page shows
 * a SecScreenPresentation. After a cola is scanned, the test changes the second-screen settings,
 * then pauses and resumes MainActivity by reflection. It then checks that a new presentation
 * instance is shown and still lists the cola. assertCola reads the goods list, count and money
 * views of a presentation window, and shownScreen polls Robolectric's shown dialogs for a showing
 * presentation.
 */
package com.jallevel.cashier.retail.desktop.core.main;

import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.cart;
import static com.jallevel.cashier.retail.desktop.Till.cashier;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.scan;
import static com.jallevel.cashier.retail.desktop.Till.text;
import static com.jallevel.cashier.retail.desktop.Till.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.biz.presentation.retail.SecScreenPresentation;
import com.jallevel.cashier.data.cloud.model.DualScreenEntity;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * 副屏（客显）：接了外接屏、副屏设置已开启时，收银主页在副屏显示购物车；扫一罐可乐（3.50）后，
 * 副屏列出可乐，显示共 1 件商品、金额 3.5；
 * 购物车中有可乐时在副屏设置中改为横屏显示、仅显示商品，再回到收银主页，重新创建的副屏仍显示这罐可乐。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SecondScreenTest {

    @Rule
    public final Till till = new Till();

    @Test
    public void cartOnCustomerScreen() throws Exception {
        // 外接的客显屏，允许在其上显示；副屏设置保存为开启
        ShadowDisplayManager.addDisplay("w800dp-h600dp", Display.TYPE_EXTERNAL);
        // Without overlay permission the presentation could not be shown on the external display.
        ShadowSettings.setCanDrawOverlays(true);
        DualScreenEntity config = new DualScreenEntity();
        config.setOpen(true);
        // The config is stored before till.start(), so the main page sees it as already enabled
        // when it is created.
        DualScreenEntity.setConfig(config);

        MainActivity main = till.start();
        BaseCashierFragment<?> cashier = cashier(main);
        scan(cashier, "6901234567892");
        await(() -> cart(cashier).getChildCount() == 1 ? cart(cashier) : null);
        // The first presentation is kept so it can later be compared with the one built after
        // resume.
        Dialog before = shownScreen();
        assertCola(before);

        // 更多 → 设置 → 副屏设置：设置页按已开启的设置打开它自己的副屏
        Activity setting = Till.settings(main);
        // The settings activity uses a tab group, and the tab is found by its label text.
        click(withText(setting.findViewById(R.id.rg_tab), "副屏设置"));
        // Lets pending main-looper work run so the second-screen settings page is laid out before
        // its views are used.
        Till.idle();
        // 改为横屏显示、仅显示商品并保存
        click(setting.findViewById(R.id.sec_screen_landscape));
        ((Spinner) setting.findViewById(R.id.sp_show_mode)).setSelection(1);
        click(setting.findViewById(R.id.bv_save));
        // The save is asynchronous, so the test waits for the success toast before it finishes the
        // activity.
        await(() -> "保存成功".equals(Till.toast()) ? setting : null);
        setting.finish();
        // 回到收银主页：暂停后恢复（其收银页随之恢复），副屏重新创建
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "test"));
        // Lets the resume callbacks and the new presentation's setup run before the dialog list is
        // searched.
        Till.idle();

        Dialog screen = shownScreen();
        // A different Dialog instance shows that the presentation was created again, not left
        // showing from before.
        assertNotSame(before, screen);
        assertCola(screen);
    }

    /**
     * 副屏列出可乐 3.50，共 1 件商品、金额 3.5
     */
    private static void assertCola(Dialog screen) throws Exception {
        // The presentation's views are looked up through its window's decor view, not through an
        // activity.
        View root = screen.getWindow().getDecorView();
        RecyclerView goods = root.findViewById(R.id.srv_goods);
        // The goods list fills asynchronously, so the test waits for its single row before reading
        // the text.
        await(() -> goods.getChildCount() == 1 ? goods : null);
        assertTrue(text(goods), text(goods).contains("可乐") && text(goods).contains("3.50"));
        // The count and money views are trimmed because only the visible text content matters, not
        // surrounding whitespace.
        assertEquals("共1件商品", text(root.findViewById(R.id.tv_num)).trim());
        // Money is shown without trailing zeros ("3.5"), while the goods row shows the price as
        // "3.50".
        assertEquals("3.5", text(root.findViewById(R.id.tv_money)).trim());
    }

    /**
     * 正显示着的副屏
     */
    private static Dialog shownScreen() throws Exception {
        // Polls until a SecScreenPresentation is both in Robolectric's shown-dialog list and still
        // showing; findFirst takes the earliest match, and null keeps await waiting.
        return await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof SecScreenPresentation && d.isShowing()).findFirst().orElse(null));
    }
}
