/*
 * Runs the cashier's local data layer on a Room database inside the test process. Each test
 * deletes the database file, reopens it, stores a logged-in merchant session in SP and seeds two
 * goods plus one secondary barcode. Tests then look goods up by barcode, save and reload a paid
 * sale, and price a cart through OrderCalc with promotion plans added per test. tearDown closes
 * the database and clears the DB singleton, so the next setUp builds a new one.
 */
package com.jallevel.cashier.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bribenex.library.context.AppContext;
import com.bribenex.room.operator.api.RoomOperator;
import com.jallevel.cashier.data.calc.OrderCalc;
import com.jallevel.cashier.data.cloud.model.LoginUser;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.config.dto.Shift;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.goods.MulBarcode;
import com.jallevel.cashier.data.db.entity.local.PlanType;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.db.entity.plan.Plan;
import com.jallevel.cashier.data.db.entity.plan.PlanDetail;
import com.jallevel.cashier.data.db.entity.system.CashierDev;
import com.jallevel.cashier.data.db.entity.system.Store;
import com.jallevel.cashier.data.helper.FindGoodsHelper;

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
 * 收银依赖的本地数据: 扫码找商品、销售单存取、购物车促销计价。商户 M1, 门店 S1, 收银机 01。
 */
@RunWith(RobolectricTestRunner.class)
public class CashierDataTest {

