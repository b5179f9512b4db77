/*
 * Robolectric test of the order list. It settles two cash sales, a cola and then a bread, and
 * keeps their id keys. It then opens the order dialog from the more menu, expects both sales in
 * its first two rows, searches by the cola's key, and opens the single result to check its detail
 * panel. Every UI step waits through Till.await because the list and the detail are bound
 * asynchronously.
 */
package com.jallevel.cashier.retail.desktop.core.main.order;

import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.cart;
import static com.jallevel.cashier.retail.desktop.Till.cashier;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.scan;
import static com.jallevel.cashier.retail.desktop.Till.settleCash;
import static com.jallevel.cashier.retail.desktop.Till.text;
import static com.jallevel.cashier.retail.desktop.Till.type;
import static com.jallevel.cashier.retail.desktop.Till.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 订单：现金卖出可乐（3.50）和面包（5.00）后，从更多功能打开订单，这两笔排在列表最前；
 * 按可乐那笔的交易号搜索只剩这一笔，点开后显示其订单号、已结账状态和商品。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class OrderListTest {

    @Rule
    public final Till till = new Till();

    @Test
    public void listAndSearch() throws Exception {
        MainActivity activity = till.start();
        BaseCashierFragment<?> cashier = cashier(activity);
        scan(cashier, "6901234567892");
        await(() -> cart(cashier).getChildCount() == 1 ? cart(cashier) : null);
        // The returned SaleMain's id_key is the transaction number shown in the list and used for
        // the search.
        String cola = settleCash(cashier, "3.50", "10").getId_key();
        scan(cashier, "6901234567894");
        await(() -> cart(cashier).getChildCount() == 1 ? cart(cashier) : null);
        // The bread costs 5.00 and exactly 5 is tendered, so this sale needs no change.
        String bread = settleCash(cashier, "5.00", "5").getId_key();

        Till.more(activity, "订单");
        View orders = await(() -> view(activity.getSupportFragmentManager(), OrderDialog.class));
        RecyclerView list = orders.findViewById(R.id.srv_order);
        // 本地库中之前的销售排在后面（同一秒的两笔先后不定）
        String top = await(() -> list.getChildCount() >= 2 ? text(list.getChildAt(0)) + text(list.getChildAt(1)) : null);
        // Each key is checked together with its amount string, the bread at ¥5.00 and the cola at
        // ¥3.50.
        assertTrue(top, top.contains("交易号 " + bread) && top.contains("¥5.00") && top.contains("交易号 " + cola) && top.contains("¥3.50"));

        // 按交易号搜索
        EditText search = ((SearchView) orders.findViewById(R.id.searchView)).getEditText();
        type(search, cola);
        // The search runs on Enter, so a full key press (down, then up) is sent to the search
        // field's EditText.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Waits for the filtered list to shrink to one row that contains the cola's key; a single
        // row alone could still be an old result.
        View row = await(() -> list.getChildCount() == 1 && text(list).contains(cola) ? list.getChildAt(0) : null);
        assertTrue(text(row), text(row).contains("已结账"));
        click(row);
        // The detail panel fills after the click, so the test waits until the order number view
        // shows the cola key.
        await(() -> text(orders.findViewById(R.id.tv_order_no)).contains(cola) ? orders : null);
        assertEquals("已结账", text(orders.findViewById(R.id.tv_order_state)).trim());
        RecyclerView detail = orders.findViewById(R.id.srv_detail);
        // The detail list is read only once it has rows, so an empty list does not fail the check.
        assertTrue(text(detail), text(await(() -> detail.getChildCount() > 0 ? detail : null)).contains("可乐"));
    }
}
