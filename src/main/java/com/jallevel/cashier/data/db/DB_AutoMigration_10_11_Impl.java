/*
 * Moves the schema from version 10 to 11 by adding nullable integer column prn_xh to qtsy_syjb;
 * existing rows get NULL.
 */
package com.jallevel.cashier.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class DB_AutoMigration_10_11_Impl extends Migration {
    public DB_AutoMigration_10_11_Impl() {
        super(10, 11);
    }

    @Override
    public void migrate(final SQLiteConnection connection) {
        SQLite.execSQL(connection, "ALTER TABLE `qtsy_syjb` ADD COLUMN `prn_xh` INTEGER DEFAULT NULL");
    }
}
