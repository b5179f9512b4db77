/*
 * Exercises the cashier's presenters against a local cloud stub: login, goods pull, sale upload
 * and read-back, and member balance pay and refund. Each test starts a CloudServer, points SP's
 * server URL at it and opens a fresh local database; tearDown stops the server and clears the DB
 * singleton. Tests other than login write the seeded session into SP through bindStore, because
 * they never log in.
 */
package com.jallevel.cashier.data.cloud.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import com.bribenex.library.context.AppContext;
import com.jallevel.cashier.cloudstub.CloudServer;
import com.jallevel.cashier.data.calc.OrderCalc;
import com.jallevel.cashier.data.cloud.model.LoginUser;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.SzMemberPayResultEntity;
import com.jallevel.cashier.data.cloud.model.UpdateApkEntity;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.config.dto.Shift;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.db.entity.system.CashierDev;
import com.jallevel.cashier.data.db.entity.system.Store;
import com.jallevel.cashier.data.db.update.DataPullPresenter;
import com.jallevel.cashier.data.helper.FindGoodsHelper;
import com.jallevel.cashier.data.pay.presenter.DgMemberPresenter;
import com.jallevel.cashier.data.util.SaleUploadUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 经收银端的 presenter 访问云端替身 CloudServer（需本机 PostgreSQL 中的 cloudstub 库，由 setup-db.sh 建立），
 * 用 seed.sql 的演示数据：商户 M01、门店 S01、收银机 01、收银员 1001/123456、会员 8800001。
 */
@RunWith(RobolectricTestRunner.class)
public class CloudPresenterTest {

    /**
     * Created in setUp and stopped in tearDown, so every test talks to its own server instance.
     */
    private CloudServer server;

    /**
     * login needs a callback; both hooks do nothing, so an upgrade notice or time-verify result
     * has no effect on the test.
     */
    private final LoginPresenter.Callback callback = new LoginPresenter.Callback() {
        @Override
        public void onVersionUpgrade(UpdateApkEntity data) {
        }

        @Override
        public void onNotPassedTimeVerify(String message) {
        }
    };

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppContext.init(RuntimeEnvironment.getApplication(), false, false);
        context.deleteDatabase("cashier-data.db");
        DB.init(context);
        // Preferences left by earlier tests are cleared first, and only then is this test's server
        // URL written.
        SP.reset();
        server = new CloudServer(0);
        SP.setServerUrl(server.getUrl());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        DB.get().close();
        Field field = DB.class.getDeclaredField("db");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void loginChecksAccountAndPassword() {
        LoginUser user = new LoginPresenter().login("cashier", "1001", "123456", callback).toSyncSubscribe(true);
        assertEquals("M01", user.getMer_id());
        assertEquals("张三", user.getUser_name());
        try {
            new LoginPresenter().login("cashier", "1001", "000000", callback).toSyncSubscribe(true);
            // fail throws AssertionError, which is not an Exception, so a wrong password that
            // still logs in fails the test instead of being caught below.
            fail();
        } catch (Exception e) {
            // The presenter surfaces the server's message asking the user to check account and
            // password.
            assertEquals("请检查账号或者密码是否正确", e.getMessage());
        }
    }

    @Test
    public void goodsPullBringsStorePrices() {
        bindStore();
        // Pulls only the Goods table; 3.5 is the store price the seed gives SP001.
        new DataPullPresenter().pull(List.of(Goods.class), true, null).toSyncSubscribe(true);
        Goods goods = new FindGoodsHelper().findGoods("6901234567892").toSyncSubscribe(true);
        assertEquals("SP001", goods.getSpbm());
        assertEquals(3.5, goods.getSj(), 0);
    }

    @Test
    public void uploadedSaleReadsBack() {
        bindStore();
        new DataPullPresenter().pull(List.of(Goods.class), true, null).toSyncSubscribe(true);
        // Two units at 3.5 make a 7.0 total, which the cash payment matches and the cloud copy
        // must report.
        ShoppingGoods cola = new FindGoodsHelper().findShoppingGoods("6901234567892", 2).toSyncSubscribe(true);
        ShoppingOrder order = new ShoppingOrder();
        order.setIdKey("CLOUD-T1");
        order.setGoodsList(new ArrayList<>(List.of(cola)));
        OrderCalc calc = new OrderCalc();
        calc.apply(order);
        calc.addGoods(cola).toSyncSubscribe(true);
        DB.get().saleOrderDao().saveSale(order);
        PayRecord cash = new PayRecord();
        cash.setMer_id("M01");
        cash.setId_key("CLOUD-T1");
        cash.setFkfs_id("01");
        cash.setFkfs_name("现金");
        cash.setJe(7);
        DB.get().saleOrderDao().savePayRecord("CLOUD-T1", List.of(cash), System.currentTimeMillis());

        // Uploads the saved sale for M01 and S01; the read-back then asks the cloud for it by
        // merchant, store, cashier 1001, device 01 and order key.
        SaleUploadUtil.uploadSaleData("M01", "S01", "CLOUD-T1", true).toSyncSubscribe(true);

        SaleMain sale = new CloudSaleDataPresenter().getSaleData("M01", "S01", "1001", "01", "CLOUD-T1").toSyncSubscribe(true);
        assertEquals(7.0, sale.getSsje(), 0);
        assertEquals("SP001", sale.getGoodsDetails().get(0).getSpbm());
        assertEquals(2.0, sale.getGoodsDetails().get(0).getSl(), 0);
        assertEquals(7.0, sale.getPayListDetails().get(0).getJe(), 0);
    }

    @Test
    public void memberBalancePaidAndRefunded() {
        bindStore();
        DgMemberPresenter presenter = new DgMemberPresenter();
        double before = presenter.preparePay("8800001").toSyncSubscribe(true).getDqje();
        // System.nanoTime gives each run a new trade number, since the stub's PostgreSQL data
        // outlives a single test.
        String trade = "PAY" + System.nanoTime();
        SzMemberPayResultEntity paid = presenter.pay("CLOUD-M1", trade, "8800001", null, 12.5, false, new ArrayList<>()).toSyncSubscribe(true);
        // The balance comes back as a string, so it is parsed and compared within 0.001.
        assertEquals(before - 12.5, Double.parseDouble(paid.getDQJE()), 0.001);
        // A lookup by trade number must return the same balance as the pay response.
        assertEquals(paid.getDQJE(), presenter.getPayState(trade).toSyncSubscribe(true).getDQJE());

        // The refund cites the payment's bill number and the same 12.5, and should bring the
        // balance back to its starting value.
        SzMemberPayResultEntity refunded = presenter.refund("CLOUD-M1", "REF" + System.nanoTime(), paid.getBILLNO(), 12.5, new ArrayList<>()).toSyncSubscribe(true);
        assertEquals(before, Double.parseDouble(refunded.getDQJE()), 0.001);
        assertEquals(before, presenter.preparePay("8800001").toSyncSubscribe(true).getDqje(), 0.001);
    }

    /**
     * Writes the seeded cashier session into SP without calling login, using the cloud seed's ids.
     */
    private static void bindStore() {
        LoginUser user = new LoginUser();
        user.setMer_id("M01");
        user.setUser_id("1001");
        user.setUser_name("张三");
        SP.setUser(user);
        Store store = new Store();
        store.setMer_id("M01");
        store.setCwbm("S01");
        SP.setStore(store);
        CashierDev dev = new CashierDev();
        dev.setMer_id("M01");
        dev.setSyjh("01");
        SP.setCashierDev(dev);
        Shift shift = new Shift();
        shift.setShiftNo("B1");
        SP.setShift(shift);
    }
}
