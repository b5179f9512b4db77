package com.jallevel.cashier.retail.desktop.core.main.refund;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.biz.checkout.RefundWaySelectFragment;
import com.jallevel.cashier.biz.checkout.dialog.OtherPayDialog;
import com.jallevel.cashier.cloudstub.CloudServer;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.RefundDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.SettleDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.login.LoginActivity;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;
import com.jallevel.cashier.retail.desktop.core.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 按原单退货：现金卖出一罐可乐（3.50，收 10 找 6.50）后，从退货入口取最近一笔销售单，整单退，
 * 选原现金付款、退货原因后确认，退款单以负数存入本地库并上传到云端替身。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class RefundTest {

    @Test
    public void refundCashSale() throws Exception {
        // 如同每次启动：清掉上一个测试留在进程里的缓存
        SP.reset();
        CTX.get().reset();
        CloudServer server = new CloudServer(0);
        SP.setServerUrl(server.getUrl());
        SP.setMQHost("127.0.0.1");
        try {
            // 登录、绑定收银机、进入收银主页（同 CashSaleTest）
            Activity login = Robolectric.setupActivity(LoginActivity.class);
            type(login.findViewById(R.id.et_account), "1001");
            type(login.findViewById(R.id.et_password), "123456");
            login.findViewById(R.id.bv_login).performClick();
            Intent setting = await(() -> shadowOf(login).getNextStartedActivity());
            Activity bind = Robolectric.buildActivity(SettingActivity.class, setting).setup().get();
            type(bind.findViewById(R.id.ed_lsd), "S01");
            type(bind.findViewById(R.id.ed_cashier), "01");
            bind.findViewById(R.id.btn_save).performClick();
            Intent main = await(() -> shadowOf(bind).getNextStartedActivity());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            idle();

            // 现金卖出一罐可乐
            BaseCashierFragment<?> cashier = (BaseCashierFragment<?>) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            EditText scan = ((SearchView) cashier.requireView().findViewById(R.id.sv_search)).getEditText();
            type(scan, "6901234567892");
            scan.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            scan.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            RecyclerView cart = ((TableView) cashier.requireView().findViewById(R.id.table_view_selected_goods)).getRecyclerView();
            await(() -> cart.getChildCount() == 1 ? cart : null);
            String saleKey = cashier.getOrder().getIdKey();
            cashier.requireView().findViewById(R.id.bv_settle).performClick();
            idle();
            Fragment settle = cashier.getChildFragmentManager().findFragmentByTag(SettleDesktopDialog.class.getName());
            TextView should = settle.requireView().findViewById(R.id.tv_should_receive);
            await(() -> "3.50".equals(should.getText().toString()) ? should : null);
            type(settle.requireView().findViewById(R.id.et_input_money), "10");
            settle.requireView().findViewById(R.id.bv_cash).performClick();
            await(() -> view(settle.getChildFragmentManager(), OtherPayDialog.class)).findViewById(R.id.bv_confirm).performClick();
            SaleMain sale = await(() -> uploaded(saleKey));

            // 退货：取最近一笔销售单查询
            FragmentManager fm = activity.getSupportFragmentManager();
            RefundInputDialog.start(fm);
            idle();
            View input = view(fm, RefundInputDialog.class);
            input.findViewById(R.id.bv_last).performClick();
            assertEquals(saleKey, ((EditText) input.findViewById(R.id.ed_content)).getText().toString());
            input.findViewById(R.id.bv_query).performClick();
            // 整单退，确认
            View byOrder = await(() -> view(fm, RefundByOrderDialog.class));
            RecyclerView goods = ((TableView) byOrder.findViewById(R.id.table_view)).getRecyclerView();
            await(() -> goods.getChildCount() == 1 ? goods : null);
            ((CheckBox) byOrder.findViewById(R.id.cb_full_refund)).setChecked(true);
            byOrder.findViewById(R.id.btn_confirm).performClick();
            FragmentManager byOrderFm = fm.findFragmentByTag(RefundByOrderDialog.class.getName()).getChildFragmentManager();
            RefundDesktopDialog refund = await(() -> (RefundDesktopDialog) byOrderFm.findFragmentByTag(RefundDesktopDialog.class.getName()));
            // 选退货原因、原现金付款（10 元那笔），确认退款
            RecyclerView reasons = await(() -> {
                RecyclerView r = refund.requireView().findViewById(R.id.srv_refund_reason);
                return r.getChildCount() == 1 ? r : null;
            });
            reasons.getChildAt(0).performClick();
            Fragment way = await(() -> refund.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof RefundWaySelectFragment && f.getView() != null).findFirst().orElse(null));
            RecyclerView ways = ((TableView) way.requireView().findViewById(R.id.table_view)).getRecyclerView();
            // 原付款汇总为一笔现金 3.50（收 10 找 6.50）
            await(() -> ways.getChildCount() == 1 ? ways : null).getChildAt(0).performClick();
            assertEquals("3.50", ((EditText) refund.requireView().findViewById(R.id.et_input_money)).getText().toString());
            withText(way.requireView(), "确认退款").performClick();
            await(() -> view(refund.getChildFragmentManager(), OtherPayDialog.class)).findViewById(R.id.bv_confirm).performClick();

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
        } finally {
            server.stop();
        }
    }

    private static SaleMain uploaded(String idKey) {
        SaleMain s = DB.get().saleOrderDao().getSaleData(CTX.get().getMerId(), CTX.get().getStoreNo(), idKey);
        return s != null && s.getPay_state() == 2 && s.getUpload() == 1 ? s : null;
    }

    private static View view(FragmentManager fm, Class<?> dialog) {
        Fragment f = fm.findFragmentByTag(dialog.getName());
        return f == null ? null : f.getView();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText()) ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void type(EditText edit, String text) {
        edit.requestFocus();
        edit.setText(text);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static <T> T await(Callable<T> result) throws Exception {
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            idle();
            T found = result.call();
            if (found != null) return found;
            Thread.sleep(50);
        }
        throw new AssertionError("等待超时");
    }
}
