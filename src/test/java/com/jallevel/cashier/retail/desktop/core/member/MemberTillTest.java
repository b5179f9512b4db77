/*
 * Checks member login, member pricing and stored-value payment on the cashier page in a single
 * Robolectric test, then checks the result on the member tab. The flow goes from the member panel
 * through a manager authorization dialog, the member login dialog, a scanned item, the settle
 * dialog and the stored-value payment dialog. All of these dialogs are found in the cashier
 * fragment's child manager. The test then waits for the sale to upload, compares the member's
 * cloud balance, and reads the last-cost field on the member tab.
 */
package com.jallevel.cashier.retail.desktop.core.member;

import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.cart;
import static com.jallevel.cashier.retail.desktop.Till.cashier;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.enter;
import static com.jallevel.cashier.retail.desktop.Till.idle;
import static com.jallevel.cashier.retail.desktop.Till.row;
import static com.jallevel.cashier.retail.desktop.Till.scan;
import static com.jallevel.cashier.retail.desktop.Till.text;
import static com.jallevel.cashier.retail.desktop.Till.type;
import static com.jallevel.cashier.retail.desktop.Till.uploaded;
import static com.jallevel.cashier.retail.desktop.Till.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.biz.auth.CashierAuthDialog;
import com.jallevel.cashier.biz.checkout.dialog.CRMBalancePayDialog;
import com.jallevel.cashier.biz.member.MemberLoginDialog;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.SettleDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 收银主页的会员：收银员在会员栏点会员登录，店长 1002 授权（权限 15）后登录会员 8800001，
 * 扫可乐按会员价 3.00 计，结算时用会员储值付款，云端替身中该会员余额少 3.00，销售单上传；会员页查出该会员，最近消费为这一单的时间。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class MemberTillTest {

    @Rule
    public final Till till = new Till();

    @Test
    public void memberPriceAndBalancePay() throws Exception {
        // The baseline balance is read before any UI action, so only the 3.00 decrease is
        // asserted.
        double before = Double.parseDouble(Till.cloud("select dqje from mumber_user where hykh = ?", "8800001"));
        MainActivity main = till.start();
        BaseCashierFragment<?> cashier = cashier(main);
        // The auth, login and settle dialogs are all looked up in this child manager.
        FragmentManager fm = cashier.getChildFragmentManager();
        View panel = cashier.requireView().findViewById(R.id.member_view);
        click(panel.findViewById(R.id.tv_login));
        // 收银员无绑定会员的权限，店长扫授权码 1002
        enter(await(() -> view(fm, CashierAuthDialog.class)).findViewById(R.id.et_scan_code), "1002");
        View login = await(() -> view(fm, MemberLoginDialog.class));
        type(login.findViewById(R.id.et_input), "8800001");
        click(login.findViewById(R.id.bv_confirm));
        TextView name = panel.findViewById(R.id.tv_name);
        // The name appears masked, and it is read only once the field is visible.
        assertEquals("李*", await(() -> name.isShown() ? name : null).getText().toString());

        // 会员价 3.00
        scan(cashier, "6901234567892");
        RecyclerView cart = cart(cashier);
        // Waits until the scanned item is the only cart row.
        View row = await(() -> cart.getChildCount() == 1 ? cart.getChildAt(0) : null);
        // The row text is passed as the message, so a failure shows what was priced instead.
        assertTrue(text(row), text(row).contains("3.00"));

        // 结算：会员储值，输入会员卡号查询后去支付
        String idKey = cashier.getOrder().getIdKey();
        click(cashier.requireView().findViewById(R.id.bv_settle));
        // Idles the main looper so the settle dialog exists before it is looked up without await.
        idle();
        Fragment settle = fm.findFragmentByTag(SettleDesktopDialog.class.getName());
        TextView should = settle.requireView().findViewById(R.id.tv_should_receive);
        await(() -> "3.00".equals(should.getText().toString()) ? should : null);
        click(await(() -> row(settle.requireView().findViewById(R.id.srv_pay), "会员储值")));
        View pay = await(() -> view(settle.getChildFragmentManager(), CRMBalancePayDialog.class));
        enter(pay.findViewById(R.id.ed_content), "8800001");
        TextView bvPay = pay.findViewById(R.id.bv_pay);
        // The pay button is clicked only after it shows the pay label, which happens once the card
        // query has finished.
        click(await(() -> "去支付".equals(bvPay.getText().toString()) ? bvPay : null));

        // Waits until the sale with this id has been uploaded, then checks its totals.
        SaleMain sale = await(() -> uploaded(idKey));
        assertEquals(3.0, sale.getSsje(), 0.001);
        // Only the first payment detail is checked, and its method code must be "23".
        assertEquals("23", sale.getPayListDetails().get(0).getClfs());
        // The stored balance must be exactly 3.00 lower, within a 0.001 tolerance.
        assertEquals(before - 3, Double.parseDouble(Till.cloud("select dqje from mumber_user where hykh = ?", "8800001")), 0.001);

        // 会员页刷卡查出该会员：最近消费为这一单的时间
        click(main.findViewById(R.id.rb_member));
        MemberFragment member = await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MemberFragment && f.getView() != null).map(f -> (MemberFragment) f).findFirst().orElse(null));
        enter(((SearchView) member.requireView().findViewById(R.id.sv_search)).getEditText(), "8800001");
        TextView lastCost = member.requireView().findViewById(R.id.tv_last_cost);
        // The last-cost field must show the uploaded sale's time exactly as stored.
        assertEquals(sale.getDtime(), await(() -> lastCost.getText().length() > 0 ? lastCost : null).getText().toString());
    }
}
