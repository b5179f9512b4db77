/*
 * Moves the schema from version 7 to 8 by adding seven nullable text columns to bmzx_cwb, all
 * reading NULL for existing rows.
 */
package com.jallevel.cashier.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class DB_AutoMigration_7_8_Impl extends Migration {
    public DB_AutoMigration_7_8_Impl() {
        super(7, 8);
    }

    @Override
    public void migrate(final SQLiteConnection connection) {
        // One column per statement, since SQLite's ALTER TABLE ADD COLUMN adds a single column
        // each time; if one fails, the later ones do not run.
        SQLite.execSQL(connection, "ALTER TABLE `bmzx_cwb` ADD COLUMN `zfb_id_merch` TEXT DEFAULT NULL");
        SQLite.execSQL(connection, "ALTER TABLE `bmzx_cwb` ADD COLUMN `zfb_id_part` TEXT DEFAULT NULL");
        SQLite.execSQL(connection, "ALTER TABLE `bmzx_cwb` ADD COLUMN `zfb_appid` TEXT DEFAULT NULL");
        SQLite.execSQL(connection, "ALTER TABLE `bmzx_cwb` ADD COLUMN `wx_appid` TEXT DEFAULT NULL");
        SQLite.execSQL(connection, "ALTER TABLE `bmzx_cwb` ADD COLUMN `wx_id_mch` TEXT DEFAULT NULL");
        SQLite.execSQL(connection, "ALTER TABLE `bmzx_cwb` ADD COLUMN `wx_sub_appid` TEXT DEFAULT NULL");
        SQLite.execSQL(connection, "ALTER TABLE `bmzx_cwb` ADD COLUMN `wx_sub_mch` TEXT DEFAULT NULL");
    }
}
