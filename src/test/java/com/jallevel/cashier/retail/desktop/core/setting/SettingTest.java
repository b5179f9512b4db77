/*
 * Checks four settings screens end to end: the rounding method saved in cashier settings and
 * applied to a cash sale, rebinding the device to register 02 from the login screen, switching on
 * the secondary display, and truncating goods names on receipts. Each test opens settings through
 * Till.settings or the login status bar and changes a control. It then waits for the save toast or
 * for the page to finish. Finally it checks the effect in the cloud table, the saved config, the
 * shown dialogs or the printed receipt text. The menu helper picks an item from the latest popup
 * window that is showing.
 */
package com.jallevel.cashier.retail.desktop.core.setting;

import static com.jallevel.cashier.retail.desktop.Till.authorise;
import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.cart;
import static com.jallevel.cashier.retail.desktop.Till.cashier;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.scan;
import static com.jallevel.cashier.retail.desktop.Till.settleCash;
import static com.jallevel.cashier.retail.desktop.Till.text;
import static com.jallevel.cashier.retail.desktop.Till.type;
import static com.jallevel.cashier.retail.desktop.Till.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.jallevel.cashier.biz.presentation.retail.SecScreenPresentation;
import com.jallevel.cashier.biz.printer.NetPrinter;
import com.jallevel.cashier.common.widget.SelectView;
import com.jallevel.cashier.data.cloud.model.DualScreenEntity;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.login.LoginActivity;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSettings;

