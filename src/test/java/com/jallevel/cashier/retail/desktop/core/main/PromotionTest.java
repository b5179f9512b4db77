/*
 * Robolectric tests for two promotion cases on the cashier screen: a single-item special price and
 * a gift coupon printed on every qualifying sale. Each test first waits for its plan type row in
 * the local Room table, then scans barcodes and settles in cash through the Till helpers. The
 * special-price test checks three places: the cart row, the returned SaleMain and the paid amount
 * stored in the cloud table. The coupon test keeps one NetPrinter open across two sales and
 * searches each sale's ticket text for the coupon line.
 */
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
import com.jallevel.cashier.biz.printer.NetPrinter;
import com.jallevel.cashier.data.db.entity.local.PlanType;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 促销计价：替身里酸奶（售价 6.00）有单品特价 4.50（计划 CX01，类型 0011）。扫酸奶，购物车与结算的销售单都按特价 4.50，
 * 商品行记为特价。食品类购满 10 元赠券一张（计划 ZQ01，类型 2034）：接连两单各买两个面包（10.00），每单的小票都印有赠券。
 * 活动类型表由启动时读 config/marketing_type.json 在后台填好。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class PromotionTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own Till rule.
     */
    @Rule
    public final Till till = new Till();

    @Test
    public void specialPrice() throws Exception {
        BaseCashierFragment<?> cashier = cashier(till.start());
        // The plan types are filled in the background, so scanning before plan type 0011 exists
        // could price the yogurt at its normal 6.00.
        await(() -> RoomOperator.op(PlanType.class).findById("0011"));
        scan(cashier, "6901234567896");
        RecyclerView cart = cart(cashier);
        // Waiting for exactly one child makes sure the row read is the scanned yogurt and not an
        // empty cart.
        View row = await(() -> cart.getChildCount() == 1 ? cart.getChildAt(0) : null);
        assertTrue(text(row), text(row).contains("酸奶") && text(row).contains("4.50"));

        // Settles in cash, passing the special price 4.50 instead of 6.00 and a cash amount of 5.
        SaleMain sale = settleCash(cashier, "4.50", "5");
        assertEquals(4.5, sale.getSsje(), 0.001);
        assertEquals(4.5, sale.getGoodsDetails().get(0).getYhj(), 0.001);
        // 优惠类型 s：限时特价
        assertEquals("s", sale.getGoodsDetails().get(0).getYhlx());
        // Till.cloud returns the column as a string, so the expected value is the database's own
        // rendering "4.5", not the cart's "4.50".
        assertEquals("4.5", Till.cloud("select ssje from qtsy_xszb where id_key = ?", sale.getId_key()));
    }

    @Test
    public void giftCouponEverySale() throws Exception {
        BaseCashierFragment<?> cashier = cashier(till.start());
        await(() -> RoomOperator.op(PlanType.class).findById("2034"));
        // The printer is opened before the first sale so both tickets are captured, and
        // try-with-resources closes it after the loop.
        try (NetPrinter printer = new NetPrinter(CTX.get().getMerId(), CTX.get().getStoreNo(), 1, "58")) {
            for (int i = 0; i < 2; i++) {
                scan(cashier, "6901234567894");
                // The first scan must appear in the cart before the second scan, so that the
                // second scan adds to the same line.
                await(() -> cart(cashier).getChildCount() == 1 ? cart(cashier) : null);
                scan(cashier, "6901234567894");
                // Quantity 2 on the first line means the repeated barcode merged into one line: 2
                // × 5.00 = 10.00, exactly the threshold of 10.
                await(() -> cashier.getOrder().getGoodsList().get(0).getSl() == 2 ? cart(cashier) : null);
                // Rebuilds the serial-number line in its printed form so this sale's ticket can be
                // found in the printer text.
                String serial = "流水号      " + settleCash(cashier, "10.00", "10").getId_key() + "\n";
                // 本单的小票（自其流水号起）印有本单的赠券
                String ticket = printer.await(serial);
                // Cutting the text at this sale's serial line means that, on the second pass, the
                // coupon line from the first ticket cannot make the check pass.
                assertTrue(ticket, ticket.substring(ticket.indexOf(serial)).contains("食品满10.00元赠券1张"));
            }
        }
    }
}
