/*
 * Drives the desktop till through Robolectric to register a built-in printer in settings, then
 * settles two cash sales and reads what PrinterManager recorded. The Till rule supplies the app
 * and the helper actions; await is handed suppliers that return null until their condition holds.
 * PrinterManager.printed is a shared static list of jobs, so the test notes its size after the
 * first receipt and inspects only the jobs added later.
 */
package com.jallevel.cashier.common.printer.pda.unionpay;

import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.cart;
import static com.jallevel.cashier.retail.desktop.Till.cashier;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.clickable;
import static com.jallevel.cashier.retail.desktop.Till.scan;
import static com.jallevel.cashier.retail.desktop.Till.settleCash;
import static com.jallevel.cashier.retail.desktop.Till.shown;
import static com.jallevel.cashier.retail.desktop.Till.view;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorsaza.upos.sdk.printer.PrinterManager;
import com.jallevel.cashier.biz.devicelink.fragment.DeviceLinkAddFragment;
import com.jallevel.cashier.biz.devicelink.fragment.DeviceLinkManageFragment;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;
import com.jallevel.cashier.retail.desktop.core.setting.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 银联商务 PDA 的内置打印机：设置 → 外设管理 → 添加设备，内置 / 银联商务PDA / 收银小票 / 80mm 并保存；
 * 两单现金结算，第二单交给打印机的只有它自己的小票，不带第一单的。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class UnionPayPrinterTest {

    @Rule
    public final Till till = new Till();

    @Test
    public void secondReceiptHoldsOnlyItsOwn() throws Exception {
        MainActivity main = till.start();
        SettingActivity setting = Till.settings(main);
        click(setting.findViewById(R.id.rb_peripheral));
        click(await(() -> setting.findViewById(R.id.btn_add)));
        // The add form lives in the child fragment manager of the device-link manage fragment;
        // findFirst().get() throws if that fragment is not among the settings fragments.
        Fragment manage = setting.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DeviceLinkManageFragment).findFirst().get();
        View add = await(() -> view(manage.getChildFragmentManager(), DeviceLinkAddFragment.class));
        click(add.findViewById(R.id.rb_link_built));
        pick(add.findViewById(R.id.select_view_device), "银联商务PDA");
        pick(add.findViewById(R.id.select_view_use), "收银小票");
        pick(add.findViewById(R.id.select_view_ticket_spec), "80mm");
        click(add.findViewById(R.id.btn_save));
        // Waits for the save toast before closing settings, so the link is stored before any sale
        // is made.
        await(() -> "保存成功".equals(Till.toast()) ? setting : null);
        setting.finish();

        BaseCashierFragment<?> cashier = cashier(main);
        scan(cashier, "6901234567892");
        await(() -> cart(cashier).getChildCount() == 1 ? cart(cashier) : null);
        String first = settleCash(cashier, "3.50", "3.50").getId_key();
        // The first receipt must already be in the list before its size is taken; otherwise a late
        // first job would be counted with the second.
        await(() -> printed(0).contains(first) ? first : null);
        int before = PrinterManager.printed.size();
        scan(cashier, "6901234567892");
        await(() -> cart(cashier).getChildCount() == 1 ? cart(cashier) : null);
        String second = settleCash(cashier, "3.50", "3.50").getId_key();
        String jobs = await(() -> printed(before).contains(second) ? printed(before) : null);
        // The joined text doubles as the failure message; the check passes only if no job since
        // the mark holds the first order key and some job names the goods.
        assertTrue(jobs, !jobs.contains(first) && jobs.contains("可乐"));
    }

    /**
     * 点选择框，在弹出菜单中点 item
     */
    private static void pick(View select, String item) throws Exception {
        click(select);
        click(clickable(await(() -> shown(item))));
    }

    /**
     * 打印机从第 from 张起打出的全部文字
     */
    private static String printed(int from) {
        StringBuilder all = new StringBuilder();
        // Each job's lines are joined by newlines and followed by a dashed line; a from equal to
        // the list size gives an empty string.
        for (int i = from; i < PrinterManager.printed.size(); i++) {
            all.append(String.join("\n", PrinterManager.printed.get(i))).append("\n----\n");
        }
        return all.toString();
    }
}
