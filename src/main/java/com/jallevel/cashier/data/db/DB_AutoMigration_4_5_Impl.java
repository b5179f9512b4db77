/*
 * Moves the schema from version 4 to 5 by adding nullable text column name to device_link;
 * existing links get NULL names.
 */
package com.jallevel.cashier.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class DB_AutoMigration_4_5_Impl extends Migration {
    public DB_AutoMigration_4_5_Impl() {
        super(4, 5);
    }

    @Override
    public void migrate(final SQLiteConnection connection) {
        SQLite.execSQL(connection, "ALTER TABLE `device_link` ADD COLUMN `name` TEXT DEFAULT NULL");
    }
}
