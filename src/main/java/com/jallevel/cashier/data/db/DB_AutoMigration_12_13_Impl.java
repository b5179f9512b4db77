/*
 * Moves the schema from version 12 to 13 by adding nullable text column mode_id_self to qtsy_syjb;
 * rows already stored get NULL for it.
 */
package com.jallevel.cashier.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class DB_AutoMigration_12_13_Impl extends Migration {
    public DB_AutoMigration_12_13_Impl() {
        super(12, 13);
    }

    @Override
    public void migrate(final SQLiteConnection connection) {
        SQLite.execSQL(connection, "ALTER TABLE `qtsy_syjb` ADD COLUMN `mode_id_self` TEXT DEFAULT NULL");
    }
}
