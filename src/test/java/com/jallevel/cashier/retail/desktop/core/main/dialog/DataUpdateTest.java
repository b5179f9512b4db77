/*
 * Robolectric test of pulling changed goods data. A product is created in the cloud goods table at
 * 9.90 before the till starts, and its price is changed to 8.80 after start. The only way the new
 * price can reach the till is then the manual "goods info" update, started from the more menu's
 * data-update dialog. After the pull finishes, the product is scanned and its cart row must show
 * 8.80.
 */
package com.jallevel.cashier.retail.desktop.core.main.dialog;

import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.cart;
import static com.jallevel.cashier.retail.desktop.Till.cashier;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.more;
import static com.jallevel.cashier.retail.desktop.Till.scan;
import static com.jallevel.cashier.retail.desktop.Till.text;
import static com.jallevel.cashier.retail.desktop.Till.view;
import static com.jallevel.cashier.retail.desktop.Till.withText;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * 数据更新：后台（云端替身的门店商品表）把一个商品的售价由 9.90 改为 8.80，收银员在更多功能中选商品信息更新，
 * 拉取完成后扫该商品按新价加入购物车。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class DataUpdateTest {

    @Rule
    public final Till till = new Till();

    @Test
    public void changedPriceArrives() throws Exception {
        // Creates the product in the cloud data and returns the barcode that is scanned later.
        String code = Till.cloudGoods("更新洗衣粉", "9.90");
        MainActivity main = till.start();
        // The update runs after start, so the startup data holds 9.90. It targets the cloud row
        // keyed by "T" plus the barcode in store S01.
        Till.cloudUpdate("update bmzx_lsdspb set sj = 8.80, hyj = 8.80 where spbm = ? and cwbm = 'S01'", "T" + code);

        more(main, "数据更新");
        // Dialogs opened from the more menu are children of the MoreFunDialog fragment, found by
        // its class name as tag.
        FragmentManager menu = main.getSupportFragmentManager().findFragmentByTag(MoreFunDialog.class.getName()).getChildFragmentManager();
        View select = await(() -> view(menu, SelectDataUpdateDialog.class));
        click(await(() -> withText(select, "商品信息")));
        // The toast count is taken before confirming, so a "拉取完成" toast left over from startup
        // cannot end the wait.
        int toasts = ShadowToast.shownToastCount();
        click(select.findViewById(R.id.bv_confirm));
        // 等拉取完成
        await(() -> ShadowToast.shownToastCount() > toasts && "拉取完成".equals(Till.toast()) ? select : null);

        BaseCashierFragment<?> cashier = cashier(main);
        scan(cashier, code);
        RecyclerView cart = cart(cashier);
        View item = await(() -> cart.getChildCount() == 1 ? cart.getChildAt(0) : null);
        // The row must show both the product name and 8.80, proving the scanned item used the
        // pulled price and not 9.90.
        assertTrue(text(item), text(item).contains("更新洗衣粉") && text(item).contains("8.80"));
    }
}
