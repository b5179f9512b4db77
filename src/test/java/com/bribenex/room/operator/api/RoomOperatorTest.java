/*
 * Tests the RoomOperator query builder against an in-memory database seeded with two categories
 * and five goods of merchant M1. One test joins goods to categories, filters with nested and, or
 * and not conditions, then sorts and pages. The other two update and delete by conditions, then
 * check the counts and sums that remain.
 */
package com.bribenex.room.operator.api;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.alibaba.fastjson.JSONObject;
import com.bribenex.room.operator.api.type.OrderByType;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate_;
import com.jallevel.cashier.data.db.entity.goods.Goods_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomOperatorTest {

    private DB db;

    @Before
    public void setUp() {
        // Main-thread queries are allowed because every builder call here runs synchronously on
        // the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DB.class)
                .allowMainThreadQueries().build();
        RoomOperator.op(GoodsCate.class).insert(cate("01", "饮料"), cate("02", "零食"));
        // Seed prices: A1 3.0, A2 2.5, A3 4.0 and A9 1.0 in category 01, and B1 6.0 in category
        // 02.
        RoomOperator.op(Goods.class).insert(goods("A1", "01", "可乐", 3.0), goods("A2", "01", "雪碧", 2.5),
                goods("A3", "01", "红茶", 4.0), goods("B1", "02", "薯片", 6.0), goods("A9", "01", "矿泉水", 1.0));
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void selectJoinsFiltersOrdersAndPages() {
        // (售价 > 2.8 或 名称含“碧”) 且不是 B1，按售价降序：A3、A1、A2；第 2 页（每页 2 条）只有 A2
        List<JSONObject> rows = RoomOperator.op(Goods.class)
                .innerJoin(GoodsCate_._instance)
                .equal(GoodsCate_.mer_id, Goods_.mer_id)
                .equal(GoodsCate_.lbbm, Goods_.lbbm)
                .query(Goods_.spbm, GoodsCate_.lbmc.alias("cateName"))
                .equal(Goods_.mer_id, "M1")
                .and(Goods_.sj.greater(2.8).or(Goods_.spmc.contains("碧")))
                .in(Goods_.spbm, "B1").not()
                .build()
                .orderBy(Goods_.sj, OrderByType.desc)
                .page(2, 2)
                .find(JSONObject.class);
        // B1 at 6.0 would pass the price test and sort first, which would put A1 and A2 on page 2.
        // A single row shows the negated in condition removed it.
        assertEquals(1, rows.size());
        assertEquals("A2", rows.get(0).getString("spbm"));
        // cateName comes from the alias on the joined category name, so A2 was matched to category
        // 01.
        assertEquals("饮料", rows.get(0).getString("cateName"));
    }

    @Test
    public void updateSetsMatchingRows() {
        // Trace: goods whose code starts with A and whose price is at least 2.5 are A1 3.0, A2 2.5
        // and A3 4.0. A9 at 1.0 fails the price test and B1 fails the prefix, so three rows become
        // 5.0.
        int updated = RoomOperator.op(Goods.class).updateBuilder()
                .set(Goods_.sj, 5.0)
                .build()
                .startWith(Goods_.spbm, "A")
                .greaterOrEqual(Goods_.sj, 2.5)
                .update();
        assertEquals(3, updated);
        // No seeded price was 5.0, so exactly the three updated rows match here.
        assertEquals(3, RoomOperator.op(Goods.class).query().equal(Goods_.sj, 5.0).build().count());
        assertEquals(1.0, RoomOperator.op(Goods.class).query().equal(Goods_.spbm, "A9").build().findFirst().getSj(), 0);
    }

    @Test
    public void deleteRemovesMatchingRows() {
        // Trace: category 01 priced under 3.5 covers A1 3.0, A2 2.5 and A9 1.0. A3 at 4.0 stays,
        // and B1 is in category 02.
        int deleted = RoomOperator.op(Goods.class).deleteBuilder()
                .equal(Goods_.lbbm, "01")
                .less(Goods_.sj, 3.5)
                .deleteAndReturnRowCount();
        assertEquals(3, deleted);
        assertEquals(2, RoomOperator.op(Goods.class).count());
        // The survivors A3 at 4.0 and B1 at 6.0 sum to 10.0.
        assertEquals(10.0, RoomOperator.op(Goods.class).query().build().sum(Goods_.sj), 0.001);
    }

    /**
     * All fixtures use merchant M1, so the join on mer_id and the M1 filter match every seeded
     * row.
     */
    private static GoodsCate cate(String code, String name) {
        GoodsCate cate = new GoodsCate();
        cate.setMer_id("M1");
        cate.setLbbm(code);
        cate.setLbmc(name);
        return cate;
    }

    private static Goods goods(String code, String cateCode, String name, double price) {
        Goods goods = new Goods();
        goods.setMer_id("M1");
        goods.setSpbm(code);
        goods.setLbbm(cateCode);
        goods.setSpmc(name);
        goods.setSj(price);
        return goods;
    }
}
