/*
 * Implements the basic ErrorOrderDao storage operations on the error_order table with Room.
 * Inserts, saves, deletes and updates go through four statement adapters built once in the
 * constructor, and the three raw-query methods run caller-supplied SQL and turn rows into entities
 * with a private converter. Every call goes through DBUtil.performBlocking on the shared
 * RoomDatabase: writes as writable transactions, reads read-only without a transaction. Each write
 * adapter binds the columns in one fixed order and turns the order into text and the two dates
 * into Long values through DataConverter. The converter reverses those mappings by column name.
 */
package com.jallevel.cashier.data.db.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.db.converter.DataConverter;
import com.jallevel.cashier.data.db.entity.local.ErrorOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Final: the constructor fixes every adapter, and the store-scoped methods of ErrorOrderDao are
 * inherited unchanged.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ErrorOrderDao_Impl extends ErrorOrderDao {
  // The database handed to every performBlocking call below; nothing else in the class holds
  // connection state.
  private final RoomDatabase __db;

  // Backs insert: a row that breaks a uniqueness constraint aborts the statement instead of
  // overwriting the existing row.
  private final EntityInsertAdapter<ErrorOrder> __insertAdapterOfErrorOrder;

  // Backs save: a conflicting row is removed and the new one written, so save works for new and
  // for existing records alike.
  private final EntityInsertAdapter<ErrorOrder> __insertAdapterOfErrorOrder_1;

  // Matches rows only on mer_id, store_no and id_key; the other fields of the passed entity are
  // ignored.
  private final EntityDeleteOrUpdateAdapter<ErrorOrder> __deleteAdapterOfErrorOrder;

  // Rewrites all eight columns of the row found by the same three key columns.
  private final EntityDeleteOrUpdateAdapter<ErrorOrder> __updateAdapterOfErrorOrder;

  public ErrorOrderDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfErrorOrder = new EntityInsertAdapter<ErrorOrder>() {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `error_order` (`mer_id`,`store_no`,`id_key`,`shop_order`,`create_time`,`handle_time`,`handle_state`,`remark`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final ErrorOrder entity) {
        // Each string column is null-checked on its own because bindText takes no null, so a
        // partly filled entity still binds with SQL NULLs.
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
        // The whole order is stored as one text value produced by DataConverter; a null result is
        // kept as NULL.
        final String _tmp = DataConverter.orderEntityToObj(entity.getShop_order());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        // Dates are stored as Long values; a missing date becomes NULL rather than a default.
        final Long _tmp_1 = DataConverter.dateToTimestamp(entity.getCreate_time());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Long _tmp_2 = DataConverter.dateToTimestamp(entity.getHandle_time());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        // Bound without a null check; saveOrder always sets 0 and setHanded moves records to 1.
        statement.bindLong(7, entity.getHandle_state());
        if (entity.getRemark() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getRemark());
        }
      }
    };
    // Same eight bindings in the same order as the insert adapter; only the conflict clause
    // differs, so a column change must be made in every adapter here.
    this.__insertAdapterOfErrorOrder_1 = new EntityInsertAdapter<ErrorOrder>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `error_order` (`mer_id`,`store_no`,`id_key`,`shop_order`,`create_time`,`handle_time`,`handle_state`,`remark`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final ErrorOrder entity) {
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
        final String _tmp = DataConverter.orderEntityToObj(entity.getShop_order());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final Long _tmp_1 = DataConverter.dateToTimestamp(entity.getCreate_time());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Long _tmp_2 = DataConverter.dateToTimestamp(entity.getHandle_time());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        statement.bindLong(7, entity.getHandle_state());
        if (entity.getRemark() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getRemark());
        }
      }
    };
    this.__deleteAdapterOfErrorOrder = new EntityDeleteOrUpdateAdapter<ErrorOrder>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `error_order` WHERE `mer_id` = ? AND `store_no` = ? AND `id_key` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final ErrorOrder entity) {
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
    this.__updateAdapterOfErrorOrder = new EntityDeleteOrUpdateAdapter<ErrorOrder>() {
      @Override
      protected String createQuery() {
        // The key columns appear in both SET and WHERE and come from the same entity, so an update
        // rewrites a row in place and never moves it to another key.
        return "UPDATE OR ABORT `error_order` SET `mer_id` = ?,`store_no` = ?,`id_key` = ?,`shop_order` = ?,`create_time` = ?,`handle_time` = ?,`handle_state` = ?,`remark` = ? WHERE `mer_id` = ? AND `store_no` = ? AND `id_key` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final ErrorOrder entity) {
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
        final String _tmp = DataConverter.orderEntityToObj(entity.getShop_order());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final Long _tmp_1 = DataConverter.dateToTimestamp(entity.getCreate_time());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Long _tmp_2 = DataConverter.dateToTimestamp(entity.getHandle_time());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        statement.bindLong(7, entity.getHandle_state());
        if (entity.getRemark() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getRemark());
        }
        // Positions 9 to 11 fill the WHERE clause; a null key binds NULL, which matches no row
        // because "= NULL" is never true in SQL.
        if (entity.getMer_id() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMer_id());
        }
        if (entity.getStore_no() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getStore_no());
        }
        if (entity.getId_key() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getId_key());
        }
      }
    };
  }

  @SuppressWarnings("unchecked")
  @Override
  public Long insert(final ErrorOrder entity) {
    // false, true asks for a writable connection inside a transaction; the result is the rowid the
    // insert adapter reports.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfErrorOrder.insertAndReturnId(_connection, entity);
    });
  }

  @SuppressWarnings("unchecked")
  @Override
  public Long[] insert(final ErrorOrder[] array) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Array and list forms write every element in one transaction, so an aborted element throws
      // and rolls back the whole batch.
      return __insertAdapterOfErrorOrder.insertAndReturnIdsArrayBox(_connection, array);
    });
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<Long> insert(final List<ErrorOrder> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfErrorOrder.insertAndReturnIdsList(_connection, list);
    });
  }

  @SuppressWarnings("unchecked")
  @Override
  public Long save(final ErrorOrder entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Goes through the REPLACE adapter, so an existing row with the same key is overwritten
      // instead of failing.
      return __insertAdapterOfErrorOrder_1.insertAndReturnId(_connection, entity);
    });
  }

  @SuppressWarnings("unchecked")
  @Override
  public Long[] save(final ErrorOrder[] array) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfErrorOrder_1.insertAndReturnIdsArrayBox(_connection, array);
    });
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<Long> save(final List<ErrorOrder> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfErrorOrder_1.insertAndReturnIdsList(_connection, list);
    });
  }

  @SuppressWarnings("unchecked")
  @Override
  public int delete(final ErrorOrder entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the number of rows removed, 0 when no row has the entity's key.
      return __deleteAdapterOfErrorOrder.handle(_connection, entity);
    });
  }

  @SuppressWarnings("unchecked")
  @Override
  public int delete(final ErrorOrder[] array) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The returned count is summed over all elements of the batch.
      return __deleteAdapterOfErrorOrder.handleMultiple(_connection, array);
    });
  }

  @SuppressWarnings("unchecked")
  @Override
  public int delete(final List<ErrorOrder> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfErrorOrder.handleMultiple(_connection, list);
    });
  }

  @SuppressWarnings("unchecked")
  @Override
  public int update(final ErrorOrder entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the number of rows changed; 0 means no row had the entity's key.
      return __updateAdapterOfErrorOrder.handle(_connection, entity);
    });
  }

  @SuppressWarnings("unchecked")
  @Override
  public int update(final ErrorOrder[] array) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfErrorOrder.handleMultiple(_connection, array);
    });
  }

  @SuppressWarnings("unchecked")
  @Override
  public int update(final List<ErrorOrder> list) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfErrorOrder.handleMultiple(_connection, list);
    });
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<ErrorOrder> resultList(final SupportSQLiteQuery query) {
    // The incoming query is copied into Room's raw-query form so its SQL text and its argument
    // binding can be replayed on a freshly prepared statement.
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    // true, false asks for a read-only connection without a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _rawQuery.getBindingFunction().invoke(_stmt);
        final List<ErrorOrder> _result = new ArrayList<ErrorOrder>();
        // Each step moves to the next row, and each row becomes a new ErrorOrder, so an empty
        // result gives an empty list, never null.
        while (_stmt.step()) {
          final ErrorOrder _item;
          _item = __entityStatementConverter_comQqwCashierDataDbEntityLocalErrorOrder(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally so a failure while binding or reading does not leave the statement
        // open.
        _stmt.close();
      }
    });
  }

  @SuppressWarnings("unchecked")
  @Override
  public ErrorOrder resultOne(final SupportSQLiteQuery query) {
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _rawQuery.getBindingFunction().invoke(_stmt);
        final ErrorOrder _result;
        // Only the first row is read and any further rows are ignored; an empty result gives null.
        if (_stmt.step()) {
          _result = __entityStatementConverter_comQqwCashierDataDbEntityLocalErrorOrder(_stmt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @SuppressWarnings("unchecked")
  @Override
  public int resultRowNum(final SupportSQLiteQuery query) {
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _rawQuery.getBindingFunction().invoke(_stmt);
        final int _result;
        // Reads column 0 of the first row, as a SELECT COUNT(*) would give; no row gives 0, and a
        // value beyond the int range is cut down by the cast.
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

  // No provided converter instances are needed, since DataConverter is only called through static
  // methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private ErrorOrder __entityStatementConverter_comQqwCashierDataDbEntityLocalErrorOrder(
      final SQLiteStatement statement) {
    // Columns are found by name, so queries that select a subset or another column order still
    // map; an absent column gives -1.
    final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndex(statement, "mer_id");
    final int _columnIndexOfStoreNo = SQLiteStatementUtil.getColumnIndex(statement, "store_no");
    final int _columnIndexOfIdKey = SQLiteStatementUtil.getColumnIndex(statement, "id_key");
    final int _columnIndexOfShopOrder = SQLiteStatementUtil.getColumnIndex(statement, "shop_order");
    final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndex(statement, "create_time");
    final int _columnIndexOfHandleTime = SQLiteStatementUtil.getColumnIndex(statement, "handle_time");
    final int _columnIndexOfHandleState = SQLiteStatementUtil.getColumnIndex(statement, "handle_state");
    final int _columnIndexOfRemark = SQLiteStatementUtil.getColumnIndex(statement, "remark");
    final ErrorOrder _entity;
    _entity = new ErrorOrder();
    // A column missing from the result leaves that field as new ErrorOrder() set it.
    if (_columnIndexOfMerId != -1) {
      final String _tmpMer_id;
      if (statement.isNull(_columnIndexOfMerId)) {
        _tmpMer_id = null;
      } else {
        _tmpMer_id = statement.getText(_columnIndexOfMerId);
      }
      _entity.setMer_id(_tmpMer_id);
    }
    if (_columnIndexOfStoreNo != -1) {
      final String _tmpStore_no;
      if (statement.isNull(_columnIndexOfStoreNo)) {
        _tmpStore_no = null;
      } else {
        _tmpStore_no = statement.getText(_columnIndexOfStoreNo);
      }
      _entity.setStore_no(_tmpStore_no);
    }
    if (_columnIndexOfIdKey != -1) {
      final String _tmpId_key;
      if (statement.isNull(_columnIndexOfIdKey)) {
        _tmpId_key = null;
      } else {
        _tmpId_key = statement.getText(_columnIndexOfIdKey);
      }
      _entity.setId_key(_tmpId_key);
    }
    if (_columnIndexOfShopOrder != -1) {
      final String _tmp;
      if (statement.isNull(_columnIndexOfShopOrder)) {
        _tmp = null;
      } else {
        _tmp = statement.getText(_columnIndexOfShopOrder);
      }
      final ShoppingOrder _tmpShop_order;
      // A NULL column reaches DataConverter.fromOrderEntity as null; what it returns then decides
      // whether the entity has an order.
      _tmpShop_order = DataConverter.fromOrderEntity(_tmp);
      _entity.setShop_order(_tmpShop_order);
    }
    if (_columnIndexOfCreateTime != -1) {
      final Long _tmp_1;
      if (statement.isNull(_columnIndexOfCreateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = statement.getLong(_columnIndexOfCreateTime);
      }
      final Date _tmpCreate_time;
      // The stored Long is turned back into a Date, with null passed through for a NULL column.
      _tmpCreate_time = DataConverter.fromTimestamp(_tmp_1);
      _entity.setCreate_time(_tmpCreate_time);
    }
    if (_columnIndexOfHandleTime != -1) {
      final Long _tmp_2;
      if (statement.isNull(_columnIndexOfHandleTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = statement.getLong(_columnIndexOfHandleTime);
      }
      final Date _tmpHandle_time;
      _tmpHandle_time = DataConverter.fromTimestamp(_tmp_2);
      _entity.setHandle_time(_tmpHandle_time);
    }
    if (_columnIndexOfHandleState != -1) {
      final int _tmpHandle_state;
      // No null check here, so a NULL handle_state reads as 0 under SQLite's integer conversion.
      _tmpHandle_state = (int) (statement.getLong(_columnIndexOfHandleState));
      _entity.setHandle_state(_tmpHandle_state);
    }
    if (_columnIndexOfRemark != -1) {
      final String _tmpRemark;
      if (statement.isNull(_columnIndexOfRemark)) {
        _tmpRemark = null;
      } else {
        _tmpRemark = statement.getText(_columnIndexOfRemark);
      }
      _entity.setRemark(_tmpRemark);
    }
    return _entity;
  }
}
