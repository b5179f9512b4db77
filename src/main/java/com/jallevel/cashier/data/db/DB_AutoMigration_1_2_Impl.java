/*
 * Moves the schema from version 1 to 2 by rebuilding often_goods with a four-column primary key,
 * then runs the Auto1To2Migration hook.
 */
package com.jallevel.cashier.data.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class DB_AutoMigration_1_2_Impl extends Migration {
    private final AutoMigrationSpec callback;

    public DB_AutoMigration_1_2_Impl() {
        super(1, 2);
        this.callback = new DB.Auto1To2Migration();
    }

    @Override
    public void migrate(final SQLiteConnection connection) {
        // SQLite cannot change a primary key in place, so a new table is built, filled, the old
        // one dropped and the new one renamed, in that order.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_often_goods` (`mer_id` TEXT NOT NULL, `store_no` TEXT NOT NULL, `goods_code` TEXT NOT NULL, `often_goods_cate` INTEGER NOT NULL, PRIMARY KEY(`mer_id`, `store_no`, `goods_code`, `often_goods_cate`))");
        // Plain INSERT: a row with NULL in any of the four columns, or two rows sharing all four
        // values, makes it fail.
        SQLite.execSQL(connection, "INSERT INTO `_new_often_goods` (`mer_id`,`store_no`,`goods_code`,`often_goods_cate`) SELECT `mer_id`,`store_no`,`goods_code`,`often_goods_cate` FROM `often_goods`");
        SQLite.execSQL(connection, "DROP TABLE `often_goods`");
        SQLite.execSQL(connection, "ALTER TABLE `_new_often_goods` RENAME TO `often_goods`");
        callback.onPostMigrate(connection);
    }
}
