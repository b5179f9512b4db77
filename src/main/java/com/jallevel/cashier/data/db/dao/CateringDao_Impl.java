/*
 * Implements CateringDao over a RoomDatabase. MenuCate rows in bmzx_stru_menu_lbb get insert,
 * save, delete and update through four statement adapters built once in the constructor. The
 * finder methods run fixed SQL over the goods, menu, time-slot, kitchen order and printer tables
 * and copy each row into Goods, MenuCate, DishCate, KitchenOrder or KitchenPrinter objects. Every
 * method passes its work to DBUtil.performBlocking on the shared __db, which blocks the caller
 * until it finishes. Writes run read-write inside a transaction, and reads run read-only without
 * one.
 */
package com.jallevel.cashier.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.jallevel.cashier.data.db.converter.DataConverter;
import com.jallevel.cashier.data.db.entity.catering.DishCate;
import com.jallevel.cashier.data.db.entity.catering.KitchenOrder;
import com.jallevel.cashier.data.db.entity.catering.KitchenPrinter;
import com.jallevel.cashier.data.db.entity.catering.MenuCate;
import com.jallevel.cashier.data.db.entity.goods.Goods;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each write method opens one transaction per call, so an array or list either lands whole or is
 * rolled back whole when one statement aborts. Every query binds its parameters in the order the ?
 * marks appear in its SQL, steps through the rows, and closes the statement in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CateringDao_Impl extends CateringDao {
  // The one database every method works on; each call borrows a connection from it through
  // DBUtil.performBlocking instead of keeping one open.
  private final RoomDatabase __db;

  // Plain insert: INSERT OR ABORT, so a row whose key already exists makes the statement fail and
  // throw instead of overwriting; used only by the insert overloads.
  private final EntityInsertAdapter<MenuCate> __insertAdapterOfMenuCate;

  // Same columns and binding as the plain insert but INSERT OR REPLACE, so a clashing row is
  // removed and the new one written; used only by the save overloads.
  private final EntityInsertAdapter<MenuCate> __insertAdapterOfMenuCate_1;

  // Deletes by the three columns menu_id, mer_id and xh, the same columns the update adapter
  // matches on.
  private final EntityDeleteOrUpdateAdapter<MenuCate> __deleteAdapterOfMenuCate;

  // Rewrites all five columns of the row whose menu_id, mer_id and xh equal the entity's own
  // values.
  private final EntityDeleteOrUpdateAdapter<MenuCate> __updateAdapterOfMenuCate;

  // Builds the four adapters once; they hold only SQL text and binding logic, so the same
  // instances are reused across calls and connections.
  public CateringDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMenuCate = new EntityInsertAdapter<MenuCate>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes parameter positions 1 to 5, which bind() below must follow.
        return "INSERT OR ABORT INTO `bmzx_stru_menu_lbb` (`menu_id`,`mer_id`,`xh`,`lbmc`,`disp_xh`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MenuCate entity) {
        // Each field binds NULL when its getter returns null, since the typed bind calls take
        // non-null values; xh and disp_xh are Long and go through bindLong, the rest through
        // bindText.
        if (entity.getMenu_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMenu_id());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getXh() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getXh());
        }
        if (entity.getLbmc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLbmc());
        }
        if (entity.getDisp_xh() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDisp_xh());
        }
      }
    };
    this.__insertAdapterOfMenuCate_1 = new EntityInsertAdapter<MenuCate>() {
      @Override
      @NonNull
      protected String createQuery() {
        // On a key or unique clash REPLACE deletes the existing row before writing, so the id
        // returned refers to the newly written row.
        return "INSERT OR REPLACE INTO `bmzx_stru_menu_lbb` (`menu_id`,`mer_id`,`xh`,`lbmc`,`disp_xh`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MenuCate entity) {
        // Binding is identical to the plain insert adapter, so a change to the column list has to
        // be made in both.
        if (entity.getMenu_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMenu_id());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getXh() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getXh());
        }
        if (entity.getLbmc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLbmc());
        }
        if (entity.getDisp_xh() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDisp_xh());
        }
      }
    };
    this.__deleteAdapterOfMenuCate = new EntityDeleteOrUpdateAdapter<MenuCate>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A null key field makes its `= ?` test NULL, so an entity with any null key field deletes
        // nothing and counts 0.
        return "DELETE FROM `bmzx_stru_menu_lbb` WHERE `menu_id` = ? AND `mer_id` = ? AND `xh` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MenuCate entity) {
        if (entity.getMenu_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMenu_id());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getXh() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getXh());
        }
      }
    };
    this.__updateAdapterOfMenuCate = new EntityDeleteOrUpdateAdapter<MenuCate>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause reuses the entity's current key values, so the SET of menu_id, mer_id
        // and xh writes them back unchanged; only lbmc and disp_xh effectively change, and moving
        // a row to a new key needs a delete and then an insert or save.
        return "UPDATE OR ABORT `bmzx_stru_menu_lbb` SET `menu_id` = ?,`mer_id` = ?,`xh` = ?,`lbmc` = ?,`disp_xh` = ? WHERE `menu_id` = ? AND `mer_id` = ? AND `xh` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MenuCate entity) {
        // Positions 1 to 5 feed the SET list in the column order of the SQL.
        if (entity.getMenu_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMenu_id());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getXh() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getXh());
        }
        if (entity.getLbmc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLbmc());
        }
        if (entity.getDisp_xh() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDisp_xh());
        }
        // Positions 6 to 8 repeat the key fields for the WHERE match; for example, menu_id 'M1',
        // mer_id 'A' and xh 2 update only the row keyed M1, A, 2.
        if (entity.getMenu_id() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMenu_id());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMer_id());
        }
        if (entity.getXh() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getXh());
        }
      }
    };
  }

  // The false argument asks for a writable connection and the true wraps the block in a
  // transaction; the Long returned is the new row id from insertAndReturnId.
  @Override
  public Long insert(final MenuCate entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfMenuCate.insertAndReturnId(_connection, entity);
    });
  }

  // Inserts the elements in array order inside one transaction and returns their ids in the same
  // order; one key clash aborts, and the whole batch is rolled back.
  @Override
  public Long[] insert(final MenuCate[] entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfMenuCate.insertAndReturnIdsArrayBox(_connection, entity);
    });
  }

  // List form of the batch insert; ids come back as a List in input order.
  @Override
  public List<Long> insert(final List<MenuCate> entities) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfMenuCate.insertAndReturnIdsList(_connection, entities);
    });
  }

  // Insert-or-replace for one entity; unlike insert, a clashing key does not make it fail.
  @Override
  public Long save(final MenuCate entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfMenuCate_1.insertAndReturnId(_connection, entity);
    });
  }

  // Batch save in one transaction; when two elements share a key the later one replaces the
  // earlier, and an id is still returned for each element.
  @Override
  public Long[] save(final MenuCate[] entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfMenuCate_1.insertAndReturnIdsArrayBox(_connection, entity);
    });
  }

  // List form of the batch save, with ids in input order.
  @Override
  public List<Long> save(final List<MenuCate> entities) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfMenuCate_1.insertAndReturnIdsList(_connection, entities);
    });
  }

  // Returns the number of rows removed, 0 when no row has the entity's key; _total starts at 0 and
  // takes the adapter's count.
  @Override
  public int delete(final MenuCate entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _total = 0;
      _total += this.__deleteAdapterOfMenuCate.handle(_connection, entity);
      return _total;
    });
  }

  // handleMultiple runs the delete once per element and sums the affected-row counts, so a
  // duplicate element adds 0 after the first removal.
  @Override
  public int delete(final MenuCate[] entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _total = 0;
      _total += this.__deleteAdapterOfMenuCate.handleMultiple(_connection, entity);
      return _total;
    });
  }

  // List form of the batch delete, with the same summed count.
  @Override
  public int delete(final List<MenuCate> entities) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _total = 0;
      _total += this.__deleteAdapterOfMenuCate.handleMultiple(_connection, entities);
      return _total;
    });
  }

  // Returns the number of rows changed, 0 when no stored row has the entity's key; UPDATE OR ABORT
  // makes a constraint failure throw and roll back.
  @Override
  public int update(final MenuCate entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _total = 0;
      _total += this.__updateAdapterOfMenuCate.handle(_connection, entity);
      return _total;
    });
  }

  // Sums the per-element counts; for example, three entities of which one has no stored row return
  // 2.
  @Override
  public int update(final MenuCate[] entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _total = 0;
      _total += this.__updateAdapterOfMenuCate.handleMultiple(_connection, entity);
      return _total;
    });
  }

  // List form of the batch update, with the same summed count.
  @Override
  public int update(final List<MenuCate> entities) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _total = 0;
      _total += this.__updateAdapterOfMenuCate.handleMultiple(_connection, entities);
      return _total;
    });
  }

  // Pages through Goods listed in menu detail rows of the category whose LB.XH equals cateCode,
  // for menus that are active, cover date and the weekday week, are open to storeNo and
  // cashierDevNo, and have an active time slot covering time. Goods with spzt 3, 4 or F, or with
  // is_xs '0', are left out; "is_xs is null" is tested explicitly because NULL != '0' is NULL and
  // would drop those rows. Parameters bind in SQL order, not signature order, and pageNo counts
  // from 1.
  @Override
  public List<Goods> findMenuGoodsList(final String merId, final String storeNo,
      final String cashierDevNo, final String cateCode, final int week, final String date, final String time,
      final int pageNo, final int pageSize) {
    // CWBM and SYJH hold '|'-separated lists: a value matches when it equals the whole field or is
    // its first, last or a middle element. For example, CWBM 'S1|S2|S3' matches storeNo S2 through
    // the '%|' || ? || '|%' branch, and a *_ALL flag of '1' opens a menu to every value. BM.DTBM
    // is matched the same way against each active slot's DTBM. The comma joins can repeat a goods
    // row once per matching slot or joined row, and SELECT DISTINCT collapses those repeats.
    final String _sql = "SELECT DISTINCT SP.* FROM BMZX_SPB SP, BMZX_STRU_MENU_LBB LB, BMZX_STRU_MENU_MX BMX LEFT JOIN BMZX_SOLD_OUT KC ON  SP.SPBM = KC.spbm and SP.MER_ID = KC.mer_id INNER JOIN BMZX_STRU_MENU BM ON BMX.MENU_ID = BM.MENU_ID AND BMX.MER_ID = BM.MER_ID AND BM.R_STATE = '1' AND date(BM.S_DATE) <= ? AND date(BM.E_DATE) >= ? AND BM.DATESET like '%' || ? || '%' AND (BM.CWBM_ALL = '1' or BM.CWBM = ? or BM.CWBM like ? || '|%' or BM.CWBM like '%|' || ? or BM.CWBM like '%|' || ? || '|%') AND (BM.SYJH_ALL = '1' or BM.SYJH = ? or BM.SYJH like ? || '|%' or BM.SYJH like '%|' || ? or BM.SYJH like '%|' || ? || '|%') INNER JOIN BMZX_STRU_DTBM DT ON DT.MER_ID = BM.MER_ID AND DT.R_STATE = '1' AND time(DT.S_TIME) <= ? AND time(DT.E_TIME) >= ? AND (BM.DTBM_ALL = '1' or BM.DTBM like DT.DTBM || '|%' or  BM.DTBM like '%|' || DT.DTBM or BM.DTBM like '%|' || DT.DTBM || '|%' or BM.DTBM like DT.DTBM) WHERE BMX.MER_ID = ? AND SP.SPBM = BMX.SPBM AND BMX.MER_ID = SP.MER_ID AND LB.MER_ID = SP.MER_ID AND LB.MENU_ID = BMX.MENU_ID AND LB.XH = BMX.LBXH AND LB.XH = ? AND SP.spzt not in('3','4','F') AND (SP.is_xs is null or SP.is_xs != '0') limit ? offset ? * (? - 1)";
    // Read-only and outside a transaction, like every finder here.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions 1 and 2 both take date: S_DATE must be on or before it and E_DATE on or after
        // it. date() gives YYYY-MM-DD and the comparison is textual, so date must be in that form;
        // a null date makes both tests NULL and the result empty.
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        _argIndex = 2;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        // week is bound as an integer and concatenated into '%' || ? || '%', so it becomes text
        // matched anywhere in DATESET; week 3 matches a DATESET such as '1|3|5' or any other that
        // contains the character 3.
        _argIndex = 3;
        _stmt.bindLong(_argIndex, week);
        // Positions 4 to 7 take storeNo for the four CWBM tests; a null storeNo makes each of them
        // NULL, so only menus with CWBM_ALL '1' pass.
        _argIndex = 4;
        if (storeNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeNo);
        }
        _argIndex = 5;
        if (storeNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeNo);
        }
        _argIndex = 6;
        if (storeNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeNo);
        }
        _argIndex = 7;
        if (storeNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeNo);
        }
        // Positions 8 to 11 do the same for cashierDevNo against SYJH; a null value leaves only
        // menus with SYJH_ALL '1'.
        _argIndex = 8;
        if (cashierDevNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierDevNo);
        }
        _argIndex = 9;
        if (cashierDevNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierDevNo);
        }
        _argIndex = 10;
        if (cashierDevNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierDevNo);
        }
        _argIndex = 11;
        if (cashierDevNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierDevNo);
        }
        // Positions 12 and 13 take time: a slot qualifies when S_TIME is at or before it and
        // E_TIME at or after it. time() yields HH:MM:SS and the comparison is textual, so
        // '11:30:00' falls in a slot from '11:00:00' to '13:00:00'.
        _argIndex = 12;
        if (time == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, time);
        }
        _argIndex = 13;
        if (time == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, time);
        }
        // Position 14 restricts menu detail rows to merId, and the join conditions tie the other
        // tables to it, so a null merId returns nothing.
        _argIndex = 14;
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        // Position 15 selects the category by comparing LB.XH with cateCode, bound as text.
        _argIndex = 15;
        if (cateCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cateCode);
        }
        // Positions 16 to 18 give limit pageSize and offset pageSize * (pageNo - 1): pageNo 3 with
        // pageSize 20 skips 40 rows and returns rows 41 to 60, and pageNo 1 starts at the first
        // row. Unlike findKitchenOrderList, the signature takes pageNo before pageSize.
        _argIndex = 16;
        _stmt.bindLong(_argIndex, pageSize);
        _argIndex = 17;
        _stmt.bindLong(_argIndex, pageSize);
        _argIndex = 18;
        _stmt.bindLong(_argIndex, pageNo);
        // Column positions are looked up by name once per query, before stepping;
        // getColumnIndexOrThrow throws if the result lacks any listed column, so the goods table
        // and this list must stay in step.
        final int _columnIndexOfSpbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spbm");
        final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _columnIndexOfTm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tm");
        final int _columnIndexOfSpmc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spmc");
        final int _columnIndexOfPym = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pym");
        final int _columnIndexOfGgxh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ggxh");
        final int _columnIndexOfJldw = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jldw");
        final int _columnIndexOfLbbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lbbm");
        final int _columnIndexOfCsbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "csbm");
        final int _columnIndexOfPpbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppbm");
        final int _columnIndexOfSplx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splx");
        final int _columnIndexOfSpzt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spzt");
        final int _columnIndexOfGzbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gzbm");
        final int _columnIndexOfJyfs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jyfs");
        final int _columnIndexOfSj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sj");
        final int _columnIndexOfSddzSj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sddz_sj");
        final int _columnIndexOfKl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kl");
        final int _columnIndexOfWsjj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wsjj");
        final int _columnIndexOfHsjj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hsjj");
        final int _columnIndexOfJxs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jxs");
        final int _columnIndexOfHyj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hyj");
        final int _columnIndexOfBzgg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bzgg");
        final int _columnIndexOfSxjjfs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sxjjfs");
        final int _columnIndexOfIsXs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_xs");
        final int _columnIndexOfSccd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sccd");
        final int _columnIndexOfSphh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sphh");
        final int _columnIndexOfZdsp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zdsp");
        final int _columnIndexOfWssc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wssc");
        final int _columnIndexOfIsqtzk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isqtzk");
        final int _columnIndexOfIsqtgj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isqtgj");
        final int _columnIndexOfStruLbbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stru_lbbm");
        final int _columnIndexOfBzqts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bzqts");
        final int _columnIndexOfInventoryNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inventoryNum");
        final List<Goods> _result = new ArrayList<Goods>();
        // Each step() advances to one row; the loop ends when step() returns false, which leaves
        // an empty list when no row matched.
        while (_stmt.step()) {
          final Goods _item;
          _item = new Goods();
          // Each text column is checked with isNull first, so a SQL NULL becomes a Java null in
          // the setter.
          final String _tmpSpbm;
          if (_stmt.isNull(_columnIndexOfSpbm)) {
            _tmpSpbm = null;
          } else {
            _tmpSpbm = _stmt.getText(_columnIndexOfSpbm);
          }
          _item.setSpbm(_tmpSpbm);
          final String _tmpMer_id;
          if (_stmt.isNull(_columnIndexOfMerId)) {
            _tmpMer_id = null;
          } else {
            _tmpMer_id = _stmt.getText(_columnIndexOfMerId);
          }
          _item.setMer_id(_tmpMer_id);
          final String _tmpTm;
          if (_stmt.isNull(_columnIndexOfTm)) {
            _tmpTm = null;
          } else {
            _tmpTm = _stmt.getText(_columnIndexOfTm);
          }
          _item.setTm(_tmpTm);
          final String _tmpSpmc;
          if (_stmt.isNull(_columnIndexOfSpmc)) {
            _tmpSpmc = null;
          } else {
            _tmpSpmc = _stmt.getText(_columnIndexOfSpmc);
          }
          _item.setSpmc(_tmpSpmc);
          final String _tmpPym;
          if (_stmt.isNull(_columnIndexOfPym)) {
            _tmpPym = null;
          } else {
            _tmpPym = _stmt.getText(_columnIndexOfPym);
          }
          _item.setPym(_tmpPym);
          final String _tmpGgxh;
          if (_stmt.isNull(_columnIndexOfGgxh)) {
            _tmpGgxh = null;
          } else {
            _tmpGgxh = _stmt.getText(_columnIndexOfGgxh);
          }
          _item.setGgxh(_tmpGgxh);
          final String _tmpJldw;
          if (_stmt.isNull(_columnIndexOfJldw)) {
            _tmpJldw = null;
          } else {
            _tmpJldw = _stmt.getText(_columnIndexOfJldw);
          }
          _item.setJldw(_tmpJldw);
          final String _tmpLbbm;
          if (_stmt.isNull(_columnIndexOfLbbm)) {
            _tmpLbbm = null;
          } else {
            _tmpLbbm = _stmt.getText(_columnIndexOfLbbm);
          }
          _item.setLbbm(_tmpLbbm);
          final String _tmpCsbm;
          if (_stmt.isNull(_columnIndexOfCsbm)) {
            _tmpCsbm = null;
          } else {
            _tmpCsbm = _stmt.getText(_columnIndexOfCsbm);
          }
          _item.setCsbm(_tmpCsbm);
          final String _tmpPpbm;
          if (_stmt.isNull(_columnIndexOfPpbm)) {
            _tmpPpbm = null;
          } else {
            _tmpPpbm = _stmt.getText(_columnIndexOfPpbm);
          }
          _item.setPpbm(_tmpPpbm);
          final String _tmpSplx;
          if (_stmt.isNull(_columnIndexOfSplx)) {
            _tmpSplx = null;
          } else {
            _tmpSplx = _stmt.getText(_columnIndexOfSplx);
          }
          _item.setSplx(_tmpSplx);
          final String _tmpSpzt;
          if (_stmt.isNull(_columnIndexOfSpzt)) {
            _tmpSpzt = null;
          } else {
            _tmpSpzt = _stmt.getText(_columnIndexOfSpzt);
          }
          _item.setSpzt(_tmpSpzt);
          final String _tmpGzbm;
          if (_stmt.isNull(_columnIndexOfGzbm)) {
            _tmpGzbm = null;
          } else {
            _tmpGzbm = _stmt.getText(_columnIndexOfGzbm);
          }
          _item.setGzbm(_tmpGzbm);
          final String _tmpJyfs;
          if (_stmt.isNull(_columnIndexOfJyfs)) {
            _tmpJyfs = null;
          } else {
            _tmpJyfs = _stmt.getText(_columnIndexOfJyfs);
          }
          _item.setJyfs(_tmpJyfs);
          // Columns sj through hyj are read as Double, so NULL stays null instead of becoming 0.0.
          final Double _tmpSj;
          if (_stmt.isNull(_columnIndexOfSj)) {
            _tmpSj = null;
          } else {
            _tmpSj = _stmt.getDouble(_columnIndexOfSj);
          }
          _item.setSj(_tmpSj);
          final Double _tmpSddz_sj;
          if (_stmt.isNull(_columnIndexOfSddzSj)) {
            _tmpSddz_sj = null;
          } else {
            _tmpSddz_sj = _stmt.getDouble(_columnIndexOfSddzSj);
          }
          _item.setSddz_sj(_tmpSddz_sj);
          final Double _tmpKl;
          if (_stmt.isNull(_columnIndexOfKl)) {
            _tmpKl = null;
          } else {
            _tmpKl = _stmt.getDouble(_columnIndexOfKl);
          }
          _item.setKl(_tmpKl);
          final Double _tmpWsjj;
          if (_stmt.isNull(_columnIndexOfWsjj)) {
            _tmpWsjj = null;
          } else {
            _tmpWsjj = _stmt.getDouble(_columnIndexOfWsjj);
          }
          _item.setWsjj(_tmpWsjj);
          final Double _tmpHsjj;
          if (_stmt.isNull(_columnIndexOfHsjj)) {
            _tmpHsjj = null;
          } else {
            _tmpHsjj = _stmt.getDouble(_columnIndexOfHsjj);
          }
          _item.setHsjj(_tmpHsjj);
          final Double _tmpJxs;
          if (_stmt.isNull(_columnIndexOfJxs)) {
            _tmpJxs = null;
          } else {
            _tmpJxs = _stmt.getDouble(_columnIndexOfJxs);
          }
          _item.setJxs(_tmpJxs);
          final Double _tmpHyj;
          if (_stmt.isNull(_columnIndexOfHyj)) {
            _tmpHyj = null;
          } else {
            _tmpHyj = _stmt.getDouble(_columnIndexOfHyj);
          }
          _item.setHyj(_tmpHyj);
          final String _tmpBzgg;
          if (_stmt.isNull(_columnIndexOfBzgg)) {
            _tmpBzgg = null;
          } else {
            _tmpBzgg = _stmt.getText(_columnIndexOfBzgg);
          }
          _item.setBzgg(_tmpBzgg);
          final String _tmpSxjjfs;
          if (_stmt.isNull(_columnIndexOfSxjjfs)) {
            _tmpSxjjfs = null;
          } else {
            _tmpSxjjfs = _stmt.getText(_columnIndexOfSxjjfs);
          }
          _item.setSxjjfs(_tmpSxjjfs);
          final String _tmpIs_xs;
          if (_stmt.isNull(_columnIndexOfIsXs)) {
            _tmpIs_xs = null;
          } else {
            _tmpIs_xs = _stmt.getText(_columnIndexOfIsXs);
          }
          _item.setIs_xs(_tmpIs_xs);
          final String _tmpSccd;
          if (_stmt.isNull(_columnIndexOfSccd)) {
            _tmpSccd = null;
          } else {
            _tmpSccd = _stmt.getText(_columnIndexOfSccd);
          }
          _item.setSccd(_tmpSccd);
          final String _tmpSphh;
          if (_stmt.isNull(_columnIndexOfSphh)) {
            _tmpSphh = null;
          } else {
            _tmpSphh = _stmt.getText(_columnIndexOfSphh);
          }
          _item.setSphh(_tmpSphh);
          final String _tmpZdsp;
          if (_stmt.isNull(_columnIndexOfZdsp)) {
            _tmpZdsp = null;
          } else {
            _tmpZdsp = _stmt.getText(_columnIndexOfZdsp);
          }
          _item.setZdsp(_tmpZdsp);
          final String _tmpWssc;
          if (_stmt.isNull(_columnIndexOfWssc)) {
            _tmpWssc = null;
          } else {
            _tmpWssc = _stmt.getText(_columnIndexOfWssc);
          }
          _item.setWssc(_tmpWssc);
          final String _tmpIsqtzk;
          if (_stmt.isNull(_columnIndexOfIsqtzk)) {
            _tmpIsqtzk = null;
          } else {
            _tmpIsqtzk = _stmt.getText(_columnIndexOfIsqtzk);
          }
          _item.setIsqtzk(_tmpIsqtzk);
          final String _tmpIsqtgj;
          if (_stmt.isNull(_columnIndexOfIsqtgj)) {
            _tmpIsqtgj = null;
          } else {
            _tmpIsqtgj = _stmt.getText(_columnIndexOfIsqtgj);
          }
          _item.setIsqtgj(_tmpIsqtgj);
          final String _tmpStru_lbbm;
          if (_stmt.isNull(_columnIndexOfStruLbbm)) {
            _tmpStru_lbbm = null;
          } else {
            _tmpStru_lbbm = _stmt.getText(_columnIndexOfStruLbbm);
          }
          _item.setStru_lbbm(_tmpStru_lbbm);
          // bzqts is the one column in this mapping read as Long.
          final Long _tmpBzqts;
          if (_stmt.isNull(_columnIndexOfBzqts)) {
            _tmpBzqts = null;
          } else {
            _tmpBzqts = _stmt.getLong(_columnIndexOfBzqts);
          }
          _item.setBzqts(_tmpBzqts);
          // inventoryNum is read as text, with the same NULL check as the other text columns.
          final String _tmpInventoryNum;
          if (_stmt.isNull(_columnIndexOfInventoryNum)) {
            _tmpInventoryNum = null;
          } else {
            _tmpInventoryNum = _stmt.getText(_columnIndexOfInventoryNum);
          }
          _item.setInventoryNum(_tmpInventoryNum);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding, a column lookup or
        // a setter throws.
        _stmt.close();
      }
    });
  }

  // Lists MenuCate categories that hold at least one goods row passing the same spzt and is_xs
  // filter, in a menu valid for the given date, weekday, store, cashier device and time. The
  // matching rules are those of findMenuGoodsList; there is no category filter and no paging.
  @Override
  public List<MenuCate> findMenuLBList(final String merId, final String storeNo, final String cashierDevNo,
      final String date, final String time, final int week) {
    // DISTINCT keeps each category row once even when many goods or time slots match it. ORDER BY
    // sorts by the menu's DISP_XH, then by menu_id, then by the category's own disp_xh. Unlike the
    // goods query, this SQL has no left join.
    final String _sql = "SELECT DISTINCT LB.* FROM BMZX_SPB SP, BMZX_STRU_MENU_LBB LB, BMZX_STRU_MENU_MX BMX INNER JOIN BMZX_STRU_MENU BM ON BMX.MENU_ID = BM.MENU_ID AND BMX.MER_ID = BM.MER_ID AND BM.R_STATE = '1' AND date(BM.S_DATE) <= ? AND date(BM.E_DATE) >= ? AND BM.DATESET like '%' || ? || '%' AND (BM.CWBM_ALL = '1' or BM.CWBM = ? or BM.CWBM like ? || '|%' or BM.CWBM like '%|' || ? or BM.CWBM like '%|' || ? || '|%') AND (BM.SYJH_ALL = '1' or BM.SYJH = ? or BM.SYJH like ? || '|%' or BM.SYJH like '%|' || ? or BM.SYJH like '%|' || ? || '|%') INNER JOIN BMZX_STRU_DTBM DT ON DT.MER_ID = BM.MER_ID AND DT.R_STATE = '1' AND time(DT.S_TIME) <= ? AND time(DT.E_TIME) >= ? AND (BM.DTBM_ALL = '1' or BM.DTBM like DT.DTBM || '|%' or  BM.DTBM like '%|' || DT.DTBM or BM.DTBM like '%|' || DT.DTBM || '|%' or BM.DTBM like DT.DTBM) WHERE BMX.MER_ID = ? AND SP.SPBM = BMX.SPBM AND SP.MER_ID = BMX.MER_ID AND LB.MER_ID = SP.MER_ID AND LB.XH = BMX.LBXH AND LB.MENU_ID = BMX.MENU_ID AND SP.spzt not in('3','4','F') AND (SP.is_xs is null or SP.is_xs != '0') ORDER BY BM.DISP_XH,LB.MENU_ID,LB.DISP_XH ";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding follows positions 1 to 14 of findMenuGoodsList: date twice, week, storeNo four
        // times, cashierDevNo four times, time twice, then merId.
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        _argIndex = 2;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, week);
        _argIndex = 4;
        if (storeNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeNo);
        }
        _argIndex = 5;
        if (storeNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeNo);
        }
        _argIndex = 6;
        if (storeNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeNo);
        }
        _argIndex = 7;
        if (storeNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeNo);
        }
        _argIndex = 8;
        if (cashierDevNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierDevNo);
        }
        _argIndex = 9;
        if (cashierDevNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierDevNo);
        }
        _argIndex = 10;
        if (cashierDevNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierDevNo);
        }
        _argIndex = 11;
        if (cashierDevNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierDevNo);
        }
        _argIndex = 12;
        if (time == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, time);
        }
        _argIndex = 13;
        if (time == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, time);
        }
        _argIndex = 14;
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        // Only the five MenuCate columns are looked up; LB.* must supply each of them, or the
        // lookup throws.
        final int _columnIndexOfMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menu_id");
        final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _columnIndexOfXh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xh");
        final int _columnIndexOfLbmc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lbmc");
        final int _columnIndexOfDispXh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disp_xh");
        final List<MenuCate> _result = new ArrayList<MenuCate>();
        while (_stmt.step()) {
          final MenuCate _item;
          _item = new MenuCate();
          final String _tmpMenu_id;
          if (_stmt.isNull(_columnIndexOfMenuId)) {
            _tmpMenu_id = null;
          } else {
            _tmpMenu_id = _stmt.getText(_columnIndexOfMenuId);
          }
          _item.setMenu_id(_tmpMenu_id);
          final String _tmpMer_id;
          if (_stmt.isNull(_columnIndexOfMerId)) {
            _tmpMer_id = null;
          } else {
            _tmpMer_id = _stmt.getText(_columnIndexOfMerId);
          }
          _item.setMer_id(_tmpMer_id);
          // xh and disp_xh are read as Long so that NULL stays null.
          final Long _tmpXh;
          if (_stmt.isNull(_columnIndexOfXh)) {
            _tmpXh = null;
          } else {
            _tmpXh = _stmt.getLong(_columnIndexOfXh);
          }
          _item.setXh(_tmpXh);
          final String _tmpLbmc;
          if (_stmt.isNull(_columnIndexOfLbmc)) {
            _tmpLbmc = null;
          } else {
            _tmpLbmc = _stmt.getText(_columnIndexOfLbmc);
          }
          _item.setLbmc(_tmpLbmc);
          final Long _tmpDisp_xh;
          if (_stmt.isNull(_columnIndexOfDispXh)) {
            _tmpDisp_xh = null;
          } else {
            _tmpDisp_xh = _stmt.getLong(_columnIndexOfDispXh);
          }
          _item.setDisp_xh(_tmpDisp_xh);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the DishCate rows of merId that have at least one qualifying goods row, ordered by
  // disp_xh ascending; a null merId binds NULL and yields an empty list. The goods filter on spzt
  // and is_xs is the same as in the menu queries.
  @Override
  public List<DishCate> findDishCateList(final String merId) {
    // The correlated "select 1 ... limit 1" acts as an existence test. When no goods row
    // qualifies, it yields NULL, and NULL = 1 drops the category. Goods with a NULL, empty or
    // all-blank stru_lbbm are never counted. A goods row counts when its stru_lbbm equals the
    // category code, starts with the code plus '|', holds it between two '|', or ends with '|'
    // plus the code. For example, 'K1|Y', 'X|K1|Y' and 'X|K1' all count for K1.
    final String _sql = "select * from bmzx_stru_lbb where mer_id = ? and (select 1 from bmzx_spb    where mer_id = bmzx_stru_lbb.mer_id and spzt not in('3','4','F')    and (is_xs is null or is_xs != '0')    and stru_lbbm is not null    and trim(stru_lbbm) != ''    and (stru_lbbm = bmzx_stru_lbb.stru_lbbm  or stru_lbbm like bmzx_stru_lbb.stru_lbbm || '|%' or stru_lbbm like '%|' || bmzx_stru_lbb.stru_lbbm || '|%' or stru_lbbm like '%|' || bmzx_stru_lbb.stru_lbbm ) limit 1 offset 0 ) = 1 order by disp_xh asc";
    // merId is the only bound value; the correlated subquery takes mer_id and stru_lbbm from the
    // outer row, not from bindings.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _columnIndexOfStruLbbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stru_lbbm");
        final int _columnIndexOfStruLbmc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stru_lbmc");
        final int _columnIndexOfDispXh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disp_xh");
        final List<DishCate> _result = new ArrayList<DishCate>();
        while (_stmt.step()) {
          final DishCate _item;
          _item = new DishCate();
          final String _tmpMer_id;
          if (_stmt.isNull(_columnIndexOfMerId)) {
            _tmpMer_id = null;
          } else {
            _tmpMer_id = _stmt.getText(_columnIndexOfMerId);
          }
          _item.setMer_id(_tmpMer_id);
          final String _tmpStru_lbbm;
          if (_stmt.isNull(_columnIndexOfStruLbbm)) {
            _tmpStru_lbbm = null;
          } else {
            _tmpStru_lbbm = _stmt.getText(_columnIndexOfStruLbbm);
          }
          _item.setStru_lbbm(_tmpStru_lbbm);
          final String _tmpStru_lbmc;
          if (_stmt.isNull(_columnIndexOfStruLbmc)) {
            _tmpStru_lbmc = null;
          } else {
            _tmpStru_lbmc = _stmt.getText(_columnIndexOfStruLbmc);
          }
          _item.setStru_lbmc(_tmpStru_lbmc);
          // disp_xh, the sort key, is read as Long so NULL stays null.
          final Long _tmpDisp_xh;
          if (_stmt.isNull(_columnIndexOfDispXh)) {
            _tmpDisp_xh = null;
          } else {
            _tmpDisp_xh = _stmt.getLong(_columnIndexOfDispXh);
          }
          _item.setDisp_xh(_tmpDisp_xh);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Pages through KitchenOrder rows of merId whose lsdh equals storeNo, whose qcdtime is close
  // enough to curTime for their psfs, and that still have at least one goods line with is_printed
  // 0 and sl above 0.
  @Override
  public List<KitchenOrder> findKitchenOrderList(final String merId, final String storeNo,
      final long curTime, final long shelfTakeMinMs,
      final long deliveryTimeMs, final int pageSize, final int pageNo) {
    // AND binds tighter than OR, so the time test reads (psfs '3' and qcdtime - curTime <=
    // shelfTakeMinMs) or (psfs '2' and qcdtime - curTime <= deliveryTimeMs); any other psfs never
    // qualifies. With curTime 1,000,000 and shelfTakeMinMs 600,000, a psfs '3' order at 1,500,000
    // is in (gap 500,000) and one at 1,700,000 is out (700,000); an overdue order has a negative
    // gap and is in. The scalar subquery yields 1 from a matching goods row, or NULL, which fails
    // = 1.
    final String _sql = "select * from kitchen_order where mer_id = ? and lsdh = ? and (psfs = '3' and qcdtime - ? <= ? or psfs = '2' and qcdtime - ? <= ?) and (select 1 from kitchen_goods    where kitchen_goods.mer_id = kitchen_order.mer_id    and kitchen_goods.id_key = kitchen_order.id_key    and kitchen_goods.is_printed = 0    and kitchen_goods.sl > 0 ) = 1 limit ? offset (? - 1) * ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions 1 and 2 take merId and storeNo; storeNo is compared with the lsdh column.
        int _argIndex = 1;
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        _argIndex = 2;
        if (storeNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeNo);
        }
        // curTime is bound twice, once for each psfs branch, and must be in the same units as the
        // stored qcdtime; shelfTakeMinMs and deliveryTimeMs are the allowed gaps.
        _argIndex = 3;
        _stmt.bindLong(_argIndex, curTime);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, shelfTakeMinMs);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, curTime);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, deliveryTimeMs);
        _argIndex = 7;
        // Position 7 is the LIMIT, position 8 is pageNo and position 9 is the page size for the
        // OFFSET, in the order they appear in the SQL, not the order of the parameters.
        _stmt.bindLong(_argIndex, pageSize);
        // pageNo 2 with pageSize 10 gives offset (2 - 1) * 10 = 10, so rows 11 to 20 come back.
        _argIndex = 8;
        _stmt.bindLong(_argIndex, pageNo);
        _argIndex = 9;
        _stmt.bindLong(_argIndex, pageSize);
        final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _columnIndexOfIdKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_key");
        final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfCzh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "czh");
        final int _columnIndexOfCzname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "czname");
        final int _columnIndexOfBz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bz");
        final int _columnIndexOfNts1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nts1");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfQch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qch");
        final int _columnIndexOfQcdtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qcdtime");
        final int _columnIndexOfBuyerUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buyerUser");
        final int _columnIndexOfLsdh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lsdh");
        final int _columnIndexOfOrdBz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ord_bz");
        final int _columnIndexOfDtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dtime");
        final int _columnIndexOfPsfs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "psfs");
        final int _columnIndexOfPsfsDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "psfs_desc");
        final int _columnIndexOfIsTransfer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_transfer");
        final List<KitchenOrder> _result = new ArrayList<KitchenOrder>();
        while (_stmt.step()) {
          final KitchenOrder _item;
          _item = new KitchenOrder();
          final String _tmpMer_id;
          if (_stmt.isNull(_columnIndexOfMerId)) {
            _tmpMer_id = null;
          } else {
            _tmpMer_id = _stmt.getText(_columnIndexOfMerId);
          }
          _item.setMer_id(_tmpMer_id);
          final String _tmpId_key;
          if (_stmt.isNull(_columnIndexOfIdKey)) {
            _tmpId_key = null;
          } else {
            _tmpId_key = _stmt.getText(_columnIndexOfIdKey);
          }
          _item.setId_key(_tmpId_key);
          final String _tmpMid;
          if (_stmt.isNull(_columnIndexOfMid)) {
            _tmpMid = null;
          } else {
            _tmpMid = _stmt.getText(_columnIndexOfMid);
          }
          _item.setMid(_tmpMid);
          // type is a primitive int, so it is read with getLong without a null check and narrowed
          // by the cast.
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          _item.setType(_tmpType);
          final String _tmpCzh;
          if (_stmt.isNull(_columnIndexOfCzh)) {
            _tmpCzh = null;
          } else {
            _tmpCzh = _stmt.getText(_columnIndexOfCzh);
          }
          _item.setCzh(_tmpCzh);
          final String _tmpCzname;
          if (_stmt.isNull(_columnIndexOfCzname)) {
            _tmpCzname = null;
          } else {
            _tmpCzname = _stmt.getText(_columnIndexOfCzname);
          }
          _item.setCzname(_tmpCzname);
          final String _tmpBz;
          if (_stmt.isNull(_columnIndexOfBz)) {
            _tmpBz = null;
          } else {
            _tmpBz = _stmt.getText(_columnIndexOfBz);
          }
          _item.setBz(_tmpBz);
          final String _tmpNts1;
          if (_stmt.isNull(_columnIndexOfNts1)) {
            _tmpNts1 = null;
          } else {
            _tmpNts1 = _stmt.getText(_columnIndexOfNts1);
          }
          _item.setNts1(_tmpNts1);
          final String _tmpSource;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource);
          }
          _item.setSource(_tmpSource);
          final String _tmpQch;
          if (_stmt.isNull(_columnIndexOfQch)) {
            _tmpQch = null;
          } else {
            _tmpQch = _stmt.getText(_columnIndexOfQch);
          }
          _item.setQch(_tmpQch);
          // qcdtime and dtime are stored as integers and turned into the entity's field type by
          // DataConverter.fromTimestamp; a NULL column passes null to it.
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfQcdtime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfQcdtime);
          }
          _item.setQcdtime(DataConverter.fromTimestamp(_tmp));
          final String _tmpBuyerUser;
          if (_stmt.isNull(_columnIndexOfBuyerUser)) {
            _tmpBuyerUser = null;
          } else {
            _tmpBuyerUser = _stmt.getText(_columnIndexOfBuyerUser);
          }
          _item.setBuyerUser(_tmpBuyerUser);
          final String _tmpLsdh;
          if (_stmt.isNull(_columnIndexOfLsdh)) {
            _tmpLsdh = null;
          } else {
            _tmpLsdh = _stmt.getText(_columnIndexOfLsdh);
          }
          _item.setLsdh(_tmpLsdh);
          final String _tmpOrd_bz;
          if (_stmt.isNull(_columnIndexOfOrdBz)) {
            _tmpOrd_bz = null;
          } else {
            _tmpOrd_bz = _stmt.getText(_columnIndexOfOrdBz);
          }
          _item.setOrd_bz(_tmpOrd_bz);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfDtime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDtime);
          }
          _item.setDtime(DataConverter.fromTimestamp(_tmp_1));
          final String _tmpPsfs;
          if (_stmt.isNull(_columnIndexOfPsfs)) {
            _tmpPsfs = null;
          } else {
            _tmpPsfs = _stmt.getText(_columnIndexOfPsfs);
          }
          _item.setPsfs(_tmpPsfs);
          final String _tmpPsfs_desc;
          if (_stmt.isNull(_columnIndexOfPsfsDesc)) {
            _tmpPsfs_desc = null;
          } else {
            _tmpPsfs_desc = _stmt.getText(_columnIndexOfPsfsDesc);
          }
          _item.setPsfs_desc(_tmpPsfs_desc);
          // is_transfer is stored as an integer, and any nonzero value maps to true.
          final boolean _tmpIs_transfer;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsTransfer));
          _tmpIs_transfer = _tmp_2 != 0;
          _item.setIs_transfer(_tmpIs_transfer);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Pages through rows of qtsy_prn_dev with r_state 1 for merId and a cwbm equal to storeNo,
  // fifteen per page.
  @Override
  public List<KitchenPrinter> findKitchenPrintList(final String merId, final String storeNo,
      final int pageNo) {
    // The page size of 15 is fixed in the SQL and only pageNo is bound: pageNo 2 gives offset (2 -
    // 1) * 15 = 15, so rows 16 to 30 come back.
    final String _sql = "select * from qtsy_prn_dev where mer_id = ? and cwbm = ? and r_state = 1 limit 15 offset (? - 1) * 15";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        _argIndex = 2;
        if (storeNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeNo);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, pageNo);
        // The column list and mapping match the devIds overload, so a change to KitchenPrinter's
        // columns must be made in both.
        final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _columnIndexOfCwbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cwbm");
        final int _columnIndexOfDevId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dev_id");
        final int _columnIndexOfDevName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dev_name");
        final int _columnIndexOfLinkWay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link_way");
        final int _columnIndexOfLinkTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link_target");
        final int _columnIndexOfLinkTargetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link_target_name");
        final int _columnIndexOfNetPort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "net_port");
        final int _columnIndexOfRState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "r_state");
        final int _columnIndexOfBz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bz");
        final int _columnIndexOfPrnType1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prn_type1");
        final int _columnIndexOfPrnType1Num = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prn_type1_num");
        final int _columnIndexOfPrnType2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prn_type2");
        final int _columnIndexOfPrnType2Num = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prn_type2_num");
        final List<KitchenPrinter> _result = new ArrayList<KitchenPrinter>();
        while (_stmt.step()) {
          final KitchenPrinter _item;
          _item = new KitchenPrinter();
          final String _tmpMer_id;
          if (_stmt.isNull(_columnIndexOfMerId)) {
            _tmpMer_id = null;
          } else {
            _tmpMer_id = _stmt.getText(_columnIndexOfMerId);
          }
          _item.setMer_id(_tmpMer_id);
          final String _tmpCwbm;
          if (_stmt.isNull(_columnIndexOfCwbm)) {
            _tmpCwbm = null;
          } else {
            _tmpCwbm = _stmt.getText(_columnIndexOfCwbm);
          }
          _item.setCwbm(_tmpCwbm);
          final String _tmpDev_id;
          if (_stmt.isNull(_columnIndexOfDevId)) {
            _tmpDev_id = null;
          } else {
            _tmpDev_id = _stmt.getText(_columnIndexOfDevId);
          }
          _item.setDev_id(_tmpDev_id);
          final String _tmpDev_name;
          if (_stmt.isNull(_columnIndexOfDevName)) {
            _tmpDev_name = null;
          } else {
            _tmpDev_name = _stmt.getText(_columnIndexOfDevName);
          }
          _item.setDev_name(_tmpDev_name);
          // link_way, r_state and the four prn_type columns are primitive ints, read without a
          // null check and narrowed from long.
          final int _tmpLink_way;
          _tmpLink_way = (int) (_stmt.getLong(_columnIndexOfLinkWay));
          _item.setLink_way(_tmpLink_way);
          final String _tmpLink_target;
          if (_stmt.isNull(_columnIndexOfLinkTarget)) {
            _tmpLink_target = null;
          } else {
            _tmpLink_target = _stmt.getText(_columnIndexOfLinkTarget);
          }
          _item.setLink_target(_tmpLink_target);
          final String _tmpLink_target_name;
          if (_stmt.isNull(_columnIndexOfLinkTargetName)) {
            _tmpLink_target_name = null;
          } else {
            _tmpLink_target_name = _stmt.getText(_columnIndexOfLinkTargetName);
          }
          _item.setLink_target_name(_tmpLink_target_name);
          final String _tmpNet_port;
          if (_stmt.isNull(_columnIndexOfNetPort)) {
            _tmpNet_port = null;
          } else {
            _tmpNet_port = _stmt.getText(_columnIndexOfNetPort);
          }
          _item.setNet_port(_tmpNet_port);
          final int _tmpR_state;
          _tmpR_state = (int) (_stmt.getLong(_columnIndexOfRState));
          _item.setR_state(_tmpR_state);
          final String _tmpBz;
          if (_stmt.isNull(_columnIndexOfBz)) {
            _tmpBz = null;
          } else {
            _tmpBz = _stmt.getText(_columnIndexOfBz);
          }
          _item.setBz(_tmpBz);
          final int _tmpPrn_type1;
          _tmpPrn_type1 = (int) (_stmt.getLong(_columnIndexOfPrnType1));
          _item.setPrn_type1(_tmpPrn_type1);
          final int _tmpPrn_type1_num;
          _tmpPrn_type1_num = (int) (_stmt.getLong(_columnIndexOfPrnType1Num));
          _item.setPrn_type1_num(_tmpPrn_type1_num);
          final int _tmpPrn_type2;
          _tmpPrn_type2 = (int) (_stmt.getLong(_columnIndexOfPrnType2));
          _item.setPrn_type2(_tmpPrn_type2);
          final int _tmpPrn_type2_num;
          _tmpPrn_type2_num = (int) (_stmt.getLong(_columnIndexOfPrnType2Num));
          _item.setPrn_type2_num(_tmpPrn_type2_num);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the printers with r_state 1 for merId and storeNo whose dev_id is in devIds, with no
  // paging. The IN list gets one placeholder per element, so the SQL text depends on the list size
  // and is built before a connection is taken.
  @Override
  public List<KitchenPrinter> findKitchenPrintList(final String merId, final String storeNo,
      final List<String> devIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select * from qtsy_prn_dev where mer_id = ? and cwbm = ? and r_state = 1 and dev_id in (");
    // A null list still gets one placeholder, which is bound NULL below; dev_id in (NULL) matches
    // no row, so the result is empty.
    final int _inputSize = devIds == null ? 1 : devIds.size();
    // appendPlaceholders writes the given number of comma-separated ? marks; for three ids the
    // clause reads dev_id in (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        _argIndex = 2;
        if (storeNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeNo);
        }
        // devIds placeholders start at position 3, after merId and storeNo, and advance by one per
        // element. A null element binds NULL and matches nothing, and a repeated id still returns
        // its printer once, because IN only tests membership.
        int _argIndex_1 = 3;
        if (devIds == null) {
          _stmt.bindNull(_argIndex_1);
        } else {
          for (String _item : devIds) {
            if (_item == null) {
              _stmt.bindNull(_argIndex_1);
            } else {
              _stmt.bindText(_argIndex_1, _item);
            }
            _argIndex_1 ++;
          }
        }
        final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _columnIndexOfCwbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cwbm");
        final int _columnIndexOfDevId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dev_id");
        final int _columnIndexOfDevName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dev_name");
        final int _columnIndexOfLinkWay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link_way");
        final int _columnIndexOfLinkTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link_target");
        final int _columnIndexOfLinkTargetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link_target_name");
        final int _columnIndexOfNetPort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "net_port");
        final int _columnIndexOfRState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "r_state");
        final int _columnIndexOfBz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bz");
        final int _columnIndexOfPrnType1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prn_type1");
        final int _columnIndexOfPrnType1Num = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prn_type1_num");
        final int _columnIndexOfPrnType2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prn_type2");
        final int _columnIndexOfPrnType2Num = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prn_type2_num");
        final List<KitchenPrinter> _result = new ArrayList<KitchenPrinter>();
        while (_stmt.step()) {
          final KitchenPrinter _item_1;
          _item_1 = new KitchenPrinter();
          final String _tmpMer_id;
          if (_stmt.isNull(_columnIndexOfMerId)) {
            _tmpMer_id = null;
          } else {
            _tmpMer_id = _stmt.getText(_columnIndexOfMerId);
          }
          _item_1.setMer_id(_tmpMer_id);
          final String _tmpCwbm;
          if (_stmt.isNull(_columnIndexOfCwbm)) {
            _tmpCwbm = null;
          } else {
            _tmpCwbm = _stmt.getText(_columnIndexOfCwbm);
          }
          _item_1.setCwbm(_tmpCwbm);
          final String _tmpDev_id;
          if (_stmt.isNull(_columnIndexOfDevId)) {
            _tmpDev_id = null;
          } else {
            _tmpDev_id = _stmt.getText(_columnIndexOfDevId);
          }
          _item_1.setDev_id(_tmpDev_id);
          final String _tmpDev_name;
          if (_stmt.isNull(_columnIndexOfDevName)) {
            _tmpDev_name = null;
          } else {
            _tmpDev_name = _stmt.getText(_columnIndexOfDevName);
          }
          _item_1.setDev_name(_tmpDev_name);
          final int _tmpLink_way;
          _tmpLink_way = (int) (_stmt.getLong(_columnIndexOfLinkWay));
          _item_1.setLink_way(_tmpLink_way);
          final String _tmpLink_target;
          if (_stmt.isNull(_columnIndexOfLinkTarget)) {
            _tmpLink_target = null;
          } else {
            _tmpLink_target = _stmt.getText(_columnIndexOfLinkTarget);
          }
          _item_1.setLink_target(_tmpLink_target);
          final String _tmpLink_target_name;
          if (_stmt.isNull(_columnIndexOfLinkTargetName)) {
            _tmpLink_target_name = null;
          } else {
            _tmpLink_target_name = _stmt.getText(_columnIndexOfLinkTargetName);
          }
          _item_1.setLink_target_name(_tmpLink_target_name);
          final String _tmpNet_port;
          if (_stmt.isNull(_columnIndexOfNetPort)) {
            _tmpNet_port = null;
          } else {
            _tmpNet_port = _stmt.getText(_columnIndexOfNetPort);
          }
          _item_1.setNet_port(_tmpNet_port);
          final int _tmpR_state;
          _tmpR_state = (int) (_stmt.getLong(_columnIndexOfRState));
          _item_1.setR_state(_tmpR_state);
          final String _tmpBz;
          if (_stmt.isNull(_columnIndexOfBz)) {
            _tmpBz = null;
          } else {
            _tmpBz = _stmt.getText(_columnIndexOfBz);
          }
          _item_1.setBz(_tmpBz);
          final int _tmpPrn_type1;
          _tmpPrn_type1 = (int) (_stmt.getLong(_columnIndexOfPrnType1));
          _item_1.setPrn_type1(_tmpPrn_type1);
          final int _tmpPrn_type1_num;
          _tmpPrn_type1_num = (int) (_stmt.getLong(_columnIndexOfPrnType1Num));
          _item_1.setPrn_type1_num(_tmpPrn_type1_num);
          final int _tmpPrn_type2;
          _tmpPrn_type2 = (int) (_stmt.getLong(_columnIndexOfPrnType2));
          _item_1.setPrn_type2(_tmpPrn_type2);
          final int _tmpPrn_type2_num;
          _tmpPrn_type2_num = (int) (_stmt.getLong(_columnIndexOfPrnType2Num));
          _item_1.setPrn_type2_num(_tmpPrn_type2_num);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts the time slots of merId with R_STATE '1' whose S_TIME or E_TIME lies 0 to 59 seconds at
  // or before time, that is, slots that started or ended within the minute up to it.
  @Override
  public long getMenuCodeCount(final String merId, final String time) {
    // strftime('%s', x) gives seconds since the epoch as text, and the subtraction turns both
    // sides into numbers. With time '11:00:30' and S_TIME '11:00:00' the gap is 30 and the slot
    // counts; with time '10:59:59' the gap is -1 and it does not. A value strftime cannot parse
    // gives NULL, and that branch fails.
    final String _sql = "SELECT count(*) as SL  FROM BMZX_STRU_DTBM WHERE mer_id = ? and ((strftime('%s', ?)  - strftime('%s', S_TIME) <= 59 AND strftime('%s', ?)  - strftime('%s', S_TIME) >=0) OR (strftime('%s', ?)  - strftime('%s', E_TIME) <=59 AND strftime('%s',?)  - strftime('%s', E_TIME) >=0)) AND R_STATE = '1' ";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // merId goes to position 1, then time fills positions 2 to 5 for the four gap tests in SQL
        // order.
        int _argIndex = 1;
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        _argIndex = 2;
        if (time == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, time);
        }
        _argIndex = 3;
        if (time == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, time);
        }
        _argIndex = 4;
        if (time == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, time);
        }
        _argIndex = 5;
        if (time == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, time);
        }
        // count(*) always yields one row, so a null time gives a count of 0 rather than no row;
        // the 0L branch covers a step() that finds nothing.
        final long _result;
        if (_stmt.step()) {
          _result = _stmt.getLong(0);
        } else {
          _result = 0L;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs caller-built SQL and maps every row to a MenuCate. copyFrom copies the query and its
  // bound arguments into a RoomSQLiteQuery, and getBindingFunction replays those arguments onto
  // the statement prepared on this connection.
  @Override
  public List<MenuCate> resultList(final SupportSQLiteQuery supportQuery) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(supportQuery).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding has to happen after prepare and before the first step(), or the query runs with
        // unbound parameters.
        _internalQuery.getBindingFunction().invoke(_stmt);
        final List<MenuCate> _result = new ArrayList<MenuCate>();
        while (_stmt.step()) {
          final MenuCate _item;
          // The lenient converter is used because the caller's SELECT may return any subset of the
          // MenuCate columns.
          _item = __entityStatementConverter_comQqwCashierDataDbEntityCateringMenuCate(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the MenuCate built from the first row of the caller's query, or null when the query
  // yields no rows; any further rows are ignored.
  @Override
  public MenuCate resultOne(final SupportSQLiteQuery supportQuery) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(supportQuery).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final MenuCate _result;
        if (_stmt.step()) {
          _result = __entityStatementConverter_comQqwCashierDataDbEntityCateringMenuCate(_stmt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads column 0 of the first row as an int, so the caller's SQL has to put the count first, as
  // in select count(*) ...; an empty result gives 0.
  @Override
  public int resultRowNum(final SupportSQLiteQuery supportQuery) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(supportQuery).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    // The block returns a boxed Integer, which this cast unboxes; a column 0 value beyond int
    // range is already narrowed by the inner cast.
    return (int) DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // DataConverter is called only through static methods, so no converter instances have to be
  // supplied and the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Unlike the mappers in the fixed queries, this uses getColumnIndex, which returns -1 for a
  // column the result lacks; such fields are skipped and keep the values a new MenuCate already
  // has. For example, select menu_id, lbmc ... fills only those two fields.
  private MenuCate __entityStatementConverter_comQqwCashierDataDbEntityCateringMenuCate(
      final SQLiteStatement statement) {
    final int _columnIndexOfMenuId = SQLiteStatementUtil.getColumnIndex(statement, "menu_id");
    final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndex(statement, "mer_id");
    final int _columnIndexOfXh = SQLiteStatementUtil.getColumnIndex(statement, "xh");
    final int _columnIndexOfLbmc = SQLiteStatementUtil.getColumnIndex(statement, "lbmc");
    final int _columnIndexOfDispXh = SQLiteStatementUtil.getColumnIndex(statement, "disp_xh");
    final MenuCate _entity;
    _entity = new MenuCate();
    if (_columnIndexOfMenuId != -1) {
      final String _tmpMenu_id;
      if (statement.isNull(_columnIndexOfMenuId)) {
        _tmpMenu_id = null;
      } else {
        _tmpMenu_id = statement.getText(_columnIndexOfMenuId);
      }
      _entity.setMenu_id(_tmpMenu_id);
    }
    if (_columnIndexOfMerId != -1) {
      final String _tmpMer_id;
      if (statement.isNull(_columnIndexOfMerId)) {
        _tmpMer_id = null;
      } else {
        _tmpMer_id = statement.getText(_columnIndexOfMerId);
      }
      _entity.setMer_id(_tmpMer_id);
    }
    if (_columnIndexOfXh != -1) {
      final Long _tmpXh;
      if (statement.isNull(_columnIndexOfXh)) {
        _tmpXh = null;
      } else {
        _tmpXh = statement.getLong(_columnIndexOfXh);
      }
      _entity.setXh(_tmpXh);
    }
    if (_columnIndexOfLbmc != -1) {
      final String _tmpLbmc;
      if (statement.isNull(_columnIndexOfLbmc)) {
        _tmpLbmc = null;
      } else {
        _tmpLbmc = statement.getText(_columnIndexOfLbmc);
      }
      _entity.setLbmc(_tmpLbmc);
    }
    if (_columnIndexOfDispXh != -1) {
      final Long _tmpDisp_xh;
      if (statement.isNull(_columnIndexOfDispXh)) {
        _tmpDisp_xh = null;
      } else {
        _tmpDisp_xh = statement.getLong(_columnIndexOfDispXh);
      }
      _entity.setDisp_xh(_tmpDisp_xh);
    }
    return _entity;
  }
}
