/*
 * Runs customer self-checkout on an added external display. Each test starts the till, opens
 * self-service from the More dialog and drives the self-checkout activity, which is reached
 * through two started intents. One test logs in member 8800001, pays from the stored balance and
 * checks both the uploaded sale and the balance drop. The other tests shop as a non-member and
 * check that an unpaid scan-code payment, whether made from the settle page or directly on the
 * cart page, leaves the cart and its item in place. The helper next turns a started intent into a
 * built activity, and shown waits for a visible fragment of a given class.
 */
package com.jallevel.cashier.retail.desktop.core.self;

import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.enter;
import static com.jallevel.cashier.retail.desktop.Till.row;
import static com.jallevel.cashier.retail.desktop.Till.text;
import static com.jallevel.cashier.retail.desktop.Till.type;
import static com.jallevel.cashier.retail.desktop.Till.uploaded;
import static com.jallevel.cashier.retail.desktop.Till.view;
import static com.jallevel.cashier.retail.desktop.Till.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Display;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.biz.checkout.dialog.PayFailDialog;
import com.jallevel.cashier.biz.member.MemberLoginDialog;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.jallevel.cashier.retail.desktop.core.main.dialog.MoreFunDialog;
import com.jallevel.cashier.retail.desktop.core.self.checkout.SelfPaySuccessFragment;
import com.jallevel.cashier.retail.desktop.core.self.checkout.SelfSettleFragment;
import com.jallevel.cashier.retail.desktop.core.self.checkout.dialog.SelfScanPayCodeDialog;
import com.jallevel.cashier.retail.desktop.core.self.main.SelfShopCartFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplayManager;

