/*
 * Stores and reads OftenGoods rows in the often_goods table through a Room database. The
 * constructor builds four statement adapters once. Each adapter binds the entity's mer_id,
 * store_no, goods_code and often_goods_cate in that order. Every write method passes one adapter
 * to DBUtil.performBlocking on the shared __db. insert uses INSERT OR ABORT, save uses INSERT OR
 * REPLACE, and delete and update find a row by all four columns. The three raw-query methods copy
 * a SupportSQLiteQuery, step through its rows and build entities with the private converter,
 * closing the statement in a finally block.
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

import com.jallevel.cashier.data.db.entity.local.OftenGoods;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class OftenGoodsDao_Impl extends OftenGoodsDao {
  // Database that every method runs against; DBUtil.performBlocking takes it and gives each lambda
  // a connection.
  private final RoomDatabase __db;

  // Adapter behind every insert overload; because of OR ABORT, a row that breaks a table
  // constraint makes the statement throw instead of overwriting anything.
  private final EntityInsertAdapter<OftenGoods> __insertAdapterOfOftenGoods;

  // Adapter behind every save overload; OR REPLACE removes a conflicting row and then writes this
  // one, so save succeeds in cases where insert would throw.
  private final EntityInsertAdapter<OftenGoods> __insertAdapterOfOftenGoods_1;

  // Finds the row to delete by comparing all four columns with "= ?"; a bound NULL never equals
  // anything in SQL, so an entity with any null field deletes no row.
  private final EntityDeleteOrUpdateAdapter<OftenGoods> __deleteAdapterOfOftenGoods;

  // Binds eight values, four for SET and four for WHERE, and both sets come from the same entity.
  private final EntityDeleteOrUpdateAdapter<OftenGoods> __updateAdapterOfOftenGoods;

  public OftenGoodsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOftenGoods = new EntityInsertAdapter<OftenGoods>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `often_goods` (`mer_id`,`store_no`,`goods_code`,`often_goods_cate`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OftenGoods entity) {
        // Each nullable getter is checked first so that a null field binds SQL NULL rather than
        // reaching bindText; the positions 1 to 4 must follow the column order written in the
        // query.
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
        if (entity.getGoods_code() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGoods_code());
        }
        if (entity.getOften_goods_cate() == null) {
          statement.bindNull(4);
        } else {
          // often_goods_cate is a Long; it is unboxed for bindLong only after the null check, so a
          // null value never throws here.
          statement.bindLong(4, entity.getOften_goods_cate());
        }
      }
    };
    this.__insertAdapterOfOftenGoods_1 = new EntityInsertAdapter<OftenGoods>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The bindings are the same as the insert adapter's; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `often_goods` (`mer_id`,`store_no`,`goods_code`,`often_goods_cate`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OftenGoods entity) {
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
        if (entity.getGoods_code() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGoods_code());
        }
        if (entity.getOften_goods_cate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getOften_goods_cate());
        }
      }
    };
    this.__deleteAdapterOfOftenGoods = new EntityDeleteOrUpdateAdapter<OftenGoods>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `often_goods` WHERE `mer_id` = ? AND `store_no` = ? AND `goods_code` = ? AND `often_goods_cate` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OftenGoods entity) {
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
        if (entity.getGoods_code() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGoods_code());
        }
        if (entity.getOften_goods_cate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getOften_goods_cate());
        }
      }
    };
    this.__updateAdapterOfOftenGoods = new EntityDeleteOrUpdateAdapter<OftenGoods>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `often_goods` SET `mer_id` = ?,`store_no` = ?,`goods_code` = ?,`often_goods_cate` = ? WHERE `mer_id` = ? AND `store_no` = ? AND `goods_code` = ? AND `often_goods_cate` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OftenGoods entity) {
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
        if (entity.getGoods_code() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGoods_code());
        }
        if (entity.getOften_goods_cate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getOften_goods_cate());
        }
        // Positions 5 to 8 repeat the entity's own values, so the WHERE clause matches only a row
        // whose four columns already equal the entity's, and that row is rewritten with the same
        // values.
        if (entity.getMer_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMer_id());
        }
        if (entity.getStore_no() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStore_no());
        }
        if (entity.getGoods_code() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getGoods_code());
        }
        if (entity.getOften_goods_cate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getOften_goods_cate());
        }
      }
    };
  }

  @Override
  @NonNull
  public Long insert(@NonNull final OftenGoods entity) {
    // The flags false, true ask for a writable connection inside a transaction; the read methods
    // below pass true, false.
    final Long _result = DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // insertAndReturnId gives the row id that SQLite reports for the new row; under OR ABORT a
      // conflict throws instead of returning.
      return __insertAdapterOfOftenGoods.insertAndReturnId(_connection, entity);
    });
    return _result;
  }

  @Override
  @NonNull
  public Long[] insert(@NonNull final OftenGoods[] entity) {
    final Long[] _result = DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All elements are inserted in one transaction, and the Long[] holds one row id per element
      // in input order.
      return __insertAdapterOfOftenGoods.insertAndReturnIdsArrayBox(_connection, entity);
    });
    return _result;
  }

  @Override
  @NonNull
  public List<Long> insert(@NonNull final List<OftenGoods> entityList) {
    final List<Long> _result = DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfOftenGoods.insertAndReturnIdsList(_connection, entityList);
    });
    return _result;
  }

  @Override
  @NonNull
  public Long save(@NonNull final OftenGoods entity) {
    final Long _result = DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Under OR REPLACE a conflicting row is deleted first, so the id returned belongs to the row
      // just written.
      return __insertAdapterOfOftenGoods_1.insertAndReturnId(_connection, entity);
    });
    return _result;
  }

  @Override
  @NonNull
  public Long[] save(@NonNull final OftenGoods[] entity) {
    final Long[] _result = DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfOftenGoods_1.insertAndReturnIdsArrayBox(_connection, entity);
    });
    return _result;
  }

  @Override
  @NonNull
  public List<Long> save(@NonNull final List<OftenGoods> entityList) {
    final List<Long> _result = DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfOftenGoods_1.insertAndReturnIdsList(_connection, entityList);
    });
    return _result;
  }

  @Override
  public int delete(@NonNull final OftenGoods entity) {
    final int _result = DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns the number of rows the DELETE changed, which is 0 when nothing matched.
      return __deleteAdapterOfOftenGoods.handle(_connection, entity);
    });
    return _result;
  }

  @Override
  public int delete(@NonNull final OftenGoods[] entity) {
    final int _result = DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the delete once for each element and adds up the changed-row counts;
      // all of it happens in the same transaction.
      return __deleteAdapterOfOftenGoods.handleMultiple(_connection, entity);
    });
    return _result;
  }

  @Override
  public int delete(@NonNull final List<OftenGoods> entityList) {
    final int _result = DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfOftenGoods.handleMultiple(_connection, entityList);
    });
    return _result;
  }

  @Override
  public int update(@NonNull final OftenGoods entity) {
    final int _result = DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The count is 0 when no row already holds all four of the entity's values.
      return __updateAdapterOfOftenGoods.handle(_connection, entity);
    });
    return _result;
  }

  @Override
  public int update(@NonNull final OftenGoods[] entity) {
    final int _result = DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfOftenGoods.handleMultiple(_connection, entity);
    });
    return _result;
  }

  @Override
  public int update(@NonNull final List<OftenGoods> entityList) {
    final int _result = DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfOftenGoods.handleMultiple(_connection, entityList);
    });
    return _result;
  }

  @Override
  @NonNull
  public List<OftenGoods> resultList(@NonNull final SupportSQLiteQuery query) {
    // The caller's query is copied into a RoomRawQuery so that its SQL and its argument binding
    // can be replayed on the connection inside the blocking lambda.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      // Closing the statement in finally means an exception while binding or stepping does not
      // leave it open.
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final List<OftenGoods> _result = new ArrayList<OftenGoods>();
        // Each step() moves forward one row; a query with no rows returns an empty list, never
        // null.
        while (_stmt.step()) {
          final OftenGoods _item;
          _item = __entityStatementConverter_comQqwCashierDataDbEntityLocalOftenGoods(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @Nullable
  public OftenGoods resultOne(@NonNull final SupportSQLiteQuery query) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final OftenGoods _result;
        // Only the first row is read and any later rows are ignored; if there is no row, the
        // method returns null.
        if (_stmt.step()) {
          _result = __entityStatementConverter_comQqwCashierDataDbEntityLocalOftenGoods(_stmt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int resultRowNum(@NonNull final SupportSQLiteQuery query) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final int _result;
        // Reads column 0 of the first row as a long and narrows it to int, so the query must put a
        // number first; a value above Integer.MAX_VALUE would wrap, and no row gives 0.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps straight to a String or a Long.
    return Collections.emptyList();
  }

  // Columns are found by name rather than position, so a raw query may select them in any order or
  // leave some out.
  private OftenGoods __entityStatementConverter_comQqwCashierDataDbEntityLocalOftenGoods(
      @NonNull final SQLiteStatement statement) {
    final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndex(statement, "mer_id");
    final int _columnIndexOfStoreNo = SQLiteStatementUtil.getColumnIndex(statement, "store_no");
    final int _columnIndexOfGoodsCode = SQLiteStatementUtil.getColumnIndex(statement, "goods_code");
    final int _columnIndexOfOftenGoodsCate = SQLiteStatementUtil.getColumnIndex(statement, "often_goods_cate");
    final OftenGoods _entity;
    _entity = new OftenGoods();
    // An index of -1 means the query did not select that column; the setter is then skipped, and
    // the field keeps the value that new OftenGoods() gave it.
    if (_columnIndexOfMerId != -1) {
      if (statement.isNull(_columnIndexOfMerId)) {
        _entity.setMer_id(null);
      } else {
        final String _tmp;
        _tmp = statement.getText(_columnIndexOfMerId);
        _entity.setMer_id(_tmp);
      }
    }
    if (_columnIndexOfStoreNo != -1) {
      if (statement.isNull(_columnIndexOfStoreNo)) {
        _entity.setStore_no(null);
      } else {
        final String _tmp_1;
        _tmp_1 = statement.getText(_columnIndexOfStoreNo);
        _entity.setStore_no(_tmp_1);
      }
    }
    if (_columnIndexOfGoodsCode != -1) {
      if (statement.isNull(_columnIndexOfGoodsCode)) {
        _entity.setGoods_code(null);
      } else {
        final String _tmp_2;
        _tmp_2 = statement.getText(_columnIndexOfGoodsCode);
        _entity.setGoods_code(_tmp_2);
      }
    }
    if (_columnIndexOfOftenGoodsCate != -1) {
      if (statement.isNull(_columnIndexOfOftenGoodsCate)) {
        _entity.setOften_goods_cate(null);
      } else {
        final Long _tmp_3;
        // isNull is checked before getLong because SQLite reads NULL as 0 through getLong, which
        // would turn an absent category into 0.
        _tmp_3 = statement.getLong(_columnIndexOfOftenGoodsCate);
        _entity.setOften_goods_cate(_tmp_3);
      }
    }
    return _entity;
  }
}
