package com.jallevel.cashier.retail.desktop.core.main.refund;

import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.cart;
import static com.jallevel.cashier.retail.desktop.Till.cashier;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.idle;
import static com.jallevel.cashier.retail.desktop.Till.scan;
import static com.jallevel.cashier.retail.desktop.Till.settleCash;
import static com.jallevel.cashier.retail.desktop.Till.uploaded;
import static com.jallevel.cashier.retail.desktop.Till.view;
import static com.jallevel.cashier.retail.desktop.Till.withText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * 按原单退货：现金卖出一罐可乐（3.50，收 10 找 6.50）后，从退货入口取最近一笔销售单，整单退，
 * 选原现金付款、退货原因后确认，退款单以负数存入本地库并上传到云端替身。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class RefundTest {

    @Rule
    public final Till till = new Till();

    @Test
    public void refundCashSale() throws Exception {
        // 现金卖出一罐可乐
        MainActivity activity = till.start();
        BaseCashierFragment<?> cashier = cashier(activity);
        scan(cashier, "6901234567892");
        await(() -> cart(cashier).getChildCount() == 1 ? cart(cashier) : null);
        String saleKey = settleCash(cashier, "3.50", "10").getId_key();

        // 退货：取最近一笔销售单查询
        FragmentManager fm = activity.getSupportFragmentManager();
        RefundInputDialog.start(fm);
        idle();
        View input = view(fm, RefundInputDialog.class);
        click(input.findViewById(R.id.bv_last));
        assertEquals(saleKey, ((EditText) input.findViewById(R.id.ed_content)).getText().toString());
        click(input.findViewById(R.id.bv_query));
        // 整单退，确认
        View byOrder = await(() -> view(fm, RefundByOrderDialog.class));
        RecyclerView goods = ((TableView) byOrder.findViewById(R.id.table_view)).getRecyclerView();
        await(() -> goods.getChildCount() == 1 ? goods : null);
        ((CheckBox) byOrder.findViewById(R.id.cb_full_refund)).setChecked(true);
        click(byOrder.findViewById(R.id.btn_confirm));
        FragmentManager byOrderFm = fm.findFragmentByTag(RefundByOrderDialog.class.getName()).getChildFragmentManager();
        RefundDesktopDialog refund = await(() -> (RefundDesktopDialog) byOrderFm.findFragmentByTag(RefundDesktopDialog.class.getName()));
        // 选退货原因、原现金付款（10 元那笔），确认退款
        RecyclerView reasons = await(() -> {
            RecyclerView r = refund.requireView().findViewById(R.id.srv_refund_reason);
            return r.getChildCount() == 1 ? r : null;
        });
        click(reasons.getChildAt(0));
        Fragment way = await(() -> refund.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RefundWaySelectFragment && f.getView() != null).findFirst().orElse(null));
        RecyclerView ways = ((TableView) way.requireView().findViewById(R.id.table_view)).getRecyclerView();
        // 原付款汇总为一笔现金 3.50（收 10 找 6.50）
        click(await(() -> ways.getChildCount() == 1 ? ways : null).getChildAt(0));
        assertEquals("3.50", ((EditText) refund.requireView().findViewById(R.id.et_input_money)).getText().toString());
        click(withText(way.requireView(), "确认退款"));
        click(await(() -> view(refund.getChildFragmentManager(), OtherPayDialog.class)).findViewById(R.id.bv_confirm));

        // 退款单：退货列表（已付、已上传、数量为负）的第一笔
        SaleMain back = await(() -> {
            List<SaleMain> backs = DB.get().saleOrderDao().findSaleMainPage(CTX.get().getMerId(), CTX.get().getStoreNo(), CTX.get().getUserId(), null, null, null, 3, 1, 1);
            return backs.isEmpty() ? null : uploaded(backs.get(0).getId_key());
        });
        assertEquals(saleKey, back.getYid_key());
        assertEquals(-3.5, back.getSsje(), 0.001);
        assertEquals(-1, back.getGoodsDetails().get(0).getSl(), 0.001);
        assertEquals("商品质量", back.getBz());
        assertEquals(1, back.getPayListDetails().size());
        PayRecord pay = back.getPayListDetails().get(0);
        assertEquals("0", pay.getClfs());
        assertEquals(-3.5, pay.getJe(), 0.001);
    }
}
