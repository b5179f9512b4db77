/*
 * Stores, changes and reads sale rows of table qtsy_xszb as SaleMain objects, and reads payment
 * rows of qtsy_fkfslist as PayRecord objects, over a Room database. The constructor builds four
 * statement adapters once: an aborting insert, a replacing insert, a delete and an update. The
 * delete and update match rows on mer_id, id_key and lsdh. The insert, save, delete and update
 * overloads only pick an adapter and run it inside DBUtil.performBlocking as a write transaction.
 * The named queries bind their String arguments in order, binding NULL for null, while the three
 * result methods replay caller-built queries and map rows through one shared private converter
 * that tolerates missing columns.
 */
package com.jallevel.cashier.data.db.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.jallevel.cashier.data.db.converter.DataConverter;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.order.SaleMain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete SaleOrderDao whose methods all block the calling thread until their statement finishes;
 * none of them returns an observable or deferred result.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SaleOrderDao_Impl extends SaleOrderDao {
  // Database whose connections every method borrows through DBUtil.performBlocking; it is held for
  // the object's lifetime and used by every adapter call.
  private final RoomDatabase __db;

  // Used by the insert overloads. INSERT OR ABORT makes a row that breaks a unique or primary-key
  // constraint fail with an exception instead of overwriting the stored row.
  private final EntityInsertAdapter<SaleMain> __insertAdapterOfSaleMain;

  // Used by the save overloads. INSERT OR REPLACE deletes any stored row that conflicts on a
  // unique or primary-key constraint and then inserts the new one, so save behaves as an upsert.
  private final EntityInsertAdapter<SaleMain> __insertAdapterOfSaleMain_1;

  // Used by the delete overloads. It binds only mer_id, id_key and lsdh, so every other field of
  // the passed SaleMain is ignored.
  private final EntityDeleteOrUpdateAdapter<SaleMain> __deleteAdapterOfSaleMain;

  // Used by the update overloads. It rewrites all 34 columns of the row whose mer_id, id_key and
  // lsdh equal the entity's own.
  private final EntityDeleteOrUpdateAdapter<SaleMain> __updateAdapterOfSaleMain;

  // Builds all four adapters up front so each DAO call reuses the same SQL text and binding code;
  // nothing is sent to the database here.
  public SaleOrderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSaleMain = new EntityInsertAdapter<SaleMain>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order in this list fixes the parameter positions that bind uses: position 1
        // is mer_id, 12 is xjys and 34 is member. Adding or moving a column therefore means
        // changing this string, every bind body and the row converter together.
        return "INSERT OR ABORT INTO `qtsy_xszb` (`mer_id`,`id_key`,`lsdh`,`yid_key`,`dtime`,`syjh`,`lsh`,`syyh`,`bc`,`yyy`,`hykh`,`xjys`,`zbje`,`bs`,`sl`,`ysje`,`ssje`,`xsdh`,`bcjf`,`bcfl`,`hscbje`,`openid`,`netoerder`,`source`,`bz`,`qch`,`czh`,`nts1`,`nts3`,`llt_id`,`upload`,`pay_state`,`hyk_type`,`member`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final SaleMain entity) {
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getId_key() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId_key());
        }
        if (entity.getLsdh() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLsdh());
        }
        if (entity.getYid_key() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getYid_key());
        }
        if (entity.getDtime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDtime());
        }
        if (entity.getSyjh() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSyjh());
        }
        if (entity.getLsh() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLsh());
        }
        if (entity.getSyyh() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSyyh());
        }
        if (entity.getBc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBc());
        }
        if (entity.getYyy() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getYyy());
        }
        if (entity.getHykh() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getHykh());
        }
        // Numeric fields are bound without a null check, so this adapter always writes a number
        // into these columns; amounts go through bindDouble.
        statement.bindDouble(12, entity.getXjys());
        statement.bindDouble(13, entity.getZbje());
        // bs is bound as an integer between the double amounts; the converter reads it back with
        // getLong and narrows it to int.
        statement.bindLong(14, entity.getBs());
        statement.bindDouble(15, entity.getSl());
        statement.bindDouble(16, entity.getYsje());
        statement.bindDouble(17, entity.getSsje());
        if (entity.getXsdh() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getXsdh());
        }
        statement.bindDouble(19, entity.getBcjf());
        statement.bindDouble(20, entity.getBcfl());
        statement.bindDouble(21, entity.getHscbje());
        if (entity.getOpenid() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getOpenid());
        }
        if (entity.getNetoerder() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getNetoerder());
        }
        if (entity.getSource() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getSource());
        }
        if (entity.getBz() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getBz());
        }
        if (entity.getQch() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getQch());
        }
        if (entity.getCzh() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getCzh());
        }
        if (entity.getNts1() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getNts1());
        }
        // nts3, upload and pay_state go in as integers. getMaxLSH counts only rows whose pay_state
        // is 2, so the value written here decides whether a row takes part in lsh numbering.
        statement.bindLong(29, entity.getNts3());
        if (entity.getLlt_id() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getLlt_id());
        }
        statement.bindLong(31, entity.getUpload());
        statement.bindLong(32, entity.getPay_state());
        if (entity.getHyk_type() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getHyk_type());
        }
        // The member value is turned into text by DataConverter.memberToObj before binding, and a
        // null result binds NULL. Reading back goes through DataConverter.fromMember in the
        // converter.
        final String _tmp = DataConverter.memberToObj(entity.getMember());
        if (_tmp == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, _tmp);
        }
      }
    };
    // Same binding as the ABORT adapter but under a REPLACE conflict rule. The two bind bodies
    // must keep the same order, or save and insert would put values into different columns.
    this.__insertAdapterOfSaleMain_1 = new EntityInsertAdapter<SaleMain>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the conflict clause differs from the insert adapter's SQL; the column list and the
        // 34 placeholders must match bind position by position.
        return "INSERT OR REPLACE INTO `qtsy_xszb` (`mer_id`,`id_key`,`lsdh`,`yid_key`,`dtime`,`syjh`,`lsh`,`syyh`,`bc`,`yyy`,`hykh`,`xjys`,`zbje`,`bs`,`sl`,`ysje`,`ssje`,`xsdh`,`bcjf`,`bcfl`,`hscbje`,`openid`,`netoerder`,`source`,`bz`,`qch`,`czh`,`nts1`,`nts3`,`llt_id`,`upload`,`pay_state`,`hyk_type`,`member`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final SaleMain entity) {
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getId_key() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId_key());
        }
        if (entity.getLsdh() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLsdh());
        }
        if (entity.getYid_key() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getYid_key());
        }
        if (entity.getDtime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDtime());
        }
        if (entity.getSyjh() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSyjh());
        }
        if (entity.getLsh() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLsh());
        }
        if (entity.getSyyh() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSyyh());
        }
        if (entity.getBc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBc());
        }
        if (entity.getYyy() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getYyy());
        }
        if (entity.getHykh() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getHykh());
        }
        statement.bindDouble(12, entity.getXjys());
        statement.bindDouble(13, entity.getZbje());
        statement.bindLong(14, entity.getBs());
        statement.bindDouble(15, entity.getSl());
        statement.bindDouble(16, entity.getYsje());
        statement.bindDouble(17, entity.getSsje());
        if (entity.getXsdh() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getXsdh());
        }
        statement.bindDouble(19, entity.getBcjf());
        statement.bindDouble(20, entity.getBcfl());
        statement.bindDouble(21, entity.getHscbje());
        if (entity.getOpenid() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getOpenid());
        }
        if (entity.getNetoerder() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getNetoerder());
        }
        if (entity.getSource() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getSource());
        }
        if (entity.getBz() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getBz());
        }
        if (entity.getQch() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getQch());
        }
        if (entity.getCzh() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getCzh());
        }
        if (entity.getNts1() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getNts1());
        }
        statement.bindLong(29, entity.getNts3());
        if (entity.getLlt_id() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getLlt_id());
        }
        statement.bindLong(31, entity.getUpload());
        statement.bindLong(32, entity.getPay_state());
        if (entity.getHyk_type() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getHyk_type());
        }
        // Same member conversion as in the insert adapter, so a row written by save reads back
        // through fromMember exactly like one written by insert.
        final String _tmp_1 = DataConverter.memberToObj(entity.getMember());
        if (_tmp_1 == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, _tmp_1);
        }
      }
    };
    // handle returns the number of rows this statement removed, which is 0 when no row matches the
    // three key values.
    this.__deleteAdapterOfSaleMain = new EntityDeleteOrUpdateAdapter<SaleMain>() {
      @Override
      @NonNull
      protected String createQuery() {
        // SQL's = never matches NULL, so a SaleMain whose mer_id, id_key or lsdh is null deletes
        // nothing, even when a stored row also holds NULL there.
        return "DELETE FROM `qtsy_xszb` WHERE `mer_id` = ? AND `id_key` = ? AND `lsdh` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final SaleMain entity) {
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getId_key() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId_key());
        }
        if (entity.getLsdh() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLsdh());
        }
      }
    };
    // Rewrites a whole stored row from the entity; handle returns how many rows matched the key,
    // and nothing is inserted when none did.
    this.__updateAdapterOfSaleMain = new EntityDeleteOrUpdateAdapter<SaleMain>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Under UPDATE OR ABORT, new values that break a constraint make the statement throw.
        // Because the update methods run in a transaction, no row from that call stays changed.
        return "UPDATE OR ABORT `qtsy_xszb` SET `mer_id` = ?,`id_key` = ?,`lsdh` = ?,`yid_key` = ?,`dtime` = ?,`syjh` = ?,`lsh` = ?,`syyh` = ?,`bc` = ?,`yyy` = ?,`hykh` = ?,`xjys` = ?,`zbje` = ?,`bs` = ?,`sl` = ?,`ysje` = ?,`ssje` = ?,`xsdh` = ?,`bcjf` = ?,`bcfl` = ?,`hscbje` = ?,`openid` = ?,`netoerder` = ?,`source` = ?,`bz` = ?,`qch` = ?,`czh` = ?,`nts1` = ?,`nts3` = ?,`llt_id` = ?,`upload` = ?,`pay_state` = ?,`hyk_type` = ?,`member` = ? WHERE `mer_id` = ? AND `id_key` = ? AND `lsdh` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final SaleMain entity) {
        // Positions 1 to 34 carry the SET values in the same order as the insert adapters.
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getId_key() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId_key());
        }
        if (entity.getLsdh() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLsdh());
        }
        if (entity.getYid_key() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getYid_key());
        }
        if (entity.getDtime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDtime());
        }
        if (entity.getSyjh() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSyjh());
        }
        if (entity.getLsh() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLsh());
        }
        if (entity.getSyyh() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSyyh());
        }
        if (entity.getBc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBc());
        }
        if (entity.getYyy() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getYyy());
        }
        if (entity.getHykh() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getHykh());
        }
        statement.bindDouble(12, entity.getXjys());
        statement.bindDouble(13, entity.getZbje());
        statement.bindLong(14, entity.getBs());
        statement.bindDouble(15, entity.getSl());
        statement.bindDouble(16, entity.getYsje());
        statement.bindDouble(17, entity.getSsje());
        if (entity.getXsdh() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getXsdh());
        }
        statement.bindDouble(19, entity.getBcjf());
        statement.bindDouble(20, entity.getBcfl());
        statement.bindDouble(21, entity.getHscbje());
        if (entity.getOpenid() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getOpenid());
        }
        if (entity.getNetoerder() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getNetoerder());
        }
        if (entity.getSource() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getSource());
        }
        if (entity.getBz() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getBz());
        }
        if (entity.getQch() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getQch());
        }
        if (entity.getCzh() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getCzh());
        }
        if (entity.getNts1() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getNts1());
        }
        statement.bindLong(29, entity.getNts3());
        if (entity.getLlt_id() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getLlt_id());
        }
        statement.bindLong(31, entity.getUpload());
        statement.bindLong(32, entity.getPay_state());
        if (entity.getHyk_type() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getHyk_type());
        }
        // Same member text conversion as both insert adapters, so insert, save and update store
        // member identically.
        final String _tmp = DataConverter.memberToObj(entity.getMember());
        if (_tmp == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, _tmp);
        }
        // Positions 35 to 37 repeat mer_id, id_key and lsdh for the WHERE clause. Because the same
        // values also fill the SET part, the key columns are rewritten with themselves. An update
        // can therefore change every other column but cannot move a row to a new key, and a null
        // key part matches no row.
        if (entity.getMer_id() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getMer_id());
        }
        if (entity.getId_key() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getId_key());
        }
        if (entity.getLsdh() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getLsdh());
        }
      }
    };
  }

  // Returns the SQLite rowid of the new row. Because of OR ABORT, a constraint conflict throws
  // instead of returning a value.
  @Override
  public Long insert(final SaleMain data) {
    // The arguments false, true ask for a writable connection inside a transaction, so the insert
    // commits only if the lambda returns without throwing.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSaleMain.insertAndReturnId(_connection, data);
    });
  }

  // Returns one boxed rowid per element, in input order. All rows share one transaction, so a
  // conflict on any element throws and rolls back the rows already inserted in this call.
  @Override
  public Long[] insert(final SaleMain[] dats) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSaleMain.insertAndReturnIdsArrayBox(_connection, dats);
    });
  }

  // List form of the same batch insert. An empty list inserts nothing and yields an empty result
  // list.
  @Override
  public List<Long> insert(final List<SaleMain> datas) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSaleMain.insertAndReturnIdsList(_connection, datas);
    });
  }

  // Upsert through INSERT OR REPLACE. A stored row with a conflicting key is deleted first, and
  // the returned rowid belongs to the newly inserted row.
  @Override
  public Long save(final SaleMain data) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSaleMain_1.insertAndReturnId(_connection, data);
    });
  }

  // Array upsert in one transaction, with elements written in order. If two elements share a key,
  // the later one replaces the earlier, and a rowid is still returned for each.
  @Override
  public Long[] save(final SaleMain[] datas) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSaleMain_1.insertAndReturnIdsArrayBox(_connection, datas);
    });
  }

  // List form of the array upsert, returning rowids in input order.
  @Override
  public List<Long> save(final List<SaleMain> datas) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSaleMain_1.insertAndReturnIdsList(_connection, datas);
    });
  }

  // Returns how many stored rows matched the entity's mer_id, id_key and lsdh and were removed.
  // The running total starts at 0 and receives the single handle count.
  @Override
  public int delete(final SaleMain data) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfSaleMain.handle(_connection, data);
      return _result;
    });
  }

  // handleMultiple runs the delete once per element and sums the counts. For example, with three
  // entities where two keys match one row each and the third matches none, the result is 2.
  @Override
  public int delete(final SaleMain[] datas) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfSaleMain.handleMultiple(_connection, datas);
      return _result;
    });
  }

  // List form of the batch delete. An empty list runs no statement and returns 0.
  @Override
  public int delete(final List<SaleMain> datasList) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfSaleMain.handleMultiple(_connection, datasList);
      return _result;
    });
  }

  // Returns the number of rows changed by the key match. A result of 0 means no stored row had
  // this entity's mer_id, id_key and lsdh, and nothing was written.
  @Override
  public int update(final SaleMain data) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfSaleMain.handle(_connection, data);
      return _result;
    });
  }

  // Each element is updated by its own key inside one transaction, and the result is the sum of
  // the per-element counts.
  @Override
  public int update(final SaleMain[] datas) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfSaleMain.handleMultiple(_connection, datas);
      return _result;
    });
  }

  // List form of the batch update, with the same summed count and the same all-or-nothing
  // transaction.
  @Override
  public int update(final List<SaleMain> datasList) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfSaleMain.handleMultiple(_connection, datasList);
      return _result;
    });
  }

  // Finds the id_key of the newest matching sale whose sl is positive. storeNo binds to lsdh,
  // shiftNo to bc and cashierNo to syyh, in that order. Reordering the SQL conditions without
  // reordering the bindings would filter on the wrong columns without any error.
  @Override
  public String getLastSaleOrderNo(final String merId, final String storeNo, final String shiftNo,
      final String cashierNo) {
    // dtime is bound as text, so desc compares strings character by character; limit 1 keeps only
    // the first row of that ordering.
    final String _sql = "select id_key from qtsy_xszb where mer_id = ? and lsdh = ? and bc = ? and syyh = ? and sl > 0 order by dtime desc limit 1 offset 0 ";
    // The arguments true, false ask for a read-only connection without a transaction, as every
    // query method in this class does.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL, and a comparison with NULL is never true, so any null
        // argument makes this query return no row.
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
        if (shiftNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, shiftNo);
        }
        _argIndex = 4;
        if (cashierNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierNo);
        }
        final String _result;
        // No row gives null, and so does a row whose id_key is NULL; the return value cannot tell
        // these two cases apart.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Loads every qtsy_fkfslist row for one mer_id and id_key. The query has no order by, so the
  // list follows whatever order SQLite returns, and an empty list means no record matched.
  @Override
  public List<PayRecord> findOrderPaidList(final String merId, final String idKey) {
    final String _sql = "select * from qtsy_fkfslist where mer_id = ? and id_key = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        _argIndex = 2;
        if (idKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idKey);
        }
        // With select *, each name is looked up in the result columns. If the table lacks any of
        // these fifteen columns, the lookup throws before any row is read.
        final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _columnIndexOfIdKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_key");
        final int _columnIndexOfXh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xh");
        final int _columnIndexOfFkfsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fkfs_id");
        final int _columnIndexOfFkfsName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fkfs_name");
        final int _columnIndexOfFkid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fkid");
        final int _columnIndexOfJe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "je");
        final int _columnIndexOfBecancel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "becancel");
        final int _columnIndexOfClfs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clfs");
        final int _columnIndexOfBanklx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banklx");
        final int _columnIndexOfNetpaymode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "netpaymode");
        final int _columnIndexOfMemo1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memo1");
        final int _columnIndexOfMemo2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memo2");
        final int _columnIndexOfOxh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oxh");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final List<PayRecord> _result = new ArrayList<PayRecord>();
        // Each step moves to the next row. A fresh PayRecord is built per row, so list elements
        // never share state.
        while (_stmt.step()) {
          final PayRecord _item = new PayRecord();
          if (_stmt.isNull(_columnIndexOfMerId)) {
            _item.setMer_id(null);
          } else {
            _item.setMer_id(_stmt.getText(_columnIndexOfMerId));
          }
          if (_stmt.isNull(_columnIndexOfIdKey)) {
            _item.setId_key(null);
          } else {
            _item.setId_key(_stmt.getText(_columnIndexOfIdKey));
          }
          // xh and oxh are read with getLong but keep NULL as null, so a missing number stays
          // distinguishable from 0.
          if (_stmt.isNull(_columnIndexOfXh)) {
            _item.setXh(null);
          } else {
            _item.setXh(_stmt.getLong(_columnIndexOfXh));
          }
          if (_stmt.isNull(_columnIndexOfFkfsId)) {
            _item.setFkfs_id(null);
          } else {
            _item.setFkfs_id(_stmt.getText(_columnIndexOfFkfsId));
          }
          if (_stmt.isNull(_columnIndexOfFkfsName)) {
            _item.setFkfs_name(null);
          } else {
            _item.setFkfs_name(_stmt.getText(_columnIndexOfFkfsName));
          }
          if (_stmt.isNull(_columnIndexOfFkid)) {
            _item.setFkid(null);
          } else {
            _item.setFkid(_stmt.getText(_columnIndexOfFkid));
          }
          // je has no null check: getDouble reads a NULL je as 0.0, because SQLite converts NULL
          // to zero on numeric reads.
          _item.setJe(_stmt.getDouble(_columnIndexOfJe));
          if (_stmt.isNull(_columnIndexOfBecancel)) {
            _item.setBecancel(null);
          } else {
            _item.setBecancel(_stmt.getText(_columnIndexOfBecancel));
          }
          if (_stmt.isNull(_columnIndexOfClfs)) {
            _item.setClfs(null);
          } else {
            _item.setClfs(_stmt.getText(_columnIndexOfClfs));
          }
          if (_stmt.isNull(_columnIndexOfBanklx)) {
            _item.setBanklx(null);
          } else {
            _item.setBanklx(_stmt.getText(_columnIndexOfBanklx));
          }
          if (_stmt.isNull(_columnIndexOfNetpaymode)) {
            _item.setNetpaymode(null);
          } else {
            _item.setNetpaymode(_stmt.getText(_columnIndexOfNetpaymode));
          }
          if (_stmt.isNull(_columnIndexOfMemo1)) {
            _item.setMemo1(null);
          } else {
            _item.setMemo1(_stmt.getText(_columnIndexOfMemo1));
          }
          if (_stmt.isNull(_columnIndexOfMemo2)) {
            _item.setMemo2(null);
          } else {
            _item.setMemo2(_stmt.getText(_columnIndexOfMemo2));
          }
          if (_stmt.isNull(_columnIndexOfOxh)) {
            _item.setOxh(null);
          } else {
            _item.setOxh(_stmt.getLong(_columnIndexOfOxh));
          }
          if (_stmt.isNull(_columnIndexOfUid)) {
            _item.setUid(null);
          } else {
            _item.setUid(_stmt.getText(_columnIndexOfUid));
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the next lsh for one combination of mer_id, lsdh, syyh, syjh and bc, counting only
  // rows whose pay_state is 2. Parameters bind in this order: storeNo to lsdh, cashierNo to syyh,
  // cashierDevNo to syjh and shiftNo to bc.
  @Override
  public int getMaxLSH(final String merId, final String storeNo, final String cashierNo,
      final String cashierDevNo, final String shiftNo) {
    // lsh is bound as text, so it is cast to INTEGER before max. With stored values '7' and '12',
    // a text max would give '7', while the cast gives 12 and the query returns 13. With no
    // matching row, max is NULL, ifnull turns it into 0 and the result is 1. A non-numeric lsh
    // casts to its leading integer, or to 0.
    final String _sql = "select ifnull(max(CAST(lsh AS INTEGER)),0) + 1 as lsh from qtsy_xszb where mer_id = ? and lsdh = ? and syyh = ? and syjh = ? and bc = ? and pay_state = 2 ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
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
        if (cashierNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierNo);
        }
        _argIndex = 4;
        if (cashierDevNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cashierDevNo);
        }
        _argIndex = 5;
        if (shiftNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, shiftNo);
        }
        final int _result;
        // An aggregate without group by always yields one row, so the 0 branch only covers a
        // statement with no row. The long result is narrowed to int.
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

  // Returns the largest xh among the payment records of one mer_id and id_key, or 0 when there are
  // none.
  @Override
  public int getMaxPayRecordXh(final String merId, final String idKey) {
    // SQLite sorts NULLs last under desc, so the first row holds the highest non-null xh. The top
    // row holds NULL only if every xh is NULL, and getLong then reads 0.
    final String _sql = "select xh from qtsy_fkfslist where mer_id = ? and id_key = ? order by xh desc limit 1 offset 0 ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        _argIndex = 2;
        if (idKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idKey);
        }
        final int _result;
        // With no matching record there is no row, giving 0; for example, records with xh 1, 2 and
        // 3 give 3.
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

  // Overwrites ssje for the row matched by mer_id, lsdh and id_key. Nothing is returned, so a
  // caller cannot see whether any row matched.
  @Override
  public void updateActualMoney(final String merId, final String storeNo, final String idKey,
      final double actualMoney) {
    // ssje comes first in the SQL, so actualMoney binds at position 1 and the three key strings at
    // 2 to 4. The binding order must follow any change to the SQL.
    final String _sql = "update qtsy_xszb set ssje = ? where mer_id = ? and lsdh = ? and id_key = ? ";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, actualMoney);
        _argIndex = 2;
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        _argIndex = 3;
        if (storeNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeNo);
        }
        _argIndex = 4;
        if (idKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idKey);
        }
        // A single step runs the update; its changed-row count is not read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Adds to xjys and replaces zbje for the row matched by mer_id, lsdh and id_key, with no result
  // returned.
  @Override
  public void updateCashMoney(final String merId, final String storeNo, final String idKey,
      final double xjys, final double zbje) {
    // xjys is increased by the argument and rounded to two places inside SQL, while zbje is
    // replaced outright. For example, a stored xjys of 12.3 and an argument of 4.567 give
    // ROUND(16.867, 2) = 16.87, and a negative argument lowers the total. Rounding on each call
    // keeps repeated additions from piling up long binary fractions in the stored value.
    final String _sql = "update qtsy_xszb set xjys = ROUND(xjys + ?,2),zbje = ? where mer_id = ? and lsdh = ? and id_key = ? ";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The two doubles take positions 1 and 2, then mer_id, lsdh and id_key take 3 to 5,
        // matching the placeholders from left to right.
        _stmt.bindDouble(_argIndex, xjys);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, zbje);
        _argIndex = 3;
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        _argIndex = 4;
        if (storeNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeNo);
        }
        _argIndex = 5;
        if (idKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idKey);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs a caller-built query and maps every row to SaleMain. The query may select any subset of
  // qtsy_xszb columns, because the converter skips names it cannot find.
  @Override
  public List<SaleMain> resultList(final SupportSQLiteQuery supportQuery) {
    // copyFrom captures the SQL and its bindings in Room's own query type, so they can be replayed
    // on a statement prepared inside the connection block.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(supportQuery).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Applies the caller's arguments before the first step. Without this call every
        // placeholder would stay unbound, which SQLite treats as NULL.
        _internalQuery.getBindingFunction().invoke(_stmt);
        final List<SaleMain> _result = new ArrayList<SaleMain>();
        while (_stmt.step()) {
          final SaleMain _item;
          _item = __entityCursorConverter_comQqwCashierDataDbEntityOrderSaleMain(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns only the first row of the caller's query, or null when it yields none. Later rows are
  // never read, so the query's ordering decides which row comes back.
  @Nullable
  @Override
  public SaleMain resultOne(final SupportSQLiteQuery supportQuery) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(supportQuery).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final SaleMain _result;
        if (_stmt.step()) {
          _result = __entityCursorConverter_comQqwCashierDataDbEntityOrderSaleMain(_stmt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads column 0 of the first row as a whole number, so the query must put its count there, for
  // example with select count(*). An empty result gives 0, and a value beyond int range is cut
  // down by the cast.
  @Override
  public int resultRowNum(final SupportSQLiteQuery supportQuery) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(supportQuery).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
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

  // Returns no converter classes; the only conversion in this class, for member, calls
  // DataConverter's static methods directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one SaleMain from the statement's current row, so the caller must have stepped onto a
  // row first. Unlike findOrderPaidList, it looks columns up with getColumnIndex, which gives -1
  // for an absent name. A partial projection therefore works: absent columns are neither read nor
  // set.
  @NonNull
  private SaleMain __entityCursorConverter_comQqwCashierDataDbEntityOrderSaleMain(
      @NonNull final SQLiteStatement statement) {
    final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndex(statement, "mer_id");
    final int _columnIndexOfIdKey = SQLiteStatementUtil.getColumnIndex(statement, "id_key");
    final int _columnIndexOfLsdh = SQLiteStatementUtil.getColumnIndex(statement, "lsdh");
    final int _columnIndexOfYidKey = SQLiteStatementUtil.getColumnIndex(statement, "yid_key");
    final int _columnIndexOfDtime = SQLiteStatementUtil.getColumnIndex(statement, "dtime");
    final int _columnIndexOfSyjh = SQLiteStatementUtil.getColumnIndex(statement, "syjh");
    final int _columnIndexOfLsh = SQLiteStatementUtil.getColumnIndex(statement, "lsh");
    final int _columnIndexOfSyyh = SQLiteStatementUtil.getColumnIndex(statement, "syyh");
    final int _columnIndexOfBc = SQLiteStatementUtil.getColumnIndex(statement, "bc");
    final int _columnIndexOfYyy = SQLiteStatementUtil.getColumnIndex(statement, "yyy");
    final int _columnIndexOfHykh = SQLiteStatementUtil.getColumnIndex(statement, "hykh");
    final int _columnIndexOfXjys = SQLiteStatementUtil.getColumnIndex(statement, "xjys");
    final int _columnIndexOfZbje = SQLiteStatementUtil.getColumnIndex(statement, "zbje");
    final int _columnIndexOfBs = SQLiteStatementUtil.getColumnIndex(statement, "bs");
    final int _columnIndexOfSl = SQLiteStatementUtil.getColumnIndex(statement, "sl");
    final int _columnIndexOfYsje = SQLiteStatementUtil.getColumnIndex(statement, "ysje");
    final int _columnIndexOfSsje = SQLiteStatementUtil.getColumnIndex(statement, "ssje");
    final int _columnIndexOfXsdh = SQLiteStatementUtil.getColumnIndex(statement, "xsdh");
    final int _columnIndexOfBcjf = SQLiteStatementUtil.getColumnIndex(statement, "bcjf");
    final int _columnIndexOfBcfl = SQLiteStatementUtil.getColumnIndex(statement, "bcfl");
    final int _columnIndexOfHscbje = SQLiteStatementUtil.getColumnIndex(statement, "hscbje");
    final int _columnIndexOfOpenid = SQLiteStatementUtil.getColumnIndex(statement, "openid");
    final int _columnIndexOfNetoerder = SQLiteStatementUtil.getColumnIndex(statement, "netoerder");
    final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndex(statement, "source");
    final int _columnIndexOfBz = SQLiteStatementUtil.getColumnIndex(statement, "bz");
    final int _columnIndexOfQch = SQLiteStatementUtil.getColumnIndex(statement, "qch");
    final int _columnIndexOfCzh = SQLiteStatementUtil.getColumnIndex(statement, "czh");
    final int _columnIndexOfNts1 = SQLiteStatementUtil.getColumnIndex(statement, "nts1");
    final int _columnIndexOfNts3 = SQLiteStatementUtil.getColumnIndex(statement, "nts3");
    final int _columnIndexOfLltId = SQLiteStatementUtil.getColumnIndex(statement, "llt_id");
    final int _columnIndexOfUpload = SQLiteStatementUtil.getColumnIndex(statement, "upload");
    final int _columnIndexOfPayState = SQLiteStatementUtil.getColumnIndex(statement, "pay_state");
    final int _columnIndexOfHykType = SQLiteStatementUtil.getColumnIndex(statement, "hyk_type");
    final int _columnIndexOfMember = SQLiteStatementUtil.getColumnIndex(statement, "member");
    final SaleMain _item;
    final String _tmpMer_id;
    // For text fields, a present NULL becomes null. An absent column also leaves null in the
    // temporary, but the setter is skipped for it further down.
    if (_columnIndexOfMerId != -1) {
      if (statement.isNull(_columnIndexOfMerId)) {
        _tmpMer_id = null;
      } else {
        _tmpMer_id = statement.getText(_columnIndexOfMerId);
      }
    } else {
      _tmpMer_id = null;
    }
    final String _tmpId_key;
    if (_columnIndexOfIdKey != -1) {
      if (statement.isNull(_columnIndexOfIdKey)) {
        _tmpId_key = null;
      } else {
        _tmpId_key = statement.getText(_columnIndexOfIdKey);
      }
    } else {
      _tmpId_key = null;
    }
    final String _tmpLsdh;
    if (_columnIndexOfLsdh != -1) {
      if (statement.isNull(_columnIndexOfLsdh)) {
        _tmpLsdh = null;
      } else {
        _tmpLsdh = statement.getText(_columnIndexOfLsdh);
      }
    } else {
      _tmpLsdh = null;
    }
    final String _tmpYid_key;
    if (_columnIndexOfYidKey != -1) {
      if (statement.isNull(_columnIndexOfYidKey)) {
        _tmpYid_key = null;
      } else {
        _tmpYid_key = statement.getText(_columnIndexOfYidKey);
      }
    } else {
      _tmpYid_key = null;
    }
    final String _tmpDtime;
    if (_columnIndexOfDtime != -1) {
      if (statement.isNull(_columnIndexOfDtime)) {
        _tmpDtime = null;
      } else {
        _tmpDtime = statement.getText(_columnIndexOfDtime);
      }
    } else {
      _tmpDtime = null;
    }
    final String _tmpSyjh;
    if (_columnIndexOfSyjh != -1) {
      if (statement.isNull(_columnIndexOfSyjh)) {
        _tmpSyjh = null;
      } else {
        _tmpSyjh = statement.getText(_columnIndexOfSyjh);
      }
    } else {
      _tmpSyjh = null;
    }
    final String _tmpLsh;
    if (_columnIndexOfLsh != -1) {
      if (statement.isNull(_columnIndexOfLsh)) {
        _tmpLsh = null;
      } else {
        _tmpLsh = statement.getText(_columnIndexOfLsh);
      }
    } else {
      _tmpLsh = null;
    }
    final String _tmpSyyh;
    if (_columnIndexOfSyyh != -1) {
      if (statement.isNull(_columnIndexOfSyyh)) {
        _tmpSyyh = null;
      } else {
        _tmpSyyh = statement.getText(_columnIndexOfSyyh);
      }
    } else {
      _tmpSyyh = null;
    }
    final String _tmpBc;
    if (_columnIndexOfBc != -1) {
      if (statement.isNull(_columnIndexOfBc)) {
        _tmpBc = null;
      } else {
        _tmpBc = statement.getText(_columnIndexOfBc);
      }
    } else {
      _tmpBc = null;
    }
    final String _tmpYyy;
    if (_columnIndexOfYyy != -1) {
      if (statement.isNull(_columnIndexOfYyy)) {
        _tmpYyy = null;
      } else {
        _tmpYyy = statement.getText(_columnIndexOfYyy);
      }
    } else {
      _tmpYyy = null;
    }
    final String _tmpHykh;
    if (_columnIndexOfHykh != -1) {
      if (statement.isNull(_columnIndexOfHykh)) {
        _tmpHykh = null;
      } else {
        _tmpHykh = statement.getText(_columnIndexOfHykh);
      }
    } else {
      _tmpHykh = null;
    }
    // Double columns are read with no isNull check, so a stored NULL comes back as 0.0; the same
    // 0.0 fills the temporary when the column is absent.
    final double _tmpXjys;
    if (_columnIndexOfXjys != -1) {
      _tmpXjys = (double) (statement.getDouble(_columnIndexOfXjys));
    } else {
      _tmpXjys = 0.0;
    }
    final double _tmpZbje;
    if (_columnIndexOfZbje != -1) {
      _tmpZbje = (double) (statement.getDouble(_columnIndexOfZbje));
    } else {
      _tmpZbje = 0.0;
    }
    // Integer columns are read as long and narrowed to int. A NULL reads as 0, and a value outside
    // int range wraps.
    final int _tmpBs;
    if (_columnIndexOfBs != -1) {
      _tmpBs = (int) (statement.getLong(_columnIndexOfBs));
    } else {
      _tmpBs = 0;
    }
    final double _tmpSl;
    if (_columnIndexOfSl != -1) {
      _tmpSl = (double) (statement.getDouble(_columnIndexOfSl));
    } else {
      _tmpSl = 0.0;
    }
    final double _tmpYsje;
    if (_columnIndexOfYsje != -1) {
      _tmpYsje = (double) (statement.getDouble(_columnIndexOfYsje));
    } else {
      _tmpYsje = 0.0;
    }
    final double _tmpSsje;
    if (_columnIndexOfSsje != -1) {
      _tmpSsje = (double) (statement.getDouble(_columnIndexOfSsje));
    } else {
      _tmpSsje = 0.0;
    }
    final String _tmpXsdh;
    if (_columnIndexOfXsdh != -1) {
      if (statement.isNull(_columnIndexOfXsdh)) {
        _tmpXsdh = null;
      } else {
        _tmpXsdh = statement.getText(_columnIndexOfXsdh);
      }
    } else {
      _tmpXsdh = null;
    }
    final double _tmpBcjf;
    if (_columnIndexOfBcjf != -1) {
      _tmpBcjf = (double) (statement.getDouble(_columnIndexOfBcjf));
    } else {
      _tmpBcjf = 0.0;
    }
    final double _tmpBcfl;
    if (_columnIndexOfBcfl != -1) {
      _tmpBcfl = (double) (statement.getDouble(_columnIndexOfBcfl));
    } else {
      _tmpBcfl = 0.0;
    }
    final double _tmpHscbje;
    if (_columnIndexOfHscbje != -1) {
      _tmpHscbje = (double) (statement.getDouble(_columnIndexOfHscbje));
    } else {
      _tmpHscbje = 0.0;
    }
    final String _tmpOpenid;
    if (_columnIndexOfOpenid != -1) {
      if (statement.isNull(_columnIndexOfOpenid)) {
        _tmpOpenid = null;
      } else {
        _tmpOpenid = statement.getText(_columnIndexOfOpenid);
      }
    } else {
      _tmpOpenid = null;
    }
    final String _tmpNetoerder;
    if (_columnIndexOfNetoerder != -1) {
      if (statement.isNull(_columnIndexOfNetoerder)) {
        _tmpNetoerder = null;
      } else {
        _tmpNetoerder = statement.getText(_columnIndexOfNetoerder);
      }
    } else {
      _tmpNetoerder = null;
    }
    final String _tmpSource;
    if (_columnIndexOfSource != -1) {
      if (statement.isNull(_columnIndexOfSource)) {
        _tmpSource = null;
      } else {
        _tmpSource = statement.getText(_columnIndexOfSource);
      }
    } else {
      _tmpSource = null;
    }
    final String _tmpBz;
    if (_columnIndexOfBz != -1) {
      if (statement.isNull(_columnIndexOfBz)) {
        _tmpBz = null;
      } else {
        _tmpBz = statement.getText(_columnIndexOfBz);
      }
    } else {
      _tmpBz = null;
    }
    final String _tmpQch;
    if (_columnIndexOfQch != -1) {
      if (statement.isNull(_columnIndexOfQch)) {
        _tmpQch = null;
      } else {
        _tmpQch = statement.getText(_columnIndexOfQch);
      }
    } else {
      _tmpQch = null;
    }
    final String _tmpCzh;
    if (_columnIndexOfCzh != -1) {
      if (statement.isNull(_columnIndexOfCzh)) {
        _tmpCzh = null;
      } else {
        _tmpCzh = statement.getText(_columnIndexOfCzh);
      }
    } else {
      _tmpCzh = null;
    }
    final String _tmpNts1;
    if (_columnIndexOfNts1 != -1) {
      if (statement.isNull(_columnIndexOfNts1)) {
        _tmpNts1 = null;
      } else {
        _tmpNts1 = statement.getText(_columnIndexOfNts1);
      }
    } else {
      _tmpNts1 = null;
    }
    final int _tmpNts3;
    if (_columnIndexOfNts3 != -1) {
      _tmpNts3 = (int) (statement.getLong(_columnIndexOfNts3));
    } else {
      _tmpNts3 = 0;
    }
    final String _tmpLlt_id;
    if (_columnIndexOfLltId != -1) {
      if (statement.isNull(_columnIndexOfLltId)) {
        _tmpLlt_id = null;
      } else {
        _tmpLlt_id = statement.getText(_columnIndexOfLltId);
      }
    } else {
      _tmpLlt_id = null;
    }
    final int _tmpUpload;
    if (_columnIndexOfUpload != -1) {
      _tmpUpload = (int) (statement.getLong(_columnIndexOfUpload));
    } else {
      _tmpUpload = 0;
    }
    final int _tmpPay_state;
    if (_columnIndexOfPayState != -1) {
      _tmpPay_state = (int) (statement.getLong(_columnIndexOfPayState));
    } else {
      _tmpPay_state = 0;
    }
    final String _tmpHyk_type;
    if (_columnIndexOfHykType != -1) {
      if (statement.isNull(_columnIndexOfHykType)) {
        _tmpHyk_type = null;
      } else {
        _tmpHyk_type = statement.getText(_columnIndexOfHykType);
      }
    } else {
      _tmpHyk_type = null;
    }
    // member is read as raw text here and turned back into an object only when it is set.
    final String _tmpMember;
    if (_columnIndexOfMember != -1) {
      if (statement.isNull(_columnIndexOfMember)) {
        _tmpMember = null;
      } else {
        _tmpMember = statement.getText(_columnIndexOfMember);
      }
    } else {
      _tmpMember = null;
    }
    // The object is created only after every value is read. Each setter then runs only for columns
    // that were present, so absent columns keep the defaults from SaleMain's constructor instead
    // of getting null or 0.
    _item = new SaleMain();
    if (_columnIndexOfMerId != -1) {
      _item.setMer_id(_tmpMer_id);
    }
    if (_columnIndexOfIdKey != -1) {
      _item.setId_key(_tmpId_key);
    }
    if (_columnIndexOfLsdh != -1) {
      _item.setLsdh(_tmpLsdh);
    }
    if (_columnIndexOfYidKey != -1) {
      _item.setYid_key(_tmpYid_key);
    }
    if (_columnIndexOfDtime != -1) {
      _item.setDtime(_tmpDtime);
    }
    if (_columnIndexOfSyjh != -1) {
      _item.setSyjh(_tmpSyjh);
    }
    if (_columnIndexOfLsh != -1) {
      _item.setLsh(_tmpLsh);
    }
    if (_columnIndexOfSyyh != -1) {
      _item.setSyyh(_tmpSyyh);
    }
    if (_columnIndexOfBc != -1) {
      _item.setBc(_tmpBc);
    }
    if (_columnIndexOfYyy != -1) {
      _item.setYyy(_tmpYyy);
    }
    if (_columnIndexOfHykh != -1) {
      _item.setHykh(_tmpHykh);
    }
    if (_columnIndexOfXjys != -1) {
      _item.setXjys(_tmpXjys);
    }
    if (_columnIndexOfZbje != -1) {
      _item.setZbje(_tmpZbje);
    }
    if (_columnIndexOfBs != -1) {
      _item.setBs(_tmpBs);
    }
    if (_columnIndexOfSl != -1) {
      _item.setSl(_tmpSl);
    }
    if (_columnIndexOfYsje != -1) {
      _item.setYsje(_tmpYsje);
    }
    if (_columnIndexOfSsje != -1) {
      _item.setSsje(_tmpSsje);
    }
    if (_columnIndexOfXsdh != -1) {
      _item.setXsdh(_tmpXsdh);
    }
    if (_columnIndexOfBcjf != -1) {
      _item.setBcjf(_tmpBcjf);
    }
    if (_columnIndexOfBcfl != -1) {
      _item.setBcfl(_tmpBcfl);
    }
    if (_columnIndexOfHscbje != -1) {
      _item.setHscbje(_tmpHscbje);
    }
    if (_columnIndexOfOpenid != -1) {
      _item.setOpenid(_tmpOpenid);
    }
    if (_columnIndexOfNetoerder != -1) {
      _item.setNetoerder(_tmpNetoerder);
    }
    if (_columnIndexOfSource != -1) {
      _item.setSource(_tmpSource);
    }
    if (_columnIndexOfBz != -1) {
      _item.setBz(_tmpBz);
    }
    if (_columnIndexOfQch != -1) {
      _item.setQch(_tmpQch);
    }
    if (_columnIndexOfCzh != -1) {
      _item.setCzh(_tmpCzh);
    }
    if (_columnIndexOfNts1 != -1) {
      _item.setNts1(_tmpNts1);
    }
    if (_columnIndexOfNts3 != -1) {
      _item.setNts3(_tmpNts3);
    }
    if (_columnIndexOfLltId != -1) {
      _item.setLlt_id(_tmpLlt_id);
    }
    if (_columnIndexOfUpload != -1) {
      _item.setUpload(_tmpUpload);
    }
    if (_columnIndexOfPayState != -1) {
      _item.setPay_state(_tmpPay_state);
    }
    if (_columnIndexOfHykType != -1) {
      _item.setHyk_type(_tmpHyk_type);
    }
    // DataConverter.fromMember reverses the memberToObj step of the write adapters; a NULL member
    // column passes null into it.
    if (_columnIndexOfMember != -1) {
      _item.setMember(DataConverter.fromMember(_tmpMember));
    }
    return _item;
  }
}
