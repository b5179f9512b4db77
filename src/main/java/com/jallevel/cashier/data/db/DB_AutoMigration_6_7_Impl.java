/*
 * Moves the schema from version 6 to 7 without running any SQL, so only the stored version number
 * changes.
 */
package com.jallevel.cashier.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

final class DB_AutoMigration_6_7_Impl extends Migration {
    public DB_AutoMigration_6_7_Impl() {
        super(6, 7);
    }

    @Override
    public void migrate(final SQLiteConnection connection) {
    }
}
