/*
 * Moves the schema from version 3 to 4 by creating two empty tables, qtsy_wqrxszb_1 keyed by zbid
 * and qtsy_wqrxsmx_1 keyed by zbid plus mxid; no existing data is touched.
 */
package com.jallevel.cashier.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class DB_AutoMigration_3_4_Impl extends Migration {
    public DB_AutoMigration_3_4_Impl() {
        super(3, 4);
    }

    @Override
    public void migrate(final SQLiteConnection connection) {
        // IF NOT EXISTS keeps any table already named this, whatever its columns. The REAL and
        // INTEGER NOT NULL columns have no default, so every later insert must supply them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_wqrxszb_1` (`zbid` TEXT NOT NULL, `id_key` TEXT, `dtime` TEXT, `syjh` TEXT, `lsh` TEXT, `syyh` TEXT, `lsdh` TEXT, `bc` TEXT, `yyy` TEXT, `hykh` TEXT, `xjys` REAL NOT NULL, `zbje` REAL NOT NULL, `bs` INTEGER NOT NULL, `sl` REAL NOT NULL, `ysje` REAL NOT NULL, `ssje` REAL NOT NULL, `xsdh` TEXT, `bcjf` REAL NOT NULL, `bcfl` REAL NOT NULL, `hscbje` REAL NOT NULL, `mer_id` TEXT, `openid` TEXT, `upload` INTEGER NOT NULL, PRIMARY KEY(`zbid`))");
        // The key pairs zbid with mxid, so one zbid can hold many rows, each with a distinct mxid;
        // no foreign key links it to qtsy_wqrxszb_1.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_wqrxsmx_1` (`zbid` TEXT NOT NULL, `mxid` TEXT NOT NULL, `id_key` TEXT, `xh` INTEGER NOT NULL, `spbm` TEXT, `csbm` TEXT, `gzbm` TEXT, `xslx` TEXT, `yhlx` TEXT, `sl` REAL NOT NULL, `sj` REAL NOT NULL, `yhj` REAL NOT NULL, `ftl` REAL NOT NULL, `jj` REAL NOT NULL, `hsjj` REAL NOT NULL, `ssje` REAL NOT NULL, `dept_id` TEXT, `lbbm` TEXT, `bcjf` REAL NOT NULL, `ppbm` TEXT, `plu` TEXT, `hjbh` TEXT, `tm` TEXT, `djh` TEXT, `memo1` TEXT, `memo2` TEXT, `mer_id` TEXT, `jxs` TEXT, PRIMARY KEY(`zbid`, `mxid`))");
    }
}
