/*
 * Implements the GoodsCateDao persistence methods against table bmzx_lbb on a Room database. Four
 * statement adapters bind a GoodsCate's fields to positional parameters: abort-on-conflict insert,
 * replace-on-conflict save, and delete and update keyed by mer_id plus lbbm. Every method runs its
 * work through DBUtil.performBlocking. findCateChildList executes fixed SQL that also computes
 * isHasChild. resultList, resultOne and resultRowNum execute queries built by callers such as the
 * RoomOperator builders and map rows through a converter that skips absent columns.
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

import com.jallevel.cashier.data.db.entity.goods.GoodsCate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsCateDao_Impl extends GoodsCateDao {
  // The database every adapter and query runs against; each call borrows a connection from it
  // through performBlocking.
  private final RoomDatabase __db;

  // Used by insert. OR ABORT makes a constraint conflict, such as an existing row with the same
  // key, fail the statement and the surrounding transaction instead of overwriting it.
  private final EntityInsertAdapter<GoodsCate> __insertAdapterOfGoodsCate;

  // Used by save. OR REPLACE deletes any row that conflicts on a unique key before inserting, so
  // save acts as an upsert on mer_id and lbbm.
  private final EntityInsertAdapter<GoodsCate> __insertAdapterOfGoodsCate_1;

  // Deletes match only on mer_id and lbbm; the other fields of the passed entity are ignored.
  private final EntityDeleteOrUpdateAdapter<GoodsCate> __deleteAdapterOfGoodsCate;

  // Updates rewrite all six columns of the row whose mer_id and lbbm equal the entity's.
  private final EntityDeleteOrUpdateAdapter<GoodsCate> __updateAdapterOfGoodsCate;

  public GoodsCateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGoodsCate = new EntityInsertAdapter<GoodsCate>() {
      @Override
      protected String createQuery() {
        // Parameter positions 1 to 6 follow this column list. Reordering columns here requires the
        // same change in bind.
        return "INSERT OR ABORT INTO `bmzx_lbb` (`mer_id`,`lbbm`,`lbmc`,`bzqsxyj`,`jfje`,`isHasChild`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final GoodsCate entity) {
        // A null field is bound as SQL NULL, because binding Java null as text is not possible.
        // The same rule applies to each nullable field below.
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getLbbm() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLbbm());
        }
        if (entity.getLbmc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLbmc());
        }
        if (entity.getBzqsxyj() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBzqsxyj());
        }
        if (entity.getJfje() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getJfje());
        }
        // SQLite has no boolean type, so hasChild is stored as 1 or 0.
        final int _tmp = entity.isHasChild() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__insertAdapterOfGoodsCate_1 = new EntityInsertAdapter<GoodsCate>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bmzx_lbb` (`mer_id`,`lbbm`,`lbmc`,`bzqsxyj`,`jfje`,`isHasChild`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final GoodsCate entity) {
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getLbbm() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLbbm());
        }
        if (entity.getLbmc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLbmc());
        }
        if (entity.getBzqsxyj() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBzqsxyj());
        }
        if (entity.getJfje() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getJfje());
        }
        final int _tmp = entity.isHasChild() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__deleteAdapterOfGoodsCate = new EntityDeleteOrUpdateAdapter<GoodsCate>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `bmzx_lbb` WHERE `mer_id` = ? AND `lbbm` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final GoodsCate entity) {
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getLbbm() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLbbm());
        }
      }
    };
    this.__updateAdapterOfGoodsCate = new EntityDeleteOrUpdateAdapter<GoodsCate>() {
      @Override
      protected String createQuery() {
        // The SET values and the WHERE key come from the same entity. An update therefore cannot
        // move a row to a new mer_id or lbbm; changing the key makes it match no row and affect 0
        // rows.
        return "UPDATE OR ABORT `bmzx_lbb` SET `mer_id` = ?,`lbbm` = ?,`lbmc` = ?,`bzqsxyj` = ?,`jfje` = ?,`isHasChild` = ? WHERE `mer_id` = ? AND `lbbm` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final GoodsCate entity) {
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getLbbm() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLbbm());
        }
        if (entity.getLbmc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLbmc());
        }
        if (entity.getBzqsxyj() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBzqsxyj());
        }
        if (entity.getJfje() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getJfje());
        }
        final int _tmp = entity.isHasChild() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // Positions 7 and 8 repeat the key for the WHERE clause, after the six SET values.
        if (entity.getMer_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMer_id());
        }
        if (entity.getLbbm() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLbbm());
        }
      }
    };
  }

  @Override
  public Long insert(final GoodsCate entity) {
    // The flags are isReadOnly false and inTransaction true, so each write runs inside one
    // transaction. Every insert, save, delete and update below uses the same pair.
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfGoodsCate.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public Long[] insert(final GoodsCate[] entities) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // The array variant returns boxed ids, one per entity in input order.
      return this.__insertAdapterOfGoodsCate.insertAndReturnIdsArrayBox(_connection, entities);
    });
  }

  @Override
  public List<Long> insert(final List<GoodsCate> entities) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfGoodsCate.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public Long save(final GoodsCate entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfGoodsCate_1.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public Long[] save(final GoodsCate[] entities) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfGoodsCate_1.insertAndReturnIdsArrayBox(_connection, entities);
    });
  }

  @Override
  public List<Long> save(final List<GoodsCate> entities) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfGoodsCate_1.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final GoodsCate entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      // handle returns the number of rows changed, so a row that no longer exists gives 0, not an
      // error.
      _result += this.__deleteAdapterOfGoodsCate.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int delete(final GoodsCate[] entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // handleMultiple runs the statement once per entity and returns the summed count of changed
      // rows.
      return this.__deleteAdapterOfGoodsCate.handleMultiple(_connection, entity);
    });
  }

  @Override
  public int delete(final List<GoodsCate> entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__deleteAdapterOfGoodsCate.handleMultiple(_connection, entity);
    });
  }

  @Override
  public int update(final GoodsCate entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      _result += this.__updateAdapterOfGoodsCate.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final GoodsCate[] entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__updateAdapterOfGoodsCate.handleMultiple(_connection, entity);
    });
  }

  @Override
  public int update(final List<GoodsCate> entity) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__updateAdapterOfGoodsCate.handleMultiple(_connection, entity);
    });
  }

  @Override
  public List<GoodsCate> findCateChildList(final String merId, final int len, final String root) {
    // Selects rows of merId whose trimmed code has length len and, when root is non-null, starts
    // with root. isHasChild is 1 when any row has a longer trimmed code starting with this one.
    // For example, with len 4 and root "01", row "0101" gets isHasChild 1 if "010101" exists.
    final String _sql = "select a.*,case when(select 1 "
            + " from bmzx_lbb where length(trim(lbbm)) > length(trim(a.lbbm)) and "
            + " lbbm like a.LBBM || '%' limit 0,1 ) == 1 then 1 else 0 end as isHasChild"
            + " from bmzx_lbb a where mer_id = ? and length(trim(lbbm)) == ? and (? is null or lbbm like ? || '%')"
            + " order by lbbm ";
    // Read-only and outside a transaction, since this query only selects.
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
        _stmt.bindLong(_argIndex, len);
        _argIndex = 3;
        // root is bound twice, at positions 3 and 4, because the SQL uses it both in the null test
        // and in the LIKE pattern.
        if (root == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, root);
        }
        _argIndex = 4;
        if (root == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, root);
        }
        // OrThrow fails fast if the fixed SQL no longer returns a column the loop reads.
        final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _columnIndexOfLbbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lbbm");
        final int _columnIndexOfLbmc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lbmc");
        final int _columnIndexOfBzqsxyj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bzqsxyj");
        final int _columnIndexOfJfje = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jfje");
        final int _columnIndexOfHasChild = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHasChild");
        final List<GoodsCate> _result = new ArrayList<GoodsCate>();
        while (_stmt.step()) {
          final GoodsCate _item;
          _item = new GoodsCate();
          final String _tmpMer_id;
          if (_stmt.isNull(_columnIndexOfMerId)) {
            _tmpMer_id = null;
          } else {
            _tmpMer_id = _stmt.getText(_columnIndexOfMerId);
          }
          _item.setMer_id(_tmpMer_id);
          final String _tmpLbbm;
          if (_stmt.isNull(_columnIndexOfLbbm)) {
            _tmpLbbm = null;
          } else {
            _tmpLbbm = _stmt.getText(_columnIndexOfLbbm);
          }
          _item.setLbbm(_tmpLbbm);
          final String _tmpLbmc;
          if (_stmt.isNull(_columnIndexOfLbmc)) {
            _tmpLbmc = null;
          } else {
            _tmpLbmc = _stmt.getText(_columnIndexOfLbmc);
          }
          _item.setLbmc(_tmpLbmc);
          final Long _tmpBzqsxyj;
          if (_stmt.isNull(_columnIndexOfBzqsxyj)) {
            _tmpBzqsxyj = null;
          } else {
            _tmpBzqsxyj = _stmt.getLong(_columnIndexOfBzqsxyj);
          }
          _item.setBzqsxyj(_tmpBzqsxyj);
          final Double _tmpJfje;
          if (_stmt.isNull(_columnIndexOfJfje)) {
            _tmpJfje = null;
          } else {
            _tmpJfje = _stmt.getDouble(_columnIndexOfJfje);
          }
          _item.setJfje(_tmpJfje);
          final boolean _tmpIsHasChild;
          final int _tmp;
          // The CASE expression always yields 0 or 1, so any nonzero value means true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfHasChild));
          _tmpIsHasChild = _tmp != 0;
          _item.setHasChild(_tmpIsHasChild);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding or stepping throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<GoodsCate> resultList(final SupportSQLiteQuery supportQuery) {
    // The caller's query is copied into a RoomRawQuery so that its SQL and bindings can be
    // replayed on the connection performBlocking provides.
    final RoomSQLiteQuery query = RoomSQLiteQuery.copyFrom(supportQuery);
    RoomRawQuery _roomRawQuery = query.toRoomRawQuery();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_roomRawQuery.getSql());
      try {
        // The binding function applies the caller's arguments to the prepared statement before the
        // first step.
        _roomRawQuery.getBindingFunction().invoke(_stmt);
        final List<GoodsCate> _result = new ArrayList<GoodsCate>();
        while (_stmt.step()) {
          final GoodsCate _item = __entityStatementConverter_comQqwCashierDataDbEntityGoodsGoodsCate(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public GoodsCate resultOne(final SupportSQLiteQuery supportQuery) {
    final RoomSQLiteQuery query = RoomSQLiteQuery.copyFrom(supportQuery);
    RoomRawQuery _roomRawQuery = query.toRoomRawQuery();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_roomRawQuery.getSql());
      try {
        _roomRawQuery.getBindingFunction().invoke(_stmt);
        // Only the first row is mapped; extra rows are ignored, and no row gives null.
        if (_stmt.step()) {
          return __entityStatementConverter_comQqwCashierDataDbEntityGoodsGoodsCate(_stmt);
        } else {
          return null;
        }
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int resultRowNum(final SupportSQLiteQuery supportQuery) {
    final RoomSQLiteQuery query = RoomSQLiteQuery.copyFrom(supportQuery);
    RoomRawQuery _roomRawQuery = query.toRoomRawQuery();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_roomRawQuery.getSql());
      try {
        _roomRawQuery.getBindingFunction().invoke(_stmt);
        final Integer _result;
        if (_stmt.step()) {
          final long _tmp;
          // The count is read from the first column of the first row and narrowed to int by a
          // cast.
          _tmp = _stmt.getLong(0);
          _result = (int) _tmp;
        } else {
          // An empty result counts as 0.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every field maps to a native SQLite type, so no type converters are needed.
    return Collections.emptyList();
  }

  // Maps the current row by column name, so it works for projections that return only some
  // columns. Fields with no column keep the defaults of a new GoodsCate.
  private GoodsCate __entityStatementConverter_comQqwCashierDataDbEntityGoodsGoodsCate(
      final SQLiteStatement statement) {
    final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndex(statement, "mer_id");
    final int _columnIndexOfLbbm = SQLiteStatementUtil.getColumnIndex(statement, "lbbm");
    final int _columnIndexOfLbmc = SQLiteStatementUtil.getColumnIndex(statement, "lbmc");
    final int _columnIndexOfBzqsxyj = SQLiteStatementUtil.getColumnIndex(statement, "bzqsxyj");
    final int _columnIndexOfJfje = SQLiteStatementUtil.getColumnIndex(statement, "jfje");
    final int _columnIndexOfHasChild = SQLiteStatementUtil.getColumnIndex(statement, "isHasChild");
    final GoodsCate _entity;
    _entity = new GoodsCate();
    // getColumnIndex returns -1 for a column the query did not select, and the field is then left
    // unset. Each field below follows this rule.
    if (_columnIndexOfMerId != -1) {
      final String _tmpMer_id;
      if (statement.isNull(_columnIndexOfMerId)) {
        _tmpMer_id = null;
      } else {
        _tmpMer_id = statement.getText(_columnIndexOfMerId);
      }
      _entity.setMer_id(_tmpMer_id);
    }
    if (_columnIndexOfLbbm != -1) {
      final String _tmpLbbm;
      if (statement.isNull(_columnIndexOfLbbm)) {
        _tmpLbbm = null;
      } else {
        _tmpLbbm = statement.getText(_columnIndexOfLbbm);
      }
      _entity.setLbbm(_tmpLbbm);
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
    if (_columnIndexOfBzqsxyj != -1) {
      final Long _tmpBzqsxyj;
      if (statement.isNull(_columnIndexOfBzqsxyj)) {
        _tmpBzqsxyj = null;
      } else {
        _tmpBzqsxyj = statement.getLong(_columnIndexOfBzqsxyj);
      }
      _entity.setBzqsxyj(_tmpBzqsxyj);
    }
    if (_columnIndexOfJfje != -1) {
      final Double _tmpJfje;
      if (statement.isNull(_columnIndexOfJfje)) {
        _tmpJfje = null;
      } else {
        _tmpJfje = statement.getDouble(_columnIndexOfJfje);
      }
      _entity.setJfje(_tmpJfje);
    }
    if (_columnIndexOfHasChild != -1) {
      final boolean _tmpIsHasChild;
      final int _tmp;
      // isHasChild is read without a null check; SQLite returns 0 from getLong on NULL, so a null
      // value becomes false.
      _tmp = (int) (statement.getLong(_columnIndexOfHasChild));
      _tmpIsHasChild = _tmp != 0;
      _entity.setHasChild(_tmpIsHasChild);
    }
    return _entity;
  }
}
