/*
 * Checks two checkout paths on the cashier fragment of a started till, both starting from one
 * scanned cola at 3.50. The cash test leaves settling to Till.settleCash and inspects the SaleMain
 * it returns: totals, the goods line, the pay records, the uploaded cloud row, the cleared cart
 * and the last-sale strip. The discount test opens SettleDesktopDialog itself, finds it by its
 * class name as tag, and watches the amount-due text while an order discount by amount is entered.
 */
package com.jallevel.cashier.retail.desktop.core.main;

import static com.jallevel.cashier.retail.desktop.Till.authorise;
import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.cart;
import static com.jallevel.cashier.retail.desktop.Till.cashier;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.idle;
import static com.jallevel.cashier.retail.desktop.Till.scan;
import static com.jallevel.cashier.retail.desktop.Till.settleCash;
import static com.jallevel.cashier.retail.desktop.Till.text;
import static com.jallevel.cashier.retail.desktop.Till.type;
import static com.jallevel.cashier.retail.desktop.Till.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.biz.checkout.dialog.OrderDiscountDialog;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.SettleDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 收银员的一笔现金销售：登录、绑定收银机、拉取数据后进入收银主页，扫可乐（3.50）的条码，
 * 结算时现金收 10 元，销售单连同商品、付款存入本地库并上传到云端替身，购物车清空，主页的上一单显示实收与找零。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class CashSaleTest {

    @Rule
    public final Till till = new Till();

    @Test
    public void cashSale() throws Exception {
        BaseCashierFragment<?> cashier = cashier(till.start());
        scan(cashier, "6901234567892");
        RecyclerView cart = cart(cashier);
        View row = await(() -> cart.getChildCount() == 1 ? cart.getChildAt(0) : null);
        // The row must show both the name and the 3.50 price before settling starts.
        assertTrue(text(row), text(row).contains("可乐") && text(row).contains("3.50"));

        // With 3.50 due and 10 tendered, the change is 10 − 3.50 = 6.50, which getZbje must
        // return.
        SaleMain sale = settleCash(cashier, "3.50", "10");
        assertEquals(3.5, sale.getSsje(), 0.001);
        assertEquals(1, sale.getGoodsDetails().size());
        assertEquals("6901234567892", sale.getGoodsDetails().get(0).getTm());
        assertEquals(6.5, sale.getZbje(), 0.001);
        // 现金收 10 元，找零 6.50 记为一笔负的现金
        assertEquals(2, sale.getPayListDetails().size());
        // The payment and the change record both carry the clfs value "0".
        for (PayRecord pay : sale.getPayListDetails()) assertEquals("0", pay.getClfs());
        assertEquals(10, sale.getPayListDetails().get(0).getJe(), 0.001);
        // The records come in this order: the 10 tendered first, then −6.5, netting to the 3.5
        // received.
        assertEquals(-6.5, sale.getPayListDetails().get(1).getJe(), 0.001);
        // 上传到云端的销售单
        assertEquals("3.5", Till.cloud("select ssje from qtsy_xszb where id_key = ?", sale.getId_key()));
        assertEquals(0, cashier.getOrder().getGoodsList().size());
        assertEquals(0, cart.getAdapter().getItemCount());
        // 主页的上一单：实收与找零
        View last = (View) cashier.requireView().findViewById(R.id.tv_last_change).getParent();
        // The wait holds until the strip names this sale's id, before its full text is compared.
        await(() -> text(last).contains(sale.getId_key()) ? last : null);
        assertEquals("上一单 " + sale.getId_key() + " 实收 3.50 找零 6.50 ", text(last));
    }

    /**
     * 结算中整单打折按金额：店长授权后录入高于应收的金额被拒，应收不变；录入低于应收的金额即为打折后应收
     */
    @Test
    public void orderDiscountByMoney() throws Exception {
        BaseCashierFragment<?> cashier = cashier(till.start());
        scan(cashier, "6901234567892");
        RecyclerView cart = cart(cashier);
        await(() -> cart.getChildCount() == 1 ? cart : null);
        click(cashier.requireView().findViewById(R.id.bv_settle));
        idle();
        // Till.idle runs first so the settle dialog added by the click can be found by its tag in
        // the cashier's child fragment manager.
        Fragment settle = cashier.getChildFragmentManager().findFragmentByTag(SettleDesktopDialog.class.getName());
        // The authorisation and discount dialogs open in the settle dialog's own child fragment
        // manager, not in the cashier's.
        FragmentManager fm = settle.getChildFragmentManager();
        TextView shouldReceive = settle.requireView().findViewById(R.id.tv_should_receive);
        await(() -> "3.50".equals(shouldReceive.getText().toString()) ? shouldReceive : null);
        click(settle.requireView().findViewById(R.id.bv_order_discount));
        authorise(fm);
        View dialog = await(() -> view(fm, OrderDiscountDialog.class));
        click(dialog.findViewById(R.id.rb_by_money));
        type(dialog.findViewById(R.id.et_value), "5");
        click(dialog.findViewById(R.id.bv_confirm));
        // 5 exceeds the 3.50 due, so it is refused with a toast, the dialog stays open and the
        // amount due is unchanged.
        assertEquals("请输入正确的打折金额", await(Till::toast));
        assertTrue(view(fm, OrderDiscountDialog.class) != null);
        assertEquals("3.50", shouldReceive.getText().toString());
        type(dialog.findViewById(R.id.et_value), "3");
        click(dialog.findViewById(R.id.bv_confirm));
        // 3 is below 3.50, so it becomes the new amount due, shown with two decimals as 3.00.
        await(() -> "3.00".equals(shouldReceive.getText().toString()) ? shouldReceive : null);
    }
}
