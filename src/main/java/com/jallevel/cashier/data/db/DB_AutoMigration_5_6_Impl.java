/*
 * Upgrades the Room database from schema version 5 to 6 over one SQLite connection. It first adds
 * the plan_type table. It then rebuilds 28 existing tables one after another, each with the same
 * four steps: create a `_new_` table with the version 6 definition, copy the rows across with
 * INSERT ... SELECT, drop the old table, and rename the new one into its place. Rebuilding lets
 * each table take whatever column types, NOT NULL rules and primary key the version 6 schema
 * declares, none of which SQLite's ALTER TABLE can change in place, while keeping the stored rows.
 * The groups share only the connection, but the four steps inside each group must run in that
 * order.
 */
package com.jallevel.cashier.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Suppresses every compiler and lint warning for the class and has no effect at run time.
 */
@SuppressWarnings("ALL")
final class DB_AutoMigration_5_6_Impl extends Migration {
  /**
   * Room picks migrations by their start and end versions, so a database at version 5 reaches 6
   * with one call to migrate, and a chain such as 4 to 5 to 6 uses this as its last step.
   */
  public DB_AutoMigration_5_6_Impl() {
    // 5 is the version the database must report before migrate runs, and 6 is the version Room
    // records once it succeeds; changing either would make Room skip this class or apply it to a
    // schema it does not fit.
    super(5, 6);
  }

