/*
 * Exercises cart operations that need another user's authorisation, on the cashier fragment of a
 * started till. Both tests scan the same cola barcode and pick an action from the srv_menu list
 * through the menu helper. They then answer the authorisation dialog in the cashier's child
 * fragment manager with a user code. The price test checks the refused and accepted users, the
 * minimum-price floor and the resulting totals. The hang test compares the hang-order count before
 * and after, and checks that taking the order back restores the same idKey.
 */
package com.jallevel.cashier.retail.desktop.core.main;

import static com.jallevel.cashier.retail.desktop.Till.authorise;
import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.cart;
import static com.jallevel.cashier.retail.desktop.Till.cashier;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.clickable;
import static com.jallevel.cashier.retail.desktop.Till.scan;
import static com.jallevel.cashier.retail.desktop.Till.shown;
import static com.jallevel.cashier.retail.desktop.Till.text;
import static com.jallevel.cashier.retail.desktop.Till.type;
import static com.jallevel.cashier.retail.desktop.Till.view;
import static com.jallevel.cashier.retail.desktop.Till.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.biz.auth.CashierAuthDialog;
import com.jallevel.cashier.biz.checkout.dialog.UpdatePriceDialog;
import com.jallevel.cashier.biz.takeorder.TakeOrderDialog;
import com.jallevel.cashier.common.widget.InputView;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 购物车编辑：改价（收银员 1001 无改价权限，以 1001 授权被拒，店长 1002 授权后在其最低价内改两瓶可乐的单价），
 * 挂单后再取单回到购物车。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class CartEditTest {

    @Rule
    public final Till till = new Till();

    @Test
    public void changePriceAuthorised() throws Exception {
        BaseCashierFragment<?> cashier = cashier(till.start());
        // 两瓶可乐：改的是单价
        scan(cashier, "6901234567892");
        // The first row is awaited before the second scan. The next wait then reads getSl on the
        // first goods entry, which must reach 2 from the same line.
        await(() -> cart(cashier).getChildCount() == 1 ? cart(cashier) : null);
        scan(cashier, "6901234567892");
        await(() -> cashier.getOrder().getGoodsList().get(0).getSl() == 2 ? cart(cashier) : null);
        menu(cashier, "改价");
        FragmentManager fm = cashier.getChildFragmentManager();
        // 1001 的改价权限不允许：以 1001 授权被拒，授权框仍在
        authorise(fm, "1001");
        // The refusal is seen only through the toast text, and the next check shows the
        // authorisation dialog stayed open without a price dialog.
        await(() -> "该授权用户无此权限".equals(Till.toast()) ? fm : null);
        assertTrue(view(fm, CashierAuthDialog.class) != null && view(fm, UpdatePriceDialog.class) == null);
        authorise(fm, "1002");
        // The price dialog opens only after a user with the permission, 1002, authorises.
        View dialog = await(() -> view(fm, UpdatePriceDialog.class));
        // 店长改价的最低价率 0.5：3.50 最低改到 1.75
        assertEquals("最低改动金额:￥1.75", text(dialog.findViewById(R.id.tv_min_money)).trim());
        InputView price = dialog.findViewById(R.id.input_view_price);
        type(price.getEditTextView(), "1.50");
        click(dialog.findViewById(R.id.bv_confirm));
        // 1.50 is below the 1.75 floor, so confirming is refused with a toast naming the floor,
        // and the dialog stays for the second try.
        assertEquals("您最低只能改到￥1.75", await(Till::toast));
        type(price.getEditTextView(), "2.80");
        click(dialog.findViewById(R.id.bv_confirm));
        // The dialog closing is the sign that 2.80 was accepted.
        await(() -> view(fm, UpdatePriceDialog.class) == null ? fm : null);
        // Two bottles at 2.80 give 5.60, and the 0.001 delta allows for rounding in the double
        // total.
        assertEquals(5.6, cashier.getOrder().getActualMoney(), 0.001);
        // The row text carries the unit price followed by the line total, 2.80 5.60.
        assertTrue(text(cart(cashier).getChildAt(0)), text(cart(cashier).getChildAt(0)).contains("2.80 5.60"));
    }

    @Test
    public void hangThenTake() throws Exception {
        BaseCashierFragment<?> cashier = cashier(till.start());
        scan(cashier, "6901234567892");
        RecyclerView cart = cart(cashier);
        await(() -> cart.getChildCount() == 1 ? cart : null);
        // The idKey is kept to search for the hung order later and to prove the order taken back
        // is the same one.
        String idKey = cashier.getOrder().getIdKey();
        // This count is the baseline: hanging must add one, and taking back must return to it.
        long hung = DB.get().hangOrderDao().getHangOrderCount();
        // 挂单：店长授权，确认挂单，购物车清空
        menu(cashier, "挂单");
        FragmentManager fm = cashier.getChildFragmentManager();
        authorise(fm, "1002");
        click(await(() -> shown("确定")));
        await(() -> DB.get().hangOrderDao().getHangOrderCount() == hung + 1 ? cart : null);
        // Once hung, the current order's goods list is empty.
        assertEquals(0, cashier.getOrder().getGoodsList().size());

        // 取单：店长授权，按单号查出挂起的那单，确认后回到购物车
        menu(cashier, "取单");
        authorise(fm, "1002");
        View take = await(() -> view(fm, TakeOrderDialog.class));
        SearchView search = take.findViewById(R.id.search_view);
        // Searching by the saved idKey narrows the order list srv_left to one entry, so confirming
        // takes back that order.
        type(search.getEditText(), idKey);
        click(search.getSearchButton());
        RecyclerView orders = take.findViewById(R.id.srv_left);
        await(() -> orders.getChildCount() == 1 ? orders : null);
        click(take.findViewById(R.id.btn_confirm));
        await(() -> cart.getChildCount() == 1 ? cart : null);
        assertEquals(idKey, cashier.getOrder().getIdKey());
        assertTrue(text(cart.getChildAt(0)), text(cart.getChildAt(0)).contains("可乐"));
        // Taking the order back removes it from the hung orders, so the count returns to the
        // baseline.
        assertEquals(hung, DB.get().hangOrderDao().getHangOrderCount());
    }

    /**
     * 点购物车旁功能菜单中的一项
     */
    private static void menu(BaseCashierFragment<?> cashier, String name) {
        // The label is searched only inside srv_menu, so the same text elsewhere on the cashier
        // view is never clicked.
        click(clickable(withText(cashier.requireView().findViewById(R.id.srv_menu), name)));
    }
}
