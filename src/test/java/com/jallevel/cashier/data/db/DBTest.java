/*
 * Checks the Room database two ways: a new file builds the current schema, and a hand-made version
 * 1 file migrates step by step to the current version. The version 1 file is built from the fresh
 * schema's DDL and then has tables and columns undone, so it follows later schema changes except
 * for the edits listed here.
 */
package com.jallevel.cashier.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void createsFreshAndMigratesFromVersion1() {
        // 新建库: 按版本 13 建表, 打开时通过表结构校验
        DB fresh = Room.databaseBuilder(context, DB.class, "fresh.db").allowMainThreadQueries().build();
        // Gathers the CREATE statement of each app table, leaving out Android and Room bookkeeping
        // tables.
        List<String> ddl = new ArrayList<>();
        try (Cursor c = fresh.getOpenHelper().getWritableDatabase().query("SELECT sql FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('android_metadata', 'sqlite_sequence', 'room_master_table')")) {
            while (c.moveToNext()) {
                ddl.add(c.getString(0));
            }
        }
        fresh.close();
        // 62 is the current table count; adding or dropping an entity changes it.
        assertEquals(62, ddl.size());

        // 版本 1 的库: 去掉之后新增的表和列, 还原被改名、被删的列
        SQLiteDatabase old = context.openOrCreateDatabase("old.db", Context.MODE_PRIVATE, null);
        for (String sql : ddl) {
            old.execSQL(sql);
        }
        for (String table : new String[]{"qtsy_wqrxszb_1", "qtsy_wqrxsmx_1", "plan_type", "error_order"}) {
            old.execSQL("DROP TABLE " + table);
        }
        old.execSQL("ALTER TABLE device_link DROP COLUMN name");
        old.execSQL("ALTER TABLE device_link RENAME COLUMN link_target2 TO net_port");
        old.execSQL("ALTER TABLE qtsy_syjb_jbb RENAME COLUMN bc TO shiftId");
        old.execSQL("ALTER TABLE qtsy_xsmx ADD COLUMN cache TEXT");
        old.execSQL("ALTER TABLE qtsy_thlx DROP COLUMN lx");
        old.execSQL("ALTER TABLE system_user DROP COLUMN isvalid");
        old.execSQL("ALTER TABLE qtsy_syjb DROP COLUMN prn_xh");
        old.execSQL("ALTER TABLE qtsy_syjb DROP COLUMN mode_id_self");
        for (String column : new String[]{"zfb_id_merch", "zfb_id_part", "zfb_appid", "wx_appid", "wx_id_mch", "wx_sub_appid", "wx_sub_mch"}) {
            old.execSQL("ALTER TABLE bmzx_cwb DROP COLUMN " + column);
        }
        // Rows in the old shape: the device link keeps USB-1 in link_target and 9100 in net_port,
        // and the shift row keeps B1 in shiftId.
        old.execSQL("INSERT INTO device_link (mer_id, link_way, link_target, net_port, print_num, use, is_enabled) VALUES ('M1', 1, 'USB-1', '9100', 1, 1, 1)");
        old.execSQL("INSERT INTO qtsy_syjb_jbb (mer_id, lsdh, syjh, rand, shiftId, upload) VALUES ('M1', 'S1', '01', 'R1', 'B1', 0)");
        // Marking the file as version 1 makes Room run every migration from 1 upward when it
        // opens.
        old.setVersion(1);
        old.close();

        // 从版本 1 逐级迁移到 13, 通过校验且数据随迁移转换
        DB migrated = Room.databaseBuilder(context, DB.class, "old.db").allowMainThreadQueries().build();
        try (Cursor c = migrated.getOpenHelper().getWritableDatabase().query("SELECT link_target, link_target2 FROM device_link")) {
            c.moveToFirst();
            assertNull(c.getString(0));
            // After migration the old link_target value sits in link_target2, and link_target is
            // null.
            assertEquals("USB-1", c.getString(1));
        }
        try (Cursor c = migrated.getOpenHelper().getWritableDatabase().query("SELECT bc FROM qtsy_syjb_jbb")) {
            c.moveToFirst();
            // The renamed shift column keeps its value B1 under bc.
            assertEquals("B1", c.getString(0));
        }
        migrated.close();
    }
}