    private final FindGoodsHelper findGoodsHelper = new FindGoodsHelper();

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        AppContext.init(RuntimeEnvironment.getApplication(), false, false);
        // The file is deleted before DB.init so no rows survive from an earlier test or run.
        context.deleteDatabase("cashier-data.db");
        DB.init(context);
        // 同一进程里先跑的收银测试会留下收银机参数（如可售类别 QTXSLB）
        CTX.get().reset();
        // The session written here uses merchant M1, the same mer_id as every row inserted below.
        LoginUser user = new LoginUser();
        user.setMer_id("M1");
        user.setUser_id("U1");
        SP.setUser(user);
        Store store = new Store();
        store.setMer_id("M1");
        store.setCwbm("S1");
        SP.setStore(store);
        CashierDev dev = new CashierDev();
        dev.setMer_id("M1");
        dev.setSyjh("01");
        SP.setCashierDev(dev);
        Shift shift = new Shift();
        shift.setShiftNo("B1");
        SP.setShift(shift);
        // A1 sells at 10 under barcode 6901 and B1 at 5 under barcode 6902.
        RoomOperator.op(Goods.class).insert(goods("A1", "6901", 10.0), goods("B1", "6902", 5.0));
        // B1 also answers to barcode 2002, which exists only in the MulBarcode table.
        MulBarcode secondary = new MulBarcode();
        secondary.setMer_id("M1");
        secondary.setSpbm("B1");
        secondary.setTm("2002");
        RoomOperator.op(MulBarcode.class).insert(secondary);
    }

    @After
    public void tearDown() throws Exception {
        // DB 为进程内单例, 关闭后置空, 下一个用例重新建库
        DB.get().close();
        // getDeclaredField depends on DB keeping its instance in a static field named db; renaming
        // that field makes teardown throw NoSuchFieldException.
        Field field = DB.class.getDeclaredField("db");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void findsGoodsByBarcodeThenBySecondaryBarcode() {
        // 6901 matches A1's main barcode; 2002 matches no main barcode and resolves through B1's
        // secondary one.
        assertEquals("A1", findGoodsHelper.findGoods("6901").toSyncSubscribe(true).getSpbm());
        assertEquals("B1", findGoodsHelper.findGoods("2002").toSyncSubscribe(true).getSpbm());
    }

    @Test
    public void savesSaleOrderAndReadsItBackWithGoodsAndPays() {
        ShoppingOrder order = new ShoppingOrder();
        order.setIdKey("O1");
        // Two of A1 at 10 each, so the line's ssje is 20, as checked below.
        order.setGoodsList(new ArrayList<>(List.of(findGoodsHelper.findShoppingGoods("6901", 2).toSyncSubscribe(true))));
        DB.get().saleOrderDao().saveSale(order);
        PayRecord cash = new PayRecord();
        cash.setMer_id("M1");
        cash.setId_key("O1");
        cash.setFkfs_id("1");
        cash.setFkfs_name("现金");
        // A cash payment of 20 covers the whole order.
        cash.setJe(20);
        DB.get().saleOrderDao().savePayRecord("O1", List.of(cash), System.currentTimeMillis());

        SaleMain sale = DB.get().saleOrderDao().getSaleData("M1", "S1", "O1");
        // The sale is read back by merchant, store and order key; once the payment record is saved
        // its pay_state is expected to be 1.
        assertEquals(1, sale.getPay_state());
        assertEquals("A1", sale.getGoodsDetails().get(0).getSpbm());
        assertEquals(20.0, sale.getGoodsDetails().get(0).getSsje(), 0);
        assertEquals(1, sale.getPayListDetails().size());
        assertEquals(20.0, sale.getPayDetails().get(0).getJe(), 0);
    }

    @Test
    public void cartPriceUsesSingleItemSpecialPrice() {
        // Plan type 0011 with a detail pricing A1 at 8; no limit quantity is set on this detail.
        RoomOperator.op(Plan.class).insert(plan("0011", "P1"));
        RoomOperator.op(PlanDetail.class).insert(detail("P1"));

        // A1 原价 10 特价 8, 买 3 件; B1 无促销 5 元 1 件
        ShoppingGoods a1 = findGoodsHelper.findShoppingGoods("6901", 3).toSyncSubscribe(true);
        ShoppingGoods b1 = findGoodsHelper.findShoppingGoods("6902", 1).toSyncSubscribe(true);
        ShoppingOrder order = new ShoppingOrder();
        order.setIdKey("O2");
        // B1 is listed first, and after apply each item gets its own addGoods call.
        order.setGoodsList(new ArrayList<>(List.of(b1, a1)));
        OrderCalc calc = new OrderCalc();
        calc.apply(order);
        calc.addGoods(b1).toSyncSubscribe(true);
        calc.addGoods(a1).toSyncSubscribe(true);

        // A1 comes to 3 × 8 = 24; the order adds B1's 5 for 29.
        assertEquals(24.0, a1.getSsje(), 0);
        assertEquals(29.0, order.getActualMoney(), 0);
    }

    @Test
    public void cartPriceKeepsMultipleSpecialPriceWithinLimit() {
        Plan plan = plan("0031", "P3");
        // plan_je and the detail's xgsl are set only in this test; the expected total shows the
        // limit of 2 taking effect.
        plan.setPlan_je(1.0);
        RoomOperator.op(Plan.class).insert(plan);
        PlanDetail detail = detail("P3");
        detail.setXgsl(2.0);
        RoomOperator.op(PlanDetail.class).insert(detail);

        // A1 原价 10, 每件特价 8, 限购 2 件; 买 3 件: 2 件 8 元, 1 件 10 元
        ShoppingGoods a1 = findGoodsHelper.findShoppingGoods("6901", 3).toSyncSubscribe(true);
        ShoppingOrder order = new ShoppingOrder();
        order.setIdKey("O3");
        order.setGoodsList(new ArrayList<>(List.of(a1)));
        OrderCalc calc = new OrderCalc();
        calc.apply(order);
        calc.addGoods(a1).toSyncSubscribe(true);

        // 16 for the two limited items plus 10 for the third gives 26.
        assertEquals(26.0, order.getActualMoney(), 0);
    }

    /**
     * 门店 S1 全天、非会员也享的促销方案（未保存）；其类型以覆盖方式保存，启动时后台也从
     * config/marketing_type.json 装入同值的类型，先后不定
     */
    private static Plan plan(String planLx, String planId) {
        PlanType type = new PlanType();
        type.setPlan_lx(planLx);
        type.setBmlx("1");
        type.setCalc_method(1);
        RoomOperator.op(PlanType.class).save(type);
        Plan plan = new Plan();
        plan.setMer_id("M1");
        plan.setPlan_id(planId);
        plan.setPlan_lx(planLx);
        plan.setState("1");
        plan.setHymode("0");
        plan.setCjdd("S1");
        plan.setPlan_dateset("01234567");
        // The date window spans 2000 through 2099, so the plan is active on any run date in that
        // range.
        plan.setPlan_date_start("2000-01-01 00:00:00");
        plan.setPlan_date_end("2099-12-31 23:59:59");
        plan.setPlan_time_start("00:00:00");
        plan.setPlan_time_end("23:59:59");
        return plan;
    }

    /**
     * 方案明细（未保存）：A1（原价 10）特价 8
     */
    private static PlanDetail detail(String planId) {
        PlanDetail detail = new PlanDetail();
        detail.setMer_id("M1");
        detail.setPlan_id(planId);
        detail.setXh(1L);
        detail.setSpbm("A1");
        detail.setSjorzk(8.0);
        return detail;
    }

    private static Goods goods(String spbm, String tm, double sj) {
        Goods goods = new Goods();
        goods.setMer_id("M1");
        goods.setSpbm(spbm);
        goods.setTm(tm);
        // The name is set to the code, and the status flags are set to 1 on every seeded goods
        // row.
        goods.setSpmc(spbm);
        goods.setSj(sj);
        goods.setSpzt("1");
        goods.setJyfs("1");
        goods.setIs_xs("1");
        return goods;
    }
}
