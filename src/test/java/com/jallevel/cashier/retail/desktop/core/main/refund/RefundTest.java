/*
 * Robolectric test of refunding one sale in two steps. A two-cola sale is paid with 3.50 of member
 * stored value plus cash. Refunds are then made through the more menu, each approved by a manager.
 * byOrder opens the refund-by-order dialog for the last sale. count gives the quantity control of
 * the first row. ways confirms the goods and the reason and returns the refund-way page. pick
 * selects an original payment and checks how much of it can be refunded. confirm finishes the
 * payment dialog and polls the local database for the new refund order until uploaded reports it.
 * The member balance is checked in the cloud before, during and after.
 */
package com.jallevel.cashier.retail.desktop.core.main.refund;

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
import static com.jallevel.cashier.retail.desktop.Till.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.library.basic.util.DateUtils;
import com.jallevel.cashier.biz.checkout.RefundWaySelectFragment;
import com.jallevel.cashier.biz.checkout.dialog.CRMBalancePayDialog;
import com.jallevel.cashier.biz.checkout.dialog.OtherPayDialog;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.RefundDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.SettleDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.jallevel.cashier.retail.desktop.core.main.dialog.MoreFunDialog;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Objects;

/**
 * 按原单退货：两罐可乐（7.00）先以会员 8800001 的储值付 3.50，余下的现金收 10 找 6.50；更多 → 退货（店长 1002 授权），
 * 取最近一笔销售单，退一罐，选原现金付款（可退 3.50）、退货原因后确认，退款单以负数存入本地库并上传到云端替身；
 * 同一单再退时只可退余下的一罐，现金已退完（可退 0.00），在现金上输入 3.50 被拒，原路退回会员储值 3.50；
 * 退完后再开此单已无可退。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class RefundTest {

    @Rule
    public final Till till = new Till();

    @Test
    public void refundSaleTwice() throws Exception {
        // The starting balance lets the later checks see the 3.50 deduction and its return,
        // whatever value the balance starts at.
        double before = Double.parseDouble(Till.cloud("select dqje from mumber_user where hykh = ?", "8800001"));
        MainActivity activity = till.start();
        BaseCashierFragment<?> cashier = cashier(activity);
        scan(cashier, "6901234567892");
        await(() -> cart(cashier).getChildCount() == 1 ? cart(cashier) : null);
        scan(cashier, "6901234567892");
        // Quantity 2 on the first line shows the second scan merged into the same cola line, 7.00
        // in all.
        await(() -> cashier.getOrder().getGoodsList().get(0).getSl() == 2 ? cart(cashier) : null);
        // The order's id key is read before settling and is later used as the original-sale key
        // for both refunds.
        String saleKey = cashier.getOrder().getIdKey();
        // 单号精确到秒：如同人手，下一单（付完即开）不与本单同一秒
        await(() -> saleKey.endsWith(DateUtils.getCurrentTime("yyMMddHHmmss")) ? null : saleKey);
        // 会员储值先付 3.50，余下的现金收 10
        click(cashier.requireView().findViewById(R.id.bv_settle));
        Fragment settle = await(() -> cashier.getChildFragmentManager().findFragmentByTag(SettleDesktopDialog.class.getName()));
        TextView notPay = settle.requireView().findViewById(R.id.tv_not_pay);
        // Waits for the unpaid amount 7.00 before typing, so the amount field belongs to a settle
        // page that has finished loading.
        await(() -> "7.00".contentEquals(notPay.getText()) ? notPay : null);
        type(settle.requireView().findViewById(R.id.et_input_money), "3.50");
        // The amount typed before choosing a pay way sets how much this way pays, here 3.50 of the
        // 7.00.
        click(await(() -> row(settle.requireView().findViewById(R.id.srv_pay), "会员储值")));
        View balance = await(() -> view(settle.getChildFragmentManager(), CRMBalancePayDialog.class));
        // Enters the member card number; the pay button text changes to 去支付 once the member has
        // been found.
        enter(balance.findViewById(R.id.ed_content), "8800001");
        TextView bvPay = balance.findViewById(R.id.bv_pay);
        click(await(() -> "去支付".contentEquals(bvPay.getText()) ? bvPay : null));
        // After the stored-value payment the unpaid amount falls to 3.50, which the cash payment
        // then covers.
        await(() -> "3.50".contentEquals(notPay.getText()) ? notPay : null);
        type(settle.requireView().findViewById(R.id.et_input_money), "10");
        click(settle.requireView().findViewById(R.id.bv_cash));
        // Cash tendered is 10 against 3.50 due, so the cash record leaves 6.50 change.
        click(await(() -> view(settle.getChildFragmentManager(), OtherPayDialog.class)).findViewById(R.id.bv_confirm));
        // Waits for the sale to upload, so the balance read next reflects the stored-value
        // payment.
        await(() -> uploaded(saleKey));
        assertEquals(before - 3.5, Double.parseDouble(Till.cloud("select dqje from mumber_user where hykh = ?", "8800001")), 0.001);

        // 第一次退：可退 2 罐，退一罐；原现金付款可退 3.50，退 3.50
        RecyclerView goods = byOrder(activity, saleKey);
        // The refundable quantity column shows both cans, with three decimals.
        assertEquals("2.000", text(goods.getChildAt(0).findViewById(R.id.tv_num)).trim());
        // Child 2 of the quantity control is the plus button, so the refund quantity rises to 1.
        click(count(goods).getChildAt(2));
        Fragment way = ways(activity);
        pick(way, "现金", "3.50");
        // lastKey is null because no earlier refund order exists to skip.
        SaleMain back = confirm(way, OtherPayDialog.class, null);
        // The refund links back to the sale through yid_key, and its amounts and quantity are
        // stored as negatives.
        assertEquals(saleKey, back.getYid_key());
        assertEquals(-3.5, back.getSsje(), 0.001);
        assertEquals(-1, back.getGoodsDetails().get(0).getSl(), 0.001);
        assertEquals("商品质量", back.getBz());
        assertEquals(1, back.getPayListDetails().size());
        PayRecord pay = back.getPayListDetails().get(0);
        // Payment type "0" is the cash record; here the whole 3.50 is refunded in cash.
        assertEquals("0", pay.getClfs());
        assertEquals(-3.5, pay.getJe(), 0.001);

        // 同一单再退：只可退余下的一罐（+ 不过 1）；现金已退完，输入 3.50 被拒，原路退回会员储值 3.50
        String firstKey = back.getId_key();
        // 单号精确到秒：如同人手，第二笔退款单不与第一笔同一秒
        await(() -> firstKey.endsWith(DateUtils.getCurrentTime("yyMMddHHmmss")) ? null : firstKey);
        goods = byOrder(activity, saleKey);
        // After the first refund only one can is left to refund.
        assertEquals("1.000", text(goods.getChildAt(0).findViewById(R.id.tv_num)).trim());
        click(count(goods).getChildAt(2));
        click(count(goods).getChildAt(2));
        // Two plus clicks still show 1, so the quantity is capped at the remaining can.
        assertEquals("1", text(count(goods).getChildAt(1)).trim());
        Fragment again = ways(activity);
        // Cash now shows 0.00 refundable and is pre-filled with 0.00; typing 3.50 over it tests
        // the over-limit rule.
        type(pick(again, "现金", "0.00"), "3.50");
        click(withText(again.requireView(), "确认退款"));
        await(() -> "退款金额不能大于当前退款方式可退金额".equals(Till.toast()) ? again : null);
        // The rejection happens before any payment dialog opens, so no OtherPayDialog exists.
        assertNull(view(again.getParentFragment().getChildFragmentManager(), OtherPayDialog.class));
        pick(again, "会员储值", "3.50");
        // firstKey is passed so that the earlier refund, possibly from a nearby second, is not
        // taken as the new one.
        back = confirm(again, CRMBalancePayDialog.class, firstKey);
        assertEquals(saleKey, back.getYid_key());
        assertEquals(-1, back.getGoodsDetails().get(0).getSl(), 0.001);
        // Payment type "23" is the stored-value record, refunded back to the member.
        assertEquals("23", back.getPayListDetails().get(0).getClfs());
        assertEquals(-3.5, back.getPayListDetails().get(0).getJe(), 0.001);
        // Returning 3.50 to stored value brings the member's balance back to its starting amount.
        assertEquals(before, Double.parseDouble(Till.cloud("select dqje from mumber_user where hykh = ?", "8800001")), 0.001);

        // 退完后再开此单：可退数量为 0，整单退货也退不出
        goods = byOrder(activity, saleKey);
        // Both cans are now refunded, so nothing is left to refund.
        assertEquals("0.000", text(goods.getChildAt(0).findViewById(R.id.tv_num)).trim());
        View byOrder = view(menu(activity), RefundByOrderDialog.class);
        ((CheckBox) byOrder.findViewById(R.id.cb_full_refund)).setChecked(true);
        click(byOrder.findViewById(R.id.btn_confirm));
        // The full-refund attempt is refused with a toast, because the order has no amount left to
        // refund.
        await(() -> "该订单退款金额无效,不能进行退款".equals(Till.toast()) ? byOrder : null);
    }

    /**
     * 退货对话框等都在更多菜单之下
     */
    private static FragmentManager menu(MainActivity activity) {
        // The MoreFunDialog is found by its class name as tag, and its child manager holds the
        // refund dialogs.
        return activity.getSupportFragmentManager().findFragmentByTag(MoreFunDialog.class.getName()).getChildFragmentManager();
    }

    /**
     * 更多 → 退货（退完一笔后更多菜单仍开着，再点其中的退货），店长 1002 授权，取最近一笔销售单（应为 saleKey）查询，
     * 返回选择退款商品的列表
     */
    private static RecyclerView byOrder(MainActivity activity, String saleKey) throws Exception {
        // The more menu can still be open after a refund. Its own refund entry is then clicked
        // through the label's parent, because Till.more would open the menu again.
        View open = view(activity.getSupportFragmentManager(), MoreFunDialog.class);
        if (open == null) Till.more(activity, "退货");
        else click((View) withText(open, "退货").getParent());
        // Approval is given in the menu's child manager, because the approval prompt opens there.
        Till.authorise(menu(activity));
        View input = await(() -> view(menu(activity), RefundInputDialog.class));
        click(input.findViewById(R.id.bv_last));
        // The "last sale" button must fill in the sale being tested; an earlier sale in the local
        // data would make the refunds target the wrong order.
        assertEquals(saleKey, ((EditText) input.findViewById(R.id.ed_content)).getText().toString());
        click(input.findViewById(R.id.bv_query));
        View byOrder = await(() -> view(menu(activity), RefundByOrderDialog.class));
        RecyclerView goods = ((TableView) byOrder.findViewById(R.id.table_view)).getRecyclerView();
        // Waits for the single goods row of the two-cola line before it is used.
        return await(() -> goods.getChildCount() == 1 ? goods : null);
    }

    /**
     * 列表第一行的退货数量加减控件（减、数量、加）
     */
    private static ViewGroup count(RecyclerView goods) {
        // Lets pending layout run so the row's quantity control shows the latest quantity before
        // it is read or clicked.
        idle();
        return goods.getChildAt(0).findViewById(R.id.count_num_view);
    }

    /**
     * 确认退货，选退货原因，返回选择退款方式的页面（在退款对话框中）
     */
    private static Fragment ways(MainActivity activity) throws Exception {
        FragmentManager fm = menu(activity);
        // Confirming the chosen goods opens RefundDesktopDialog in RefundByOrderDialog's child
        // manager.
        click(view(fm, RefundByOrderDialog.class).findViewById(R.id.btn_confirm));
        FragmentManager byOrderFm = fm.findFragmentByTag(RefundByOrderDialog.class.getName()).getChildFragmentManager();
        RefundDesktopDialog refund = await(() -> (RefundDesktopDialog) byOrderFm.findFragmentByTag(RefundDesktopDialog.class.getName()));
        // The reason list is read only once it holds its single reason row, which is then clicked.
        RecyclerView reasons = await(() -> {
            RecyclerView r = refund.requireView().findViewById(R.id.srv_refund_reason);
            return r.getChildCount() == 1 ? r : null;
        });
        click(reasons.getChildAt(0));
        // The way-select fragment counts as ready only once its view exists, so callers can call
        // requireView on it.
        return await(() -> refund.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RefundWaySelectFragment && f.getView() != null).findFirst().orElse(null));
    }

    /**
     * 选原付款方式 name（可退金额应为 canRefund），退款金额预填为余下应退与可退中的小者；返回退款金额输入框
     */
    private static EditText pick(Fragment way, String name, String canRefund) throws Exception {
        RecyclerView ways = ((TableView) way.requireView().findViewById(R.id.table_view)).getRecyclerView();
        // 原付款汇总为会员储值、现金（收 10 找 6.50）两笔
        View record = await(() -> ways.getChildCount() == 2 ? row(ways, name) : null);
        assertEquals(canRefund, text(record.findViewById(R.id.tv_can_refund_money)).trim());
        click(record);
        EditText money = way.getParentFragment().requireView().findViewById(R.id.et_input_money);
        // The pre-filled amount must equal the refundable amount, e.g. 3.50 on the first cash
        // refund and 0.00 on the second.
        assertEquals(canRefund, money.getText().toString());
        return money;
    }

    /**
     * 以输入的金额确认退款，在付款方式的对话框 dialog 中确认；返回上传了的新退款单（退货列表前两笔中不是 lastKey 的那笔：
     * 两笔退款单的时间可在同一秒，列表的先后不定）
     */
    private static SaleMain confirm(Fragment way, Class<?> dialog, String lastKey) throws Exception {
        // The pay dialog opens in the parent of the way page, so its child manager is searched.
        click(withText(way.requireView(), "确认退款"));
        FragmentManager fm = way.getParentFragment().getChildFragmentManager();
        View pay = await(() -> view(fm, dialog));
        // OtherPayDialog confirms with bv_confirm and the stored-value dialog with bv_pay.
        click(pay.findViewById(dialog == OtherPayDialog.class ? R.id.bv_confirm : R.id.bv_pay));
        return await(() -> {
            List<SaleMain> backs = DB.get().saleOrderDao().findSaleMainPage(CTX.get().getMerId(), CTX.get().getStoreNo(), CTX.get().getUserId(), null, null, null, 3, 2, 1);
            // Skips lastKey and maps each remaining order through uploaded, so polling continues
            // until a new refund is reported as uploaded.
            return backs.stream().filter(b -> !b.getId_key().equals(lastKey)).map(b -> uploaded(b.getId_key())).filter(Objects::nonNull).findFirst().orElse(null);
        });
    }
}
