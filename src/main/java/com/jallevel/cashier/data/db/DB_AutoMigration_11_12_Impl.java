/*
 * Moves the schema from version 11 to 12 by adding nullable text column isvalid to system_user;
 * every existing user row reads NULL there.
 */
package com.jallevel.cashier.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class DB_AutoMigration_11_12_Impl extends Migration {
    public DB_AutoMigration_11_12_Impl() {
        super(11, 12);
    }

    @Override
    public void migrate(final SQLiteConnection connection) {
        SQLite.execSQL(connection, "ALTER TABLE `system_user` ADD COLUMN `isvalid` TEXT DEFAULT NULL");
    }
}