/**
 * 副屏自助收银：收银机接有副屏，收银员在更多中打开副屏自助；顾客在副屏上登录会员 8800001，扫可乐（会员价 3.00），
 * 去付款时选会员储值并扫会员码，付款成功，销售单上传，云端替身中该会员余额少 3.00。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SelfCheckoutTest {

    /**
     * JUnit makes a new instance per test, so each test has its own rule and starts the till
     * itself.
     */
    @Rule
    public final Till till = new Till();

    @Test
    public void memberBalancePay() throws Exception {
        String sql = "select dqje from mumber_user where hykh = ?";
        // The balance is read before the till starts, so the final check compares by difference
        // rather than against a fixed amount.
        double before = Double.parseDouble(Till.cloud(sql, "8800001"));
        MainActivity main = till.start();
        // 收银机接有副屏（外接显示器）
        ShadowDisplayManager.addDisplay("w1024dp-h600dp", Display.TYPE_EXTERNAL);
        click(withText(main.getWindow().getDecorView(), "更多"));
        click(await(() -> row(view(main.getSupportFragmentManager(), MoreFunDialog.class), "打开副屏自助")));
        // The activity built from the first started intent itself starts another one, and that
        // second activity is the self-checkout screen, which is why next is applied twice.
        FragmentActivity self = (FragmentActivity) next(next(main));

        // 顾客登录会员
        Fragment ad = shown(self, SelfAdFragment.class);
        // The member login button sits on the ad page that self-service shows first.
        click(ad.requireView().findViewById(R.id.btn_member_login));
        View login = await(() -> view(ad.getChildFragmentManager(), MemberLoginDialog.class));
        type(login.findViewById(R.id.et_input), "8800001");
        click(login.findViewById(R.id.bv_confirm));
        // 扫可乐，会员价 3.00
        SelfShopCartFragment cart = (SelfShopCartFragment) shown(self, SelfShopCartFragment.class);
        enter(cart.requireView().findViewById(R.id.et_code), "6901234567892");
        RecyclerView goods = cart.requireView().findViewById(R.id.srv_view);
        View item = await(() -> goods.getChildCount() == 1 ? goods.getChildAt(0) : null);
        // The row must show 3.00, which is the member price, whereas the non-member tests see 3.50
        // for the same cola.
        assertTrue(text(item), text(item).contains("3.00"));
        // The order key is captured before paying so that the uploaded sale can be found by it
        // afterwards.
        String idKey = cart.getOrder().getIdKey();

        // 去付款：会员储值，扫会员码
        click(cart.requireView().findViewById(R.id.bv_settle));
        Fragment settle = shown(self, SelfSettleFragment.class);
        click(await(() -> row(settle.requireView().findViewById(R.id.srv_pay), "会员储值")));
        // Entering 8800001 into the scan dialog's code field simulates scanning the member code
        // for the stored-balance payment.
        enter(await(() -> view(settle.getChildFragmentManager(), SelfScanPayCodeDialog.class)).findViewById(R.id.et_code), "8800001");
        // Waiting for the success page ensures the payment has finished before the upload is
        // looked for.
        shown(self, SelfPaySuccessFragment.class);
        SaleMain sale = await(() -> uploaded(idKey));
        // The 0.001 tolerance absorbs double rounding in the sale total.
        assertEquals(3.0, sale.getSsje(), 0.001);
        // Only the first payment line is checked, and its method code must be "23".
        assertEquals("23", sale.getPayListDetails().get(0).getClfs());
        // The balance must be exactly 3 lower than the reading taken before the till started.
        assertEquals(before - 3, Double.parseDouble(Till.cloud(sql, "8800001")), 0.001);
    }

    /**
     * 扫码支付未付：顾客非会员购物扫可乐（3.50），去付款选扫码支付并出示付款码，支付平台答未付；
     * 顾客点返回购物车，购物车页重新显示，可乐仍在、去付款 3.50，本单未付。
     */
    @Test
    public void scanPayUnpaidBackToCart() throws Exception {
        FragmentActivity self = colaWithoutMember(till.start());
        SelfShopCartFragment cart = (SelfShopCartFragment) shown(self, SelfShopCartFragment.class);
        RecyclerView goods = cart.requireView().findViewById(R.id.srv_view);

        // The settle button leads to the settle page, where the payment methods are listed.
        click(cart.requireView().findViewById(R.id.bv_settle));
        Fragment settle = shown(self, SelfSettleFragment.class);
        click(await(() -> row(settle.requireView().findViewById(R.id.srv_pay), "扫码支付")));
        // The pay code is entered into the scan dialog. The following wait for PayFailDialog in
        // the settle page's child manager is how the unpaid answer is detected.
        enter(await(() -> view(settle.getChildFragmentManager(), SelfScanPayCodeDialog.class)).findViewById(R.id.et_code), "134567890123456789");
        await(() -> view(settle.getChildFragmentManager(), PayFailDialog.class));
        // The back button on the settle page returns to the cart.
        click(settle.requireView().findViewById(R.id.btn_back));
        // assertSame requires the same cart fragment instance to become visible again, not a fresh
        // one, so the order and its items must have survived.
        assertSame(cart, shown(self, SelfShopCartFragment.class));
        assertTrue(text(goods), goods.getChildCount() == 1 && text(goods).contains("可乐"));
        // The label and amount on the button are separated by the en quad character U+2000, and
        // trim removes any surrounding padding.
        assertEquals("去付款\u20003.50", text(cart.requireView().findViewById(R.id.bv_settle)).trim());
        // A pay money of 0 shows that nothing was recorded against the order after the failed
        // payment.
        assertEquals(0, cart.getOrder().getPayMoney(), 0.001);
    }

    /**
     * 购物车页直接扫付款码：开启购物车扫码支付，顾客非会员扫可乐（3.50）后在购物车页直接出示付款码，
     * 支付平台答未付；购物车页仍在（不崩），可乐仍在，本单未付。
     */
    @Test
    public void cartScanPayCodeUnpaid() throws Exception {
        MainActivity main = till.start();
        // Cart scan-pay is switched on after the till starts but before self-service opens.
        SP.setShopCarScanPay(true);
        FragmentActivity self = colaWithoutMember(main);
        SelfShopCartFragment cart = (SelfShopCartFragment) shown(self, SelfShopCartFragment.class);
        RecyclerView goods = cart.requireView().findViewById(R.id.srv_view);

        // With the setting on, a pay code typed into the cart's product-code field is handled as a
        // payment, and the failure dialog then appears in the cart fragment's own child manager.
        enter(cart.requireView().findViewById(R.id.et_code), "134567890123456789");
        await(() -> view(cart.getChildFragmentManager(), PayFailDialog.class));
        // The cart page staying visible as the same instance is the check that the failed payment
        // did not crash it.
        assertSame(cart, shown(self, SelfShopCartFragment.class));
        assertTrue(text(goods), goods.getChildCount() == 1 && text(goods).contains("可乐"));
        assertEquals(0, cart.getOrder().getPayMoney(), 0.001);
    }

    /**
     * 购物车的商品行显示数量：顾客扫可乐，行中有数量 1
     */
    @Test
    public void cartRowShowsQuantity() throws Exception {
        FragmentActivity self = colaWithoutMember(till.start());
        RecyclerView goods = shown(self, SelfShopCartFragment.class).requireView().findViewById(R.id.srv_view);
        // The row text must contain the quantity label, an en quad space and then 1.
        assertTrue(text(goods), text(goods).contains("数量\u20001"));
    }

    /**
     * 副屏自助：顾客不登录会员，在购物车页扫可乐（3.50）
     */
    private static FragmentActivity colaWithoutMember(MainActivity main) throws Exception {
        // This duplicates the member test's opening steps, so the display setup and the double
        // next also apply here.
        ShadowDisplayManager.addDisplay("w1024dp-h600dp", Display.TYPE_EXTERNAL);
        click(withText(main.getWindow().getDecorView(), "更多"));
        click(await(() -> row(view(main.getSupportFragmentManager(), MoreFunDialog.class), "打开副屏自助")));
        FragmentActivity self = (FragmentActivity) next(next(main));
        // The no-member button skips login, so the cola scans at the non-member price of 3.50.
        click(shown(self, SelfAdFragment.class).requireView().findViewById(R.id.btn_no_member));
        SelfShopCartFragment cart = (SelfShopCartFragment) shown(self, SelfShopCartFragment.class);
        enter(cart.requireView().findViewById(R.id.et_code), "6901234567892");
        RecyclerView goods = cart.requireView().findViewById(R.id.srv_view);
        // The helper returns only once the cart has its single row.
        await(() -> goods.getChildCount() == 1 ? goods : null);
        return self;
    }

    /**
     * activity 启动的下一个页面
     */
    private static Activity next(Activity activity) throws Exception {
        Intent intent = await(() -> shadowOf(activity).getNextStartedActivity());
        // The class named in the intent's component is loaded, and asSubclass throws
        // ClassCastException unless it is an Activity, so any activity started by the given one
        // can be built.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, so its views and fragments
        // exist on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns the first fragment of the given class that is visible. isVisible requires the
     * fragment to be added, not hidden and attached to a window, so a hidden fragment of the same
     * class is skipped.
     */
    private static Fragment shown(FragmentActivity activity, Class<?> page) throws Exception {
        return await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> page.isInstance(f) && f.isVisible()).findFirst().orElse(null));
    }
}
