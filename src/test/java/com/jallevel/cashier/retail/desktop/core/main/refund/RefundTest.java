package com.jallevel.cashier.retail.desktop.core.main.refund;

import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.cart;
import static com.jallevel.cashier.retail.desktop.Till.cashier;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.idle;
import static com.jallevel.cashier.retail.desktop.Till.scan;
import static com.jallevel.cashier.retail.desktop.Till.settleCash;
import static com.jallevel.cashier.retail.desktop.Till.text;
import static com.jallevel.cashier.retail.desktop.Till.uploaded;
import static com.jallevel.cashier.retail.desktop.Till.view;
import static com.jallevel.cashier.retail.desktop.Till.withText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.library.basic.util.DateUtils;
import com.jallevel.cashier.biz.checkout.RefundWaySelectFragment;
import com.jallevel.cashier.biz.checkout.dialog.OtherPayDialog;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.RefundDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.jallevel.cashier.retail.desktop.core.main.dialog.MoreFunDialog;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * 按原单退货：现金卖出两罐可乐（7.00，收 10 找 3.00）后，更多 → 退货（店长 1002 授权），取最近一笔销售单，
 * 退一罐，选原现金付款、退货原因后确认，退款单以负数存入本地库并上传到云端替身；同一单再退时只可退余下的一罐、
 * 余下的 3.50，退完后再开此单已无可退。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class RefundTest {

    @Rule
    public final Till till = new Till();

    @Test
    public void refundCashSaleTwice() throws Exception {
        // 现金卖出两罐可乐
        MainActivity activity = till.start();
        BaseCashierFragment<?> cashier = cashier(activity);
        scan(cashier, "6901234567892");
        await(() -> cart(cashier).getChildCount() == 1 ? cart(cashier) : null);
        scan(cashier, "6901234567892");
        await(() -> cashier.getOrder().getGoodsList().get(0).getSl() == 2 ? cart(cashier) : null);
        String saleKey = settleCash(cashier, "7.00", "10").getId_key();

        // 第一次退：可退 2 罐，退一罐；原现金付款可退 7.00，退 3.50
        RecyclerView goods = byOrder(activity, saleKey);
        assertEquals("2.000", text(goods.getChildAt(0).findViewById(R.id.tv_num)).trim());
        click(count(goods).getChildAt(2));
        SaleMain back = refund(activity, "7.00", null);
        assertEquals(saleKey, back.getYid_key());
        assertEquals(-3.5, back.getSsje(), 0.001);
        assertEquals(-1, back.getGoodsDetails().get(0).getSl(), 0.001);
        assertEquals("商品质量", back.getBz());
        assertEquals(1, back.getPayListDetails().size());
        PayRecord pay = back.getPayListDetails().get(0);
        assertEquals("0", pay.getClfs());
        assertEquals(-3.5, pay.getJe(), 0.001);

        // 同一单再退：只可退余下的一罐（+ 不过 1）；原现金付款只可退余下的 3.50
        String firstKey = back.getId_key();
        // 单号精确到秒：如同人手，第二笔退款单不与第一笔同一秒
        await(() -> firstKey.endsWith(DateUtils.getCurrentTime("yyMMddHHmmss")) ? null : firstKey);
        goods = byOrder(activity, saleKey);
        assertEquals("1.000", text(goods.getChildAt(0).findViewById(R.id.tv_num)).trim());
        click(count(goods).getChildAt(2));
        click(count(goods).getChildAt(2));
        assertEquals("1", text(count(goods).getChildAt(1)).trim());
        back = refund(activity, "3.50", firstKey);
        assertEquals(saleKey, back.getYid_key());
        assertEquals(-1, back.getGoodsDetails().get(0).getSl(), 0.001);
        assertEquals(-3.5, back.getPayListDetails().get(0).getJe(), 0.001);

        // 退完后再开此单：可退数量为 0，整单退货也退不出
        goods = byOrder(activity, saleKey);
        assertEquals("0.000", text(goods.getChildAt(0).findViewById(R.id.tv_num)).trim());
        View byOrder = view(menu(activity), RefundByOrderDialog.class);
        ((CheckBox) byOrder.findViewById(R.id.cb_full_refund)).setChecked(true);
        click(byOrder.findViewById(R.id.btn_confirm));
        await(() -> "该订单退款金额无效,不能进行退款".equals(Till.toast()) ? byOrder : null);
    }

    /**
     * 退货对话框等都在更多菜单之下
     */
    private static FragmentManager menu(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag(MoreFunDialog.class.getName()).getChildFragmentManager();
    }

    /**
     * 更多 → 退货（退完一笔后更多菜单仍开着，再点其中的退货），店长 1002 授权，取最近一笔销售单（应为 saleKey）查询，
     * 返回选择退款商品的列表
     */
    private static RecyclerView byOrder(MainActivity activity, String saleKey) throws Exception {
        View open = view(activity.getSupportFragmentManager(), MoreFunDialog.class);
        if (open == null) Till.more(activity, "退货");
        else click((View) withText(open, "退货").getParent());
        Till.authorise(menu(activity));
        View input = await(() -> view(menu(activity), RefundInputDialog.class));
        click(input.findViewById(R.id.bv_last));
        assertEquals(saleKey, ((EditText) input.findViewById(R.id.ed_content)).getText().toString());
        click(input.findViewById(R.id.bv_query));
        View byOrder = await(() -> view(menu(activity), RefundByOrderDialog.class));
        RecyclerView goods = ((TableView) byOrder.findViewById(R.id.table_view)).getRecyclerView();
        return await(() -> goods.getChildCount() == 1 ? goods : null);
    }

    /**
     * 列表第一行的退货数量加减控件（减、数量、加）
     */
    private static ViewGroup count(RecyclerView goods) {
        idle();
        return goods.getChildAt(0).findViewById(R.id.count_num_view);
    }

    /**
     * 确认退货，选退货原因、原现金付款（可退金额应为 canRefund），以预填的金额确认退款；
     * 返回上传了的新退款单（退货列表第一笔，不是 lastKey）
     */
    private static SaleMain refund(MainActivity activity, String canRefund, String lastKey) throws Exception {
        FragmentManager fm = menu(activity);
        click(view(fm, RefundByOrderDialog.class).findViewById(R.id.btn_confirm));
        FragmentManager byOrderFm = fm.findFragmentByTag(RefundByOrderDialog.class.getName()).getChildFragmentManager();
        RefundDesktopDialog refund = await(() -> (RefundDesktopDialog) byOrderFm.findFragmentByTag(RefundDesktopDialog.class.getName()));
        RecyclerView reasons = await(() -> {
            RecyclerView r = refund.requireView().findViewById(R.id.srv_refund_reason);
            return r.getChildCount() == 1 ? r : null;
        });
        click(reasons.getChildAt(0));
        Fragment way = await(() -> refund.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RefundWaySelectFragment && f.getView() != null).findFirst().orElse(null));
        RecyclerView ways = ((TableView) way.requireView().findViewById(R.id.table_view)).getRecyclerView();
        // 原付款汇总为一笔现金（收 10 找 3.00）
        View cash = await(() -> ways.getChildCount() == 1 ? ways : null).getChildAt(0);
        assertEquals(canRefund, text(cash.findViewById(R.id.tv_can_refund_money)).trim());
        click(cash);
        assertEquals("3.50", ((EditText) refund.requireView().findViewById(R.id.et_input_money)).getText().toString());
        click(withText(way.requireView(), "确认退款"));
        click(await(() -> view(refund.getChildFragmentManager(), OtherPayDialog.class)).findViewById(R.id.bv_confirm));
        return await(() -> {
            List<SaleMain> backs = DB.get().saleOrderDao().findSaleMainPage(CTX.get().getMerId(), CTX.get().getStoreNo(), CTX.get().getUserId(), null, null, null, 3, 1, 1);
            return backs.isEmpty() || backs.get(0).getId_key().equals(lastKey) ? null : uploaded(backs.get(0).getId_key());
        });
    }
}