/**
 * 收银台设置：系统设置中把抹零改为四舍五入、抹角并保存，重新打开设置页显示所存的值，现金结算按此抹零；
 * 设备绑定：重新开机后在登录页的设置中把本机改绑到收银机 02，拉取数据完成，云端替身记下绑定，登录后收银主页显示 02；
 * 副屏设置：接了外接屏时打开开启副屏并保存，副屏显示，设置存为开启；
 * 小票设置：名称指定长度为 3 并保存，结算后小票上的商品名称截为 3 个字。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SettingTest {

    /**
     * JUnit makes a fresh instance per test, so each test starts the till on its own.
     */
    @Rule
    public final Till till = new Till();

    @Test
    public void swipeZeroSavedAndUsed() throws Exception {
        MainActivity main = till.start();
        Activity setting = Till.settings(main);
        // Clicking the SelectView's text view opens a popup, and the menu helper then picks the
        // item from it.
        click(((SelectView) setting.findViewById(R.id.sv_swipe_zero_method)).getSelectTextView());
        menu("四舍五入");
        click(((SelectView) setting.findViewById(R.id.sv_swipe_zero_position)).getSelectTextView());
        menu("抹角");
        click(setting.findViewById(R.id.btn_save));
        // Waiting for the save toast makes sure the save has finished before the page is closed
        // and reopened.
        await(() -> "保存成功".equals(Till.toast()) ? setting : null);
        setting.finish();

        // 重新打开设置页，显示所存的抹零
        Activity again = Till.settings(main);
        assertEquals("四舍五入", ((SelectView) again.findViewById(R.id.sv_swipe_zero_method)).getText());
        assertEquals("抹角", ((SelectView) again.findViewById(R.id.sv_swipe_zero_position)).getText());
        again.finish();

        // 可乐 3.50 现金收 10 元：抹角四舍五入后应付 4.00，找零 6.00
        BaseCashierFragment<?> cashier = cashier(main);
        scan(cashier, "6901234567892");
        await(() -> cart(cashier).getChildCount() == 1 ? cart(cashier) : null);
        SaleMain sale = settleCash(cashier, "3.50", "10");
        // Only the change is asserted: 10 minus the rounded 4.00 gives 6.00, whereas without
        // rounding it would be 6.50.
        assertEquals(6.0, sale.getZbje(), 0.001);
    }

    @Test
    public void rebindRegister() throws Exception {
        till.start();
        // Register 02 is reset with status 1 and a cleared ver, so the later check for status 2
        // with a non-null ver can pass only if the rebind wrote both.
        Till.cloudUpdate("update qtsy_syjb set status = '1', ver = null where mer_id = 'M01' and syjh = '02'");
        // 重新开机到登录页，状态栏的设置（网络、设置、关闭中的设置）经店长授权打开，显示设备绑定
        AppCompatActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The first child of sbv_func holds the bar's entries, and the entry at index 2 is the one
        // clicked to reach settings.
        ViewGroup bar = (ViewGroup) ((ViewGroup) login.findViewById(R.id.sbv_func)).getChildAt(0);
        click(bar.getChildAt(2));
        authorise(login.getSupportFragmentManager());
        // The started intent is awaited because the settings page opens only after authorisation.
        Activity setting = Robolectric.buildActivity(SettingActivity.class, await(() -> shadowOf(login).getNextStartedActivity())).setup().get();
        // The page first shows the current register, 01.
        assertEquals("01", text(setting.findViewById(R.id.ed_cashier)).trim());
        type(setting.findViewById(R.id.ed_cashier), "02");
        click(setting.findViewById(R.id.btn_save));
        // The rebind is treated as complete once the settings page is finishing.
        await(() -> setting.isFinishing() ? setting : null);
        assertEquals("2", Till.cloud("select status from qtsy_syjb where mer_id = 'M01' and syjh = '02' and ver is not null"));

        // 登录后收银主页显示收银机 02
        type(login.findViewById(R.id.et_account), "1001");
        type(login.findViewById(R.id.et_password), "123456");
        click(login.findViewById(R.id.bv_login));
        // The main activity is built from the intent that the login screen started after signing
        // in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, await(() -> shadowOf(login).getNextStartedActivity())).setup().get();
        assertEquals("02", text(main.findViewById(R.id.tv_cashier_dev)).trim());
    }

    @Test
    public void secScreenSwitchedOn() throws Exception {
        // 外接的客显屏，允许在其上显示
        ShadowDisplayManager.addDisplay("w800dp-h600dp", Display.TYPE_EXTERNAL);
        // Overlay drawing is allowed before the till starts, together with the external display
        // added above.
        ShadowSettings.setCanDrawOverlays(true);
        Activity setting = Till.settings(till.start());
        click(withText(setting.findViewById(R.id.rg_tab), "副屏设置"));
        // Till.idle is called after the tab click so that the selected tab's views are in
        // fragment_container when it is searched.
        Till.idle();
        // 开启副屏的开关（标签之后）打开副屏，保存后设置中为开启
        View label = withText(setting.findViewById(R.id.fragment_container), "开启副屏");
        // The switch is taken as the label's sibling at index 1 in the same parent, so this relies
        // on the label coming first and the switch second.
        click(((ViewGroup) label.getParent()).getChildAt(1));
        click(setting.findViewById(R.id.bv_save));
        await(() -> "保存成功".equals(Till.toast()) ? setting : null);
        assertTrue(DualScreenEntity.getConfig().isOpen());
        // Both the saved config and a showing SecScreenPresentation are required, so a save that
        // does not bring up the display fails.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SecScreenPresentation && d.isShowing()));
    }

    @Test
    public void receiptNameLength() throws Exception {
        String code = Till.cloudGoods("长名称洗衣粉", "5.00");
        MainActivity main = till.start();
        // Try-with-resources closes the printer when the test ends, and it is opened before
        // settings are changed and the sale is made.
        try (NetPrinter printer = new NetPrinter(CTX.get().getMerId(), CTX.get().getStoreNo(), 1, "58")) {
            Activity setting = Till.settings(main);
            click(withText(setting.findViewById(R.id.rg_tab), "小票设置"));
            Till.idle();
            // 名称指定长度：名称长度一栏可填，填 3 并保存
            click(withText(setting.findViewById(R.id.fragment_container), "名称指定长度"));
            EditText length = setting.findViewById(R.id.ed_mc_cd);
            // isShown is true only if the field and all its ancestors are visible, so choosing the
            // option must reveal it.
            assertTrue(length.isShown());
            type(length, "3");
            // The save button used is the one inside the length field's own parent group.
            click(((View) length.getParent()).findViewById(R.id.btn_save));
            await(() -> "保存成功".equals(Till.toast()) ? setting : null);
            setting.finish();

            // 小票上的商品名称截为 3 个字
            BaseCashierFragment<?> cashier = cashier(main);
            scan(cashier, code);
            await(() -> cart(cashier).getChildCount() == 1 ? cart(cashier) : null);
            settleCash(cashier, "5.00", "5");
            // The receipt text is awaited until the closing phrase arrives, so the checks below
            // run on the whole receipt.
            String text = printer.await("谢谢惠顾");
            // The six-character name must appear cut to three characters and followed by a
            // newline, and its first four characters must not appear anywhere.
            assertTrue(text, text.contains("长名称\n") && !text.contains("长名称洗"));
        }
    }

    /**
     * 弹出菜单中点 item
     */
    private static void menu(String item) throws Exception {
        // The item is looked up in the application's latest popup window, which yields null while
        // that window is missing or not showing.
        click((View) await(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // The parent of the view holding the item text is what gets clicked.
            return popup == null || !popup.isShowing() ? null : withText(popup.getContentView(), item);
        }).getParent());
        // Idling afterwards lets the selection apply before the next control is used.
        Till.idle();
    }
}
