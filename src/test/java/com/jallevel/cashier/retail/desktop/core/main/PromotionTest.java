package com.jallevel.cashier.retail.desktop.core.main;

import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.cart;
import static com.jallevel.cashier.retail.desktop.Till.cashier;
import static com.jallevel.cashier.retail.desktop.Till.scan;
import static com.jallevel.cashier.retail.desktop.Till.settleCash;
import static com.jallevel.cashier.retail.desktop.Till.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.room.operator.api.RoomOperator;
import com.jallevel.cashier.data.db.entity.local.PlanType;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 促销计价：替身里酸奶（售价 6.00）有单品特价 4.50（计划 CX01，类型 0011）。扫酸奶，购物车与结算的销售单都按特价 4.50，
 * 商品行记为特价。活动类型表由启动时读 config/marketing_type.json 在后台填好。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class PromotionTest {

    @Rule
    public final Till till = new Till();

    @Test
    public void specialPrice() throws Exception {
        BaseCashierFragment<?> cashier = cashier(till.start());
        await(() -> RoomOperator.op(PlanType.class).findById("0011"));
        scan(cashier, "6901234567896");
        RecyclerView cart = cart(cashier);
        View row = await(() -> cart.getChildCount() == 1 ? cart.getChildAt(0) : null);
        assertTrue(text(row), text(row).contains("酸奶") && text(row).contains("4.50"));

        SaleMain sale = settleCash(cashier, "4.50", "5");
        assertEquals(4.5, sale.getSsje(), 0.001);
        assertEquals(4.5, sale.getGoodsDetails().get(0).getYhj(), 0.001);
        // 优惠类型 s：限时特价
        assertEquals("s", sale.getGoodsDetails().get(0).getYhlx());
        assertEquals("4.5", Till.cloud("select ssje from qtsy_xszb where id_key = ?", sale.getId_key()));
    }
}
