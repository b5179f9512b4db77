/*
 * Moves the schema from version 8 to 9 by adding nullable text column lx to qtsy_thlx, leaving
 * NULL in rows already present.
 */
package com.jallevel.cashier.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class DB_AutoMigration_8_9_Impl extends Migration {
    public DB_AutoMigration_8_9_Impl() {
        super(8, 9);
    }

    @Override
    public void migrate(final SQLiteConnection connection) {
        SQLite.execSQL(connection, "ALTER TABLE `qtsy_thlx` ADD COLUMN `lx` TEXT DEFAULT NULL");
    }
}
