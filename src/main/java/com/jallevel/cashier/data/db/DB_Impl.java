/*
 * Defines the concrete database object: it supplies the open delegate for schema version 13, the
 * 62 table names watched by the invalidation tracker and emptied by clearAllTables, the
 * type-converter and auto-migration registrations, and 15 DAO objects created on first use. The
 * delegate's createAllTables and dropAllTables run raw SQL over a SQLiteConnection.
 * onValidateSchema rebuilds an expected description of every table and compares it with what the
 * open file reports. The same 62 names appear in the create, drop, validate, tracker and clear
 * code, so adding or renaming a table means editing all five in step. The DAO accessors all lock
 * on this instance and pass it to each DAO constructor.
 */
package com.jallevel.cashier.data.db;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.jallevel.cashier.data.db.dao.AdDao;
import com.jallevel.cashier.data.db.dao.AdDao_Impl;
import com.jallevel.cashier.data.db.dao.BizDao;
import com.jallevel.cashier.data.db.dao.BizDao_Impl;
import com.jallevel.cashier.data.db.dao.CateringDao;
import com.jallevel.cashier.data.db.dao.CateringDao_Impl;
import com.jallevel.cashier.data.db.dao.DeviceLinkDao;
import com.jallevel.cashier.data.db.dao.DeviceLinkDao_Impl;
import com.jallevel.cashier.data.db.dao.ErrorOrderDao;
import com.jallevel.cashier.data.db.dao.ErrorOrderDao_Impl;
import com.jallevel.cashier.data.db.dao.GoodsCateDao;
import com.jallevel.cashier.data.db.dao.GoodsCateDao_Impl;
import com.jallevel.cashier.data.db.dao.GoodsDao;
import com.jallevel.cashier.data.db.dao.GoodsDao_Impl;
import com.jallevel.cashier.data.db.dao.HangOrderDao;
import com.jallevel.cashier.data.db.dao.HangOrderDao_Impl;
import com.jallevel.cashier.data.db.dao.ManufacturerDao;
import com.jallevel.cashier.data.db.dao.ManufacturerDao_Impl;
import com.jallevel.cashier.data.db.dao.OftenGoodsDao;
import com.jallevel.cashier.data.db.dao.OftenGoodsDao_Impl;
import com.jallevel.cashier.data.db.dao.PayDao;
import com.jallevel.cashier.data.db.dao.PayDao_Impl;
import com.jallevel.cashier.data.db.dao.PlanDao;
import com.jallevel.cashier.data.db.dao.PlanDao_Impl;
import com.jallevel.cashier.data.db.dao.SaleOrderDao;
import com.jallevel.cashier.data.db.dao.SaleOrderDao_Impl;
import com.jallevel.cashier.data.db.dao.SysDao;
import com.jallevel.cashier.data.db.dao.SysDao_Impl;
import com.jallevel.cashier.data.db.dao.UserDao;
import com.jallevel.cashier.data.db.dao.UserDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Holds the cached DAO references and the open delegate that creates, drops
 * and validates the tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DB_Impl extends DB {
  /**
   * Each DAO reference is volatile, so a reference stored by one thread is visible to reads on
   * other threads without a lock. All of these fields start as null.
   */
  // The DAO fields are volatile so the unlocked null check in each accessor sees a fully built
  // DAO. Without volatile, another thread could read a non-null reference to an object that is not
  // fully built yet.
  private volatile AdDao _adDao;

  // Within this class each of these fields is assigned only inside a synchronized(this) block in
  // its own accessor and is never reset. Once a field is set, every later call returns the same
  // DAO object for the life of this database instance.
  private volatile BizDao _bizDao;

  private volatile CateringDao _cateringDao;

  private volatile GoodsCateDao _goodsCateDao;

  private volatile GoodsDao _goodsDao;

  private volatile ManufacturerDao _manufacturerDao;

  private volatile OftenGoodsDao _oftenGoodsDao;

  private volatile DeviceLinkDao _deviceLinkDao;

  // This field backs the accessor named sysParamsDao, not one named sysDao, so searching for the
  // field name alone will not find its getter.
  private volatile SysDao _sysDao;

  private volatile UserDao _userDao;

  private volatile SaleOrderDao _saleOrderDao;

  private volatile PayDao _payDao;

  private volatile PlanDao _planDao;

  private volatile HangOrderDao _hangOrderDao;

  private volatile ErrorOrderDao _errorOrderDao;

  // Builds the delegate that holds all table SQL, so creation, dropping and checking of the schema
  // stay together in one object. A new anonymous instance is made on each call.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // 13 is the schema version, and the last auto-migration registered in getAutoMigrations ends
    // at 13. The first string argument is repeated word for word in the INSERT at the end of
    // createAllTables, so the two copies must stay identical whenever either is edited.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(13, "568c37cc0e11f76d3b3011b91fc561c4", "ad2df85603a4c63e0885de67f335d313") {
      // Runs 62 CREATE TABLE statements and then records the identity string. IF NOT EXISTS skips
      // any table that is already present instead of failing, but it also leaves an existing table
      // untouched even when its columns differ; onValidateSchema then reports that difference.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Composite key (mer_id, disp_dh): the same mer_id may appear many times, but a second row
        // with an equal mer_id and disp_dh pair violates the key unless the insert uses a replace
        // or ignore conflict rule. Only the two key columns are NOT NULL; the other nine TEXT
        // columns accept null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_disp_plan` (`mer_id` TEXT NOT NULL, `disp_dh` TEXT NOT NULL, `disp_name` TEXT, `date_start` TEXT, `date_end` TEXT, `time_start` TEXT, `time_end` TEXT, `cjdd` TEXT, `state` TEXT, `prog_id` TEXT, `dateset` TEXT, PRIMARY KEY(`mer_id`, `disp_dh`))");
        // Keyed by (mer_id, prog_id). disp_time and lx are INTEGER but nullable, so readers must
        // allow for null in these numeric columns; type, r_state and the remaining TEXT columns
        // may be null too.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_disp_plan_cfg` (`mer_id` TEXT NOT NULL, `prog_id` TEXT NOT NULL, `prog_name` TEXT, `pic_addr` TEXT, `disp_time` INTEGER, `lx` INTEGER, `type` TEXT, `r_state` TEXT, PRIMARY KEY(`mer_id`, `prog_id`))");
        // Four columns with key (mer_id, stru_lbbm). disp_xh is the only numeric column and is
        // nullable, and SQLite sorts NULL before any number in ascending order, so rows without
        // disp_xh come first when ordered by it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bmzx_stru_lbb` (`mer_id` TEXT NOT NULL, `stru_lbbm` TEXT NOT NULL, `stru_lbmc` TEXT, `disp_xh` INTEGER, PRIMARY KEY(`mer_id`, `stru_lbbm`))");
        // Three-column key (mer_id, cwbm, spbm). The table declares its own TEXT column named
        // rowid; in SQLite an explicit column with that name takes over the name, so any query
        // that says rowid on this table reads this TEXT column, not the internal integer row id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bmzx_sold_out` (`mer_id` TEXT NOT NULL, `cwbm` TEXT NOT NULL, `spbm` TEXT NOT NULL, `rowid` TEXT, `sl` REAL, PRIMARY KEY(`mer_id`, `cwbm`, `spbm`))");
        // Key (mer_id, spbm, xh), with xh INTEGER NOT NULL. For one mer_id and spbm pair, rows
        // with xh 1, 2 and 3 can coexist, while a second row with xh 2 collides with the first.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bmzx_stru_make` (`mer_id` TEXT NOT NULL, `spbm` TEXT NOT NULL, `xh` INTEGER NOT NULL, `name` TEXT, `upfs` TEXT, `up_sj` REAL, `def` TEXT, `rec` TEXT, `llt_id` TEXT, PRIMARY KEY(`mer_id`, `spbm`, `xh`))");
        // Same three-part key shape as bmzx_stru_make. The four REAL columns up_sj, up_hyj,
        // up_xs_sj and up_xs_hyj are nullable, so a value that was never set stays SQL NULL rather
        // than 0.0.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bmzx_stru_spec` (`mer_id` TEXT NOT NULL, `spbm` TEXT NOT NULL, `xh` INTEGER NOT NULL, `name` TEXT, `up_sj` REAL, `up_hyj` REAL, `up_xs_sj` REAL, `up_xs_hyj` REAL, `llt_id` TEXT, PRIMARY KEY(`mer_id`, `spbm`, `xh`))");
        // Keyed by (mer_id, spbm), with 13 optional columns. Date and time bounds such as
        // sale_date_s and sale_time_e are TEXT, so comparing them in SQL is a string comparison,
        // which orders correctly only when every value uses the same fixed-width format.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bmzx_stru_oth` (`mer_id` TEXT NOT NULL, `spbm` TEXT NOT NULL, `sale_date_lx` TEXT, `sale_date_s` TEXT, `sale_date_e` TEXT, `sale_dateset` TEXT, `sale_time_s` TEXT, `sale_time_e` TEXT, `baling_pay` REAL, `start_sl` REAL, `spicy` TEXT, `zxj` TEXT, `type` TEXT, `stall` TEXT, `make_time` REAL, PRIMARY KEY(`mer_id`, `spbm`))");
        // Key (mer_id, spbm, xh), as in bmzx_stru_make. def and rec are TEXT here as well, so
        // conditions on these columns compare strings, not integers.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bmzx_stru_taste` (`mer_id` TEXT NOT NULL, `spbm` TEXT NOT NULL, `xh` INTEGER NOT NULL, `name` TEXT, `opt` TEXT, `def` TEXT, `rec` TEXT, `llt_id` TEXT, PRIMARY KEY(`mer_id`, `spbm`, `xh`))");
        // Four-part key (mer_id, id_key, rand_id, xh). Outside the key, sl, ftl, dq_state and
        // is_printed are NOT NULL with no DEFAULT, so an insert that omits any of them is
        // rejected. receive_time, oxh, pxh and sub_xh stay nullable INTEGER columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `kitchen_goods` (`mer_id` TEXT NOT NULL, `id_key` TEXT NOT NULL, `rand_id` TEXT NOT NULL, `xh` INTEGER NOT NULL, `spbm` TEXT, `spmc` TEXT, `sl` REAL NOT NULL, `lbbm` TEXT, `online_lbbm` TEXT, `memo2` TEXT, `jldw` TEXT, `ftl` REAL NOT NULL, `oxh` INTEGER, `pxh` INTEGER, `sub_xh` INTEGER, `bz` TEXT, `orand_id` TEXT, `dq_state` INTEGER NOT NULL, `is_printed` INTEGER NOT NULL, `receive_time` INTEGER, PRIMARY KEY(`mer_id`, `id_key`, `rand_id`, `xh`))");
        // Keyed by (mer_id, id_key); type and is_transfer are the only non-key NOT NULL columns.
        // qcdtime and dtime are nullable INTEGER here, while qtsy_xszb and qtsy_wqrxszb_1 declare
        // dtime as TEXT, so the same column name holds different storage types across tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `kitchen_order` (`mer_id` TEXT NOT NULL, `id_key` TEXT NOT NULL, `mid` TEXT, `type` INTEGER NOT NULL, `czh` TEXT, `czname` TEXT, `bz` TEXT, `nts1` TEXT, `source` TEXT, `qch` TEXT, `qcdtime` INTEGER, `buyerUser` TEXT, `lsdh` TEXT, `ord_bz` TEXT, `dtime` INTEGER, `psfs` TEXT, `psfs_desc` TEXT, `is_transfer` INTEGER NOT NULL, PRIMARY KEY(`mer_id`, `id_key`))");
        // Key (mer_id, cwbm, dev_id). r_state is INTEGER NOT NULL in this table, while every other
        // table with an r_state column declares it nullable TEXT, so code that moves r_state
        // values between tables must convert the type. link_way and the four prn_type columns are
        // NOT NULL as well.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_prn_dev` (`mer_id` TEXT NOT NULL, `cwbm` TEXT NOT NULL, `dev_id` TEXT NOT NULL, `dev_name` TEXT, `link_way` INTEGER NOT NULL, `link_target` TEXT, `link_target_name` TEXT, `net_port` TEXT, `r_state` INTEGER NOT NULL, `bz` TEXT, `prn_type1` INTEGER NOT NULL, `prn_type1_num` INTEGER NOT NULL, `prn_type2` INTEGER NOT NULL, `prn_type2_num` INTEGER NOT NULL, PRIMARY KEY(`mer_id`, `cwbm`, `dev_id`))");
        // The key order is (menu_id, mer_id, xh), with menu_id first, unlike bmzx_stru_menu where
        // mer_id leads. This order decides the validation map, which gives menu_id primary-key
        // position 1 and mer_id position 2.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bmzx_stru_menu_lbb` (`menu_id` TEXT NOT NULL, `mer_id` TEXT NOT NULL, `xh` INTEGER NOT NULL, `lbmc` TEXT, `disp_xh` INTEGER, PRIMARY KEY(`menu_id`, `mer_id`, `xh`))");
        // Four of the five columns form the key (mer_id, menu_id, xh, lbxh). spbm is the only
        // value that can change without changing row identity, and two rows that differ only in
        // lbxh are distinct.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bmzx_stru_menu_mx` (`mer_id` TEXT NOT NULL, `menu_id` TEXT NOT NULL, `xh` INTEGER NOT NULL, `lbxh` INTEGER NOT NULL, `spbm` TEXT, PRIMARY KEY(`mer_id`, `menu_id`, `xh`, `lbxh`))");
        // Keyed by (mer_id, menu_id), with 14 optional TEXT or INTEGER columns. The date bounds
        // s_date and e_date and the values in cwbm, dtbm and syjh are plain TEXT, so the database
        // enforces no format on them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bmzx_stru_menu` (`mer_id` TEXT NOT NULL, `menu_id` TEXT NOT NULL, `menu_name` TEXT, `isonline` TEXT, `r_state` TEXT, `s_date` TEXT, `e_date` TEXT, `dateset` TEXT, `cwbm_all` TEXT, `cwbm` TEXT, `dtbm_all` TEXT, `dtbm` TEXT, `syjh_all` TEXT, `syjh` TEXT, `bz` TEXT, `disp_xh` INTEGER, PRIMARY KEY(`mer_id`, `menu_id`))");
        // Keyed by (mer_id, dtbm). s_time and e_time are independent TEXT columns, so nothing in
        // the schema stops e_time from being earlier than s_time.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bmzx_stru_dtbm` (`mer_id` TEXT NOT NULL, `dtbm` TEXT NOT NULL, `dtmc` TEXT, `s_time` TEXT, `e_time` TEXT, `bz` TEXT, `r_state` TEXT, PRIMARY KEY(`mer_id`, `dtbm`))");
        // INTEGER PRIMARY KEY AUTOINCREMENT makes id an alias of the row id. An insert with id
        // null gets the next number, and AUTOINCREMENT never reuses one: if rows 1 to 5 exist and
        // row 5 is deleted, the next insert still gets 6. Two rows may share mer_id and id_key,
        // since neither is in the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mq_order_handle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `mer_id` TEXT, `id_key` TEXT, `cmd_type` INTEGER NOT NULL, `batch_id` TEXT, `handle_time` INTEGER)");
        // Keyed by (mer_id, dkbm). cwbm and dev_id are plain nullable TEXT with no foreign key, so
        // a row may hold a cwbm or dev_id value that no other table contains.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_dkbm` (`mer_id` TEXT NOT NULL, `dkbm` TEXT NOT NULL, `cwbm` TEXT, `dkmc` TEXT, `dev_id` TEXT, `wzms` TEXT, `bz` TEXT, `r_state` TEXT, PRIMARY KEY(`mer_id`, `dkbm`))");
        // Three-part key (mer_id, dkbm, xh) with one payload column, lbbm. The same lbbm may
        // appear under several xh values for one dkbm, because lbbm is not part of the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_dkbm_lbb` (`mer_id` TEXT NOT NULL, `dkbm` TEXT NOT NULL, `xh` INTEGER NOT NULL, `lbbm` TEXT, PRIMARY KEY(`mer_id`, `dkbm`, `xh`))");
        // Same column layout and key as qtsy_dkbm_lbb, so the two tables differ only by name, and
        // rows can be copied between them column for column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_dkbm_lbb_out` (`mer_id` TEXT NOT NULL, `dkbm` TEXT NOT NULL, `xh` INTEGER NOT NULL, `lbbm` TEXT, PRIMARY KEY(`mer_id`, `dkbm`, `xh`))");
        // Key (mer_id, dkbm, xh) with spbm as the only payload. As with qtsy_dkbm_lbb, a repeated
        // spbm under a new xh is accepted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_dkbm_spb` (`mer_id` TEXT NOT NULL, `dkbm` TEXT NOT NULL, `xh` INTEGER NOT NULL, `spbm` TEXT, PRIMARY KEY(`mer_id`, `dkbm`, `xh`))");
        // Same shape as qtsy_dkbm_spb, in the same way that qtsy_dkbm_lbb_out copies
        // qtsy_dkbm_lbb.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_dkbm_spb_out` (`mer_id` TEXT NOT NULL, `dkbm` TEXT NOT NULL, `xh` INTEGER NOT NULL, `spbm` TEXT, PRIMARY KEY(`mer_id`, `dkbm`, `xh`))");
        // Key (mer_id, spbm_z, spbm_m) allows one row per pair of codes for each mer_id. sl is
        // nullable REAL, so a pair can be stored with sl unset.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bmzx_spgroup` (`mer_id` TEXT NOT NULL, `spbm_z` TEXT NOT NULL, `spbm_m` TEXT NOT NULL, `sl` REAL, PRIMARY KEY(`mer_id`, `spbm_z`, `spbm_m`))");
        // The widest table on this side of the schema, with 33 columns. The key order is (spbm,
        // mer_id), spbm first, so the validation map gives spbm position 1 and mer_id position 2.
        // All 31 non-key columns are nullable, including the REAL columns from sj to hyj, so none
        // of them falls back to zero.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bmzx_spb` (`spbm` TEXT NOT NULL, `mer_id` TEXT NOT NULL, `tm` TEXT, `spmc` TEXT, `pym` TEXT, `ggxh` TEXT, `jldw` TEXT, `lbbm` TEXT, `csbm` TEXT, `ppbm` TEXT, `splx` TEXT, `spzt` TEXT, `gzbm` TEXT, `jyfs` TEXT, `sj` REAL, `sddz_sj` REAL, `kl` REAL, `wsjj` REAL, `hsjj` REAL, `jxs` REAL, `hyj` REAL, `bzgg` TEXT, `sxjjfs` TEXT, `is_xs` TEXT, `sccd` TEXT, `sphh` TEXT, `zdsp` TEXT, `wssc` TEXT, `isqtzk` TEXT, `isqtgj` TEXT, `stru_lbbm` TEXT, `bzqts` INTEGER, `inventoryNum` TEXT, PRIMARY KEY(`spbm`, `mer_id`))");
        // Keyed by (mer_id, lbbm). isHasChild is INTEGER NOT NULL and the only required non-key
        // column; with no DEFAULT clause, every insert must give it a value explicitly.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bmzx_lbb` (`mer_id` TEXT NOT NULL, `lbbm` TEXT NOT NULL, `lbmc` TEXT, `bzqsxyj` INTEGER, `jfje` REAL, `isHasChild` INTEGER NOT NULL, PRIMARY KEY(`mer_id`, `lbbm`))");
        // Keyed by (mer_id, csbm), with seven columns; every non-key value, r_state included, is
        // nullable TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bmzx_csb` (`mer_id` TEXT NOT NULL, `csbm` TEXT NOT NULL, `csmc` TEXT, `csjc` TEXT, `pym` TEXT, `jyfs` TEXT, `r_state` TEXT, PRIMARY KEY(`mer_id`, `csbm`))");
        // Keyed by (mer_id, tm): for each mer_id a tm maps to at most one spbm, while several tm
        // values may point at the same spbm because spbm is outside the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bmzx_dtmb` (`mer_id` TEXT NOT NULL, `tm` TEXT NOT NULL, `spbm` TEXT, `bz` TEXT, PRIMARY KEY(`mer_id`, `tm`))");
        // Key (cwbm, mer_id), with cwbm first. The remaining 14 columns are nullable TEXT, so any
        // setting stored in a row may be absent.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bmzx_cwb` (`cwbm` TEXT NOT NULL, `mer_id` TEXT NOT NULL, `cwmc` TEXT, `cwdd` TEXT, `tel` TEXT, `z_syjh` TEXT, `hccs_mode` TEXT, `yst_serverUrl` TEXT, `yst_privateKey` TEXT, `zfb_id_merch` TEXT, `zfb_id_part` TEXT, `zfb_appid` TEXT, `wx_appid` TEXT, `wx_id_mch` TEXT, `wx_sub_appid` TEXT, `wx_sub_mch` TEXT, PRIMARY KEY(`cwbm`, `mer_id`))");
        // Autoincrement id, as in mq_order_handle, so ids are not reused after deletes. link_way,
        // print_num, use and is_enabled are INTEGER NOT NULL. mer_id and store_no are nullable and
        // outside the key, so several rows can share the same mer_id and store_no.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `device_link` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `mer_id` TEXT, `store_no` TEXT, `name` TEXT, `link_way` INTEGER NOT NULL, `link_target_name` TEXT, `link_target` TEXT, `link_target2` TEXT, `paper_spec` TEXT, `print_num` INTEGER NOT NULL, `use` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL)");
        // Every column is part of the key (mer_id, store_no, goods_code, often_goods_cate), so a
        // row is pure membership: inserting the same four values again violates the key, and there
        // is no other column to update.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `often_goods` (`mer_id` TEXT NOT NULL, `store_no` TEXT NOT NULL, `goods_code` TEXT NOT NULL, `often_goods_cate` INTEGER NOT NULL, PRIMARY KEY(`mer_id`, `store_no`, `goods_code`, `often_goods_cate`))");
        // Autoincrement id; sort is INTEGER NOT NULL, while cate_name, mer_id and store_no may be
        // null. No foreign key links this table to often_goods, so deletes here never cascade to
        // it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `often_goods_cate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `mer_id` TEXT, `store_no` TEXT, `cate_name` TEXT, `sort` INTEGER NOT NULL)");
        // Key (mer_id, lsdh, id_key). uploadState is INTEGER NOT NULL, but isGenerateExpense is a
        // nullable INTEGER, so the two numeric fields differ in whether null is allowed. cardJson
        // and payJson are plain TEXT, so the schema does not check that they hold valid JSON.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sell_card_record` (`mer_id` TEXT NOT NULL, `lsdh` TEXT NOT NULL, `id_key` TEXT NOT NULL, `req_id` TEXT, `syjh` TEXT, `syyh` TEXT, `bz` TEXT, `source` TEXT, `cardJson` TEXT, `isGenerateExpense` INTEGER, `bc` TEXT, `expense_id` TEXT, `payJson` TEXT, `plan_id` TEXT, `plan_xh` TEXT, `yyy` TEXT, `uploadState` INTEGER NOT NULL, PRIMARY KEY(`mer_id`, `lsdh`, `id_key`))");
        // table_name alone is the key, so there is at most one row per table name. xh and
        // update_time are nullable INTEGER, and a write meant to overwrite an existing row needs a
        // replace conflict rule or an UPDATE.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `table_update` (`table_name` TEXT NOT NULL, `xh` INTEGER, `update_time` INTEGER, PRIMARY KEY(`table_name`))");
        // Three-part key (ranid, id_key, mer_id), with mer_id last. sl, jj, sj, yhj and yhje are
        // REAL NOT NULL, so each of those five must be set on insert, while yhlx is a nullable
        // INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_yhlist` (`ranid` TEXT NOT NULL, `id_key` TEXT NOT NULL, `mer_id` TEXT NOT NULL, `xh` INTEGER, `spbm` TEXT, `tm` TEXT, `csbm` TEXT, `lbbm` TEXT, `gzbm` TEXT, `ppbm` TEXT, `sl` REAL NOT NULL, `jj` REAL NOT NULL, `sj` REAL NOT NULL, `yhj` REAL NOT NULL, `yhje` REAL NOT NULL, `yhlx` INTEGER, `yhlxmemo` TEXT, `yhdh` TEXT, `memo1` TEXT, `memo2` TEXT, `memo3` TEXT, PRIMARY KEY(`ranid`, `id_key`, `mer_id`))");
        // Key (mer_id, id_key, xh); je is the only non-key NOT NULL column. oxh is a nullable
        // INTEGER beside xh, so a row can exist without any oxh value.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_fkfslist` (`mer_id` TEXT NOT NULL, `id_key` TEXT NOT NULL, `xh` INTEGER NOT NULL, `fkfs_id` TEXT, `fkfs_name` TEXT, `fkid` TEXT, `je` REAL NOT NULL, `becancel` TEXT, `clfs` TEXT, `banklx` TEXT, `netpaymode` TEXT, `memo1` TEXT, `memo2` TEXT, `oxh` INTEGER, `uid` TEXT, PRIMARY KEY(`mer_id`, `id_key`, `xh`))");
        // Key (mer_id, id_key, fkfs_id) allows one row per fkfs_id within an id_key. qtsy_fkfslist
        // is keyed by xh instead, so there the same fkfs_id may appear several times under one
        // id_key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_fkfsmx` (`mer_id` TEXT NOT NULL, `id_key` TEXT NOT NULL, `fkfs_id` TEXT NOT NULL, `je` REAL NOT NULL, `trans_seq` TEXT, `payname` TEXT, `netpaymode` TEXT, PRIMARY KEY(`mer_id`, `id_key`, `fkfs_id`))");
        // Four-part key (mer_id, id_key, xh, xh_dy), with sl, sj, yhj and ssje as REAL NOT NULL.
        // For xh 1, rows with xh_dy 1 and xh_dy 2 are separate, and each must carry all four
        // numbers.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_mxgroup` (`mer_id` TEXT NOT NULL, `id_key` TEXT NOT NULL, `xh` INTEGER NOT NULL, `xh_dy` INTEGER NOT NULL, `spbm` TEXT, `spbm_dy` TEXT, `sl` REAL NOT NULL, `sj` REAL NOT NULL, `yhj` REAL NOT NULL, `ssje` REAL NOT NULL, `spbm_dy_spmc` TEXT, PRIMARY KEY(`mer_id`, `id_key`, `xh`, `xh_dy`))");
        // 34 columns keyed by (mer_id, id_key, xh). Eight REAL columns (sl, sj, yhj, ftl, jj,
        // hsjj, ssje, bcjf) and give_is are NOT NULL, while jxs and oxh may be null. The column BZ
        // is written in upper case, unlike bz in other tables, and the validation map below uses
        // the same spelling.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_xsmx` (`mer_id` TEXT NOT NULL, `id_key` TEXT NOT NULL, `xh` INTEGER NOT NULL, `spbm` TEXT, `csbm` TEXT, `gzbm` TEXT, `xslx` TEXT, `yhlx` TEXT, `sl` REAL NOT NULL, `sj` REAL NOT NULL, `yhj` REAL NOT NULL, `ftl` REAL NOT NULL, `jj` REAL NOT NULL, `hsjj` REAL NOT NULL, `ssje` REAL NOT NULL, `dept_id` TEXT, `lbbm` TEXT, `bcjf` REAL NOT NULL, `ppbm` TEXT, `plu` TEXT, `hjbh` TEXT, `tm` TEXT, `djh` TEXT, `memo1` TEXT, `memo2` TEXT, `jxs` REAL, `oxh` INTEGER, `give_is` INTEGER NOT NULL, `BZ` TEXT, `online_lbbm` TEXT, `sxjjfs` TEXT, `spmc` TEXT, `jldw` TEXT, `ggxh` TEXT, PRIMARY KEY(`mer_id`, `id_key`, `xh`))");
        // 34 columns keyed by (mer_id, id_key, lsdh). Twelve non-key columns are NOT NULL: xjys,
        // zbje, bs, sl, ysje, ssje, bcjf, bcfl, hscbje, nts3, upload and pay_state. dtime is TEXT
        // here, unlike the INTEGER dtime in kitchen_order.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_xszb` (`mer_id` TEXT NOT NULL, `id_key` TEXT NOT NULL, `lsdh` TEXT NOT NULL, `yid_key` TEXT, `dtime` TEXT, `syjh` TEXT, `lsh` TEXT, `syyh` TEXT, `bc` TEXT, `yyy` TEXT, `hykh` TEXT, `xjys` REAL NOT NULL, `zbje` REAL NOT NULL, `bs` INTEGER NOT NULL, `sl` REAL NOT NULL, `ysje` REAL NOT NULL, `ssje` REAL NOT NULL, `xsdh` TEXT, `bcjf` REAL NOT NULL, `bcfl` REAL NOT NULL, `hscbje` REAL NOT NULL, `openid` TEXT, `netoerder` TEXT, `source` TEXT, `bz` TEXT, `qch` TEXT, `czh` TEXT, `nts1` TEXT, `nts3` INTEGER NOT NULL, `llt_id` TEXT, `upload` INTEGER NOT NULL, `pay_state` INTEGER NOT NULL, `hyk_type` TEXT, `member` TEXT, PRIMARY KEY(`mer_id`, `id_key`, `lsdh`))");
        // Key (mer_id, plan_id, plan_lx), so the same plan_id may appear once per plan_lx. The
        // other 24 columns are all nullable; dates and times are TEXT, and plan_je and plan_jm are
        // the only REAL columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_plan` (`mer_id` TEXT NOT NULL, `plan_id` TEXT NOT NULL, `plan_lx` TEXT NOT NULL, `plan_name` TEXT, `plan_time_start` TEXT, `plan_time_end` TEXT, `plan_date_start` TEXT, `plan_date_end` TEXT, `plan_dateset` TEXT, `cjdd` TEXT, `hymode` TEXT, `hylx` TEXT, `state` TEXT, `lry` TEXT, `ltime` TEXT, `gdf` TEXT, `gdtime` TEXT, `plan_je` REAL, `sp_lx` TEXT, `plan_jm` REAL, `plan_fllx` TEXT, `zk_lx` TEXT, `plan_ljlx` TEXT, `is_cc` TEXT, `isonline` TEXT, `dybz` TEXT, `lydh` TEXT, PRIMARY KEY(`mer_id`, `plan_id`, `plan_lx`))");
        // Key (mer_id, plan_id, xh). All 15 other columns are nullable, including the eleven REAL
        // ones, so a row may carry nothing but its key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_plan_mx` (`mer_id` TEXT NOT NULL, `plan_id` TEXT NOT NULL, `xh` INTEGER NOT NULL, `spbm` TEXT, `sjorzk` REAL, `cx_mode` TEXT, `cx_sl` REAL, `sdkl` REAL, `xgsl` REAL, `xgsl_day` REAL, `xgsl_hy` REAL, `xgsl_day_hy` REAL, `tm` TEXT, `hsjj` REAL, `sj` REAL, `bmlx` TEXT, `cxjg` REAL, `zhsl` REAL, PRIMARY KEY(`mer_id`, `plan_id`, `xh`))");
        // Same key shape as qtsy_plan_mx, (mer_id, plan_id, xh), with nine nullable columns that
        // include sl_limit and sl.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_plan_fb` (`mer_id` TEXT NOT NULL, `plan_id` TEXT NOT NULL, `xh` INTEGER NOT NULL, `spbm` TEXT, `sj` REAL, `je` REAL, `sl_limit` REAL, `sl` REAL, `hsjj` REAL, `ppbm` TEXT, `lbbm` TEXT, `zj` REAL, PRIMARY KEY(`mer_id`, `plan_id`, `xh`))");
        // Key order is (cxjh_bm, xh, mer_id), so mer_id is the last key column, and the validation
        // map marks it position 3.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_cxjhmxb` (`cxjh_bm` TEXT NOT NULL, `xh` INTEGER NOT NULL, `mer_id` TEXT NOT NULL, `spbm` TEXT, `tm` TEXT, `sl` REAL, `sj` REAL, PRIMARY KEY(`cxjh_bm`, `xh`, `mer_id`))");
        // The PRIMARY KEY clause lists plan_id, fl_id, xh, mer_id, which is not the order in which
        // the columns are declared (xh comes before fl_id). Key position follows the clause, so
        // fl_id is 2 and xh is 3, as the validation map records.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_plan_flbz` (`plan_id` TEXT NOT NULL, `xh` INTEGER NOT NULL, `fl_id` TEXT NOT NULL, `mer_id` TEXT NOT NULL, `flbz` REAL, `flje` REAL, `zpbm` TEXT, `zpxllx` TEXT, PRIMARY KEY(`plan_id`, `fl_id`, `xh`, `mer_id`))");
        // Key (id, mer_id), where id is TEXT NOT NULL rather than an autoincrement integer, so
        // SQLite never assigns it and every insert must supply it. Every other table with an xh
        // column declares it INTEGER, but here xh is TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `plu_dev` (`id` TEXT NOT NULL, `mer_id` TEXT NOT NULL, `name` TEXT, `address` TEXT, `port` TEXT, `pp` TEXT, `xh` TEXT, `lsdh` TEXT, `bz` TEXT, `r_state` TEXT, `clx` TEXT, `lsdh_name` TEXT, `lbbm` TEXT, `online_status` TEXT, `online_dtime` TEXT, PRIMARY KEY(`id`, `mer_id`))");
        // Key (cwbm, mer_id), plus three nullable TEXT settings. is_plan is TEXT, so conditions on
        // it compare strings.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `plu_config` (`cwbm` TEXT NOT NULL, `mer_id` TEXT NOT NULL, `tmgs_bm` TEXT, `bsw` TEXT, `is_plan` TEXT, PRIMARY KEY(`cwbm`, `mer_id`))");
        // Key (syjh, mer_id), with syjh first; prn_xh is the only INTEGER column and is nullable.
        // modal_id and mode_id are separate columns, and each matches the key of a different
        // table: qtsy_syjcs_modal_code uses modal_id and qtsy_fkfs_modal uses mode_id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_syjb` (`syjh` TEXT NOT NULL, `mer_id` TEXT NOT NULL, `syjmc` TEXT, `bc` TEXT, `modal_id` TEXT, `mode_id` TEXT, `mode_id_self` TEXT, `adv_src` TEXT, `prn_xh` INTEGER, PRIMARY KEY(`syjh`, `mer_id`))");
        // Key (modal_id, mer_id, var_id) stores one var_value per var_id inside a modal_id, so
        // writing the same var_id a second time needs replace or update semantics.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_syjcs_modal_code` (`modal_id` TEXT NOT NULL, `mer_id` TEXT NOT NULL, `var_id` TEXT NOT NULL, `var_value` TEXT, PRIMARY KEY(`modal_id`, `mer_id`, `var_id`))");
        // Key (fkfs_id, mer_id), with fkfs_id first. Of the 14 other columns, 13 are nullable TEXT
        // and xh is a nullable INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_fkfs` (`fkfs_id` TEXT NOT NULL, `mer_id` TEXT NOT NULL, `fkfsmc` TEXT, `r_state` TEXT, `xh` INTEGER, `clfs` TEXT, `keyboard` TEXT, `princs` TEXT, `portbox` TEXT, `isjf` TEXT, `is_zl` TEXT, `is_cxyh` TEXT, `is_pda` TEXT, `is_wbdh` TEXT, `fkfs_lbbm` TEXT, `fkfs_icon` TEXT, PRIMARY KEY(`fkfs_id`, `mer_id`))");
        // Key (mer_id, fkfs_lbbm). fkfs_icon appears both here and in qtsy_fkfs, and the two are
        // independent columns; no constraint keeps them equal.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_fkfs_lbb` (`mer_id` TEXT NOT NULL, `fkfs_lbbm` TEXT NOT NULL, `fkfs_lbmc` TEXT, `fkfs_icon` TEXT, PRIMARY KEY(`mer_id`, `fkfs_lbbm`))");
        // Key (mer_id, mode_id). state is INTEGER NOT NULL, so every insert must set it, while
        // mode_name may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_fkfs_modal` (`mer_id` TEXT NOT NULL, `mode_id` TEXT NOT NULL, `mode_name` TEXT, `state` INTEGER NOT NULL, PRIMARY KEY(`mer_id`, `mode_id`))");
        // All three columns form the key (mer_id, mode_id, fkfs_id), so the table records pairs of
        // mode_id and fkfs_id. Under SQLite's default abort rule, inserting a triple that already
        // exists fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_fkfs_modal_code` (`mer_id` TEXT NOT NULL, `mode_id` TEXT NOT NULL, `fkfs_id` TEXT NOT NULL, PRIMARY KEY(`mer_id`, `mode_id`, `fkfs_id`))");
        // Key (mer_id, lxbm). cwbm is outside the key, so there is one lxbm per mer_id whatever
        // the cwbm. xh_px is a nullable INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_thlx` (`mer_id` TEXT NOT NULL, `lxbm` TEXT NOT NULL, `cwbm` TEXT, `lxmc` TEXT, `xh_px` INTEGER, `r_state` TEXT, `lx` TEXT, PRIMARY KEY(`mer_id`, `lxbm`))");
        // user_id alone is the key, so user_id values must be distinct across all mer_id values;
        // mer_id itself is nullable in this table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `system_user` (`user_id` TEXT NOT NULL, `mer_id` TEXT, `user_name` TEXT, `user_pass` TEXT, `role_id` TEXT, `issyy` TEXT, `isvalid` TEXT, PRIMARY KEY(`user_id`))");
        // Key (user_id, limit_id) holds one allow and value pair per limit_id for each user_id. No
        // foreign key ties user_id to system_user.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `system_user_syylimit` (`user_id` TEXT NOT NULL, `limit_id` TEXT NOT NULL, `allow` TEXT, `value` TEXT, PRIMARY KEY(`user_id`, `limit_id`))");
        // Key (mer_id, xh), with xh INTEGER NOT NULL. state and def are INTEGER NOT NULL too,
        // while prn_lx, jsonstr and prn_name may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_prn_list` (`mer_id` TEXT NOT NULL, `xh` INTEGER NOT NULL, `prn_lx` TEXT, `jsonstr` TEXT, `prn_name` TEXT, `state` INTEGER NOT NULL, `def` INTEGER NOT NULL, PRIMARY KEY(`mer_id`, `xh`))");
        // Keyed by (mer_id, disp_dh), like qtsy_disp_plan, with a similar set of date and time
        // columns. Here state is INTEGER NOT NULL instead of nullable TEXT, and there is an extra
        // nullable INTEGER column, xh.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_prn_plan` (`mer_id` TEXT NOT NULL, `disp_dh` TEXT NOT NULL, `disp_name` TEXT, `date_start` TEXT, `date_end` TEXT, `cjdd` TEXT, `state` INTEGER NOT NULL, `xh` INTEGER, `time_start` TEXT, `time_end` TEXT, `dateset` TEXT, PRIMARY KEY(`mer_id`, `disp_dh`))");
        // Key (mer_id, store_no, id_key). content is a single TEXT column, and hang_time and xh
        // are nullable INTEGER, so ordering by hang_time puts rows with null first.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `hang_order` (`mer_id` TEXT NOT NULL, `store_no` TEXT NOT NULL, `id_key` TEXT NOT NULL, `content` TEXT, `xh` INTEGER, `hang_time` INTEGER, `remark` TEXT, PRIMARY KEY(`mer_id`, `store_no`, `id_key`))");
        // Four-part key (mer_id, lsdh, syjh, rand). upload is INTEGER NOT NULL, and jbtime_s and
        // jbtime_e are TEXT, so the schema does not enforce any order between them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_syjb_jbb` (`mer_id` TEXT NOT NULL, `lsdh` TEXT NOT NULL, `syjh` TEXT NOT NULL, `rand` TEXT NOT NULL, `jbtime_s` TEXT, `jbtime_e` TEXT, `syyh` TEXT, `bc` TEXT, `upload` INTEGER NOT NULL, PRIMARY KEY(`mer_id`, `lsdh`, `syjh`, `rand`))");
        // zbid alone is the key. mer_id is a nullable non-key column here, unlike most tables
        // where it leads the key. Ten non-key columns are NOT NULL: xjys, zbje, bs, sl, ysje,
        // ssje, bcjf, bcfl, hscbje and upload.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_wqrxszb_1` (`zbid` TEXT NOT NULL, `id_key` TEXT, `dtime` TEXT, `syjh` TEXT, `lsh` TEXT, `syyh` TEXT, `lsdh` TEXT, `bc` TEXT, `yyy` TEXT, `hykh` TEXT, `xjys` REAL NOT NULL, `zbje` REAL NOT NULL, `bs` INTEGER NOT NULL, `sl` REAL NOT NULL, `ysje` REAL NOT NULL, `ssje` REAL NOT NULL, `xsdh` TEXT, `bcjf` REAL NOT NULL, `bcfl` REAL NOT NULL, `hscbje` REAL NOT NULL, `mer_id` TEXT, `openid` TEXT, `upload` INTEGER NOT NULL, PRIMARY KEY(`zbid`))");
        // Key (zbid, mxid); as in qtsy_wqrxszb_1, mer_id is nullable and outside the key. The REAL
        // columns sl, sj, yhj, ftl, jj, hsjj, ssje and bcjf are NOT NULL, the same group as in
        // qtsy_xsmx, while jxs stays nullable.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `qtsy_wqrxsmx_1` (`zbid` TEXT NOT NULL, `mxid` TEXT NOT NULL, `id_key` TEXT, `xh` INTEGER, `spbm` TEXT, `csbm` TEXT, `gzbm` TEXT, `xslx` TEXT, `yhlx` TEXT, `sl` REAL NOT NULL, `sj` REAL NOT NULL, `yhj` REAL NOT NULL, `ftl` REAL NOT NULL, `jj` REAL NOT NULL, `hsjj` REAL NOT NULL, `ssje` REAL NOT NULL, `dept_id` TEXT, `lbbm` TEXT, `bcjf` REAL NOT NULL, `ppbm` TEXT, `plu` TEXT, `hjbh` TEXT, `tm` TEXT, `djh` TEXT, `memo1` TEXT, `memo2` TEXT, `mer_id` TEXT, `jxs` REAL, PRIMARY KEY(`zbid`, `mxid`))");
        // plan_lx alone is the key, and cate and calc_method are INTEGER NOT NULL. This table and
        // error_order are the two checked in onValidateSchema2 rather than in onValidateSchema.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `plan_type` (`plan_lx` TEXT NOT NULL, `plan_name` TEXT, `bz` TEXT, `bmlx` TEXT, `cate` INTEGER NOT NULL, `calc_method` INTEGER NOT NULL, PRIMARY KEY(`plan_lx`))");
        // Key (mer_id, store_no, id_key). handle_state is INTEGER NOT NULL, while create_time and
        // handle_time are nullable INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `error_order` (`mer_id` TEXT NOT NULL, `store_no` TEXT NOT NULL, `id_key` TEXT NOT NULL, `shop_order` TEXT, `create_time` INTEGER, `handle_time` INTEGER, `handle_state` INTEGER NOT NULL, `remark` TEXT, PRIMARY KEY(`mer_id`, `store_no`, `id_key`))");
        // Created after the 62 entity tables. room_master_table is not listed in dropAllTables,
        // clearAllTables or the invalidation tracker, so none of those operations touches it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity string that was also passed as the delegate's second constructor
        // argument. INSERT OR REPLACE overwrites the row with that fixed id on every run, so
        // creating the tables again leaves a single row, not several.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '568c37cc0e11f76d3b3011b91fc561c4')");
      }

      // Drops the 62 entity tables in the order they were created. IF EXISTS lets it run on a
      // partial or empty file without error, and because no table declares a foreign key, the
      // order carries no dependency.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // A table added to createAllTables without a matching DROP here would survive a
        // drop-and-recreate, and CREATE TABLE IF NOT EXISTS would then skip it, leaving it with
        // its old columns.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_disp_plan`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_disp_plan_cfg`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bmzx_stru_lbb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bmzx_sold_out`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bmzx_stru_make`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bmzx_stru_spec`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bmzx_stru_oth`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bmzx_stru_taste`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `kitchen_goods`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `kitchen_order`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_prn_dev`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bmzx_stru_menu_lbb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bmzx_stru_menu_mx`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bmzx_stru_menu`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bmzx_stru_dtbm`");
        // SQLite removes an AUTOINCREMENT table's row in sqlite_sequence when the table is
        // dropped, so after recreation the ids in mq_order_handle start again from 1.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mq_order_handle`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_dkbm`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_dkbm_lbb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_dkbm_lbb_out`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_dkbm_spb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_dkbm_spb_out`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bmzx_spgroup`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bmzx_spb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bmzx_lbb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bmzx_csb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bmzx_dtmb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bmzx_cwb`");
        // device_link also uses AUTOINCREMENT, so dropping it resets its id sequence in the same
        // way.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `device_link`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `often_goods`");
        // often_goods_cate is the third AUTOINCREMENT table; its ids restart after this drop,
        // while existing often_goods rows, if any survived, would still hold the old numbers.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `often_goods_cate`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sell_card_record`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `table_update`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_yhlist`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_fkfslist`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_fkfsmx`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_mxgroup`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_xsmx`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_xszb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_plan`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_plan_mx`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_plan_fb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_cxjhmxb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_plan_flbz`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `plu_dev`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `plu_config`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_syjb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_syjcs_modal_code`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_fkfs`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_fkfs_lbb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_fkfs_modal`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_fkfs_modal_code`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_thlx`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `system_user`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `system_user_syylimit`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_prn_list`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_prn_plan`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `hang_order`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_syjb_jbb`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_wqrxszb_1`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `qtsy_wqrxsmx_1`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `plan_type`");
        // error_order is the last table dropped. room_master_table is left alone here, and
        // createAllTables rewrites its row with INSERT OR REPLACE anyway.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `error_order`");
      }

      // Runs on open and hands this connection to the base class, so the invalidation tracker
      // built by createInvalidationTracker can start watching the 62 tables listed there.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        DB_Impl.this.internalInitInvalidationTracker(connection);
      }

      // Removes any FTS sync triggers through DBUtil before migrations run. onPostMigrate below is
      // empty, so nothing in this delegate recreates them afterwards.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // For each table, builds the expected columns and an empty foreign-key set and index set,
      // reads the live description with TableInfo.read, and returns a failure at the first table
      // that differs; tables after it are not checked. The failure text gives the table name, the
      // class name in parentheses and both descriptions. If all 60 tables here match, the last two
      // are checked by onValidateSchema2.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column holds (name, declared type, not-null flag, primary-key position, default
        // value, origin). Position 0 means the column is not in the key; key columns are numbered
        // from 1 in PRIMARY KEY order, so mer_id is 1 and disp_dh is 2. The capacity 11 matches
        // the 11 columns; a wrong number only changes HashMap resizing, not the result.
        final Map<String, TableInfo.Column> _columnsQtsyDispPlan = new HashMap<String, TableInfo.Column>(11);
        // The not-null flag is true because the CREATE statement declares mer_id NOT NULL; the
        // flag has to mirror the SQL exactly, or the comparison below fails.
        _columnsQtsyDispPlan.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDispPlan.put("disp_dh", new TableInfo.Column("disp_dh", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Every column passes null as its default value because no CREATE statement in
        // createAllTables has a DEFAULT clause; adding one to the SQL without changing this
        // argument would make the two descriptions disagree.
        _columnsQtsyDispPlan.put("disp_name", new TableInfo.Column("disp_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDispPlan.put("date_start", new TableInfo.Column("date_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDispPlan.put("date_end", new TableInfo.Column("date_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDispPlan.put("time_start", new TableInfo.Column("time_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDispPlan.put("time_end", new TableInfo.Column("time_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDispPlan.put("cjdd", new TableInfo.Column("cjdd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDispPlan.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDispPlan.put("prog_id", new TableInfo.Column("prog_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDispPlan.put("dateset", new TableInfo.Column("dateset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are created empty and stay empty here, as they do for every table, since no
        // CREATE statement declares a foreign key and none creates an index.
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyDispPlan = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyDispPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyDispPlan = new TableInfo("qtsy_disp_plan", _columnsQtsyDispPlan, _foreignKeysQtsyDispPlan, _indicesQtsyDispPlan);
        // TableInfo.read asks the open connection for the actual columns, foreign keys and indices
        // of qtsy_disp_plan, giving the value used in the comparison that follows.
        final TableInfo _existingQtsyDispPlan = TableInfo.read(connection, "qtsy_disp_plan");
        // Any difference makes the two descriptions unequal: a missing table, an extra or missing
        // column, a changed type, a changed NOT NULL or a moved key position.
        if (!_infoQtsyDispPlan.equals(_existingQtsyDispPlan)) {
          // Returning here stops validation at the first mismatch. The message prints the expected
          // description before the found one, so the differing column can be spotted by reading
          // the two side by side.
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_disp_plan(com.jallevel.cashier.data.db.entity.ad.AdPlan).\n"
                  + " Expected:\n" + _infoQtsyDispPlan + "\n"
                  + " Found:\n" + _existingQtsyDispPlan);
        }
        // qtsy_disp_plan_cfg: 8 columns, with mer_id at key position 1 and prog_id at 2. disp_time
        // and lx are expected as INTEGER with the not-null flag false, matching their nullable
        // declarations.
        final Map<String, TableInfo.Column> _columnsQtsyDispPlanCfg = new HashMap<String, TableInfo.Column>(8);
        _columnsQtsyDispPlanCfg.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDispPlanCfg.put("prog_id", new TableInfo.Column("prog_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDispPlanCfg.put("prog_name", new TableInfo.Column("prog_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDispPlanCfg.put("pic_addr", new TableInfo.Column("pic_addr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDispPlanCfg.put("disp_time", new TableInfo.Column("disp_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDispPlanCfg.put("lx", new TableInfo.Column("lx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDispPlanCfg.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDispPlanCfg.put("r_state", new TableInfo.Column("r_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyDispPlanCfg = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyDispPlanCfg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyDispPlanCfg = new TableInfo("qtsy_disp_plan_cfg", _columnsQtsyDispPlanCfg, _foreignKeysQtsyDispPlanCfg, _indicesQtsyDispPlanCfg);
        final TableInfo _existingQtsyDispPlanCfg = TableInfo.read(connection, "qtsy_disp_plan_cfg");
        if (!_infoQtsyDispPlanCfg.equals(_existingQtsyDispPlanCfg)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_disp_plan_cfg(com.jallevel.cashier.data.db.entity.ad.AdResource).\n"
                  + " Expected:\n" + _infoQtsyDispPlanCfg + "\n"
                  + " Found:\n" + _existingQtsyDispPlanCfg);
        }
        // bmzx_stru_lbb: 4 columns; stru_lbbm takes key position 2 after mer_id, as in PRIMARY
        // KEY(mer_id, stru_lbbm).
        final Map<String, TableInfo.Column> _columnsBmzxStruLbb = new HashMap<String, TableInfo.Column>(4);
        _columnsBmzxStruLbb.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruLbb.put("stru_lbbm", new TableInfo.Column("stru_lbbm", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruLbb.put("stru_lbmc", new TableInfo.Column("stru_lbmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruLbb.put("disp_xh", new TableInfo.Column("disp_xh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBmzxStruLbb = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBmzxStruLbb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBmzxStruLbb = new TableInfo("bmzx_stru_lbb", _columnsBmzxStruLbb, _foreignKeysBmzxStruLbb, _indicesBmzxStruLbb);
        final TableInfo _existingBmzxStruLbb = TableInfo.read(connection, "bmzx_stru_lbb");
        if (!_infoBmzxStruLbb.equals(_existingBmzxStruLbb)) {
          return new RoomOpenDelegate.ValidationResult(false, "bmzx_stru_lbb(com.jallevel.cashier.data.db.entity.catering.DishCate).\n"
                  + " Expected:\n" + _infoBmzxStruLbb + "\n"
                  + " Found:\n" + _existingBmzxStruLbb);
        }
        // bmzx_sold_out: 5 columns and a three-part key, mer_id 1, cwbm 2, spbm 3. The column
        // named rowid is listed like any other TEXT column, so the live table must report it as a
        // declared column.
        final Map<String, TableInfo.Column> _columnsBmzxSoldOut = new HashMap<String, TableInfo.Column>(5);
        _columnsBmzxSoldOut.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSoldOut.put("cwbm", new TableInfo.Column("cwbm", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSoldOut.put("spbm", new TableInfo.Column("spbm", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSoldOut.put("rowid", new TableInfo.Column("rowid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSoldOut.put("sl", new TableInfo.Column("sl", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBmzxSoldOut = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBmzxSoldOut = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBmzxSoldOut = new TableInfo("bmzx_sold_out", _columnsBmzxSoldOut, _foreignKeysBmzxSoldOut, _indicesBmzxSoldOut);
        final TableInfo _existingBmzxSoldOut = TableInfo.read(connection, "bmzx_sold_out");
        if (!_infoBmzxSoldOut.equals(_existingBmzxSoldOut)) {
          return new RoomOpenDelegate.ValidationResult(false, "bmzx_sold_out(com.jallevel.cashier.data.db.entity.catering.GoodsInventory).\n"
                  + " Expected:\n" + _infoBmzxSoldOut + "\n"
                  + " Found:\n" + _existingBmzxSoldOut);
        }
        // bmzx_stru_make: 9 columns with key positions mer_id 1, spbm 2, xh 3. xh is the only
        // INTEGER key column, and its not-null flag is true like that of the TEXT keys.
        final Map<String, TableInfo.Column> _columnsBmzxStruMake = new HashMap<String, TableInfo.Column>(9);
        _columnsBmzxStruMake.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMake.put("spbm", new TableInfo.Column("spbm", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMake.put("xh", new TableInfo.Column("xh", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMake.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMake.put("upfs", new TableInfo.Column("upfs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMake.put("up_sj", new TableInfo.Column("up_sj", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMake.put("def", new TableInfo.Column("def", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMake.put("rec", new TableInfo.Column("rec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMake.put("llt_id", new TableInfo.Column("llt_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBmzxStruMake = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBmzxStruMake = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBmzxStruMake = new TableInfo("bmzx_stru_make", _columnsBmzxStruMake, _foreignKeysBmzxStruMake, _indicesBmzxStruMake);
        final TableInfo _existingBmzxStruMake = TableInfo.read(connection, "bmzx_stru_make");
        if (!_infoBmzxStruMake.equals(_existingBmzxStruMake)) {
          return new RoomOpenDelegate.ValidationResult(false, "bmzx_stru_make(com.jallevel.cashier.data.db.entity.catering.GoodsMake).\n"
                  + " Expected:\n" + _infoBmzxStruMake + "\n"
                  + " Found:\n" + _existingBmzxStruMake);
        }
        // bmzx_stru_spec: the same three key positions as bmzx_stru_make, and the four up_ REAL
        // columns have the not-null flag false.
        final Map<String, TableInfo.Column> _columnsBmzxStruSpec = new HashMap<String, TableInfo.Column>(9);
        _columnsBmzxStruSpec.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruSpec.put("spbm", new TableInfo.Column("spbm", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruSpec.put("xh", new TableInfo.Column("xh", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruSpec.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruSpec.put("up_sj", new TableInfo.Column("up_sj", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruSpec.put("up_hyj", new TableInfo.Column("up_hyj", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruSpec.put("up_xs_sj", new TableInfo.Column("up_xs_sj", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruSpec.put("up_xs_hyj", new TableInfo.Column("up_xs_hyj", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruSpec.put("llt_id", new TableInfo.Column("llt_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBmzxStruSpec = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBmzxStruSpec = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBmzxStruSpec = new TableInfo("bmzx_stru_spec", _columnsBmzxStruSpec, _foreignKeysBmzxStruSpec, _indicesBmzxStruSpec);
        final TableInfo _existingBmzxStruSpec = TableInfo.read(connection, "bmzx_stru_spec");
        if (!_infoBmzxStruSpec.equals(_existingBmzxStruSpec)) {
          return new RoomOpenDelegate.ValidationResult(false, "bmzx_stru_spec(com.jallevel.cashier.data.db.entity.catering.GoodsSpec).\n"
                  + " Expected:\n" + _infoBmzxStruSpec + "\n"
                  + " Found:\n" + _existingBmzxStruSpec);
        }
        // bmzx_stru_oth: 15 columns with only mer_id (1) and spbm (2) in the key; the other 13
        // pass false and 0.
        final Map<String, TableInfo.Column> _columnsBmzxStruOth = new HashMap<String, TableInfo.Column>(15);
        _columnsBmzxStruOth.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruOth.put("spbm", new TableInfo.Column("spbm", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruOth.put("sale_date_lx", new TableInfo.Column("sale_date_lx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruOth.put("sale_date_s", new TableInfo.Column("sale_date_s", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruOth.put("sale_date_e", new TableInfo.Column("sale_date_e", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruOth.put("sale_dateset", new TableInfo.Column("sale_dateset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruOth.put("sale_time_s", new TableInfo.Column("sale_time_s", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruOth.put("sale_time_e", new TableInfo.Column("sale_time_e", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruOth.put("baling_pay", new TableInfo.Column("baling_pay", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruOth.put("start_sl", new TableInfo.Column("start_sl", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruOth.put("spicy", new TableInfo.Column("spicy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruOth.put("zxj", new TableInfo.Column("zxj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruOth.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruOth.put("stall", new TableInfo.Column("stall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruOth.put("make_time", new TableInfo.Column("make_time", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBmzxStruOth = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBmzxStruOth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBmzxStruOth = new TableInfo("bmzx_stru_oth", _columnsBmzxStruOth, _foreignKeysBmzxStruOth, _indicesBmzxStruOth);
        final TableInfo _existingBmzxStruOth = TableInfo.read(connection, "bmzx_stru_oth");
        if (!_infoBmzxStruOth.equals(_existingBmzxStruOth)) {
          return new RoomOpenDelegate.ValidationResult(false, "bmzx_stru_oth(com.jallevel.cashier.data.db.entity.catering.GoodsStructOther).\n"
                  + " Expected:\n" + _infoBmzxStruOth + "\n"
                  + " Found:\n" + _existingBmzxStruOth);
        }
        // bmzx_stru_taste: 8 columns with key positions mer_id 1, spbm 2, xh 3, like the other
        // tables keyed by spbm and xh.
        final Map<String, TableInfo.Column> _columnsBmzxStruTaste = new HashMap<String, TableInfo.Column>(8);
        _columnsBmzxStruTaste.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruTaste.put("spbm", new TableInfo.Column("spbm", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruTaste.put("xh", new TableInfo.Column("xh", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruTaste.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruTaste.put("opt", new TableInfo.Column("opt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruTaste.put("def", new TableInfo.Column("def", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruTaste.put("rec", new TableInfo.Column("rec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruTaste.put("llt_id", new TableInfo.Column("llt_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBmzxStruTaste = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBmzxStruTaste = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBmzxStruTaste = new TableInfo("bmzx_stru_taste", _columnsBmzxStruTaste, _foreignKeysBmzxStruTaste, _indicesBmzxStruTaste);
        final TableInfo _existingBmzxStruTaste = TableInfo.read(connection, "bmzx_stru_taste");
        if (!_infoBmzxStruTaste.equals(_existingBmzxStruTaste)) {
          return new RoomOpenDelegate.ValidationResult(false, "bmzx_stru_taste(com.jallevel.cashier.data.db.entity.catering.GoodsTaste).\n"
                  + " Expected:\n" + _infoBmzxStruTaste + "\n"
                  + " Found:\n" + _existingBmzxStruTaste);
        }
        // kitchen_goods: 20 columns and a four-part key numbered mer_id 1, id_key 2, rand_id 3, xh
        // 4. The non-key columns with not-null true are sl, ftl, dq_state and is_printed, exactly
        // the NOT NULL ones in the SQL.
        final Map<String, TableInfo.Column> _columnsKitchenGoods = new HashMap<String, TableInfo.Column>(20);
        _columnsKitchenGoods.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenGoods.put("id_key", new TableInfo.Column("id_key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenGoods.put("rand_id", new TableInfo.Column("rand_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenGoods.put("xh", new TableInfo.Column("xh", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenGoods.put("spbm", new TableInfo.Column("spbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenGoods.put("spmc", new TableInfo.Column("spmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sl has not-null true with position 0: a required column that is not part of the key.
        _columnsKitchenGoods.put("sl", new TableInfo.Column("sl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenGoods.put("lbbm", new TableInfo.Column("lbbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenGoods.put("online_lbbm", new TableInfo.Column("online_lbbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenGoods.put("memo2", new TableInfo.Column("memo2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenGoods.put("jldw", new TableInfo.Column("jldw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenGoods.put("ftl", new TableInfo.Column("ftl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenGoods.put("oxh", new TableInfo.Column("oxh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenGoods.put("pxh", new TableInfo.Column("pxh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenGoods.put("sub_xh", new TableInfo.Column("sub_xh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenGoods.put("bz", new TableInfo.Column("bz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenGoods.put("orand_id", new TableInfo.Column("orand_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenGoods.put("dq_state", new TableInfo.Column("dq_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenGoods.put("is_printed", new TableInfo.Column("is_printed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenGoods.put("receive_time", new TableInfo.Column("receive_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysKitchenGoods = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesKitchenGoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKitchenGoods = new TableInfo("kitchen_goods", _columnsKitchenGoods, _foreignKeysKitchenGoods, _indicesKitchenGoods);
        final TableInfo _existingKitchenGoods = TableInfo.read(connection, "kitchen_goods");
        if (!_infoKitchenGoods.equals(_existingKitchenGoods)) {
          return new RoomOpenDelegate.ValidationResult(false, "kitchen_goods(com.jallevel.cashier.data.db.entity.catering.KitchenGoods).\n"
                  + " Expected:\n" + _infoKitchenGoods + "\n"
                  + " Found:\n" + _existingKitchenGoods);
        }
        // kitchen_order: 18 columns keyed mer_id 1 and id_key 2; type and is_transfer are the two
        // non-key columns with the not-null flag true.
        final Map<String, TableInfo.Column> _columnsKitchenOrder = new HashMap<String, TableInfo.Column>(18);
        _columnsKitchenOrder.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenOrder.put("id_key", new TableInfo.Column("id_key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenOrder.put("mid", new TableInfo.Column("mid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenOrder.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenOrder.put("czh", new TableInfo.Column("czh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenOrder.put("czname", new TableInfo.Column("czname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenOrder.put("bz", new TableInfo.Column("bz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenOrder.put("nts1", new TableInfo.Column("nts1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenOrder.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenOrder.put("qch", new TableInfo.Column("qch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenOrder.put("qcdtime", new TableInfo.Column("qcdtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenOrder.put("buyerUser", new TableInfo.Column("buyerUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenOrder.put("lsdh", new TableInfo.Column("lsdh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenOrder.put("ord_bz", new TableInfo.Column("ord_bz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenOrder.put("dtime", new TableInfo.Column("dtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenOrder.put("psfs", new TableInfo.Column("psfs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenOrder.put("psfs_desc", new TableInfo.Column("psfs_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKitchenOrder.put("is_transfer", new TableInfo.Column("is_transfer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysKitchenOrder = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesKitchenOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKitchenOrder = new TableInfo("kitchen_order", _columnsKitchenOrder, _foreignKeysKitchenOrder, _indicesKitchenOrder);
        final TableInfo _existingKitchenOrder = TableInfo.read(connection, "kitchen_order");
        if (!_infoKitchenOrder.equals(_existingKitchenOrder)) {
          return new RoomOpenDelegate.ValidationResult(false, "kitchen_order(com.jallevel.cashier.data.db.entity.catering.KitchenOrder).\n"
                  + " Expected:\n" + _infoKitchenOrder + "\n"
                  + " Found:\n" + _existingKitchenOrder);
        }
        // qtsy_prn_dev: 14 columns with key mer_id 1, cwbm 2, dev_id 3. Six non-key INTEGER
        // columns are flagged not-null, and r_state is expected as INTEGER, so a file where
        // r_state is TEXT fails this check.
        final Map<String, TableInfo.Column> _columnsQtsyPrnDev = new HashMap<String, TableInfo.Column>(14);
        _columnsQtsyPrnDev.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnDev.put("cwbm", new TableInfo.Column("cwbm", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnDev.put("dev_id", new TableInfo.Column("dev_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnDev.put("dev_name", new TableInfo.Column("dev_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnDev.put("link_way", new TableInfo.Column("link_way", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnDev.put("link_target", new TableInfo.Column("link_target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnDev.put("link_target_name", new TableInfo.Column("link_target_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnDev.put("net_port", new TableInfo.Column("net_port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnDev.put("r_state", new TableInfo.Column("r_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnDev.put("bz", new TableInfo.Column("bz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnDev.put("prn_type1", new TableInfo.Column("prn_type1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnDev.put("prn_type1_num", new TableInfo.Column("prn_type1_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnDev.put("prn_type2", new TableInfo.Column("prn_type2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnDev.put("prn_type2_num", new TableInfo.Column("prn_type2_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyPrnDev = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyPrnDev = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyPrnDev = new TableInfo("qtsy_prn_dev", _columnsQtsyPrnDev, _foreignKeysQtsyPrnDev, _indicesQtsyPrnDev);
        final TableInfo _existingQtsyPrnDev = TableInfo.read(connection, "qtsy_prn_dev");
        if (!_infoQtsyPrnDev.equals(_existingQtsyPrnDev)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_prn_dev(com.jallevel.cashier.data.db.entity.catering.KitchenPrinter).\n"
                  + " Expected:\n" + _infoQtsyPrnDev + "\n"
                  + " Found:\n" + _existingQtsyPrnDev);
        }
        // bmzx_stru_menu_lbb: menu_id gets position 1 and mer_id position 2 because the PRIMARY
        // KEY clause lists menu_id first. Swapping these numbers would make a correct file fail
        // validation.
        final Map<String, TableInfo.Column> _columnsBmzxStruMenuLbb = new HashMap<String, TableInfo.Column>(5);
        _columnsBmzxStruMenuLbb.put("menu_id", new TableInfo.Column("menu_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenuLbb.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenuLbb.put("xh", new TableInfo.Column("xh", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenuLbb.put("lbmc", new TableInfo.Column("lbmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenuLbb.put("disp_xh", new TableInfo.Column("disp_xh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBmzxStruMenuLbb = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBmzxStruMenuLbb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBmzxStruMenuLbb = new TableInfo("bmzx_stru_menu_lbb", _columnsBmzxStruMenuLbb, _foreignKeysBmzxStruMenuLbb, _indicesBmzxStruMenuLbb);
        final TableInfo _existingBmzxStruMenuLbb = TableInfo.read(connection, "bmzx_stru_menu_lbb");
        if (!_infoBmzxStruMenuLbb.equals(_existingBmzxStruMenuLbb)) {
          return new RoomOpenDelegate.ValidationResult(false, "bmzx_stru_menu_lbb(com.jallevel.cashier.data.db.entity.catering.MenuCate).\n"
                  + " Expected:\n" + _infoBmzxStruMenuLbb + "\n"
                  + " Found:\n" + _existingBmzxStruMenuLbb);
        }
        // bmzx_stru_menu_mx: positions 1 to 4 go to mer_id, menu_id, xh and lbxh, leaving spbm as
        // the only column at position 0.
        final Map<String, TableInfo.Column> _columnsBmzxStruMenuMx = new HashMap<String, TableInfo.Column>(5);
        _columnsBmzxStruMenuMx.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenuMx.put("menu_id", new TableInfo.Column("menu_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenuMx.put("xh", new TableInfo.Column("xh", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenuMx.put("lbxh", new TableInfo.Column("lbxh", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenuMx.put("spbm", new TableInfo.Column("spbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBmzxStruMenuMx = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBmzxStruMenuMx = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBmzxStruMenuMx = new TableInfo("bmzx_stru_menu_mx", _columnsBmzxStruMenuMx, _foreignKeysBmzxStruMenuMx, _indicesBmzxStruMenuMx);
        final TableInfo _existingBmzxStruMenuMx = TableInfo.read(connection, "bmzx_stru_menu_mx");
        if (!_infoBmzxStruMenuMx.equals(_existingBmzxStruMenuMx)) {
          return new RoomOpenDelegate.ValidationResult(false, "bmzx_stru_menu_mx(com.jallevel.cashier.data.db.entity.catering.MenuDetail).\n"
                  + " Expected:\n" + _infoBmzxStruMenuMx + "\n"
                  + " Found:\n" + _existingBmzxStruMenuMx);
        }
        // bmzx_stru_menu: 16 columns keyed mer_id 1 and menu_id 2; disp_xh is the only INTEGER
        // column and is nullable.
        final Map<String, TableInfo.Column> _columnsBmzxStruMenu = new HashMap<String, TableInfo.Column>(16);
        _columnsBmzxStruMenu.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenu.put("menu_id", new TableInfo.Column("menu_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenu.put("menu_name", new TableInfo.Column("menu_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenu.put("isonline", new TableInfo.Column("isonline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenu.put("r_state", new TableInfo.Column("r_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenu.put("s_date", new TableInfo.Column("s_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenu.put("e_date", new TableInfo.Column("e_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenu.put("dateset", new TableInfo.Column("dateset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenu.put("cwbm_all", new TableInfo.Column("cwbm_all", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenu.put("cwbm", new TableInfo.Column("cwbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenu.put("dtbm_all", new TableInfo.Column("dtbm_all", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenu.put("dtbm", new TableInfo.Column("dtbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenu.put("syjh_all", new TableInfo.Column("syjh_all", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenu.put("syjh", new TableInfo.Column("syjh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenu.put("bz", new TableInfo.Column("bz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruMenu.put("disp_xh", new TableInfo.Column("disp_xh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBmzxStruMenu = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBmzxStruMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBmzxStruMenu = new TableInfo("bmzx_stru_menu", _columnsBmzxStruMenu, _foreignKeysBmzxStruMenu, _indicesBmzxStruMenu);
        final TableInfo _existingBmzxStruMenu = TableInfo.read(connection, "bmzx_stru_menu");
        if (!_infoBmzxStruMenu.equals(_existingBmzxStruMenu)) {
          return new RoomOpenDelegate.ValidationResult(false, "bmzx_stru_menu(com.jallevel.cashier.data.db.entity.catering.MenuDish).\n"
                  + " Expected:\n" + _infoBmzxStruMenu + "\n"
                  + " Found:\n" + _existingBmzxStruMenu);
        }
        // bmzx_stru_dtbm: 7 columns keyed mer_id 1 and dtbm 2; s_time and e_time are TEXT with
        // not-null false.
        final Map<String, TableInfo.Column> _columnsBmzxStruDtbm = new HashMap<String, TableInfo.Column>(7);
        _columnsBmzxStruDtbm.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruDtbm.put("dtbm", new TableInfo.Column("dtbm", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruDtbm.put("dtmc", new TableInfo.Column("dtmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruDtbm.put("s_time", new TableInfo.Column("s_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruDtbm.put("e_time", new TableInfo.Column("e_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruDtbm.put("bz", new TableInfo.Column("bz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxStruDtbm.put("r_state", new TableInfo.Column("r_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBmzxStruDtbm = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBmzxStruDtbm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBmzxStruDtbm = new TableInfo("bmzx_stru_dtbm", _columnsBmzxStruDtbm, _foreignKeysBmzxStruDtbm, _indicesBmzxStruDtbm);
        final TableInfo _existingBmzxStruDtbm = TableInfo.read(connection, "bmzx_stru_dtbm");
        if (!_infoBmzxStruDtbm.equals(_existingBmzxStruDtbm)) {
          return new RoomOpenDelegate.ValidationResult(false, "bmzx_stru_dtbm(com.jallevel.cashier.data.db.entity.catering.MenuTimeInterval).\n"
                  + " Expected:\n" + _infoBmzxStruDtbm + "\n"
                  + " Found:\n" + _existingBmzxStruDtbm);
        }
        // mq_order_handle: id has position 1 but not-null false, because the SQL declares it
        // INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL and SQLite reports it the same way.
        // cmd_type is the only column flagged not-null true.
        final Map<String, TableInfo.Column> _columnsMqOrderHandle = new HashMap<String, TableInfo.Column>(6);
        _columnsMqOrderHandle.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMqOrderHandle.put("mer_id", new TableInfo.Column("mer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMqOrderHandle.put("id_key", new TableInfo.Column("id_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMqOrderHandle.put("cmd_type", new TableInfo.Column("cmd_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMqOrderHandle.put("batch_id", new TableInfo.Column("batch_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMqOrderHandle.put("handle_time", new TableInfo.Column("handle_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMqOrderHandle = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMqOrderHandle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMqOrderHandle = new TableInfo("mq_order_handle", _columnsMqOrderHandle, _foreignKeysMqOrderHandle, _indicesMqOrderHandle);
        final TableInfo _existingMqOrderHandle = TableInfo.read(connection, "mq_order_handle");
        if (!_infoMqOrderHandle.equals(_existingMqOrderHandle)) {
          return new RoomOpenDelegate.ValidationResult(false, "mq_order_handle(com.jallevel.cashier.data.db.entity.catering.MQOrderHandle).\n"
                  + " Expected:\n" + _infoMqOrderHandle + "\n"
                  + " Found:\n" + _existingMqOrderHandle);
        }
        // qtsy_dkbm: 8 columns keyed mer_id 1 and dkbm 2; cwbm and dev_id are ordinary nullable
        // columns at position 0.
        final Map<String, TableInfo.Column> _columnsQtsyDkbm = new HashMap<String, TableInfo.Column>(8);
        _columnsQtsyDkbm.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbm.put("dkbm", new TableInfo.Column("dkbm", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbm.put("cwbm", new TableInfo.Column("cwbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbm.put("dkmc", new TableInfo.Column("dkmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbm.put("dev_id", new TableInfo.Column("dev_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbm.put("wzms", new TableInfo.Column("wzms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbm.put("bz", new TableInfo.Column("bz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbm.put("r_state", new TableInfo.Column("r_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyDkbm = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyDkbm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyDkbm = new TableInfo("qtsy_dkbm", _columnsQtsyDkbm, _foreignKeysQtsyDkbm, _indicesQtsyDkbm);
        final TableInfo _existingQtsyDkbm = TableInfo.read(connection, "qtsy_dkbm");
        if (!_infoQtsyDkbm.equals(_existingQtsyDkbm)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_dkbm(com.jallevel.cashier.data.db.entity.catering.Stall).\n"
                  + " Expected:\n" + _infoQtsyDkbm + "\n"
                  + " Found:\n" + _existingQtsyDkbm);
        }
        // qtsy_dkbm_lbb: 4 columns with key mer_id 1, dkbm 2, xh 3, and lbbm at position 0.
        final Map<String, TableInfo.Column> _columnsQtsyDkbmLbb = new HashMap<String, TableInfo.Column>(4);
        _columnsQtsyDkbmLbb.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbmLbb.put("dkbm", new TableInfo.Column("dkbm", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbmLbb.put("xh", new TableInfo.Column("xh", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbmLbb.put("lbbm", new TableInfo.Column("lbbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyDkbmLbb = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyDkbmLbb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyDkbmLbb = new TableInfo("qtsy_dkbm_lbb", _columnsQtsyDkbmLbb, _foreignKeysQtsyDkbmLbb, _indicesQtsyDkbmLbb);
        final TableInfo _existingQtsyDkbmLbb = TableInfo.read(connection, "qtsy_dkbm_lbb");
        if (!_infoQtsyDkbmLbb.equals(_existingQtsyDkbmLbb)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_dkbm_lbb(com.jallevel.cashier.data.db.entity.catering.StallCate).\n"
                  + " Expected:\n" + _infoQtsyDkbmLbb + "\n"
                  + " Found:\n" + _existingQtsyDkbmLbb);
        }
        // qtsy_dkbm_lbb_out repeats the qtsy_dkbm_lbb map column for column; only the table name
        // and the class named in the message differ.
        final Map<String, TableInfo.Column> _columnsQtsyDkbmLbbOut = new HashMap<String, TableInfo.Column>(4);
        _columnsQtsyDkbmLbbOut.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbmLbbOut.put("dkbm", new TableInfo.Column("dkbm", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbmLbbOut.put("xh", new TableInfo.Column("xh", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbmLbbOut.put("lbbm", new TableInfo.Column("lbbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyDkbmLbbOut = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyDkbmLbbOut = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyDkbmLbbOut = new TableInfo("qtsy_dkbm_lbb_out", _columnsQtsyDkbmLbbOut, _foreignKeysQtsyDkbmLbbOut, _indicesQtsyDkbmLbbOut);
        final TableInfo _existingQtsyDkbmLbbOut = TableInfo.read(connection, "qtsy_dkbm_lbb_out");
        if (!_infoQtsyDkbmLbbOut.equals(_existingQtsyDkbmLbbOut)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_dkbm_lbb_out(com.jallevel.cashier.data.db.entity.catering.StallCateOut).\n"
                  + " Expected:\n" + _infoQtsyDkbmLbbOut + "\n"
                  + " Found:\n" + _existingQtsyDkbmLbbOut);
        }
        // qtsy_dkbm_spb: key mer_id 1, dkbm 2, xh 3, with spbm as the fourth column.
        final Map<String, TableInfo.Column> _columnsQtsyDkbmSpb = new HashMap<String, TableInfo.Column>(4);
        _columnsQtsyDkbmSpb.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbmSpb.put("dkbm", new TableInfo.Column("dkbm", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbmSpb.put("xh", new TableInfo.Column("xh", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbmSpb.put("spbm", new TableInfo.Column("spbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyDkbmSpb = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyDkbmSpb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyDkbmSpb = new TableInfo("qtsy_dkbm_spb", _columnsQtsyDkbmSpb, _foreignKeysQtsyDkbmSpb, _indicesQtsyDkbmSpb);
        final TableInfo _existingQtsyDkbmSpb = TableInfo.read(connection, "qtsy_dkbm_spb");
        if (!_infoQtsyDkbmSpb.equals(_existingQtsyDkbmSpb)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_dkbm_spb(com.jallevel.cashier.data.db.entity.catering.StallDish).\n"
                  + " Expected:\n" + _infoQtsyDkbmSpb + "\n"
                  + " Found:\n" + _existingQtsyDkbmSpb);
        }
        // qtsy_dkbm_spb_out is checked against the same four columns and positions as
        // qtsy_dkbm_spb.
        final Map<String, TableInfo.Column> _columnsQtsyDkbmSpbOut = new HashMap<String, TableInfo.Column>(4);
        _columnsQtsyDkbmSpbOut.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbmSpbOut.put("dkbm", new TableInfo.Column("dkbm", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbmSpbOut.put("xh", new TableInfo.Column("xh", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyDkbmSpbOut.put("spbm", new TableInfo.Column("spbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyDkbmSpbOut = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyDkbmSpbOut = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyDkbmSpbOut = new TableInfo("qtsy_dkbm_spb_out", _columnsQtsyDkbmSpbOut, _foreignKeysQtsyDkbmSpbOut, _indicesQtsyDkbmSpbOut);
        final TableInfo _existingQtsyDkbmSpbOut = TableInfo.read(connection, "qtsy_dkbm_spb_out");
        if (!_infoQtsyDkbmSpbOut.equals(_existingQtsyDkbmSpbOut)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_dkbm_spb_out(com.jallevel.cashier.data.db.entity.catering.StallDishOut).\n"
                  + " Expected:\n" + _infoQtsyDkbmSpbOut + "\n"
                  + " Found:\n" + _existingQtsyDkbmSpbOut);
        }
        // bmzx_spgroup: spbm_z and spbm_m take positions 2 and 3 after mer_id; sl is the only
        // non-key column.
        final Map<String, TableInfo.Column> _columnsBmzxSpgroup = new HashMap<String, TableInfo.Column>(4);
        _columnsBmzxSpgroup.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpgroup.put("spbm_z", new TableInfo.Column("spbm_z", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpgroup.put("spbm_m", new TableInfo.Column("spbm_m", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpgroup.put("sl", new TableInfo.Column("sl", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBmzxSpgroup = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBmzxSpgroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBmzxSpgroup = new TableInfo("bmzx_spgroup", _columnsBmzxSpgroup, _foreignKeysBmzxSpgroup, _indicesBmzxSpgroup);
        final TableInfo _existingBmzxSpgroup = TableInfo.read(connection, "bmzx_spgroup");
        if (!_infoBmzxSpgroup.equals(_existingBmzxSpgroup)) {
          return new RoomOpenDelegate.ValidationResult(false, "bmzx_spgroup(com.jallevel.cashier.data.db.entity.goods.CombGoods).\n"
                  + " Expected:\n" + _infoBmzxSpgroup + "\n"
                  + " Found:\n" + _existingBmzxSpgroup);
        }
        // bmzx_spb: capacity 33 for 33 columns. spbm is key position 1 and mer_id 2, the reverse
        // of most tables, and every other column passes false and 0.
        final Map<String, TableInfo.Column> _columnsBmzxSpb = new HashMap<String, TableInfo.Column>(33);
        _columnsBmzxSpb.put("spbm", new TableInfo.Column("spbm", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("tm", new TableInfo.Column("tm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("spmc", new TableInfo.Column("spmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("pym", new TableInfo.Column("pym", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("ggxh", new TableInfo.Column("ggxh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("jldw", new TableInfo.Column("jldw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("lbbm", new TableInfo.Column("lbbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("csbm", new TableInfo.Column("csbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("ppbm", new TableInfo.Column("ppbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("splx", new TableInfo.Column("splx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("spzt", new TableInfo.Column("spzt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("gzbm", new TableInfo.Column("gzbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("jyfs", new TableInfo.Column("jyfs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("sj", new TableInfo.Column("sj", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("sddz_sj", new TableInfo.Column("sddz_sj", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("kl", new TableInfo.Column("kl", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("wsjj", new TableInfo.Column("wsjj", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("hsjj", new TableInfo.Column("hsjj", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("jxs", new TableInfo.Column("jxs", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("hyj", new TableInfo.Column("hyj", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("bzgg", new TableInfo.Column("bzgg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("sxjjfs", new TableInfo.Column("sxjjfs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("is_xs", new TableInfo.Column("is_xs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("sccd", new TableInfo.Column("sccd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("sphh", new TableInfo.Column("sphh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("zdsp", new TableInfo.Column("zdsp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("wssc", new TableInfo.Column("wssc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("isqtzk", new TableInfo.Column("isqtzk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("isqtgj", new TableInfo.Column("isqtgj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("stru_lbbm", new TableInfo.Column("stru_lbbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("bzqts", new TableInfo.Column("bzqts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxSpb.put("inventoryNum", new TableInfo.Column("inventoryNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBmzxSpb = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBmzxSpb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBmzxSpb = new TableInfo("bmzx_spb", _columnsBmzxSpb, _foreignKeysBmzxSpb, _indicesBmzxSpb);
        final TableInfo _existingBmzxSpb = TableInfo.read(connection, "bmzx_spb");
        if (!_infoBmzxSpb.equals(_existingBmzxSpb)) {
          return new RoomOpenDelegate.ValidationResult(false, "bmzx_spb(com.jallevel.cashier.data.db.entity.goods.Goods).\n"
                  + " Expected:\n" + _infoBmzxSpb + "\n"
                  + " Found:\n" + _existingBmzxSpb);
        }
        // bmzx_lbb: 6 columns; isHasChild is the one non-key column expected with not-null true,
        // and its map key keeps the mixed-case name from the SQL.
        final Map<String, TableInfo.Column> _columnsBmzxLbb = new HashMap<String, TableInfo.Column>(6);
        _columnsBmzxLbb.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxLbb.put("lbbm", new TableInfo.Column("lbbm", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxLbb.put("lbmc", new TableInfo.Column("lbmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxLbb.put("bzqsxyj", new TableInfo.Column("bzqsxyj", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxLbb.put("jfje", new TableInfo.Column("jfje", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxLbb.put("isHasChild", new TableInfo.Column("isHasChild", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBmzxLbb = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBmzxLbb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBmzxLbb = new TableInfo("bmzx_lbb", _columnsBmzxLbb, _foreignKeysBmzxLbb, _indicesBmzxLbb);
        final TableInfo _existingBmzxLbb = TableInfo.read(connection, "bmzx_lbb");
        if (!_infoBmzxLbb.equals(_existingBmzxLbb)) {
          return new RoomOpenDelegate.ValidationResult(false, "bmzx_lbb(com.jallevel.cashier.data.db.entity.goods.GoodsCate).\n"
                  + " Expected:\n" + _infoBmzxLbb + "\n"
                  + " Found:\n" + _existingBmzxLbb);
        }
        // bmzx_csb: 7 columns keyed mer_id 1 and csbm 2; the rest are nullable TEXT.
        final Map<String, TableInfo.Column> _columnsBmzxCsb = new HashMap<String, TableInfo.Column>(7);
        _columnsBmzxCsb.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCsb.put("csbm", new TableInfo.Column("csbm", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCsb.put("csmc", new TableInfo.Column("csmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCsb.put("csjc", new TableInfo.Column("csjc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCsb.put("pym", new TableInfo.Column("pym", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCsb.put("jyfs", new TableInfo.Column("jyfs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCsb.put("r_state", new TableInfo.Column("r_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBmzxCsb = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBmzxCsb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBmzxCsb = new TableInfo("bmzx_csb", _columnsBmzxCsb, _foreignKeysBmzxCsb, _indicesBmzxCsb);
        final TableInfo _existingBmzxCsb = TableInfo.read(connection, "bmzx_csb");
        if (!_infoBmzxCsb.equals(_existingBmzxCsb)) {
          return new RoomOpenDelegate.ValidationResult(false, "bmzx_csb(com.jallevel.cashier.data.db.entity.goods.Manufacturer).\n"
                  + " Expected:\n" + _infoBmzxCsb + "\n"
                  + " Found:\n" + _existingBmzxCsb);
        }
        // bmzx_dtmb: 4 columns keyed mer_id 1 and tm 2; spbm is at position 0, so it is not in the
        // key.
        final Map<String, TableInfo.Column> _columnsBmzxDtmb = new HashMap<String, TableInfo.Column>(4);
        _columnsBmzxDtmb.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxDtmb.put("tm", new TableInfo.Column("tm", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxDtmb.put("spbm", new TableInfo.Column("spbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxDtmb.put("bz", new TableInfo.Column("bz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBmzxDtmb = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBmzxDtmb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBmzxDtmb = new TableInfo("bmzx_dtmb", _columnsBmzxDtmb, _foreignKeysBmzxDtmb, _indicesBmzxDtmb);
        final TableInfo _existingBmzxDtmb = TableInfo.read(connection, "bmzx_dtmb");
        if (!_infoBmzxDtmb.equals(_existingBmzxDtmb)) {
          return new RoomOpenDelegate.ValidationResult(false, "bmzx_dtmb(com.jallevel.cashier.data.db.entity.goods.MulBarcode).\n"
                  + " Expected:\n" + _infoBmzxDtmb + "\n"
                  + " Found:\n" + _existingBmzxDtmb);
        }
        // bmzx_cwb: 16 columns, with cwbm at key position 1 and mer_id at 2.
        final Map<String, TableInfo.Column> _columnsBmzxCwb = new HashMap<String, TableInfo.Column>(16);
        _columnsBmzxCwb.put("cwbm", new TableInfo.Column("cwbm", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCwb.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCwb.put("cwmc", new TableInfo.Column("cwmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCwb.put("cwdd", new TableInfo.Column("cwdd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCwb.put("tel", new TableInfo.Column("tel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCwb.put("z_syjh", new TableInfo.Column("z_syjh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCwb.put("hccs_mode", new TableInfo.Column("hccs_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCwb.put("yst_serverUrl", new TableInfo.Column("yst_serverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCwb.put("yst_privateKey", new TableInfo.Column("yst_privateKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCwb.put("zfb_id_merch", new TableInfo.Column("zfb_id_merch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCwb.put("zfb_id_part", new TableInfo.Column("zfb_id_part", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCwb.put("zfb_appid", new TableInfo.Column("zfb_appid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCwb.put("wx_appid", new TableInfo.Column("wx_appid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCwb.put("wx_id_mch", new TableInfo.Column("wx_id_mch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCwb.put("wx_sub_appid", new TableInfo.Column("wx_sub_appid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmzxCwb.put("wx_sub_mch", new TableInfo.Column("wx_sub_mch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBmzxCwb = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBmzxCwb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBmzxCwb = new TableInfo("bmzx_cwb", _columnsBmzxCwb, _foreignKeysBmzxCwb, _indicesBmzxCwb);
        final TableInfo _existingBmzxCwb = TableInfo.read(connection, "bmzx_cwb");
        if (!_infoBmzxCwb.equals(_existingBmzxCwb)) {
          return new RoomOpenDelegate.ValidationResult(false, "bmzx_cwb(com.jallevel.cashier.data.db.entity.system.Store).\n"
                  + " Expected:\n" + _infoBmzxCwb + "\n"
                  + " Found:\n" + _existingBmzxCwb);
        }
        // device_link: id at key position 1 with not-null false, as in mq_order_handle; link_way,
        // print_num, use and is_enabled are the required INTEGER columns.
        final Map<String, TableInfo.Column> _columnsDeviceLink = new HashMap<String, TableInfo.Column>(12);
        _columnsDeviceLink.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLink.put("mer_id", new TableInfo.Column("mer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLink.put("store_no", new TableInfo.Column("store_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLink.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLink.put("link_way", new TableInfo.Column("link_way", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLink.put("link_target_name", new TableInfo.Column("link_target_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLink.put("link_target", new TableInfo.Column("link_target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLink.put("link_target2", new TableInfo.Column("link_target2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLink.put("paper_spec", new TableInfo.Column("paper_spec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLink.put("print_num", new TableInfo.Column("print_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLink.put("use", new TableInfo.Column("use", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceLink.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDeviceLink = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDeviceLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceLink = new TableInfo("device_link", _columnsDeviceLink, _foreignKeysDeviceLink, _indicesDeviceLink);
        final TableInfo _existingDeviceLink = TableInfo.read(connection, "device_link");
        if (!_infoDeviceLink.equals(_existingDeviceLink)) {
          return new RoomOpenDelegate.ValidationResult(false, "device_link(com.jallevel.cashier.data.db.entity.local.DeviceLink).\n"
                  + " Expected:\n" + _infoDeviceLink + "\n"
                  + " Found:\n" + _existingDeviceLink);
        }
        // often_goods: all four columns have not-null true and positions 1 to 4, so no column in
        // this map has position 0.
        final Map<String, TableInfo.Column> _columnsOftenGoods = new HashMap<String, TableInfo.Column>(4);
        _columnsOftenGoods.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenGoods.put("store_no", new TableInfo.Column("store_no", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenGoods.put("goods_code", new TableInfo.Column("goods_code", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenGoods.put("often_goods_cate", new TableInfo.Column("often_goods_cate", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOftenGoods = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOftenGoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOftenGoods = new TableInfo("often_goods", _columnsOftenGoods, _foreignKeysOftenGoods, _indicesOftenGoods);
        final TableInfo _existingOftenGoods = TableInfo.read(connection, "often_goods");
        if (!_infoOftenGoods.equals(_existingOftenGoods)) {
          return new RoomOpenDelegate.ValidationResult(false, "often_goods(com.jallevel.cashier.data.db.entity.local.OftenGoods).\n"
                  + " Expected:\n" + _infoOftenGoods + "\n"
                  + " Found:\n" + _existingOftenGoods);
        }
        // often_goods_cate: id at position 1 with not-null false; sort is the only required
        // column.
        final Map<String, TableInfo.Column> _columnsOftenGoodsCate = new HashMap<String, TableInfo.Column>(5);
        _columnsOftenGoodsCate.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenGoodsCate.put("mer_id", new TableInfo.Column("mer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenGoodsCate.put("store_no", new TableInfo.Column("store_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenGoodsCate.put("cate_name", new TableInfo.Column("cate_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenGoodsCate.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOftenGoodsCate = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOftenGoodsCate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOftenGoodsCate = new TableInfo("often_goods_cate", _columnsOftenGoodsCate, _foreignKeysOftenGoodsCate, _indicesOftenGoodsCate);
        final TableInfo _existingOftenGoodsCate = TableInfo.read(connection, "often_goods_cate");
        if (!_infoOftenGoodsCate.equals(_existingOftenGoodsCate)) {
          return new RoomOpenDelegate.ValidationResult(false, "often_goods_cate(com.jallevel.cashier.data.db.entity.local.OftenGoodsCate).\n"
                  + " Expected:\n" + _infoOftenGoodsCate + "\n"
                  + " Found:\n" + _existingOftenGoodsCate);
        }
        // sell_card_record: 17 columns keyed mer_id 1, lsdh 2, id_key 3. uploadState is flagged
        // not-null, while isGenerateExpense is not.
        final Map<String, TableInfo.Column> _columnsSellCardRecord = new HashMap<String, TableInfo.Column>(17);
        _columnsSellCardRecord.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellCardRecord.put("lsdh", new TableInfo.Column("lsdh", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellCardRecord.put("id_key", new TableInfo.Column("id_key", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellCardRecord.put("req_id", new TableInfo.Column("req_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellCardRecord.put("syjh", new TableInfo.Column("syjh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellCardRecord.put("syyh", new TableInfo.Column("syyh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellCardRecord.put("bz", new TableInfo.Column("bz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellCardRecord.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellCardRecord.put("cardJson", new TableInfo.Column("cardJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellCardRecord.put("isGenerateExpense", new TableInfo.Column("isGenerateExpense", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellCardRecord.put("bc", new TableInfo.Column("bc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellCardRecord.put("expense_id", new TableInfo.Column("expense_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellCardRecord.put("payJson", new TableInfo.Column("payJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellCardRecord.put("plan_id", new TableInfo.Column("plan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellCardRecord.put("plan_xh", new TableInfo.Column("plan_xh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellCardRecord.put("yyy", new TableInfo.Column("yyy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellCardRecord.put("uploadState", new TableInfo.Column("uploadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSellCardRecord = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSellCardRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSellCardRecord = new TableInfo("sell_card_record", _columnsSellCardRecord, _foreignKeysSellCardRecord, _indicesSellCardRecord);
        final TableInfo _existingSellCardRecord = TableInfo.read(connection, "sell_card_record");
        if (!_infoSellCardRecord.equals(_existingSellCardRecord)) {
          return new RoomOpenDelegate.ValidationResult(false, "sell_card_record(com.jallevel.cashier.data.db.entity.local.SellCardRecord).\n"
                  + " Expected:\n" + _infoSellCardRecord + "\n"
                  + " Found:\n" + _existingSellCardRecord);
        }
        // table_update: 3 columns, with table_name alone at key position 1.
        final Map<String, TableInfo.Column> _columnsTableUpdate = new HashMap<String, TableInfo.Column>(3);
        _columnsTableUpdate.put("table_name", new TableInfo.Column("table_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUpdate.put("xh", new TableInfo.Column("xh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUpdate.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTableUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTableUpdate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableUpdate = new TableInfo("table_update", _columnsTableUpdate, _foreignKeysTableUpdate, _indicesTableUpdate);
        final TableInfo _existingTableUpdate = TableInfo.read(connection, "table_update");
        if (!_infoTableUpdate.equals(_existingTableUpdate)) {
          return new RoomOpenDelegate.ValidationResult(false, "table_update(com.jallevel.cashier.data.db.entity.local.TableUpdate).\n"
                  + " Expected:\n" + _infoTableUpdate + "\n"
                  + " Found:\n" + _existingTableUpdate);
        }
        // qtsy_yhlist: 21 columns with key positions ranid 1, id_key 2, mer_id 3; the five REAL
        // columns sl, jj, sj, yhj and yhje are flagged not-null.
        final Map<String, TableInfo.Column> _columnsQtsyYhlist = new HashMap<String, TableInfo.Column>(21);
        _columnsQtsyYhlist.put("ranid", new TableInfo.Column("ranid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("id_key", new TableInfo.Column("id_key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("xh", new TableInfo.Column("xh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("spbm", new TableInfo.Column("spbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("tm", new TableInfo.Column("tm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("csbm", new TableInfo.Column("csbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("lbbm", new TableInfo.Column("lbbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("gzbm", new TableInfo.Column("gzbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("ppbm", new TableInfo.Column("ppbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("sl", new TableInfo.Column("sl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("jj", new TableInfo.Column("jj", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("sj", new TableInfo.Column("sj", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("yhj", new TableInfo.Column("yhj", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("yhje", new TableInfo.Column("yhje", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("yhlx", new TableInfo.Column("yhlx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("yhlxmemo", new TableInfo.Column("yhlxmemo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("yhdh", new TableInfo.Column("yhdh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("memo1", new TableInfo.Column("memo1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("memo2", new TableInfo.Column("memo2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyYhlist.put("memo3", new TableInfo.Column("memo3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyYhlist = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyYhlist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyYhlist = new TableInfo("qtsy_yhlist", _columnsQtsyYhlist, _foreignKeysQtsyYhlist, _indicesQtsyYhlist);
        final TableInfo _existingQtsyYhlist = TableInfo.read(connection, "qtsy_yhlist");
        if (!_infoQtsyYhlist.equals(_existingQtsyYhlist)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_yhlist(com.jallevel.cashier.data.db.entity.order.DisRecord).\n"
                  + " Expected:\n" + _infoQtsyYhlist + "\n"
                  + " Found:\n" + _existingQtsyYhlist);
        }
        // qtsy_fkfslist: 15 columns keyed mer_id 1, id_key 2, xh 3; je is the only non-key column
        // flagged not-null.
        final Map<String, TableInfo.Column> _columnsQtsyFkfslist = new HashMap<String, TableInfo.Column>(15);
        _columnsQtsyFkfslist.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfslist.put("id_key", new TableInfo.Column("id_key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfslist.put("xh", new TableInfo.Column("xh", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfslist.put("fkfs_id", new TableInfo.Column("fkfs_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfslist.put("fkfs_name", new TableInfo.Column("fkfs_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfslist.put("fkid", new TableInfo.Column("fkid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfslist.put("je", new TableInfo.Column("je", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfslist.put("becancel", new TableInfo.Column("becancel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfslist.put("clfs", new TableInfo.Column("clfs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfslist.put("banklx", new TableInfo.Column("banklx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfslist.put("netpaymode", new TableInfo.Column("netpaymode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfslist.put("memo1", new TableInfo.Column("memo1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfslist.put("memo2", new TableInfo.Column("memo2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfslist.put("oxh", new TableInfo.Column("oxh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfslist.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyFkfslist = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyFkfslist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyFkfslist = new TableInfo("qtsy_fkfslist", _columnsQtsyFkfslist, _foreignKeysQtsyFkfslist, _indicesQtsyFkfslist);
        final TableInfo _existingQtsyFkfslist = TableInfo.read(connection, "qtsy_fkfslist");
        if (!_infoQtsyFkfslist.equals(_existingQtsyFkfslist)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_fkfslist(com.jallevel.cashier.data.db.entity.order.PayRecord).\n"
                  + " Expected:\n" + _infoQtsyFkfslist + "\n"
                  + " Found:\n" + _existingQtsyFkfslist);
        }
        // qtsy_fkfsmx: 7 columns keyed mer_id 1, id_key 2, fkfs_id 3, with je required.
        final Map<String, TableInfo.Column> _columnsQtsyFkfsmx = new HashMap<String, TableInfo.Column>(7);
        _columnsQtsyFkfsmx.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfsmx.put("id_key", new TableInfo.Column("id_key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfsmx.put("fkfs_id", new TableInfo.Column("fkfs_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfsmx.put("je", new TableInfo.Column("je", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfsmx.put("trans_seq", new TableInfo.Column("trans_seq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfsmx.put("payname", new TableInfo.Column("payname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfsmx.put("netpaymode", new TableInfo.Column("netpaymode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyFkfsmx = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyFkfsmx = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyFkfsmx = new TableInfo("qtsy_fkfsmx", _columnsQtsyFkfsmx, _foreignKeysQtsyFkfsmx, _indicesQtsyFkfsmx);
        final TableInfo _existingQtsyFkfsmx = TableInfo.read(connection, "qtsy_fkfsmx");
        if (!_infoQtsyFkfsmx.equals(_existingQtsyFkfsmx)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_fkfsmx(com.jallevel.cashier.data.db.entity.order.PayRecordGroup).\n"
                  + " Expected:\n" + _infoQtsyFkfsmx + "\n"
                  + " Found:\n" + _existingQtsyFkfsmx);
        }
        // qtsy_mxgroup: 11 columns; the four key positions run from mer_id 1 to xh_dy 4, followed
        // by four required REAL columns.
        final Map<String, TableInfo.Column> _columnsQtsyMxgroup = new HashMap<String, TableInfo.Column>(11);
        _columnsQtsyMxgroup.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyMxgroup.put("id_key", new TableInfo.Column("id_key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyMxgroup.put("xh", new TableInfo.Column("xh", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyMxgroup.put("xh_dy", new TableInfo.Column("xh_dy", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyMxgroup.put("spbm", new TableInfo.Column("spbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyMxgroup.put("spbm_dy", new TableInfo.Column("spbm_dy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyMxgroup.put("sl", new TableInfo.Column("sl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyMxgroup.put("sj", new TableInfo.Column("sj", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyMxgroup.put("yhj", new TableInfo.Column("yhj", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyMxgroup.put("ssje", new TableInfo.Column("ssje", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyMxgroup.put("spbm_dy_spmc", new TableInfo.Column("spbm_dy_spmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyMxgroup = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyMxgroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyMxgroup = new TableInfo("qtsy_mxgroup", _columnsQtsyMxgroup, _foreignKeysQtsyMxgroup, _indicesQtsyMxgroup);
        final TableInfo _existingQtsyMxgroup = TableInfo.read(connection, "qtsy_mxgroup");
        if (!_infoQtsyMxgroup.equals(_existingQtsyMxgroup)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_mxgroup(com.jallevel.cashier.data.db.entity.order.SaleCombGoods).\n"
                  + " Expected:\n" + _infoQtsyMxgroup + "\n"
                  + " Found:\n" + _existingQtsyMxgroup);
        }
        // qtsy_xsmx: capacity 34 for 34 columns, keyed mer_id 1, id_key 2, xh 3. Nine non-key
        // columns expect not-null true.
        final Map<String, TableInfo.Column> _columnsQtsyXsmx = new HashMap<String, TableInfo.Column>(34);
        _columnsQtsyXsmx.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("id_key", new TableInfo.Column("id_key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("xh", new TableInfo.Column("xh", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("spbm", new TableInfo.Column("spbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("csbm", new TableInfo.Column("csbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("gzbm", new TableInfo.Column("gzbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("xslx", new TableInfo.Column("xslx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("yhlx", new TableInfo.Column("yhlx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("sl", new TableInfo.Column("sl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("sj", new TableInfo.Column("sj", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("yhj", new TableInfo.Column("yhj", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("ftl", new TableInfo.Column("ftl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("jj", new TableInfo.Column("jj", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("hsjj", new TableInfo.Column("hsjj", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("ssje", new TableInfo.Column("ssje", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("dept_id", new TableInfo.Column("dept_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("lbbm", new TableInfo.Column("lbbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("bcjf", new TableInfo.Column("bcjf", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("ppbm", new TableInfo.Column("ppbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("plu", new TableInfo.Column("plu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("hjbh", new TableInfo.Column("hjbh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("tm", new TableInfo.Column("tm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("djh", new TableInfo.Column("djh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("memo1", new TableInfo.Column("memo1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("memo2", new TableInfo.Column("memo2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("jxs", new TableInfo.Column("jxs", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("oxh", new TableInfo.Column("oxh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("give_is", new TableInfo.Column("give_is", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key and the column name both use the upper-case BZ from the CREATE statement, so
        // the expected name matches the one the file reports.
        _columnsQtsyXsmx.put("BZ", new TableInfo.Column("BZ", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("online_lbbm", new TableInfo.Column("online_lbbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("sxjjfs", new TableInfo.Column("sxjjfs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("spmc", new TableInfo.Column("spmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("jldw", new TableInfo.Column("jldw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXsmx.put("ggxh", new TableInfo.Column("ggxh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyXsmx = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyXsmx = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyXsmx = new TableInfo("qtsy_xsmx", _columnsQtsyXsmx, _foreignKeysQtsyXsmx, _indicesQtsyXsmx);
        final TableInfo _existingQtsyXsmx = TableInfo.read(connection, "qtsy_xsmx");
        if (!_infoQtsyXsmx.equals(_existingQtsyXsmx)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_xsmx(com.jallevel.cashier.data.db.entity.order.SaleGoods).\n"
                  + " Expected:\n" + _infoQtsyXsmx + "\n"
                  + " Found:\n" + _existingQtsyXsmx);
        }
        // qtsy_xszb: 34 columns keyed mer_id 1, id_key 2, lsdh 3. Twelve non-key columns expect
        // not-null true, and dtime is expected as TEXT.
        final Map<String, TableInfo.Column> _columnsQtsyXszb = new HashMap<String, TableInfo.Column>(34);
        _columnsQtsyXszb.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("id_key", new TableInfo.Column("id_key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("lsdh", new TableInfo.Column("lsdh", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("yid_key", new TableInfo.Column("yid_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("dtime", new TableInfo.Column("dtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("syjh", new TableInfo.Column("syjh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("lsh", new TableInfo.Column("lsh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("syyh", new TableInfo.Column("syyh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("bc", new TableInfo.Column("bc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("yyy", new TableInfo.Column("yyy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("hykh", new TableInfo.Column("hykh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("xjys", new TableInfo.Column("xjys", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("zbje", new TableInfo.Column("zbje", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("bs", new TableInfo.Column("bs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("sl", new TableInfo.Column("sl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("ysje", new TableInfo.Column("ysje", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("ssje", new TableInfo.Column("ssje", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("xsdh", new TableInfo.Column("xsdh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("bcjf", new TableInfo.Column("bcjf", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("bcfl", new TableInfo.Column("bcfl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("hscbje", new TableInfo.Column("hscbje", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("openid", new TableInfo.Column("openid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("netoerder", new TableInfo.Column("netoerder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("bz", new TableInfo.Column("bz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("qch", new TableInfo.Column("qch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("czh", new TableInfo.Column("czh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("nts1", new TableInfo.Column("nts1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("nts3", new TableInfo.Column("nts3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("llt_id", new TableInfo.Column("llt_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("upload", new TableInfo.Column("upload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("pay_state", new TableInfo.Column("pay_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("hyk_type", new TableInfo.Column("hyk_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyXszb.put("member", new TableInfo.Column("member", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyXszb = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyXszb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyXszb = new TableInfo("qtsy_xszb", _columnsQtsyXszb, _foreignKeysQtsyXszb, _indicesQtsyXszb);
        final TableInfo _existingQtsyXszb = TableInfo.read(connection, "qtsy_xszb");
        if (!_infoQtsyXszb.equals(_existingQtsyXszb)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_xszb(com.jallevel.cashier.data.db.entity.order.SaleMain).\n"
                  + " Expected:\n" + _infoQtsyXszb + "\n"
                  + " Found:\n" + _existingQtsyXszb);
        }
        // qtsy_plan: 27 columns, three key positions (mer_id 1, plan_id 2, plan_lx 3) and 24
        // nullable columns.
        final Map<String, TableInfo.Column> _columnsQtsyPlan = new HashMap<String, TableInfo.Column>(27);
        _columnsQtsyPlan.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("plan_id", new TableInfo.Column("plan_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("plan_lx", new TableInfo.Column("plan_lx", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("plan_name", new TableInfo.Column("plan_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("plan_time_start", new TableInfo.Column("plan_time_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("plan_time_end", new TableInfo.Column("plan_time_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("plan_date_start", new TableInfo.Column("plan_date_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("plan_date_end", new TableInfo.Column("plan_date_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("plan_dateset", new TableInfo.Column("plan_dateset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("cjdd", new TableInfo.Column("cjdd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("hymode", new TableInfo.Column("hymode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("hylx", new TableInfo.Column("hylx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("lry", new TableInfo.Column("lry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("ltime", new TableInfo.Column("ltime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("gdf", new TableInfo.Column("gdf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("gdtime", new TableInfo.Column("gdtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("plan_je", new TableInfo.Column("plan_je", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("sp_lx", new TableInfo.Column("sp_lx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("plan_jm", new TableInfo.Column("plan_jm", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("plan_fllx", new TableInfo.Column("plan_fllx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("zk_lx", new TableInfo.Column("zk_lx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("plan_ljlx", new TableInfo.Column("plan_ljlx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("is_cc", new TableInfo.Column("is_cc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("isonline", new TableInfo.Column("isonline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("dybz", new TableInfo.Column("dybz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlan.put("lydh", new TableInfo.Column("lydh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyPlan = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyPlan = new TableInfo("qtsy_plan", _columnsQtsyPlan, _foreignKeysQtsyPlan, _indicesQtsyPlan);
        final TableInfo _existingQtsyPlan = TableInfo.read(connection, "qtsy_plan");
        if (!_infoQtsyPlan.equals(_existingQtsyPlan)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_plan(com.jallevel.cashier.data.db.entity.plan.Plan).\n"
                  + " Expected:\n" + _infoQtsyPlan + "\n"
                  + " Found:\n" + _existingQtsyPlan);
        }
        // qtsy_plan_mx: 18 columns keyed mer_id 1, plan_id 2, xh 3; every other column passes
        // false and 0.
        final Map<String, TableInfo.Column> _columnsQtsyPlanMx = new HashMap<String, TableInfo.Column>(18);
        _columnsQtsyPlanMx.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanMx.put("plan_id", new TableInfo.Column("plan_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanMx.put("xh", new TableInfo.Column("xh", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanMx.put("spbm", new TableInfo.Column("spbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanMx.put("sjorzk", new TableInfo.Column("sjorzk", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanMx.put("cx_mode", new TableInfo.Column("cx_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanMx.put("cx_sl", new TableInfo.Column("cx_sl", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanMx.put("sdkl", new TableInfo.Column("sdkl", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanMx.put("xgsl", new TableInfo.Column("xgsl", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanMx.put("xgsl_day", new TableInfo.Column("xgsl_day", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanMx.put("xgsl_hy", new TableInfo.Column("xgsl_hy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanMx.put("xgsl_day_hy", new TableInfo.Column("xgsl_day_hy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanMx.put("tm", new TableInfo.Column("tm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanMx.put("hsjj", new TableInfo.Column("hsjj", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanMx.put("sj", new TableInfo.Column("sj", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanMx.put("bmlx", new TableInfo.Column("bmlx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanMx.put("cxjg", new TableInfo.Column("cxjg", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanMx.put("zhsl", new TableInfo.Column("zhsl", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyPlanMx = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyPlanMx = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyPlanMx = new TableInfo("qtsy_plan_mx", _columnsQtsyPlanMx, _foreignKeysQtsyPlanMx, _indicesQtsyPlanMx);
        final TableInfo _existingQtsyPlanMx = TableInfo.read(connection, "qtsy_plan_mx");
        if (!_infoQtsyPlanMx.equals(_existingQtsyPlanMx)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_plan_mx(com.jallevel.cashier.data.db.entity.plan.PlanDetail).\n"
                  + " Expected:\n" + _infoQtsyPlanMx + "\n"
                  + " Found:\n" + _existingQtsyPlanMx);
        }
        // qtsy_plan_fb: 12 columns with the same key positions as qtsy_plan_mx.
        final Map<String, TableInfo.Column> _columnsQtsyPlanFb = new HashMap<String, TableInfo.Column>(12);
        _columnsQtsyPlanFb.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanFb.put("plan_id", new TableInfo.Column("plan_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanFb.put("xh", new TableInfo.Column("xh", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanFb.put("spbm", new TableInfo.Column("spbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanFb.put("sj", new TableInfo.Column("sj", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanFb.put("je", new TableInfo.Column("je", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanFb.put("sl_limit", new TableInfo.Column("sl_limit", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanFb.put("sl", new TableInfo.Column("sl", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanFb.put("hsjj", new TableInfo.Column("hsjj", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanFb.put("ppbm", new TableInfo.Column("ppbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanFb.put("lbbm", new TableInfo.Column("lbbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanFb.put("zj", new TableInfo.Column("zj", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyPlanFb = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyPlanFb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyPlanFb = new TableInfo("qtsy_plan_fb", _columnsQtsyPlanFb, _foreignKeysQtsyPlanFb, _indicesQtsyPlanFb);
        final TableInfo _existingQtsyPlanFb = TableInfo.read(connection, "qtsy_plan_fb");
        if (!_infoQtsyPlanFb.equals(_existingQtsyPlanFb)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_plan_fb(com.jallevel.cashier.data.db.entity.plan.PlanExclude).\n"
                  + " Expected:\n" + _infoQtsyPlanFb + "\n"
                  + " Found:\n" + _existingQtsyPlanFb);
        }
        // qtsy_cxjhmxb: key positions follow the order in the PRIMARY KEY clause, cxjh_bm 1, xh 2,
        // mer_id 3.
        final Map<String, TableInfo.Column> _columnsQtsyCxjhmxb = new HashMap<String, TableInfo.Column>(7);
        _columnsQtsyCxjhmxb.put("cxjh_bm", new TableInfo.Column("cxjh_bm", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyCxjhmxb.put("xh", new TableInfo.Column("xh", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyCxjhmxb.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyCxjhmxb.put("spbm", new TableInfo.Column("spbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyCxjhmxb.put("tm", new TableInfo.Column("tm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyCxjhmxb.put("sl", new TableInfo.Column("sl", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyCxjhmxb.put("sj", new TableInfo.Column("sj", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyCxjhmxb = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyCxjhmxb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyCxjhmxb = new TableInfo("qtsy_cxjhmxb", _columnsQtsyCxjhmxb, _foreignKeysQtsyCxjhmxb, _indicesQtsyCxjhmxb);
        final TableInfo _existingQtsyCxjhmxb = TableInfo.read(connection, "qtsy_cxjhmxb");
        if (!_infoQtsyCxjhmxb.equals(_existingQtsyCxjhmxb)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_cxjhmxb(com.jallevel.cashier.data.db.entity.plan.PlanGoods).\n"
                  + " Expected:\n" + _infoQtsyCxjhmxb + "\n"
                  + " Found:\n" + _existingQtsyCxjhmxb);
        }
        // qtsy_plan_flbz: entries are put in column order, so xh is added before fl_id, yet xh
        // carries position 3 and fl_id 2. HashMap order does not matter here; only the recorded
        // positions are compared.
        final Map<String, TableInfo.Column> _columnsQtsyPlanFlbz = new HashMap<String, TableInfo.Column>(8);
        _columnsQtsyPlanFlbz.put("plan_id", new TableInfo.Column("plan_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanFlbz.put("xh", new TableInfo.Column("xh", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanFlbz.put("fl_id", new TableInfo.Column("fl_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanFlbz.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanFlbz.put("flbz", new TableInfo.Column("flbz", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanFlbz.put("flje", new TableInfo.Column("flje", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanFlbz.put("zpbm", new TableInfo.Column("zpbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPlanFlbz.put("zpxllx", new TableInfo.Column("zpxllx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyPlanFlbz = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyPlanFlbz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyPlanFlbz = new TableInfo("qtsy_plan_flbz", _columnsQtsyPlanFlbz, _foreignKeysQtsyPlanFlbz, _indicesQtsyPlanFlbz);
        final TableInfo _existingQtsyPlanFlbz = TableInfo.read(connection, "qtsy_plan_flbz");
        if (!_infoQtsyPlanFlbz.equals(_existingQtsyPlanFlbz)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_plan_flbz(com.jallevel.cashier.data.db.entity.plan.PlanRebate).\n"
                  + " Expected:\n" + _infoQtsyPlanFlbz + "\n"
                  + " Found:\n" + _existingQtsyPlanFlbz);
        }
        // plu_dev: 15 columns. The TEXT id is at position 1 with not-null true, unlike the INTEGER
        // autoincrement ids in other tables, and mer_id is at 2.
        final Map<String, TableInfo.Column> _columnsPluDev = new HashMap<String, TableInfo.Column>(15);
        _columnsPluDev.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluDev.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluDev.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluDev.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluDev.put("port", new TableInfo.Column("port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluDev.put("pp", new TableInfo.Column("pp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluDev.put("xh", new TableInfo.Column("xh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluDev.put("lsdh", new TableInfo.Column("lsdh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluDev.put("bz", new TableInfo.Column("bz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluDev.put("r_state", new TableInfo.Column("r_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluDev.put("clx", new TableInfo.Column("clx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluDev.put("lsdh_name", new TableInfo.Column("lsdh_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluDev.put("lbbm", new TableInfo.Column("lbbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluDev.put("online_status", new TableInfo.Column("online_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluDev.put("online_dtime", new TableInfo.Column("online_dtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPluDev = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPluDev = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPluDev = new TableInfo("plu_dev", _columnsPluDev, _foreignKeysPluDev, _indicesPluDev);
        final TableInfo _existingPluDev = TableInfo.read(connection, "plu_dev");
        if (!_infoPluDev.equals(_existingPluDev)) {
          return new RoomOpenDelegate.ValidationResult(false, "plu_dev(com.jallevel.cashier.data.db.entity.scale.BarcodeScaleDev).\n"
                  + " Expected:\n" + _infoPluDev + "\n"
                  + " Found:\n" + _existingPluDev);
        }
        // plu_config: 5 columns keyed cwbm 1 and mer_id 2.
        final Map<String, TableInfo.Column> _columnsPluConfig = new HashMap<String, TableInfo.Column>(5);
        _columnsPluConfig.put("cwbm", new TableInfo.Column("cwbm", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluConfig.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluConfig.put("tmgs_bm", new TableInfo.Column("tmgs_bm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluConfig.put("bsw", new TableInfo.Column("bsw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPluConfig.put("is_plan", new TableInfo.Column("is_plan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPluConfig = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPluConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPluConfig = new TableInfo("plu_config", _columnsPluConfig, _foreignKeysPluConfig, _indicesPluConfig);
        final TableInfo _existingPluConfig = TableInfo.read(connection, "plu_config");
        if (!_infoPluConfig.equals(_existingPluConfig)) {
          return new RoomOpenDelegate.ValidationResult(false, "plu_config(com.jallevel.cashier.data.db.entity.scale.PluConfig).\n"
                  + " Expected:\n" + _infoPluConfig + "\n"
                  + " Found:\n" + _existingPluConfig);
        }
        // qtsy_syjb: 9 columns keyed syjh 1 and mer_id 2; prn_xh is the only INTEGER column.
        final Map<String, TableInfo.Column> _columnsQtsySyjb = new HashMap<String, TableInfo.Column>(9);
        _columnsQtsySyjb.put("syjh", new TableInfo.Column("syjh", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjb.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjb.put("syjmc", new TableInfo.Column("syjmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjb.put("bc", new TableInfo.Column("bc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjb.put("modal_id", new TableInfo.Column("modal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjb.put("mode_id", new TableInfo.Column("mode_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjb.put("mode_id_self", new TableInfo.Column("mode_id_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjb.put("adv_src", new TableInfo.Column("adv_src", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjb.put("prn_xh", new TableInfo.Column("prn_xh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsySyjb = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsySyjb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsySyjb = new TableInfo("qtsy_syjb", _columnsQtsySyjb, _foreignKeysQtsySyjb, _indicesQtsySyjb);
        final TableInfo _existingQtsySyjb = TableInfo.read(connection, "qtsy_syjb");
        if (!_infoQtsySyjb.equals(_existingQtsySyjb)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_syjb(com.jallevel.cashier.data.db.entity.system.CashierDev).\n"
                  + " Expected:\n" + _infoQtsySyjb + "\n"
                  + " Found:\n" + _existingQtsySyjb);
        }
        // qtsy_syjcs_modal_code: key positions modal_id 1, mer_id 2, var_id 3, with var_value at
        // 0.
        final Map<String, TableInfo.Column> _columnsQtsySyjcsModalCode = new HashMap<String, TableInfo.Column>(4);
        _columnsQtsySyjcsModalCode.put("modal_id", new TableInfo.Column("modal_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjcsModalCode.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjcsModalCode.put("var_id", new TableInfo.Column("var_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjcsModalCode.put("var_value", new TableInfo.Column("var_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsySyjcsModalCode = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsySyjcsModalCode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsySyjcsModalCode = new TableInfo("qtsy_syjcs_modal_code", _columnsQtsySyjcsModalCode, _foreignKeysQtsySyjcsModalCode, _indicesQtsySyjcsModalCode);
        final TableInfo _existingQtsySyjcsModalCode = TableInfo.read(connection, "qtsy_syjcs_modal_code");
        if (!_infoQtsySyjcsModalCode.equals(_existingQtsySyjcsModalCode)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_syjcs_modal_code(com.jallevel.cashier.data.db.entity.system.CashierParams).\n"
                  + " Expected:\n" + _infoQtsySyjcsModalCode + "\n"
                  + " Found:\n" + _existingQtsySyjcsModalCode);
        }
        // qtsy_fkfs: 16 columns keyed fkfs_id 1 and mer_id 2.
        final Map<String, TableInfo.Column> _columnsQtsyFkfs = new HashMap<String, TableInfo.Column>(16);
        _columnsQtsyFkfs.put("fkfs_id", new TableInfo.Column("fkfs_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfs.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfs.put("fkfsmc", new TableInfo.Column("fkfsmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfs.put("r_state", new TableInfo.Column("r_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfs.put("xh", new TableInfo.Column("xh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfs.put("clfs", new TableInfo.Column("clfs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfs.put("keyboard", new TableInfo.Column("keyboard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfs.put("princs", new TableInfo.Column("princs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfs.put("portbox", new TableInfo.Column("portbox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfs.put("isjf", new TableInfo.Column("isjf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfs.put("is_zl", new TableInfo.Column("is_zl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfs.put("is_cxyh", new TableInfo.Column("is_cxyh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfs.put("is_pda", new TableInfo.Column("is_pda", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfs.put("is_wbdh", new TableInfo.Column("is_wbdh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfs.put("fkfs_lbbm", new TableInfo.Column("fkfs_lbbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfs.put("fkfs_icon", new TableInfo.Column("fkfs_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyFkfs = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyFkfs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyFkfs = new TableInfo("qtsy_fkfs", _columnsQtsyFkfs, _foreignKeysQtsyFkfs, _indicesQtsyFkfs);
        final TableInfo _existingQtsyFkfs = TableInfo.read(connection, "qtsy_fkfs");
        if (!_infoQtsyFkfs.equals(_existingQtsyFkfs)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_fkfs(com.jallevel.cashier.data.db.entity.system.PayMethod).\n"
                  + " Expected:\n" + _infoQtsyFkfs + "\n"
                  + " Found:\n" + _existingQtsyFkfs);
        }
        // qtsy_fkfs_lbb: 4 columns keyed mer_id 1 and fkfs_lbbm 2.
        final Map<String, TableInfo.Column> _columnsQtsyFkfsLbb = new HashMap<String, TableInfo.Column>(4);
        _columnsQtsyFkfsLbb.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfsLbb.put("fkfs_lbbm", new TableInfo.Column("fkfs_lbbm", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfsLbb.put("fkfs_lbmc", new TableInfo.Column("fkfs_lbmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfsLbb.put("fkfs_icon", new TableInfo.Column("fkfs_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyFkfsLbb = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyFkfsLbb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyFkfsLbb = new TableInfo("qtsy_fkfs_lbb", _columnsQtsyFkfsLbb, _foreignKeysQtsyFkfsLbb, _indicesQtsyFkfsLbb);
        final TableInfo _existingQtsyFkfsLbb = TableInfo.read(connection, "qtsy_fkfs_lbb");
        if (!_infoQtsyFkfsLbb.equals(_existingQtsyFkfsLbb)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_fkfs_lbb(com.jallevel.cashier.data.db.entity.system.PayMethodCate).\n"
                  + " Expected:\n" + _infoQtsyFkfsLbb + "\n"
                  + " Found:\n" + _existingQtsyFkfsLbb);
        }
        // qtsy_fkfs_modal: 4 columns; state is INTEGER with not-null true.
        final Map<String, TableInfo.Column> _columnsQtsyFkfsModal = new HashMap<String, TableInfo.Column>(4);
        _columnsQtsyFkfsModal.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfsModal.put("mode_id", new TableInfo.Column("mode_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfsModal.put("mode_name", new TableInfo.Column("mode_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfsModal.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyFkfsModal = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyFkfsModal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyFkfsModal = new TableInfo("qtsy_fkfs_modal", _columnsQtsyFkfsModal, _foreignKeysQtsyFkfsModal, _indicesQtsyFkfsModal);
        final TableInfo _existingQtsyFkfsModal = TableInfo.read(connection, "qtsy_fkfs_modal");
        if (!_infoQtsyFkfsModal.equals(_existingQtsyFkfsModal)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_fkfs_modal(com.jallevel.cashier.data.db.entity.system.PayMethodTemplate).\n"
                  + " Expected:\n" + _infoQtsyFkfsModal + "\n"
                  + " Found:\n" + _existingQtsyFkfsModal);
        }
        // qtsy_fkfs_modal_code: 3 columns, all in the key at positions 1 to 3.
        final Map<String, TableInfo.Column> _columnsQtsyFkfsModalCode = new HashMap<String, TableInfo.Column>(3);
        _columnsQtsyFkfsModalCode.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfsModalCode.put("mode_id", new TableInfo.Column("mode_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyFkfsModalCode.put("fkfs_id", new TableInfo.Column("fkfs_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyFkfsModalCode = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyFkfsModalCode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyFkfsModalCode = new TableInfo("qtsy_fkfs_modal_code", _columnsQtsyFkfsModalCode, _foreignKeysQtsyFkfsModalCode, _indicesQtsyFkfsModalCode);
        final TableInfo _existingQtsyFkfsModalCode = TableInfo.read(connection, "qtsy_fkfs_modal_code");
        if (!_infoQtsyFkfsModalCode.equals(_existingQtsyFkfsModalCode)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_fkfs_modal_code(com.jallevel.cashier.data.db.entity.system.PayMethodTemplateCode).\n"
                  + " Expected:\n" + _infoQtsyFkfsModalCode + "\n"
                  + " Found:\n" + _existingQtsyFkfsModalCode);
        }
        // qtsy_thlx: 7 columns keyed mer_id 1 and lxbm 2.
        final Map<String, TableInfo.Column> _columnsQtsyThlx = new HashMap<String, TableInfo.Column>(7);
        _columnsQtsyThlx.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyThlx.put("lxbm", new TableInfo.Column("lxbm", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyThlx.put("cwbm", new TableInfo.Column("cwbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyThlx.put("lxmc", new TableInfo.Column("lxmc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyThlx.put("xh_px", new TableInfo.Column("xh_px", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyThlx.put("r_state", new TableInfo.Column("r_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyThlx.put("lx", new TableInfo.Column("lx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyThlx = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyThlx = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyThlx = new TableInfo("qtsy_thlx", _columnsQtsyThlx, _foreignKeysQtsyThlx, _indicesQtsyThlx);
        final TableInfo _existingQtsyThlx = TableInfo.read(connection, "qtsy_thlx");
        if (!_infoQtsyThlx.equals(_existingQtsyThlx)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_thlx(com.jallevel.cashier.data.db.entity.system.Reason).\n"
                  + " Expected:\n" + _infoQtsyThlx + "\n"
                  + " Found:\n" + _existingQtsyThlx);
        }
        // system_user: 7 columns, with user_id alone at position 1; mer_id here has not-null
        // false.
        final Map<String, TableInfo.Column> _columnsSystemUser = new HashMap<String, TableInfo.Column>(7);
        _columnsSystemUser.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemUser.put("mer_id", new TableInfo.Column("mer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemUser.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemUser.put("user_pass", new TableInfo.Column("user_pass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemUser.put("role_id", new TableInfo.Column("role_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemUser.put("issyy", new TableInfo.Column("issyy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemUser.put("isvalid", new TableInfo.Column("isvalid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSystemUser = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSystemUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSystemUser = new TableInfo("system_user", _columnsSystemUser, _foreignKeysSystemUser, _indicesSystemUser);
        final TableInfo _existingSystemUser = TableInfo.read(connection, "system_user");
        if (!_infoSystemUser.equals(_existingSystemUser)) {
          return new RoomOpenDelegate.ValidationResult(false, "system_user(com.jallevel.cashier.data.db.entity.system.SysUser).\n"
                  + " Expected:\n" + _infoSystemUser + "\n"
                  + " Found:\n" + _existingSystemUser);
        }
        // system_user_syylimit: 4 columns keyed user_id 1 and limit_id 2.
        final Map<String, TableInfo.Column> _columnsSystemUserSyylimit = new HashMap<String, TableInfo.Column>(4);
        _columnsSystemUserSyylimit.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemUserSyylimit.put("limit_id", new TableInfo.Column("limit_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemUserSyylimit.put("allow", new TableInfo.Column("allow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemUserSyylimit.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSystemUserSyylimit = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSystemUserSyylimit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSystemUserSyylimit = new TableInfo("system_user_syylimit", _columnsSystemUserSyylimit, _foreignKeysSystemUserSyylimit, _indicesSystemUserSyylimit);
        final TableInfo _existingSystemUserSyylimit = TableInfo.read(connection, "system_user_syylimit");
        if (!_infoSystemUserSyylimit.equals(_existingSystemUserSyylimit)) {
          return new RoomOpenDelegate.ValidationResult(false, "system_user_syylimit(com.jallevel.cashier.data.db.entity.system.SysUserPermission).\n"
                  + " Expected:\n" + _infoSystemUserSyylimit + "\n"
                  + " Found:\n" + _existingSystemUserSyylimit);
        }
        // qtsy_prn_list: 7 columns keyed mer_id 1 and xh 2; state and def are required INTEGER
        // columns.
        final Map<String, TableInfo.Column> _columnsQtsyPrnList = new HashMap<String, TableInfo.Column>(7);
        _columnsQtsyPrnList.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnList.put("xh", new TableInfo.Column("xh", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnList.put("prn_lx", new TableInfo.Column("prn_lx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnList.put("jsonstr", new TableInfo.Column("jsonstr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnList.put("prn_name", new TableInfo.Column("prn_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnList.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnList.put("def", new TableInfo.Column("def", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyPrnList = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyPrnList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyPrnList = new TableInfo("qtsy_prn_list", _columnsQtsyPrnList, _foreignKeysQtsyPrnList, _indicesQtsyPrnList);
        final TableInfo _existingQtsyPrnList = TableInfo.read(connection, "qtsy_prn_list");
        if (!_infoQtsyPrnList.equals(_existingQtsyPrnList)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_prn_list(com.jallevel.cashier.data.db.entity.system.TicketTemplate).\n"
                  + " Expected:\n" + _infoQtsyPrnList + "\n"
                  + " Found:\n" + _existingQtsyPrnList);
        }
        // qtsy_prn_plan: 11 columns, much like qtsy_disp_plan, but state is expected as a not-null
        // INTEGER, so the two maps cannot be swapped for each other.
        final Map<String, TableInfo.Column> _columnsQtsyPrnPlan = new HashMap<String, TableInfo.Column>(11);
        _columnsQtsyPrnPlan.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnPlan.put("disp_dh", new TableInfo.Column("disp_dh", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnPlan.put("disp_name", new TableInfo.Column("disp_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnPlan.put("date_start", new TableInfo.Column("date_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnPlan.put("date_end", new TableInfo.Column("date_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnPlan.put("cjdd", new TableInfo.Column("cjdd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnPlan.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnPlan.put("xh", new TableInfo.Column("xh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnPlan.put("time_start", new TableInfo.Column("time_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnPlan.put("time_end", new TableInfo.Column("time_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyPrnPlan.put("dateset", new TableInfo.Column("dateset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyPrnPlan = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyPrnPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyPrnPlan = new TableInfo("qtsy_prn_plan", _columnsQtsyPrnPlan, _foreignKeysQtsyPrnPlan, _indicesQtsyPrnPlan);
        final TableInfo _existingQtsyPrnPlan = TableInfo.read(connection, "qtsy_prn_plan");
        if (!_infoQtsyPrnPlan.equals(_existingQtsyPrnPlan)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_prn_plan(com.jallevel.cashier.data.db.entity.system.TicketTemplatePlan).\n"
                  + " Expected:\n" + _infoQtsyPrnPlan + "\n"
                  + " Found:\n" + _existingQtsyPrnPlan);
        }
        // hang_order: 7 columns keyed mer_id 1, store_no 2, id_key 3.
        final Map<String, TableInfo.Column> _columnsHangOrder = new HashMap<String, TableInfo.Column>(7);
        _columnsHangOrder.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHangOrder.put("store_no", new TableInfo.Column("store_no", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHangOrder.put("id_key", new TableInfo.Column("id_key", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHangOrder.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHangOrder.put("xh", new TableInfo.Column("xh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHangOrder.put("hang_time", new TableInfo.Column("hang_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHangOrder.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHangOrder = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHangOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHangOrder = new TableInfo("hang_order", _columnsHangOrder, _foreignKeysHangOrder, _indicesHangOrder);
        final TableInfo _existingHangOrder = TableInfo.read(connection, "hang_order");
        if (!_infoHangOrder.equals(_existingHangOrder)) {
          return new RoomOpenDelegate.ValidationResult(false, "hang_order(com.jallevel.cashier.data.db.entity.local.HangOrder).\n"
                  + " Expected:\n" + _infoHangOrder + "\n"
                  + " Found:\n" + _existingHangOrder);
        }
        // qtsy_syjb_jbb: 9 columns with four key positions (mer_id 1, lsdh 2, syjh 3, rand 4);
        // upload is required.
        final Map<String, TableInfo.Column> _columnsQtsySyjbJbb = new HashMap<String, TableInfo.Column>(9);
        _columnsQtsySyjbJbb.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjbJbb.put("lsdh", new TableInfo.Column("lsdh", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjbJbb.put("syjh", new TableInfo.Column("syjh", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjbJbb.put("rand", new TableInfo.Column("rand", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjbJbb.put("jbtime_s", new TableInfo.Column("jbtime_s", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjbJbb.put("jbtime_e", new TableInfo.Column("jbtime_e", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjbJbb.put("syyh", new TableInfo.Column("syyh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjbJbb.put("bc", new TableInfo.Column("bc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsySyjbJbb.put("upload", new TableInfo.Column("upload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsySyjbJbb = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsySyjbJbb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsySyjbJbb = new TableInfo("qtsy_syjb_jbb", _columnsQtsySyjbJbb, _foreignKeysQtsySyjbJbb, _indicesQtsySyjbJbb);
        final TableInfo _existingQtsySyjbJbb = TableInfo.read(connection, "qtsy_syjb_jbb");
        if (!_infoQtsySyjbJbb.equals(_existingQtsySyjbJbb)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_syjb_jbb(com.jallevel.cashier.data.db.entity.other.ShiftLog).\n"
                  + " Expected:\n" + _infoQtsySyjbJbb + "\n"
                  + " Found:\n" + _existingQtsySyjbJbb);
        }
        // qtsy_wqrxszb_1: 23 columns with only zbid in the key; mer_id appears near the end with
        // position 0 and not-null false.
        final Map<String, TableInfo.Column> _columnsQtsyWqrxszb1 = new HashMap<String, TableInfo.Column>(23);
        _columnsQtsyWqrxszb1.put("zbid", new TableInfo.Column("zbid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("id_key", new TableInfo.Column("id_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("dtime", new TableInfo.Column("dtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("syjh", new TableInfo.Column("syjh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("lsh", new TableInfo.Column("lsh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("syyh", new TableInfo.Column("syyh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("lsdh", new TableInfo.Column("lsdh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("bc", new TableInfo.Column("bc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("yyy", new TableInfo.Column("yyy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("hykh", new TableInfo.Column("hykh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("xjys", new TableInfo.Column("xjys", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("zbje", new TableInfo.Column("zbje", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("bs", new TableInfo.Column("bs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("sl", new TableInfo.Column("sl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("ysje", new TableInfo.Column("ysje", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("ssje", new TableInfo.Column("ssje", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("xsdh", new TableInfo.Column("xsdh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("bcjf", new TableInfo.Column("bcjf", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("bcfl", new TableInfo.Column("bcfl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("hscbje", new TableInfo.Column("hscbje", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("mer_id", new TableInfo.Column("mer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("openid", new TableInfo.Column("openid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxszb1.put("upload", new TableInfo.Column("upload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyWqrxszb1 = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyWqrxszb1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyWqrxszb1 = new TableInfo("qtsy_wqrxszb_1", _columnsQtsyWqrxszb1, _foreignKeysQtsyWqrxszb1, _indicesQtsyWqrxszb1);
        final TableInfo _existingQtsyWqrxszb1 = TableInfo.read(connection, "qtsy_wqrxszb_1");
        if (!_infoQtsyWqrxszb1.equals(_existingQtsyWqrxszb1)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_wqrxszb_1(com.jallevel.cashier.data.db.entity.order.NotConfirmSale).\n"
                  + " Expected:\n" + _infoQtsyWqrxszb1 + "\n"
                  + " Found:\n" + _existingQtsyWqrxszb1);
        }
        // qtsy_wqrxsmx_1: 28 columns keyed zbid 1 and mxid 2; id_key, xh and mer_id are all at
        // position 0 here.
        final Map<String, TableInfo.Column> _columnsQtsyWqrxsmx1 = new HashMap<String, TableInfo.Column>(28);
        _columnsQtsyWqrxsmx1.put("zbid", new TableInfo.Column("zbid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("mxid", new TableInfo.Column("mxid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("id_key", new TableInfo.Column("id_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("xh", new TableInfo.Column("xh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("spbm", new TableInfo.Column("spbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("csbm", new TableInfo.Column("csbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("gzbm", new TableInfo.Column("gzbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("xslx", new TableInfo.Column("xslx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("yhlx", new TableInfo.Column("yhlx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("sl", new TableInfo.Column("sl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("sj", new TableInfo.Column("sj", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("yhj", new TableInfo.Column("yhj", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("ftl", new TableInfo.Column("ftl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("jj", new TableInfo.Column("jj", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("hsjj", new TableInfo.Column("hsjj", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("ssje", new TableInfo.Column("ssje", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("dept_id", new TableInfo.Column("dept_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("lbbm", new TableInfo.Column("lbbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("bcjf", new TableInfo.Column("bcjf", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("ppbm", new TableInfo.Column("ppbm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("plu", new TableInfo.Column("plu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("hjbh", new TableInfo.Column("hjbh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("tm", new TableInfo.Column("tm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("djh", new TableInfo.Column("djh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("memo1", new TableInfo.Column("memo1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("memo2", new TableInfo.Column("memo2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("mer_id", new TableInfo.Column("mer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQtsyWqrxsmx1.put("jxs", new TableInfo.Column("jxs", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQtsyWqrxsmx1 = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQtsyWqrxsmx1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQtsyWqrxsmx1 = new TableInfo("qtsy_wqrxsmx_1", _columnsQtsyWqrxsmx1, _foreignKeysQtsyWqrxsmx1, _indicesQtsyWqrxsmx1);
        final TableInfo _existingQtsyWqrxsmx1 = TableInfo.read(connection, "qtsy_wqrxsmx_1");
        if (!_infoQtsyWqrxsmx1.equals(_existingQtsyWqrxsmx1)) {
          return new RoomOpenDelegate.ValidationResult(false, "qtsy_wqrxsmx_1(com.jallevel.cashier.data.db.entity.order.NotConfirmGoods).\n"
                  + " Expected:\n" + _infoQtsyWqrxsmx1 + "\n"
                  + " Found:\n" + _existingQtsyWqrxsmx1);
        }
        // The last two tables are checked in onValidateSchema2. Its failure result is returned
        // unchanged, so the message still names the table that failed.
        RoomOpenDelegate.ValidationResult result = onValidateSchema2(connection);
        if (!result.isValid) {
          return result;
        }
        // Reached only when all 62 tables matched; a valid result carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }

      // Runs the same per-table check for plan_type and error_order and returns the first failure
      // or a valid result. It is called only from onValidateSchema, after the 60 earlier tables
      // have passed.
      private RoomOpenDelegate.ValidationResult onValidateSchema2(
          @NonNull final SQLiteConnection connection) {
        // plan_type: 6 columns, with plan_lx alone at position 1; cate and calc_method are
        // required INTEGER columns.
        final Map<String, TableInfo.Column> _columnsPlanType = new HashMap<String, TableInfo.Column>(6);
        _columnsPlanType.put("plan_lx", new TableInfo.Column("plan_lx", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanType.put("plan_name", new TableInfo.Column("plan_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanType.put("bz", new TableInfo.Column("bz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanType.put("bmlx", new TableInfo.Column("bmlx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanType.put("cate", new TableInfo.Column("cate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanType.put("calc_method", new TableInfo.Column("calc_method", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPlanType = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPlanType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanType = new TableInfo("plan_type", _columnsPlanType, _foreignKeysPlanType, _indicesPlanType);
        final TableInfo _existingPlanType = TableInfo.read(connection, "plan_type");
        if (!_infoPlanType.equals(_existingPlanType)) {
          return new RoomOpenDelegate.ValidationResult(false, "plan_type(com.jallevel.cashier.data.db.entity.local.PlanType).\n"
                  + " Expected:\n" + _infoPlanType + "\n"
                  + " Found:\n" + _existingPlanType);
        }
        // error_order: 8 columns keyed mer_id 1, store_no 2, id_key 3; handle_state is the
        // required INTEGER column.
        final Map<String, TableInfo.Column> _columnsErrorOrder = new HashMap<String, TableInfo.Column>(8);
        _columnsErrorOrder.put("mer_id", new TableInfo.Column("mer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorOrder.put("store_no", new TableInfo.Column("store_no", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorOrder.put("id_key", new TableInfo.Column("id_key", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorOrder.put("shop_order", new TableInfo.Column("shop_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorOrder.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorOrder.put("handle_time", new TableInfo.Column("handle_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorOrder.put("handle_state", new TableInfo.Column("handle_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorOrder.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysErrorOrder = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesErrorOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErrorOrder = new TableInfo("error_order", _columnsErrorOrder, _foreignKeysErrorOrder, _indicesErrorOrder);
        final TableInfo _existingErrorOrder = TableInfo.read(connection, "error_order");
        if (!_infoErrorOrder.equals(_existingErrorOrder)) {
          return new RoomOpenDelegate.ValidationResult(false, "error_order(com.jallevel.cashier.data.db.entity.local.ErrorOrder).\n"
                  + " Expected:\n" + _infoErrorOrder + "\n"
                  + " Found:\n" + _existingErrorOrder);
        }
        // Both tables matched; onValidateSchema reads this result through isValid.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }

      // Left empty, so no rows are seeded after creation, and a new file starts with every entity
      // table empty; only room_master_table holds a row.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Also empty, so nothing runs after migrations, and the FTS triggers removed in onPreMigrate
      // are not recreated here.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }
    };
    return _openDelegate;
  }

  // Builds the tracker for the 62 table names. Both maps are empty because the schema creates no
  // FTS shadow tables and no views. The name list must stay in step with createAllTables so that
  // changes to a newly added table are seen.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "qtsy_disp_plan","qtsy_disp_plan_cfg","bmzx_stru_lbb","bmzx_sold_out","bmzx_stru_make","bmzx_stru_spec","bmzx_stru_oth","bmzx_stru_taste","kitchen_goods","kitchen_order","qtsy_prn_dev","bmzx_stru_menu_lbb","bmzx_stru_menu_mx","bmzx_stru_menu","bmzx_stru_dtbm","mq_order_handle","qtsy_dkbm","qtsy_dkbm_lbb","qtsy_dkbm_lbb_out","qtsy_dkbm_spb","qtsy_dkbm_spb_out","bmzx_spgroup","bmzx_spb","bmzx_lbb","bmzx_csb","bmzx_dtmb","bmzx_cwb","device_link","often_goods","often_goods_cate","sell_card_record","table_update","qtsy_yhlist","qtsy_fkfslist","qtsy_fkfsmx","qtsy_mxgroup","qtsy_xsmx","qtsy_xszb","qtsy_plan","qtsy_plan_mx","qtsy_plan_fb","qtsy_cxjhmxb","qtsy_plan_flbz","plu_dev","plu_config","qtsy_syjb","qtsy_syjcs_modal_code","qtsy_fkfs","qtsy_fkfs_lbb","qtsy_fkfs_modal","qtsy_fkfs_modal_code","qtsy_thlx","system_user","system_user_syylimit","qtsy_prn_list","qtsy_prn_plan","hang_order","qtsy_syjb_jbb","qtsy_wqrxszb_1","qtsy_wqrxsmx_1","plan_type","error_order");
  }

  // Deletes the rows of all 62 tables through the base class and keeps the tables themselves. The
  // false argument matches the schema, since no table declares a foreign key.
  @Override
  public void clearAllTables() {
    super.performClear(false, "qtsy_disp_plan","qtsy_disp_plan_cfg","bmzx_stru_lbb","bmzx_sold_out","bmzx_stru_make","bmzx_stru_spec","bmzx_stru_oth","bmzx_stru_taste","kitchen_goods","kitchen_order","qtsy_prn_dev","bmzx_stru_menu_lbb","bmzx_stru_menu_mx","bmzx_stru_menu","bmzx_stru_dtbm","mq_order_handle","qtsy_dkbm","qtsy_dkbm_lbb","qtsy_dkbm_lbb_out","qtsy_dkbm_spb","qtsy_dkbm_spb_out","bmzx_spgroup","bmzx_spb","bmzx_lbb","bmzx_csb","bmzx_dtmb","bmzx_cwb","device_link","often_goods","often_goods_cate","sell_card_record","table_update","qtsy_yhlist","qtsy_fkfslist","qtsy_fkfsmx","qtsy_mxgroup","qtsy_xsmx","qtsy_xszb","qtsy_plan","qtsy_plan_mx","qtsy_plan_fb","qtsy_cxjhmxb","qtsy_plan_flbz","plu_dev","plu_config","qtsy_syjb","qtsy_syjcs_modal_code","qtsy_fkfs","qtsy_fkfs_lbb","qtsy_fkfs_modal","qtsy_fkfs_modal_code","qtsy_thlx","system_user","system_user_syylimit","qtsy_prn_list","qtsy_prn_plan","hang_order","qtsy_syjb_jbb","qtsy_wqrxszb_1","qtsy_wqrxsmx_1","plan_type","error_order");
  }

  // Maps each DAO interface to the converter classes its implementation reports. All 15 DAOs
  // appear here, in an order unrelated to the field order.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BizDao.class, BizDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CateringDao.class, CateringDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HangOrderDao.class, HangOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OftenGoodsDao.class, OftenGoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceLinkDao.class, DeviceLinkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SaleOrderDao.class, SaleOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ManufacturerDao.class, ManufacturerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoodsDao.class, GoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoodsCateDao.class, GoodsCateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SysDao.class, SysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanDao.class, PlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PayDao.class, PayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdDao.class, AdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ErrorOrderDao.class, ErrorOrderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, so none of the auto-migrations is given a spec object.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Lists the twelve steps from 1→2 to 12→13 in order. Each is built without a spec, consistent
  // with the empty set above, and the last step ends at 13, the version given to the open
  // delegate.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Each step moves the schema up by one version, so a file at version 5 needs the eight steps
    // from 5→6 to 12→13 to reach 13.
    _autoMigrations.add(new DB_AutoMigration_1_2_Impl());
    _autoMigrations.add(new DB_AutoMigration_2_3_Impl());
    _autoMigrations.add(new DB_AutoMigration_3_4_Impl());
    _autoMigrations.add(new DB_AutoMigration_4_5_Impl());
    _autoMigrations.add(new DB_AutoMigration_5_6_Impl());
    _autoMigrations.add(new DB_AutoMigration_6_7_Impl());
    _autoMigrations.add(new DB_AutoMigration_7_8_Impl());
    _autoMigrations.add(new DB_AutoMigration_8_9_Impl());
    _autoMigrations.add(new DB_AutoMigration_9_10_Impl());
    _autoMigrations.add(new DB_AutoMigration_10_11_Impl());
    _autoMigrations.add(new DB_AutoMigration_11_12_Impl());
    _autoMigrations.add(new DB_AutoMigration_12_13_Impl());
    return _autoMigrations;
  }

  // Returns the single BizDao_Impl for this database and creates it on first use. Once the field
  // is set, the unlocked check returns it at once, so only the earliest callers ever take the
  // lock.
  @Override
  public BizDao bizDao() {
    if (_bizDao != null) {
      return _bizDao;
    } else {
      // Locks on this database object, the same monitor every DAO accessor here uses, so building
      // one DAO briefly holds up first-time creation of the others.
      synchronized(this) {
        // Checked again under the lock because two threads can both see null above. Without this
        // check each would build its own BizDao_Impl, and one object would overwrite the other.
        if(_bizDao == null) {
          // The only assignment of this field; nothing in this class resets it, so later calls
          // keep getting this object.
          _bizDao = new BizDao_Impl(this);
        }
        // Returned inside the lock, so a thread that lost the race still gets the object stored by
        // the thread that won.
        return _bizDao;
      }
    }
  }

  // Same lazy pattern as bizDao, for CateringDao_Impl: the first call pays for construction, and
  // later calls return the stored field without locking.
  @Override
  public CateringDao cateringDao() {
    if (_cateringDao != null) {
      return _cateringDao;
    } else {
      synchronized(this) {
        // The repeat check stops a second CateringDao_Impl from being built when two threads miss
        // the fast path together.
        if(_cateringDao == null) {
          _cateringDao = new CateringDao_Impl(this);
        }
        return _cateringDao;
      }
    }
  }

  // Lazily creates and caches HangOrderDao_Impl in the same way; only the first successful call
  // under the lock constructs it.
  @Override
  public HangOrderDao hangOrderDao() {
    if (_hangOrderDao != null) {
      return _hangOrderDao;
    } else {
      synchronized(this) {
        // The null test inside the lock decides which thread constructs the object; any thread
        // that arrives later finds it already set.
        if(_hangOrderDao == null) {
          _hangOrderDao = new HangOrderDao_Impl(this);
        }
        return _hangOrderDao;
      }
    }
  }

  // Returns the shared OftenGoodsDao_Impl and builds it on the first call, under the monitor that
  // all accessors share.
  @Override
  public OftenGoodsDao oftenGoodsDao() {
    if (_oftenGoodsDao != null) {
      return _oftenGoodsDao;
    } else {
      synchronized(this) {
        // Repeats the null test under the lock so concurrent first calls build at most one object.
        if(_oftenGoodsDao == null) {
          _oftenGoodsDao = new OftenGoodsDao_Impl(this);
        }
        return _oftenGoodsDao;
      }
    }
  }

  // Returns the shared DeviceLinkDao_Impl, created on demand with the same check, lock and
  // re-check sequence.
  @Override
  public DeviceLinkDao deviceLinkDao() {
    if (_deviceLinkDao != null) {
      return _deviceLinkDao;
    } else {
      synchronized(this) {
        // Without this second test, two threads that both saw null would each build a
        // DeviceLinkDao_Impl.
        if(_deviceLinkDao == null) {
          _deviceLinkDao = new DeviceLinkDao_Impl(this);
        }
        return _deviceLinkDao;
      }
    }
  }

  // Returns the shared SaleOrderDao_Impl and creates it lazily; every later call skips the lock.
  @Override
  public SaleOrderDao saleOrderDao() {
    if (_saleOrderDao != null) {
      return _saleOrderDao;
    } else {
      synchronized(this) {
        // The re-check under the lock keeps a single SaleOrderDao_Impl even when calls race.
        if(_saleOrderDao == null) {
          _saleOrderDao = new SaleOrderDao_Impl(this);
        }
        return _saleOrderDao;
      }
    }
  }

  // Returns the shared ManufacturerDao_Impl and creates it on first use, following the same
  // pattern as the other accessors.
  @Override
  public ManufacturerDao manufacturerDao() {
    if (_manufacturerDao != null) {
      return _manufacturerDao;
    } else {
      synchronized(this) {
        // Only a thread that still sees null while holding the lock builds the object.
        if(_manufacturerDao == null) {
          _manufacturerDao = new ManufacturerDao_Impl(this);
        }
        return _manufacturerDao;
      }
    }
  }

  // Returns the shared GoodsDao_Impl; construction happens once, under the lock on this database.
  @Override
  public GoodsDao goodsDao() {
    if (_goodsDao != null) {
      return _goodsDao;
    } else {
      synchronized(this) {
        // A second null test inside the lock stops a duplicate GoodsDao_Impl.
        if(_goodsDao == null) {
          _goodsDao = new GoodsDao_Impl(this);
        }
        return _goodsDao;
      }
    }
  }

  // Returns the shared GoodsCateDao_Impl and builds it on demand with the same check, lock and
  // re-check.
  @Override
  public GoodsCateDao goodsCateDao() {
    if (_goodsCateDao != null) {
      return _goodsCateDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so concurrent first calls end up with one object.
        if(_goodsCateDao == null) {
          _goodsCateDao = new GoodsCateDao_Impl(this);
        }
        return _goodsCateDao;
      }
    }
  }

  // Named sysParamsDao but backed by the _sysDao field and SysDao_Impl; otherwise its lazy
  // creation works like the other accessors.
  @Override
  public SysDao sysParamsDao() {
    if (_sysDao != null) {
      return _sysDao;
    } else {
      synchronized(this) {
        // The second test under the lock stops a duplicate SysDao_Impl when two callers race on
        // the first use.
        if(_sysDao == null) {
          _sysDao = new SysDao_Impl(this);
        }
        return _sysDao;
      }
    }
  }

  // Returns the shared PlanDao_Impl, created on the first call and returned from the field
  // afterwards.
  @Override
  public PlanDao planDao() {
    if (_planDao != null) {
      return _planDao;
    } else {
      synchronized(this) {
        // Under the lock only the first caller finds null and constructs the object.
        if(_planDao == null) {
          _planDao = new PlanDao_Impl(this);
        }
        return _planDao;
      }
    }
  }

  // Returns the shared UserDao_Impl and builds it lazily under the common monitor.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // The repeated null check keeps a single UserDao_Impl when calls race.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Returns the shared PayDao_Impl and creates it on first use, with the same double check as the
  // other accessors.
  @Override
  public PayDao payDao() {
    if (_payDao != null) {
      return _payDao;
    } else {
      synchronized(this) {
        // Only the thread that still sees null while holding the lock constructs PayDao_Impl.
        if(_payDao == null) {
          _payDao = new PayDao_Impl(this);
        }
        return _payDao;
      }
    }
  }

  // Returns the shared AdDao_Impl, which backs the first field declared in this class, and creates
  // it lazily.
  @Override
  public AdDao adDao() {
    if (_adDao != null) {
      return _adDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so at most one AdDao_Impl is ever stored.
        if(_adDao == null) {
          _adDao = new AdDao_Impl(this);
        }
        return _adDao;
      }
    }
  }

  // Returns the shared ErrorOrderDao_Impl, the last of the 15 lazily created DAOs, built on first
  // use.
  @Override
  public ErrorOrderDao errorOrderDao() {
    if (_errorOrderDao != null) {
      return _errorOrderDao;
    } else {
      synchronized(this) {
        // The null test inside the lock stops a second ErrorOrderDao_Impl from replacing the
        // first.
        if(_errorOrderDao == null) {
          _errorOrderDao = new ErrorOrderDao_Impl(this);
        }
        return _errorOrderDao;
      }
    }
  }
}
