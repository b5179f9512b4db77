/*
 * Moves the schema from version 2 to 3 by rebuilding qtsy_syjb_jbb with key mer_id, lsdh, syjh,
 * rand and carrying shiftId over as bc, then runs the Auto2To3Migration hook.
 */
package com.jallevel.cashier.data.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class DB_AutoMigration_2_3_Impl extends Migration {
    private final AutoMigrationSpec callback;

    public DB_AutoMigration_2_3_Impl() {
        super(2, 3);
        this.callback = new DB.Auto2To3Migration();
    }

    @Override
    public void migrate(final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_qtsy_syjb_jbb` (`mer_id` TEXT NOT NULL, `lsdh` TEXT NOT NULL, `syjh` TEXT NOT NULL, `rand` TEXT NOT NULL, `jbtime_s` TEXT, `jbtime_e` TEXT, `syyh` TEXT, `bc` TEXT, `upload` INTEGER NOT NULL, PRIMARY KEY(`mer_id`, `lsdh`, `syjh`, `rand`))");
        // Columns are matched by position, so shiftId's values land in bc; old columns not named
        // here do not carry over.
        SQLite.execSQL(connection, "INSERT INTO `_new_qtsy_syjb_jbb` (`mer_id`,`lsdh`,`syjh`,`rand`,`jbtime_s`,`jbtime_e`,`syyh`,`bc`,`upload`) SELECT `mer_id`,`lsdh`,`syjh`,`rand`,`jbtime_s`,`jbtime_e`,`syyh`,`shiftId`,`upload` FROM `qtsy_syjb_jbb`");
        SQLite.execSQL(connection, "DROP TABLE `qtsy_syjb_jbb`");
        SQLite.execSQL(connection, "ALTER TABLE `_new_qtsy_syjb_jbb` RENAME TO `qtsy_syjb_jbb`");
        // Runs after the rename, so the hook sees the finished table.
        callback.onPostMigrate(connection);
    }
}