  /**
   * Runs the statements strictly in sequence, and SQLite.execSQL throws on the first one that
   * fails. Room runs migrations inside a transaction, so a failure leaves the version 5 tables and
   * rows as they were and opening the database throws. After this returns, Room checks the tables
   * against the version 6 entities, so every column name, type, NOT NULL flag and key order
   * written here must match them exactly.
   */
  @Override
  public void migrate(final SQLiteConnection connection) {
    // plan_type is created but never filled, so it starts empty. IF NOT EXISTS leaves an existing
    // plan_type untouched, with its current columns. cate and calc_method are NOT NULL with no
    // DEFAULT, so every later insert must supply both, and plan_lx alone is the key, so two rows
    // can't share a plan_lx.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `plan_type` (`plan_lx` TEXT NOT NULL, `plan_name` TEXT, `bz` TEXT, `bmlx` TEXT, `cate` INTEGER NOT NULL, `calc_method` INTEGER NOT NULL, PRIMARY KEY(`plan_lx`))");
    // Gives the new table the composite key (mer_id, disp_dh). Because of IF NOT EXISTS, a table
    // that already bears the `_new_` name is kept as it is and receives the copied rows.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_qtsy_disp_plan` (`mer_id` TEXT NOT NULL, `disp_dh` TEXT NOT NULL, `disp_name` TEXT, `date_start` TEXT, `date_end` TEXT, `time_start` TEXT, `time_end` TEXT, `cjdd` TEXT, `state` TEXT, `prog_id` TEXT, `dateset` TEXT, PRIMARY KEY(`mer_id`, `disp_dh`))");
    // Columns are named on both sides, so the copy does not depend on the old table's column
    // order, but any listed column missing from the old table makes the statement fail. A plain
    // INSERT aborts on conflict, so two old rows sharing mer_id and disp_dh, or a NULL in either
    // key column, stop the whole migration.
    SQLite.execSQL(connection, "INSERT INTO `_new_qtsy_disp_plan` (`mer_id`,`disp_dh`,`disp_name`,`date_start`,`date_end`,`time_start`,`time_end`,`cjdd`,`state`,`prog_id`,`dateset`) SELECT `mer_id`,`disp_dh`,`disp_name`,`date_start`,`date_end`,`time_start`,`time_end`,`cjdd`,`state`,`prog_id`,`dateset` FROM `qtsy_disp_plan`");
    // The old table has to go before the rename, because RENAME TO fails while another table
    // already holds the target name.
    SQLite.execSQL(connection, "DROP TABLE `qtsy_disp_plan`");
    // After the rename the rebuilt table carries the original name, so queries against
    // qtsy_disp_plan keep working. Every rebuild below repeats this create, copy, drop and rename
    // order.
    SQLite.execSQL(connection, "ALTER TABLE `_new_qtsy_disp_plan` RENAME TO `qtsy_disp_plan`");
    // Keyed on (mer_id, prog_id). disp_time and lx are nullable INTEGER columns, so old NULLs copy
    // across as NULL.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_qtsy_disp_plan_cfg` (`mer_id` TEXT NOT NULL, `prog_id` TEXT NOT NULL, `prog_name` TEXT, `pic_addr` TEXT, `disp_time` INTEGER, `lx` INTEGER, `type` TEXT, `r_state` TEXT, PRIMARY KEY(`mer_id`, `prog_id`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_qtsy_disp_plan_cfg` (`mer_id`,`prog_id`,`prog_name`,`pic_addr`,`disp_time`,`lx`,`type`,`r_state`) SELECT `mer_id`,`prog_id`,`prog_name`,`pic_addr`,`disp_time`,`lx`,`type`,`r_state` FROM `qtsy_disp_plan_cfg`");
    SQLite.execSQL(connection, "DROP TABLE `qtsy_disp_plan_cfg`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_qtsy_disp_plan_cfg` RENAME TO `qtsy_disp_plan_cfg`");
    // Two-column key (mer_id, stru_lbbm). For example, old rows ('A','01') and ('A','02') copy
    // fine, but a second ('A','01') row would abort the insert.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_bmzx_stru_lbb` (`mer_id` TEXT NOT NULL, `stru_lbbm` TEXT NOT NULL, `stru_lbmc` TEXT, `disp_xh` INTEGER, PRIMARY KEY(`mer_id`, `stru_lbbm`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_bmzx_stru_lbb` (`mer_id`,`stru_lbbm`,`stru_lbmc`,`disp_xh`) SELECT `mer_id`,`stru_lbbm`,`stru_lbmc`,`disp_xh` FROM `bmzx_stru_lbb`");
    SQLite.execSQL(connection, "DROP TABLE `bmzx_stru_lbb`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_bmzx_stru_lbb` RENAME TO `bmzx_stru_lbb`");
    // Declares its own TEXT column named `rowid`. In SQLite that name then refers to this column,
    // not the internal row id, so the copy moves the stored text and the new table gives each row
    // a fresh internal id. The key spans mer_id, cwbm and spbm.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_bmzx_sold_out` (`mer_id` TEXT NOT NULL, `cwbm` TEXT NOT NULL, `spbm` TEXT NOT NULL, `rowid` TEXT, `sl` REAL, PRIMARY KEY(`mer_id`, `cwbm`, `spbm`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_bmzx_sold_out` (`mer_id`,`cwbm`,`spbm`,`rowid`,`sl`) SELECT `mer_id`,`cwbm`,`spbm`,`rowid`,`sl` FROM `bmzx_sold_out`");
    SQLite.execSQL(connection, "DROP TABLE `bmzx_sold_out`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_bmzx_sold_out` RENAME TO `bmzx_sold_out`");
    // xh is INTEGER NOT NULL and part of the key (mer_id, spbm, xh), so an old row with a NULL xh
    // fails the copy. up_sj is the only REAL column and may be NULL.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_bmzx_stru_make` (`mer_id` TEXT NOT NULL, `spbm` TEXT NOT NULL, `xh` INTEGER NOT NULL, `name` TEXT, `upfs` TEXT, `up_sj` REAL, `def` TEXT, `rec` TEXT, `llt_id` TEXT, PRIMARY KEY(`mer_id`, `spbm`, `xh`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_bmzx_stru_make` (`mer_id`,`spbm`,`xh`,`name`,`upfs`,`up_sj`,`def`,`rec`,`llt_id`) SELECT `mer_id`,`spbm`,`xh`,`name`,`upfs`,`up_sj`,`def`,`rec`,`llt_id` FROM `bmzx_stru_make`");
    SQLite.execSQL(connection, "DROP TABLE `bmzx_stru_make`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_bmzx_stru_make` RENAME TO `bmzx_stru_make`");
    // Same three-column key as bmzx_stru_make. The four REAL columns are nullable and copied as
    // stored.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_bmzx_stru_spec` (`mer_id` TEXT NOT NULL, `spbm` TEXT NOT NULL, `xh` INTEGER NOT NULL, `name` TEXT, `up_sj` REAL, `up_hyj` REAL, `up_xs_sj` REAL, `up_xs_hyj` REAL, `llt_id` TEXT, PRIMARY KEY(`mer_id`, `spbm`, `xh`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_bmzx_stru_spec` (`mer_id`,`spbm`,`xh`,`name`,`up_sj`,`up_hyj`,`up_xs_sj`,`up_xs_hyj`,`llt_id`) SELECT `mer_id`,`spbm`,`xh`,`name`,`up_sj`,`up_hyj`,`up_xs_sj`,`up_xs_hyj`,`llt_id` FROM `bmzx_stru_spec`");
    SQLite.execSQL(connection, "DROP TABLE `bmzx_stru_spec`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_bmzx_stru_spec` RENAME TO `bmzx_stru_spec`");
    // Fifteen columns. Only the key columns mer_id and spbm are required, and every other column
    // accepts NULL.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_bmzx_stru_oth` (`mer_id` TEXT NOT NULL, `spbm` TEXT NOT NULL, `sale_date_lx` TEXT, `sale_date_s` TEXT, `sale_date_e` TEXT, `sale_dateset` TEXT, `sale_time_s` TEXT, `sale_time_e` TEXT, `baling_pay` REAL, `start_sl` REAL, `spicy` TEXT, `zxj` TEXT, `type` TEXT, `stall` TEXT, `make_time` REAL, PRIMARY KEY(`mer_id`, `spbm`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_bmzx_stru_oth` (`mer_id`,`spbm`,`sale_date_lx`,`sale_date_s`,`sale_date_e`,`sale_dateset`,`sale_time_s`,`sale_time_e`,`baling_pay`,`start_sl`,`spicy`,`zxj`,`type`,`stall`,`make_time`) SELECT `mer_id`,`spbm`,`sale_date_lx`,`sale_date_s`,`sale_date_e`,`sale_dateset`,`sale_time_s`,`sale_time_e`,`baling_pay`,`start_sl`,`spicy`,`zxj`,`type`,`stall`,`make_time` FROM `bmzx_stru_oth`");
    SQLite.execSQL(connection, "DROP TABLE `bmzx_stru_oth`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_bmzx_stru_oth` RENAME TO `bmzx_stru_oth`");
    // Four-column key (mer_id, id_key, rand_id, xh). Besides those, sl, ftl, dq_state and
    // is_printed are NOT NULL with no DEFAULT, so an old row with NULL in any of these eight
    // columns aborts the migration. receive_time is a nullable INTEGER.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_kitchen_goods` (`mer_id` TEXT NOT NULL, `id_key` TEXT NOT NULL, `rand_id` TEXT NOT NULL, `xh` INTEGER NOT NULL, `spbm` TEXT, `spmc` TEXT, `sl` REAL NOT NULL, `lbbm` TEXT, `online_lbbm` TEXT, `memo2` TEXT, `jldw` TEXT, `ftl` REAL NOT NULL, `oxh` INTEGER, `pxh` INTEGER, `sub_xh` INTEGER, `bz` TEXT, `orand_id` TEXT, `dq_state` INTEGER NOT NULL, `is_printed` INTEGER NOT NULL, `receive_time` INTEGER, PRIMARY KEY(`mer_id`, `id_key`, `rand_id`, `xh`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_kitchen_goods` (`mer_id`,`id_key`,`rand_id`,`xh`,`spbm`,`spmc`,`sl`,`lbbm`,`online_lbbm`,`memo2`,`jldw`,`ftl`,`oxh`,`pxh`,`sub_xh`,`bz`,`orand_id`,`dq_state`,`is_printed`,`receive_time`) SELECT `mer_id`,`id_key`,`rand_id`,`xh`,`spbm`,`spmc`,`sl`,`lbbm`,`online_lbbm`,`memo2`,`jldw`,`ftl`,`oxh`,`pxh`,`sub_xh`,`bz`,`orand_id`,`dq_state`,`is_printed`,`receive_time` FROM `kitchen_goods`");
    SQLite.execSQL(connection, "DROP TABLE `kitchen_goods`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_kitchen_goods` RENAME TO `kitchen_goods`");
    // The key order (menu_id, mer_id, xh) puts menu_id first, unlike the tables keyed on mer_id
    // first. SQLite builds the key's index in the declared order, so a lookup by menu_id alone can
    // use it.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_bmzx_stru_menu_lbb` (`menu_id` TEXT NOT NULL, `mer_id` TEXT NOT NULL, `xh` INTEGER NOT NULL, `lbmc` TEXT, `disp_xh` INTEGER, PRIMARY KEY(`menu_id`, `mer_id`, `xh`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_bmzx_stru_menu_lbb` (`menu_id`,`mer_id`,`xh`,`lbmc`,`disp_xh`) SELECT `menu_id`,`mer_id`,`xh`,`lbmc`,`disp_xh` FROM `bmzx_stru_menu_lbb`");
    SQLite.execSQL(connection, "DROP TABLE `bmzx_stru_menu_lbb`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_bmzx_stru_menu_lbb` RENAME TO `bmzx_stru_menu_lbb`");
    // Four-column key (mer_id, menu_id, xh, lbxh), with both xh and lbxh INTEGER NOT NULL. spbm is
    // the only column outside the key.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_bmzx_stru_menu_mx` (`mer_id` TEXT NOT NULL, `menu_id` TEXT NOT NULL, `xh` INTEGER NOT NULL, `lbxh` INTEGER NOT NULL, `spbm` TEXT, PRIMARY KEY(`mer_id`, `menu_id`, `xh`, `lbxh`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_bmzx_stru_menu_mx` (`mer_id`,`menu_id`,`xh`,`lbxh`,`spbm`) SELECT `mer_id`,`menu_id`,`xh`,`lbxh`,`spbm` FROM `bmzx_stru_menu_mx`");
    SQLite.execSQL(connection, "DROP TABLE `bmzx_stru_menu_mx`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_bmzx_stru_menu_mx` RENAME TO `bmzx_stru_menu_mx`");
    // Keyed on (mer_id, menu_id). The other fourteen columns are nullable, and disp_xh is the only
    // INTEGER among them.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_bmzx_stru_menu` (`mer_id` TEXT NOT NULL, `menu_id` TEXT NOT NULL, `menu_name` TEXT, `isonline` TEXT, `r_state` TEXT, `s_date` TEXT, `e_date` TEXT, `dateset` TEXT, `cwbm_all` TEXT, `cwbm` TEXT, `dtbm_all` TEXT, `dtbm` TEXT, `syjh_all` TEXT, `syjh` TEXT, `bz` TEXT, `disp_xh` INTEGER, PRIMARY KEY(`mer_id`, `menu_id`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_bmzx_stru_menu` (`mer_id`,`menu_id`,`menu_name`,`isonline`,`r_state`,`s_date`,`e_date`,`dateset`,`cwbm_all`,`cwbm`,`dtbm_all`,`dtbm`,`syjh_all`,`syjh`,`bz`,`disp_xh`) SELECT `mer_id`,`menu_id`,`menu_name`,`isonline`,`r_state`,`s_date`,`e_date`,`dateset`,`cwbm_all`,`cwbm`,`dtbm_all`,`dtbm`,`syjh_all`,`syjh`,`bz`,`disp_xh` FROM `bmzx_stru_menu`");
    SQLite.execSQL(connection, "DROP TABLE `bmzx_stru_menu`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_bmzx_stru_menu` RENAME TO `bmzx_stru_menu`");
    // Three-column key (mer_id, spbm_z, spbm_m) plus a nullable REAL sl.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_bmzx_spgroup` (`mer_id` TEXT NOT NULL, `spbm_z` TEXT NOT NULL, `spbm_m` TEXT NOT NULL, `sl` REAL, PRIMARY KEY(`mer_id`, `spbm_z`, `spbm_m`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_bmzx_spgroup` (`mer_id`,`spbm_z`,`spbm_m`,`sl`) SELECT `mer_id`,`spbm_z`,`spbm_m`,`sl` FROM `bmzx_spgroup`");
    SQLite.execSQL(connection, "DROP TABLE `bmzx_spgroup`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_bmzx_spgroup` RENAME TO `bmzx_spgroup`");
    // The key order is (spbm, mer_id), the reverse of the tables keyed on mer_id first. All 33
    // columns are copied, and only the two key columns are NOT NULL.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_bmzx_spb` (`spbm` TEXT NOT NULL, `mer_id` TEXT NOT NULL, `tm` TEXT, `spmc` TEXT, `pym` TEXT, `ggxh` TEXT, `jldw` TEXT, `lbbm` TEXT, `csbm` TEXT, `ppbm` TEXT, `splx` TEXT, `spzt` TEXT, `gzbm` TEXT, `jyfs` TEXT, `sj` REAL, `sddz_sj` REAL, `kl` REAL, `wsjj` REAL, `hsjj` REAL, `jxs` REAL, `hyj` REAL, `bzgg` TEXT, `sxjjfs` TEXT, `is_xs` TEXT, `sccd` TEXT, `sphh` TEXT, `zdsp` TEXT, `wssc` TEXT, `isqtzk` TEXT, `isqtgj` TEXT, `stru_lbbm` TEXT, `bzqts` INTEGER, `inventoryNum` TEXT, PRIMARY KEY(`spbm`, `mer_id`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_bmzx_spb` (`spbm`,`mer_id`,`tm`,`spmc`,`pym`,`ggxh`,`jldw`,`lbbm`,`csbm`,`ppbm`,`splx`,`spzt`,`gzbm`,`jyfs`,`sj`,`sddz_sj`,`kl`,`wsjj`,`hsjj`,`jxs`,`hyj`,`bzgg`,`sxjjfs`,`is_xs`,`sccd`,`sphh`,`zdsp`,`wssc`,`isqtzk`,`isqtgj`,`stru_lbbm`,`bzqts`,`inventoryNum`) SELECT `spbm`,`mer_id`,`tm`,`spmc`,`pym`,`ggxh`,`jldw`,`lbbm`,`csbm`,`ppbm`,`splx`,`spzt`,`gzbm`,`jyfs`,`sj`,`sddz_sj`,`kl`,`wsjj`,`hsjj`,`jxs`,`hyj`,`bzgg`,`sxjjfs`,`is_xs`,`sccd`,`sphh`,`zdsp`,`wssc`,`isqtzk`,`isqtgj`,`stru_lbbm`,`bzqts`,`inventoryNum` FROM `bmzx_spb`");
    SQLite.execSQL(connection, "DROP TABLE `bmzx_spb`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_bmzx_spb` RENAME TO `bmzx_spb`");
    // isHasChild is INTEGER NOT NULL without a DEFAULT, so an old row holding NULL there stops the
    // copy.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_bmzx_lbb` (`mer_id` TEXT NOT NULL, `lbbm` TEXT NOT NULL, `lbmc` TEXT, `bzqsxyj` INTEGER, `jfje` REAL, `isHasChild` INTEGER NOT NULL, PRIMARY KEY(`mer_id`, `lbbm`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_bmzx_lbb` (`mer_id`,`lbbm`,`lbmc`,`bzqsxyj`,`jfje`,`isHasChild`) SELECT `mer_id`,`lbbm`,`lbmc`,`bzqsxyj`,`jfje`,`isHasChild` FROM `bmzx_lbb`");
    SQLite.execSQL(connection, "DROP TABLE `bmzx_lbb`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_bmzx_lbb` RENAME TO `bmzx_lbb`");
    // Single-column key table_name, so each name has at most one row. xh and update_time are
    // nullable INTEGER columns.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_table_update` (`table_name` TEXT NOT NULL, `xh` INTEGER, `update_time` INTEGER, PRIMARY KEY(`table_name`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_table_update` (`table_name`,`xh`,`update_time`) SELECT `table_name`,`xh`,`update_time` FROM `table_update`");
    SQLite.execSQL(connection, "DROP TABLE `table_update`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_table_update` RENAME TO `table_update`");
    // Keyed on (ranid, id_key, mer_id). Five REAL columns, sl, jj, sj, yhj and yhje, are NOT NULL,
    // so a NULL in any of them aborts the migration. xh is nullable and outside the key.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_qtsy_yhlist` (`ranid` TEXT NOT NULL, `id_key` TEXT NOT NULL, `mer_id` TEXT NOT NULL, `xh` INTEGER, `spbm` TEXT, `tm` TEXT, `csbm` TEXT, `lbbm` TEXT, `gzbm` TEXT, `ppbm` TEXT, `sl` REAL NOT NULL, `jj` REAL NOT NULL, `sj` REAL NOT NULL, `yhj` REAL NOT NULL, `yhje` REAL NOT NULL, `yhlx` INTEGER, `yhlxmemo` TEXT, `yhdh` TEXT, `memo1` TEXT, `memo2` TEXT, `memo3` TEXT, PRIMARY KEY(`ranid`, `id_key`, `mer_id`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_qtsy_yhlist` (`ranid`,`id_key`,`mer_id`,`xh`,`spbm`,`tm`,`csbm`,`lbbm`,`gzbm`,`ppbm`,`sl`,`jj`,`sj`,`yhj`,`yhje`,`yhlx`,`yhlxmemo`,`yhdh`,`memo1`,`memo2`,`memo3`) SELECT `ranid`,`id_key`,`mer_id`,`xh`,`spbm`,`tm`,`csbm`,`lbbm`,`gzbm`,`ppbm`,`sl`,`jj`,`sj`,`yhj`,`yhje`,`yhlx`,`yhlxmemo`,`yhdh`,`memo1`,`memo2`,`memo3` FROM `qtsy_yhlist`");
    SQLite.execSQL(connection, "DROP TABLE `qtsy_yhlist`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_qtsy_yhlist` RENAME TO `qtsy_yhlist`");
    // Three-column key (mer_id, id_key, xh). je is the only NOT NULL column outside the key.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_qtsy_fkfslist` (`mer_id` TEXT NOT NULL, `id_key` TEXT NOT NULL, `xh` INTEGER NOT NULL, `fkfs_id` TEXT, `fkfs_name` TEXT, `fkid` TEXT, `je` REAL NOT NULL, `becancel` TEXT, `clfs` TEXT, `banklx` TEXT, `netpaymode` TEXT, `memo1` TEXT, `memo2` TEXT, `oxh` INTEGER, `uid` TEXT, PRIMARY KEY(`mer_id`, `id_key`, `xh`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_qtsy_fkfslist` (`mer_id`,`id_key`,`xh`,`fkfs_id`,`fkfs_name`,`fkid`,`je`,`becancel`,`clfs`,`banklx`,`netpaymode`,`memo1`,`memo2`,`oxh`,`uid`) SELECT `mer_id`,`id_key`,`xh`,`fkfs_id`,`fkfs_name`,`fkid`,`je`,`becancel`,`clfs`,`banklx`,`netpaymode`,`memo1`,`memo2`,`oxh`,`uid` FROM `qtsy_fkfslist`");
    SQLite.execSQL(connection, "DROP TABLE `qtsy_fkfslist`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_qtsy_fkfslist` RENAME TO `qtsy_fkfslist`");
    // Keyed on (mer_id, id_key, fkfs_id), so each id_key holds at most one row per fkfs_id for a
    // given mer_id, and a repeated trio in the old rows aborts the copy. je must be non-NULL.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_qtsy_fkfsmx` (`mer_id` TEXT NOT NULL, `id_key` TEXT NOT NULL, `fkfs_id` TEXT NOT NULL, `je` REAL NOT NULL, `trans_seq` TEXT, `payname` TEXT, `netpaymode` TEXT, PRIMARY KEY(`mer_id`, `id_key`, `fkfs_id`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_qtsy_fkfsmx` (`mer_id`,`id_key`,`fkfs_id`,`je`,`trans_seq`,`payname`,`netpaymode`) SELECT `mer_id`,`id_key`,`fkfs_id`,`je`,`trans_seq`,`payname`,`netpaymode` FROM `qtsy_fkfsmx`");
    SQLite.execSQL(connection, "DROP TABLE `qtsy_fkfsmx`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_qtsy_fkfsmx` RENAME TO `qtsy_fkfsmx`");
    // 35 columns with the key (mer_id, id_key, xh). Eight REAL columns (sl, sj, yhj, ftl, jj,
    // hsjj, ssje, bcjf) and the INTEGER give_is are NOT NULL without a DEFAULT, while jxs and oxh
    // may be NULL.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_qtsy_xsmx` (`mer_id` TEXT NOT NULL, `id_key` TEXT NOT NULL, `xh` INTEGER NOT NULL, `spbm` TEXT, `csbm` TEXT, `gzbm` TEXT, `xslx` TEXT, `yhlx` TEXT, `sl` REAL NOT NULL, `sj` REAL NOT NULL, `yhj` REAL NOT NULL, `ftl` REAL NOT NULL, `jj` REAL NOT NULL, `hsjj` REAL NOT NULL, `ssje` REAL NOT NULL, `dept_id` TEXT, `lbbm` TEXT, `bcjf` REAL NOT NULL, `ppbm` TEXT, `plu` TEXT, `hjbh` TEXT, `tm` TEXT, `djh` TEXT, `memo1` TEXT, `memo2` TEXT, `jxs` REAL, `oxh` INTEGER, `give_is` INTEGER NOT NULL, `BZ` TEXT, `online_lbbm` TEXT, `sxjjfs` TEXT, `spmc` TEXT, `jldw` TEXT, `ggxh` TEXT, `cache` TEXT, PRIMARY KEY(`mer_id`, `id_key`, `xh`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_qtsy_xsmx` (`mer_id`,`id_key`,`xh`,`spbm`,`csbm`,`gzbm`,`xslx`,`yhlx`,`sl`,`sj`,`yhj`,`ftl`,`jj`,`hsjj`,`ssje`,`dept_id`,`lbbm`,`bcjf`,`ppbm`,`plu`,`hjbh`,`tm`,`djh`,`memo1`,`memo2`,`jxs`,`oxh`,`give_is`,`BZ`,`online_lbbm`,`sxjjfs`,`spmc`,`jldw`,`ggxh`,`cache`) SELECT `mer_id`,`id_key`,`xh`,`spbm`,`csbm`,`gzbm`,`xslx`,`yhlx`,`sl`,`sj`,`yhj`,`ftl`,`jj`,`hsjj`,`ssje`,`dept_id`,`lbbm`,`bcjf`,`ppbm`,`plu`,`hjbh`,`tm`,`djh`,`memo1`,`memo2`,`jxs`,`oxh`,`give_is`,`BZ`,`online_lbbm`,`sxjjfs`,`spmc`,`jldw`,`ggxh`,`cache` FROM `qtsy_xsmx`");
    SQLite.execSQL(connection, "DROP TABLE `qtsy_xsmx`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_qtsy_xsmx` RENAME TO `qtsy_xsmx`");
    // plan_lx is NOT NULL and part of the key (mer_id, plan_id, plan_lx), so one plan_id can
    // appear once for each plan_lx. The table has 27 columns in all.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_qtsy_plan` (`mer_id` TEXT NOT NULL, `plan_id` TEXT NOT NULL, `plan_lx` TEXT NOT NULL, `plan_name` TEXT, `plan_time_start` TEXT, `plan_time_end` TEXT, `plan_date_start` TEXT, `plan_date_end` TEXT, `plan_dateset` TEXT, `cjdd` TEXT, `hymode` TEXT, `hylx` TEXT, `state` TEXT, `lry` TEXT, `ltime` TEXT, `gdf` TEXT, `gdtime` TEXT, `plan_je` REAL, `sp_lx` TEXT, `plan_jm` REAL, `plan_fllx` TEXT, `zk_lx` TEXT, `plan_ljlx` TEXT, `is_cc` TEXT, `isonline` TEXT, `dybz` TEXT, `lydh` TEXT, PRIMARY KEY(`mer_id`, `plan_id`, `plan_lx`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_qtsy_plan` (`mer_id`,`plan_id`,`plan_lx`,`plan_name`,`plan_time_start`,`plan_time_end`,`plan_date_start`,`plan_date_end`,`plan_dateset`,`cjdd`,`hymode`,`hylx`,`state`,`lry`,`ltime`,`gdf`,`gdtime`,`plan_je`,`sp_lx`,`plan_jm`,`plan_fllx`,`zk_lx`,`plan_ljlx`,`is_cc`,`isonline`,`dybz`,`lydh`) SELECT `mer_id`,`plan_id`,`plan_lx`,`plan_name`,`plan_time_start`,`plan_time_end`,`plan_date_start`,`plan_date_end`,`plan_dateset`,`cjdd`,`hymode`,`hylx`,`state`,`lry`,`ltime`,`gdf`,`gdtime`,`plan_je`,`sp_lx`,`plan_jm`,`plan_fllx`,`zk_lx`,`plan_ljlx`,`is_cc`,`isonline`,`dybz`,`lydh` FROM `qtsy_plan`");
    SQLite.execSQL(connection, "DROP TABLE `qtsy_plan`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_qtsy_plan` RENAME TO `qtsy_plan`");
    // Keyed on (mer_id, plan_id, xh). The other fifteen columns are all nullable and copied as
    // stored.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_qtsy_plan_mx` (`mer_id` TEXT NOT NULL, `plan_id` TEXT NOT NULL, `xh` INTEGER NOT NULL, `spbm` TEXT, `sjorzk` REAL, `cx_mode` TEXT, `cx_sl` REAL, `sdkl` REAL, `xgsl` REAL, `xgsl_day` REAL, `xgsl_hy` REAL, `xgsl_day_hy` REAL, `tm` TEXT, `hsjj` REAL, `sj` REAL, `bmlx` TEXT, `cxjg` REAL, `zhsl` REAL, PRIMARY KEY(`mer_id`, `plan_id`, `xh`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_qtsy_plan_mx` (`mer_id`,`plan_id`,`xh`,`spbm`,`sjorzk`,`cx_mode`,`cx_sl`,`sdkl`,`xgsl`,`xgsl_day`,`xgsl_hy`,`xgsl_day_hy`,`tm`,`hsjj`,`sj`,`bmlx`,`cxjg`,`zhsl`) SELECT `mer_id`,`plan_id`,`xh`,`spbm`,`sjorzk`,`cx_mode`,`cx_sl`,`sdkl`,`xgsl`,`xgsl_day`,`xgsl_hy`,`xgsl_day_hy`,`tm`,`hsjj`,`sj`,`bmlx`,`cxjg`,`zhsl` FROM `qtsy_plan_mx`");
    SQLite.execSQL(connection, "DROP TABLE `qtsy_plan_mx`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_qtsy_plan_mx` RENAME TO `qtsy_plan_mx`");
    // Uses the same (mer_id, plan_id, xh) key as qtsy_plan_mx. Its other nine columns accept NULL.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_qtsy_plan_fb` (`mer_id` TEXT NOT NULL, `plan_id` TEXT NOT NULL, `xh` INTEGER NOT NULL, `spbm` TEXT, `sj` REAL, `je` REAL, `sl_limit` REAL, `sl` REAL, `hsjj` REAL, `ppbm` TEXT, `lbbm` TEXT, `zj` REAL, PRIMARY KEY(`mer_id`, `plan_id`, `xh`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_qtsy_plan_fb` (`mer_id`,`plan_id`,`xh`,`spbm`,`sj`,`je`,`sl_limit`,`sl`,`hsjj`,`ppbm`,`lbbm`,`zj`) SELECT `mer_id`,`plan_id`,`xh`,`spbm`,`sj`,`je`,`sl_limit`,`sl`,`hsjj`,`ppbm`,`lbbm`,`zj` FROM `qtsy_plan_fb`");
    SQLite.execSQL(connection, "DROP TABLE `qtsy_plan_fb`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_qtsy_plan_fb` RENAME TO `qtsy_plan_fb`");
    // Keyed on (cxjh_bm, xh, mer_id), with mer_id last, so the key's index serves lookups that
    // start from cxjh_bm.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_qtsy_cxjhmxb` (`cxjh_bm` TEXT NOT NULL, `xh` INTEGER NOT NULL, `mer_id` TEXT NOT NULL, `spbm` TEXT, `tm` TEXT, `sl` REAL, `sj` REAL, PRIMARY KEY(`cxjh_bm`, `xh`, `mer_id`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_qtsy_cxjhmxb` (`cxjh_bm`,`xh`,`mer_id`,`spbm`,`tm`,`sl`,`sj`) SELECT `cxjh_bm`,`xh`,`mer_id`,`spbm`,`tm`,`sl`,`sj` FROM `qtsy_cxjhmxb`");
    SQLite.execSQL(connection, "DROP TABLE `qtsy_cxjhmxb`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_qtsy_cxjhmxb` RENAME TO `qtsy_cxjhmxb`");
    // The key order (plan_id, fl_id, xh, mer_id) differs from the column order, where xh comes
    // before fl_id. The INSERT matches columns by name, so the copy is unaffected, and the index
    // follows the key order.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_qtsy_plan_flbz` (`plan_id` TEXT NOT NULL, `xh` INTEGER NOT NULL, `fl_id` TEXT NOT NULL, `mer_id` TEXT NOT NULL, `flbz` REAL, `flje` REAL, `zpbm` TEXT, `zpxllx` TEXT, PRIMARY KEY(`plan_id`, `fl_id`, `xh`, `mer_id`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_qtsy_plan_flbz` (`plan_id`,`xh`,`fl_id`,`mer_id`,`flbz`,`flje`,`zpbm`,`zpxllx`) SELECT `plan_id`,`xh`,`fl_id`,`mer_id`,`flbz`,`flje`,`zpbm`,`zpxllx` FROM `qtsy_plan_flbz`");
    SQLite.execSQL(connection, "DROP TABLE `qtsy_plan_flbz`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_qtsy_plan_flbz` RENAME TO `qtsy_plan_flbz`");
    // Keyed on (fkfs_id, mer_id). xh here is a nullable INTEGER and not part of the key.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_qtsy_fkfs` (`fkfs_id` TEXT NOT NULL, `mer_id` TEXT NOT NULL, `fkfsmc` TEXT, `r_state` TEXT, `xh` INTEGER, `clfs` TEXT, `keyboard` TEXT, `princs` TEXT, `portbox` TEXT, `isjf` TEXT, `is_zl` TEXT, `is_cxyh` TEXT, `is_pda` TEXT, `is_wbdh` TEXT, `fkfs_lbbm` TEXT, `fkfs_icon` TEXT, PRIMARY KEY(`fkfs_id`, `mer_id`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_qtsy_fkfs` (`fkfs_id`,`mer_id`,`fkfsmc`,`r_state`,`xh`,`clfs`,`keyboard`,`princs`,`portbox`,`isjf`,`is_zl`,`is_cxyh`,`is_pda`,`is_wbdh`,`fkfs_lbbm`,`fkfs_icon`) SELECT `fkfs_id`,`mer_id`,`fkfsmc`,`r_state`,`xh`,`clfs`,`keyboard`,`princs`,`portbox`,`isjf`,`is_zl`,`is_cxyh`,`is_pda`,`is_wbdh`,`fkfs_lbbm`,`fkfs_icon` FROM `qtsy_fkfs`");
    SQLite.execSQL(connection, "DROP TABLE `qtsy_fkfs`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_qtsy_fkfs` RENAME TO `qtsy_fkfs`");
    // state is INTEGER NOT NULL here, whereas qtsy_disp_plan, with a similar column set, declares
    // state as nullable TEXT. A NULL state in an old qtsy_prn_plan row aborts the copy.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_qtsy_prn_plan` (`mer_id` TEXT NOT NULL, `disp_dh` TEXT NOT NULL, `disp_name` TEXT, `date_start` TEXT, `date_end` TEXT, `cjdd` TEXT, `state` INTEGER NOT NULL, `xh` INTEGER, `time_start` TEXT, `time_end` TEXT, `dateset` TEXT, PRIMARY KEY(`mer_id`, `disp_dh`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_qtsy_prn_plan` (`mer_id`,`disp_dh`,`disp_name`,`date_start`,`date_end`,`cjdd`,`state`,`xh`,`time_start`,`time_end`,`dateset`) SELECT `mer_id`,`disp_dh`,`disp_name`,`date_start`,`date_end`,`cjdd`,`state`,`xh`,`time_start`,`time_end`,`dateset` FROM `qtsy_prn_plan`");
    SQLite.execSQL(connection, "DROP TABLE `qtsy_prn_plan`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_qtsy_prn_plan` RENAME TO `qtsy_prn_plan`");
    // Keyed on (mer_id, store_no, id_key). content, xh, hang_time and remark are copied as stored,
    // NULLs included.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_hang_order` (`mer_id` TEXT NOT NULL, `store_no` TEXT NOT NULL, `id_key` TEXT NOT NULL, `content` TEXT, `xh` INTEGER, `hang_time` INTEGER, `remark` TEXT, PRIMARY KEY(`mer_id`, `store_no`, `id_key`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_hang_order` (`mer_id`,`store_no`,`id_key`,`content`,`xh`,`hang_time`,`remark`) SELECT `mer_id`,`store_no`,`id_key`,`content`,`xh`,`hang_time`,`remark` FROM `hang_order`");
    SQLite.execSQL(connection, "DROP TABLE `hang_order`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_hang_order` RENAME TO `hang_order`");
    // Keyed on (zbid, mxid). mer_id is nullable here and outside the key. Eight REAL columns (sl,
    // sj, yhj, ftl, jj, hsjj, ssje, bcjf) are NOT NULL, while jxs may be NULL.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_qtsy_wqrxsmx_1` (`zbid` TEXT NOT NULL, `mxid` TEXT NOT NULL, `id_key` TEXT, `xh` INTEGER, `spbm` TEXT, `csbm` TEXT, `gzbm` TEXT, `xslx` TEXT, `yhlx` TEXT, `sl` REAL NOT NULL, `sj` REAL NOT NULL, `yhj` REAL NOT NULL, `ftl` REAL NOT NULL, `jj` REAL NOT NULL, `hsjj` REAL NOT NULL, `ssje` REAL NOT NULL, `dept_id` TEXT, `lbbm` TEXT, `bcjf` REAL NOT NULL, `ppbm` TEXT, `plu` TEXT, `hjbh` TEXT, `tm` TEXT, `djh` TEXT, `memo1` TEXT, `memo2` TEXT, `mer_id` TEXT, `jxs` REAL, PRIMARY KEY(`zbid`, `mxid`))");
    SQLite.execSQL(connection, "INSERT INTO `_new_qtsy_wqrxsmx_1` (`zbid`,`mxid`,`id_key`,`xh`,`spbm`,`csbm`,`gzbm`,`xslx`,`yhlx`,`sl`,`sj`,`yhj`,`ftl`,`jj`,`hsjj`,`ssje`,`dept_id`,`lbbm`,`bcjf`,`ppbm`,`plu`,`hjbh`,`tm`,`djh`,`memo1`,`memo2`,`mer_id`,`jxs`) SELECT `zbid`,`mxid`,`id_key`,`xh`,`spbm`,`csbm`,`gzbm`,`xslx`,`yhlx`,`sl`,`sj`,`yhj`,`ftl`,`jj`,`hsjj`,`ssje`,`dept_id`,`lbbm`,`bcjf`,`ppbm`,`plu`,`hjbh`,`tm`,`djh`,`memo1`,`memo2`,`mer_id`,`jxs` FROM `qtsy_wqrxsmx_1`");
    SQLite.execSQL(connection, "DROP TABLE `qtsy_wqrxsmx_1`");
    // The final rename. Once it runs, all 29 tables this method touches exist under their final
    // names, and control returns to Room for schema validation.
    SQLite.execSQL(connection, "ALTER TABLE `_new_qtsy_wqrxsmx_1` RENAME TO `qtsy_wqrxsmx_1`");
  }
}
