package com.jallevel.cashier.retail.desktop.core.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.SettleDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.login.LoginActivity;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;
import com.jallevel.cashier.retail.desktop.core.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * 收银员的一笔现金销售：登录、绑定收银机、拉取数据后进入收银主页，扫可乐（3.50）的条码，
 * 结算时现金收 10 元，销售单连同商品、付款存入本地库并上传到云端替身，购物车清空。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class CashSaleTest {

    @Test
    public void cashSale() throws Exception {
        // 如同每次启动：清掉上一个测试留在进程里的缓存
        SP.reset();
        CTX.get().reset();
        CloudServer server = new CloudServer(0);
        SP.setServerUrl(server.getUrl());
        SP.setMQHost("127.0.0.1");
        try {
            Activity login = Robolectric.setupActivity(LoginActivity.class);
            type(login.findViewById(R.id.et_account), "1001");
            type(login.findViewById(R.id.et_password), "123456");
            login.findViewById(R.id.bv_login).performClick();
            Intent setting = await(() -> shadowOf(login).getNextStartedActivity());
            assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
            Activity bind = Robolectric.buildActivity(SettingActivity.class, setting).setup().get();
            type(bind.findViewById(R.id.ed_lsd), "S01");
            type(bind.findViewById(R.id.ed_cashier), "01");
            bind.findViewById(R.id.btn_save).performClick();
            Intent main = await(() -> shadowOf(bind).getNextStartedActivity());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            idle();

            // 扫码枪录入条码并回车
            BaseCashierFragment<?> cashier = (BaseCashierFragment<?>) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            EditText scan = ((SearchView) cashier.requireView().findViewById(R.id.sv_search)).getEditText();
            type(scan, "6901234567892");
            scan.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            scan.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            RecyclerView cart = ((TableView) cashier.requireView().findViewById(R.id.table_view_selected_goods)).getRecyclerView();
            View row = await(() -> cart.getChildCount() == 1 ? cart.getChildAt(0) : null);
            assertTrue(text(row), text(row).contains("可乐") && text(row).contains("3.50"));
            String idKey = cashier.getOrder().getIdKey();

            // 结算：现金收 10 元
            cashier.requireView().findViewById(R.id.bv_settle).performClick();
            idle();
            View settle = cashier.getChildFragmentManager().findFragmentByTag(SettleDesktopDialog.class.getName()).requireView();
            TextView should = settle.findViewById(R.id.tv_should_receive);
            await(() -> "3.50".equals(should.getText().toString()) ? should : null);
            type(settle.findViewById(R.id.et_input_money), "10");
            settle.findViewById(R.id.bv_cash).performClick();
            // 确认现金付款金额
            View confirm = await(() -> {
                Fragment dialog = cashier.getChildFragmentManager().findFragmentByTag(SettleDesktopDialog.class.getName())
                        .getChildFragmentManager().findFragmentByTag(OtherPayDialog.class.getName());
                return dialog == null ? null : dialog.getView();
            });
            confirm.findViewById(R.id.bv_confirm).performClick();

            SaleMain sale = await(() -> {
                SaleMain s = DB.get().saleOrderDao().getSaleData(CTX.get().getMerId(), CTX.get().getStoreNo(), idKey);
                return s != null && s.getPay_state() == 2 && s.getUpload() == 1 ? s : null;
            });
            assertEquals(3.5, sale.getSsje(), 0.001);
            assertEquals(1, sale.getGoodsDetails().size());
            assertEquals("6901234567892", sale.getGoodsDetails().get(0).getTm());
            assertEquals(6.5, sale.getZbje(), 0.001);
            // 现金收 10 元，找零 6.50 记为一笔负的现金
            assertEquals(2, sale.getPayListDetails().size());
            for (PayRecord pay : sale.getPayListDetails()) assertEquals("0", pay.getClfs());
            assertEquals(10, sale.getPayListDetails().get(0).getJe(), 0.001);
            assertEquals(-6.5, sale.getPayListDetails().get(1).getJe(), 0.001);
            assertEquals(0, cashier.getOrder().getGoodsList().size());
            assertEquals(0, cart.getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }

    private static void type(EditText edit, String text) {
        edit.requestFocus();
        edit.setText(text);
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static void idle() {
        // 时钟随之前进，如同真实的时间流逝（防连击检查、延时任务）
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * 运行主线程消息循环，直到后台（Rx io）工作给出结果
     */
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
