/*
 * Owns the app's single Room database, cashier-data.db, and the hooks some schema steps run. init
 * must be called once with a Context before get is used; it builds the database with main-thread
 * queries allowed, separate query and transaction executors, and write-ahead logging. Each
 * abstract method hands out one DAO that Room implements, and getEntity passes entity lookup to
 * EntityManager. The nested AutoMigrationSpec classes supply post-migration hooks; only
 * Auto9To10Migration does extra work, rewriting device_link rows.
 */
package com.jallevel.cashier.data.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jallevel.cashier.data.db.dao.AdDao;
import com.jallevel.cashier.data.db.dao.BizDao;
import com.jallevel.cashier.data.db.dao.CateringDao;
import com.jallevel.cashier.data.db.dao.DeviceLinkDao;
import com.jallevel.cashier.data.db.dao.ErrorOrderDao;
import com.jallevel.cashier.data.db.dao.GoodsCateDao;
import com.jallevel.cashier.data.db.dao.GoodsDao;
import com.jallevel.cashier.data.db.dao.HangOrderDao;
import com.jallevel.cashier.data.db.dao.ManufacturerDao;
import com.jallevel.cashier.data.db.dao.OftenGoodsDao;
import com.jallevel.cashier.data.db.dao.PayDao;
import com.jallevel.cashier.data.db.dao.PlanDao;
import com.jallevel.cashier.data.db.dao.SaleOrderDao;
import com.jallevel.cashier.data.db.dao.SysDao;
import com.jallevel.cashier.data.db.dao.UserDao;
import com.bribenex.library.basic.util.ThreadUtil;
import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.EntityManager;
import com.bribenex.room.operator.api.RoomOperator;

/**
 * Must be a RoomDatabase somewhere up its chain, since Room.databaseBuilder accepts only such
 * classes.
 */
public abstract class DB extends RoomOperator {
    public abstract GoodsCateDao goodsCateDao();

    public abstract GoodsDao goodsDao();

    public abstract ManufacturerDao manufacturerDao();

    public abstract SaleOrderDao saleOrderDao();

    public abstract PayDao payDao();

    public abstract UserDao userDao();

    public abstract HangOrderDao hangOrderDao();

    public abstract ErrorOrderDao errorOrderDao();

    public abstract BizDao bizDao();

    public abstract DeviceLinkDao deviceLinkDao();

    public abstract PlanDao planDao();

    public abstract AdDao adDao();

    public abstract SysDao sysParamsDao();

    public abstract OftenGoodsDao oftenGoodsDao();

    public abstract CateringDao cateringDao();

    /**
     * volatile so a thread calling get sees the fully built instance once init stores it; null
     * until init runs.
     */
    private static volatile DB db;

    /**
     * Builds the database on the first call only; later calls return at once and ignore their
     * Context. Both the method lock and the inner null checks stop a second build.
     */
    public synchronized static void init(Context context) {
        if (db == null) {
            synchronized (DB.class) {
                if (db == null) {
                    // allowMainThreadQueries lets callers query on the UI thread without Room
                    // throwing; write-ahead logging lets reads go on while a write is in progress.
                    db = Room.databaseBuilder(context, DB.class, "cashier-data.db")
                            .allowMainThreadQueries()
                            .setQueryExecutor(ThreadUtil.getIoPool(1))
                            .setTransactionExecutor(ThreadUtil.getSinglePool(2))
                            .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                            .build();
                    // Runs once, right after the build, with 4 × 1024 × 1024 = 4,194,304.
                    setCursorWindowSize(1024 * 1024 * 4);
                }
            }
        }
    }

    /**
     * Returns null if init has not run yet, so callers must call init first.
     */
    public static DB get() {
        return db;
    }

    @Override
    public <T> Entity<T> getEntity(Class<T> tClass) {
        return EntityManager.getEntity(tClass);
    }

    /**
     * Empty spec: the hook called after the 1→2 table rebuild does nothing extra.
     */
    static class Auto1To2Migration implements AutoMigrationSpec{}

    static class Auto2To3Migration implements AutoMigrationSpec{}

    /**
     * Rewrites device_link after the 9→10 change: copies every row into a fresh table, moves
     * link_target into link_target2 where link_way is 1, then swaps the fresh table in.
     */
    static class Auto9To10Migration implements AutoMigrationSpec {
        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
            // All five statements share one transaction; if any throws, finally ends it without
            // success and device_link is left as before.
            db.beginTransaction();
            try {
                // 1.1 创建临时表用来转储数据
                db.execSQL("CREATE TABLE IF NOT EXISTS device_link_temp (id INTEGER PRIMARY KEY AUTOINCREMENT, mer_id TEXT, store_no TEXT, name TEXT, link_way INTEGER NOT NULL, link_target_name TEXT, link_target TEXT, link_target2 TEXT, paper_spec TEXT, print_num INTEGER NOT NULL, use INTEGER NOT NULL, is_enabled INTEGER NOT NULL)");
                // 1.2 把原始表的需要转储的数据，选择插入临时表
                db.execSQL("replace into device_link_temp (id,mer_id,store_no,name,link_way,link_target_name,link_target,link_target2,paper_spec,print_num,use,is_enabled) select id,mer_id,store_no,name,link_way,link_target_name,link_target,link_target2,paper_spec,print_num,use,is_enabled from device_link");
                // 1.3 link_way = 1 时，把 link_target 移到 link_target2 中，并清空 link_target
                db.execSQL("update device_link_temp set link_target2 = link_target , link_target = null where link_way = 1");
                // 1.4 删除原始表，并重命名临时表为原始表
                db.execSQL("drop table device_link");
                // The rename must follow the drop, since the name device_link is taken until then.
                // Example: a row with link_way 1, link_target "A" and link_target2 "B" ends with
                // link_target null and link_target2 "A"; "B" is overwritten.
                db.execSQL("alter table device_link_temp rename to device_link");

                // Marked last, so endTransaction commits only a fully completed swap.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
