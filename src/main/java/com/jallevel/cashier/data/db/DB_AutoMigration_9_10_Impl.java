/*
 * Upgrades the Room database from schema version 9 to 10 in a single migrate call. It creates the
 * error_order table, then rebuilds device_link and qtsy_xsmx by creating a new table, copying
 * every row across, dropping the old table and renaming the new one into its place. The
 * device_link copy moves the old net_port values into the new link_target2 column. After all the
 * SQL has run, the post-migrate hook of DB.Auto9To10Migration runs on the same connection.
 */
package com.jallevel.cashier.data.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class DB_AutoMigration_9_10_Impl extends Migration {
  /**
   * Spec instance whose onPostMigrate is called only after every schema statement below has
   * succeeded.
   */
  private final AutoMigrationSpec callback = new DB.Auto9To10Migration();

  public DB_AutoMigration_9_10_Impl() {
    // The start and end versions tell Room to use this migration only for an upgrade from exactly
    // 9 to 10.
    super(9, 10);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void migrate(final SQLiteConnection connection) {
    // IF NOT EXISTS turns this into a no-op when the table is already there; the composite primary
    // key rejects a second row with the same mer_id, store_no and id_key.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `error_order` (`mer_id` TEXT NOT NULL, `store_no` TEXT NOT NULL, `id_key` TEXT NOT NULL, `shop_order` TEXT, `create_time` INTEGER, `handle_time` INTEGER, `handle_state` INTEGER NOT NULL, `remark` TEXT, PRIMARY KEY(`mer_id`, `store_no`, `id_key`))");
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_device_link` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `mer_id` TEXT, `store_no` TEXT, `name` TEXT, `link_way` INTEGER NOT NULL, `link_target_name` TEXT, `link_target` TEXT, `link_target2` TEXT, `paper_spec` TEXT, `print_num` INTEGER NOT NULL, `use` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL)");
    // Columns are copied by name except net_port, which feeds link_target2; old rows with null in
    // link_way, print_num, use or is_enabled would violate the new NOT NULL constraints and make
    // the insert fail.
    SQLite.execSQL(connection, "INSERT INTO `_new_device_link` (`id`,`mer_id`,`store_no`,`name`,`link_way`,`link_target_name`,`link_target`,`link_target2`,`paper_spec`,`print_num`,`use`,`is_enabled`) SELECT `id`,`mer_id`,`store_no`,`name`,`link_way`,`link_target_name`,`link_target`,`net_port`,`paper_spec`,`print_num`,`use`,`is_enabled` FROM `device_link`");
    // The drop must come after the copy, or the rows would be lost.
    SQLite.execSQL(connection, "DROP TABLE `device_link`");
    // Renaming back to the original name keeps existing queries pointing at the rebuilt table.
    SQLite.execSQL(connection, "ALTER TABLE `_new_device_link` RENAME TO `device_link`");
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_qtsy_xsmx` (`mer_id` TEXT NOT NULL, `id_key` TEXT NOT NULL, `xh` INTEGER NOT NULL, `spbm` TEXT, `csbm` TEXT, `gzbm` TEXT, `xslx` TEXT, `yhlx` TEXT, `sl` REAL NOT NULL, `sj` REAL NOT NULL, `yhj` REAL NOT NULL, `ftl` REAL NOT NULL, `jj` REAL NOT NULL, `hsjj` REAL NOT NULL, `ssje` REAL NOT NULL, `dept_id` TEXT, `lbbm` TEXT, `bcjf` REAL NOT NULL, `ppbm` TEXT, `plu` TEXT, `hjbh` TEXT, `tm` TEXT, `djh` TEXT, `memo1` TEXT, `memo2` TEXT, `jxs` REAL, `oxh` INTEGER, `give_is` INTEGER NOT NULL, `BZ` TEXT, `online_lbbm` TEXT, `sxjjfs` TEXT, `spmc` TEXT, `jldw` TEXT, `ggxh` TEXT, PRIMARY KEY(`mer_id`, `id_key`, `xh`))");
    // The selected columns match the new ones one for one, so rows keep their values while only
    // the table definition changes.
    SQLite.execSQL(connection, "INSERT INTO `_new_qtsy_xsmx` (`mer_id`,`id_key`,`xh`,`spbm`,`csbm`,`gzbm`,`xslx`,`yhlx`,`sl`,`sj`,`yhj`,`ftl`,`jj`,`hsjj`,`ssje`,`dept_id`,`lbbm`,`bcjf`,`ppbm`,`plu`,`hjbh`,`tm`,`djh`,`memo1`,`memo2`,`jxs`,`oxh`,`give_is`,`BZ`,`online_lbbm`,`sxjjfs`,`spmc`,`jldw`,`ggxh`) SELECT `mer_id`,`id_key`,`xh`,`spbm`,`csbm`,`gzbm`,`xslx`,`yhlx`,`sl`,`sj`,`yhj`,`ftl`,`jj`,`hsjj`,`ssje`,`dept_id`,`lbbm`,`bcjf`,`ppbm`,`plu`,`hjbh`,`tm`,`djh`,`memo1`,`memo2`,`jxs`,`oxh`,`give_is`,`BZ`,`online_lbbm`,`sxjjfs`,`spmc`,`jldw`,`ggxh` FROM `qtsy_xsmx`");
    SQLite.execSQL(connection, "DROP TABLE `qtsy_xsmx`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_qtsy_xsmx` RENAME TO `qtsy_xsmx`");
    // Runs against the finished version 10 layout, so the hook can rely on both rebuilt tables.
    callback.onPostMigrate(connection);
  }
}
