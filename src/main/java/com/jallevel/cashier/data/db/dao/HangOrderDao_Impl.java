/*
 * Implements HangOrderDao's methods against a RoomDatabase for the hang_order table, whose rows
 * hold seven columns: mer_id, store_no, id_key, content, xh, hang_time and remark. The constructor
 * builds four statement adapters once, and the write methods reuse them inside a writable
 * transaction. The query methods use read-only connections and copy each result row into a new
 * HangOrder. content and hang_time pass through DataConverter in both directions, while the other
 * columns map straight to text or long. Delete and update find a row by the three values mer_id,
 * store_no and id_key.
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
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.jallevel.cashier.data.db.converter.DataConverter;
import com.jallevel.cashier.data.db.entity.local.HangOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class HangOrderDao_Impl extends HangOrderDao {
  // Every operation runs against this database through DBUtil.performBlocking; the adapters below
  // hold only SQL text and binding logic and are fixed after construction.
  private final RoomDatabase __db;
  // Used by insert: INSERT OR ABORT makes a conflicting row fail the statement with an exception
  // instead of overwriting, unlike the save adapter.
  private final EntityInsertAdapter<HangOrder> __insertAdapterOfHangOrder;

  // Used by save: INSERT OR REPLACE removes any row that conflicts on a unique key and writes the
  // new one, so saving an existing key overwrites all seven columns.
  private final EntityInsertAdapter<HangOrder> __saveAdapterOfHangOrder;

  // Used by delete; matches rows on mer_id, store_no and id_key only.
  private final EntityDeleteOrUpdateAdapter<HangOrder> __deleteAdapterOfHangOrder;

  // Used by update; rewrites every column of the row matched by mer_id, store_no and id_key.
  private final EntityDeleteOrUpdateAdapter<HangOrder> __updateAdapterOfHangOrder;

  public HangOrderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHangOrder = new EntityInsertAdapter<HangOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `hang_order` (`mer_id`,`store_no`,`id_key`,`content`,`xh`,`hang_time`,`remark`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HangOrder entity) {
        // Parameters 1 to 7 follow the column order of the INSERT list; a null value binds SQL
        // NULL rather than being skipped, so a null getter stores NULL in that column.
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getStore_no() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getStore_no());
        }
        if (entity.getId_key() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getId_key());
        }
        // content is stored as the text DataConverter.orderEntityToObj produces from the object; a
        // null result from the converter is written as NULL.
        final String _tmp = DataConverter.orderEntityToObj(entity.getContent());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getXh() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getXh());
        }
        // hang_time is stored as the Long from DataConverter.dateToTimestamp, bound as an integer.
        final Long _tmp_1 = DataConverter.dateToTimestamp(entity.getHang_time());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (entity.getRemark() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getRemark());
        }
      }
    };
    this.__saveAdapterOfHangOrder = new EntityInsertAdapter<HangOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hang_order` (`mer_id`,`store_no`,`id_key`,`content`,`xh`,`hang_time`,`remark`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HangOrder entity) {
        // Binding is identical to the insert adapter and only the conflict clause in the SQL
        // differs, so a column change must be made in both adapters.
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getStore_no() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getStore_no());
        }
        if (entity.getId_key() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getId_key());
        }
        final String _tmp = DataConverter.orderEntityToObj(entity.getContent());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getXh() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getXh());
        }
        final Long _tmp_1 = DataConverter.dateToTimestamp(entity.getHang_time());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (entity.getRemark() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getRemark());
        }
      }
    };
    this.__deleteAdapterOfHangOrder = new EntityDeleteOrUpdateAdapter<HangOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `hang_order` WHERE `mer_id` = ? AND `store_no` = ? AND `id_key` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HangOrder entity) {
        // Only the three key values are bound, and the other fields of the passed object are
        // ignored. A null key binds NULL, and since NULL = NULL is never true in SQL, such an
        // object deletes nothing.
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getStore_no() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getStore_no());
        }
        if (entity.getId_key() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getId_key());
        }
      }
    };
    this.__updateAdapterOfHangOrder = new EntityDeleteOrUpdateAdapter<HangOrder>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE keys receive the same values as the SET keys, so an update cannot move a row
        // to a new key; it rewrites content, xh, hang_time and remark of the row whose key
        // matches.
        return "UPDATE OR ABORT `hang_order` SET `mer_id` = ?,`store_no` = ?,`id_key` = ?,`content` = ?,`xh` = ?,`hang_time` = ?,`remark` = ? WHERE `mer_id` = ? AND `store_no` = ? AND `id_key` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HangOrder entity) {
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getStore_no() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getStore_no());
        }
        if (entity.getId_key() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getId_key());
        }
        final String _tmp = DataConverter.orderEntityToObj(entity.getContent());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getXh() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getXh());
        }
        final Long _tmp_1 = DataConverter.dateToTimestamp(entity.getHang_time());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (entity.getRemark() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getRemark());
        }
        // Parameters 8 to 10 repeat parameters 1 to 3 for the WHERE clause.
        if (entity.getMer_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getMer_id());
        }
        if (entity.getStore_no() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getStore_no());
        }
        if (entity.getId_key() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getId_key());
        }
      }
    };
  }

  @Override
  public Long insert(final HangOrder hangOrder) {
    // The arguments false, true ask for a writable connection inside a transaction. The returned
    // Long is the SQLite row id of the new row, and a key conflict surfaces as an exception.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfHangOrder.insertAndReturnId(_connection, hangOrder);
    });
  }

  @Override
  public Long[] insert(final HangOrder[] hangOrder) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All elements share one transaction, and ids come back in input order; a conflict on any
      // element aborts the whole call with an exception.
      return __insertAdapterOfHangOrder.insertAndReturnIdsArrayBox(_connection, hangOrder);
    });
  }

  @Override
  public List<Long> insert(final List<HangOrder> hangOrders) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfHangOrder.insertAndReturnIdsList(_connection, hangOrders);
    });
  }

  @Override
  public Long save(final HangOrder hangOrder) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // With REPLACE the returned row id belongs to the row just written, even when it replaced an
      // existing one.
      return __saveAdapterOfHangOrder.insertAndReturnId(_connection, hangOrder);
    });
  }

  @Override
  public Long[] save(final HangOrder[] hangOrder) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __saveAdapterOfHangOrder.insertAndReturnIdsArrayBox(_connection, hangOrder);
    });
  }

  @Override
  public List<Long> save(final List<HangOrder> hangOrders) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __saveAdapterOfHangOrder.insertAndReturnIdsList(_connection, hangOrders);
    });
  }

  @Override
  public int delete(final HangOrder hangOrder) {
    // handle returns the number of rows the DELETE touched, so the result is 0 when no stored row
    // matched the key.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfHangOrder.handle(_connection, hangOrder);
      return _total;
    });
  }

  @Override
  public int delete(final HangOrder[] hangOrder) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // handleMultiple runs the statement once per element and returns the summed row counts. For
      // example, three objects of which two match one row each and one matches none give 2.
      _total += __deleteAdapterOfHangOrder.handleMultiple(_connection, hangOrder);
      return _total;
    });
  }

  @Override
  public int delete(final List<HangOrder> hangOrders) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfHangOrder.handleMultiple(_connection, hangOrders);
      return _total;
    });
  }

  @Override
  public int update(final HangOrder hangOrder) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // Returns the count of rows rewritten; 0 means no stored row had this key, and nothing is
      // inserted in that case.
      _total += __updateAdapterOfHangOrder.handle(_connection, hangOrder);
      return _total;
    });
  }

  @Override
  public int update(final HangOrder[] hangOrder) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __updateAdapterOfHangOrder.handleMultiple(_connection, hangOrder);
      return _total;
    });
  }

  @Override
  public int update(final List<HangOrder> hangOrders) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __updateAdapterOfHangOrder.handleMultiple(_connection, hangOrders);
      return _total;
    });
  }

  @Override
  public List<HangOrder> findHangOrderList(final String merId, final String storeNo,
      final String takeOrderNo, final int pageNo) {
    // The takeOrderNo filter is off when the value is null or empty; otherwise a row passes when
    // either xh or id_key equals it. Pages hold ten rows ordered by xh, with pageNo counted from
    // 1: pageNo 1 gives offset 0 and pageNo 3 gives offset 20.
    final String _sql = "select * from hang_order where mer_id = ? and store_no = ? and (? is null or length(?) = 0 or xh = ? or id_key = ?) order by xh limit 10 offset ((? - 1) * 10) ";
    // The arguments true, false ask for a read-only connection without a transaction.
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
        // takeOrderNo is bound four times because the SQL uses it in four placeholders: the null
        // test, the length test, the xh comparison and the id_key comparison.
        _argIndex = 3;
        if (takeOrderNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, takeOrderNo);
        }
        _argIndex = 4;
        if (takeOrderNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, takeOrderNo);
        }
        _argIndex = 5;
        if (takeOrderNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, takeOrderNo);
        }
        _argIndex = 6;
        if (takeOrderNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, takeOrderNo);
        }
        _argIndex = 7;
        // Parameter 7 feeds the offset expression (? - 1) * 10.
        _stmt.bindLong(_argIndex, pageNo);
        // Column positions are looked up once before the loop, and the OrThrow variant fails at
        // once if select * stops returning one of these columns.
        final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _columnIndexOfStoreNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store_no");
        final int _columnIndexOfIdKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_key");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfXh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xh");
        final int _columnIndexOfHangTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hang_time");
        final int _columnIndexOfRemark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remark");
        final List<HangOrder> _result = new ArrayList<HangOrder>();
        // Each step yields one row, which is copied into a fresh HangOrder, so nothing in the
        // result depends on the statement after it is closed below.
        while (_stmt.step()) {
          final HangOrder _item;
          _item = new HangOrder();
          final String _tmpMer_id;
          if (_stmt.isNull(_columnIndexOfMerId)) {
            _tmpMer_id = null;
          } else {
            _tmpMer_id = _stmt.getText(_columnIndexOfMerId);
          }
          _item.setMer_id(_tmpMer_id);
          final String _tmpStore_no;
          if (_stmt.isNull(_columnIndexOfStoreNo)) {
            _tmpStore_no = null;
          } else {
            _tmpStore_no = _stmt.getText(_columnIndexOfStoreNo);
          }
          _item.setStore_no(_tmpStore_no);
          final String _tmpId_key;
          if (_stmt.isNull(_columnIndexOfIdKey)) {
            _tmpId_key = null;
          } else {
            _tmpId_key = _stmt.getText(_columnIndexOfIdKey);
          }
          _item.setId_key(_tmpId_key);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfContent);
          }
          // The stored text is turned back into the content object by
          // DataConverter.fromOrderEntity, the reverse of orderEntityToObj used on write.
          _item.setContent(DataConverter.fromOrderEntity(_tmp));
          final Long _tmpXh;
          if (_stmt.isNull(_columnIndexOfXh)) {
            _tmpXh = null;
          } else {
            _tmpXh = _stmt.getLong(_columnIndexOfXh);
          }
          _item.setXh(_tmpXh);
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfHangTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfHangTime);
          }
          // The stored integer is turned back by DataConverter.fromTimestamp, the reverse of
          // dateToTimestamp used on write.
          _item.setHang_time(DataConverter.fromTimestamp(_tmp_1));
          final String _tmpRemark;
          if (_stmt.isNull(_columnIndexOfRemark)) {
            _tmpRemark = null;
          } else {
            _tmpRemark = _stmt.getText(_columnIndexOfRemark);
          }
          _item.setRemark(_tmpRemark);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding or reading throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<HangOrder> resultList(final SupportSQLiteQuery queryParams) {
    // The caller's SQL and arguments are copied into a RoomRawQuery; its binding function later
    // applies those arguments to the prepared statement.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(queryParams).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final List<HangOrder> _result = new ArrayList<HangOrder>();
        while (_stmt.step()) {
          final HangOrder _item;
          // Rows are mapped by the tolerant converter below, because a caller's query may select
          // only some columns.
          _item = __entityStatementConverter_comQqwCashierDataDbEntityLocalHangOrder(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public HangOrder resultOne(final SupportSQLiteQuery queryParams) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(queryParams).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        HangOrder _result = null;
        // Only the first row is read; further rows are ignored, and an empty result yields null.
        if (_stmt.step()) {
          _result = __entityStatementConverter_comQqwCashierDataDbEntityLocalHangOrder(_stmt);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int resultRowNum(final SupportSQLiteQuery queryParams) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(queryParams).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final int _result;
        // Reads column 0 of the first row, as returned by a select count(*) query, and narrows the
        // long to int; an empty result gives 0.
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

  // Returns an empty list; the DataConverter methods used above are called statically, so no
  // converter instance is supplied.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Unlike findHangOrderList, missing columns are tolerated here: getColumnIndex returns -1 for a
  // column the query did not select, and that field keeps the value a new HangOrder has. For
  // example, a query selecting only id_key and remark fills just those two fields.
  private HangOrder __entityStatementConverter_comQqwCashierDataDbEntityLocalHangOrder(
      @NonNull final SQLiteStatement statement) {
    final int _cursorIndexOfMerId = SQLiteStatementUtil.getColumnIndex(statement, "mer_id");
    final int _cursorIndexOfStoreNo = SQLiteStatementUtil.getColumnIndex(statement, "store_no");
    final int _cursorIndexOfIdKey = SQLiteStatementUtil.getColumnIndex(statement, "id_key");
    final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndex(statement, "content");
    final int _cursorIndexOfXh = SQLiteStatementUtil.getColumnIndex(statement, "xh");
    final int _cursorIndexOfHangTime = SQLiteStatementUtil.getColumnIndex(statement, "hang_time");
    final int _cursorIndexOfRemark = SQLiteStatementUtil.getColumnIndex(statement, "remark");
    final HangOrder _entity = new HangOrder();
    if (_cursorIndexOfMerId != -1) {
      final String _tmpMer_id;
      if (statement.isNull(_cursorIndexOfMerId)) {
        _tmpMer_id = null;
      } else {
        _tmpMer_id = statement.getText(_cursorIndexOfMerId);
      }
      _entity.setMer_id(_tmpMer_id);
    }
    if (_cursorIndexOfStoreNo != -1) {
      final String _tmpStore_no;
      if (statement.isNull(_cursorIndexOfStoreNo)) {
        _tmpStore_no = null;
      } else {
        _tmpStore_no = statement.getText(_cursorIndexOfStoreNo);
      }
      _entity.setStore_no(_tmpStore_no);
    }
    if (_cursorIndexOfIdKey != -1) {
      final String _tmpId_key;
      if (statement.isNull(_cursorIndexOfIdKey)) {
        _tmpId_key = null;
      } else {
        _tmpId_key = statement.getText(_cursorIndexOfIdKey);
      }
      _entity.setId_key(_tmpId_key);
    }
    if (_cursorIndexOfContent != -1) {
      final String _tmp;
      if (statement.isNull(_cursorIndexOfContent)) {
        _tmp = null;
      } else {
        _tmp = statement.getText(_cursorIndexOfContent);
      }
      _entity.setContent(DataConverter.fromOrderEntity(_tmp));
    }
    if (_cursorIndexOfXh != -1) {
      final Long _tmpXh;
      if (statement.isNull(_cursorIndexOfXh)) {
        _tmpXh = null;
      } else {
        _tmpXh = statement.getLong(_cursorIndexOfXh);
      }
      _entity.setXh(_tmpXh);
    }
    if (_cursorIndexOfHangTime != -1) {
      final Long _tmp_1;
      if (statement.isNull(_cursorIndexOfHangTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = statement.getLong(_cursorIndexOfHangTime);
      }
      _entity.setHang_time(DataConverter.fromTimestamp(_tmp_1));
    }
    if (_cursorIndexOfRemark != -1) {
      final String _tmpRemark;
      if (statement.isNull(_cursorIndexOfRemark)) {
        _tmpRemark = null;
      } else {
        _tmpRemark = statement.getText(_cursorIndexOfRemark);
      }
      _entity.setRemark(_tmpRemark);
    }
    return _entity;
  }
}
