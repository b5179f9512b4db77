/*
 * Maps Manufacturer objects to rows of the `bmzx_csb` table and back through Room. The constructor
 * builds four statement adapters: two inserts that differ only in conflict handling, a delete and
 * an update. Each write method runs one of them through DBUtil.performBlocking inside a write
 * transaction. The three raw-query readers run caller-supplied SQL on a read-only connection and
 * turn rows into Manufacturer objects through one private converter that finds columns by name.
 * Delete and update identify a row by the pair mer_id and csbm.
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

import com.jallevel.cashier.data.db.entity.goods.Manufacturer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete ManufacturerDao whose only state is the database handle and four adapters fixed at
 * construction, so one instance serves every call.
 */
@SuppressWarnings("unchecked")
public final class ManufacturerDao_Impl extends ManufacturerDao {
  /**
   * Database whose connections every method borrows through DBUtil.performBlocking.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert: INSERT OR ABORT makes a row that breaks a uniqueness constraint fail with an
   * error instead of overwriting the stored row.
   */
  private final EntityInsertAdapter<Manufacturer> __insertAdapterOfManufacturer;

  /**
   * Used by save: INSERT OR REPLACE removes any stored row that clashes on a uniqueness constraint
   * and then writes the new one, so save behaves as an upsert.
   */
  private final EntityInsertAdapter<Manufacturer> __insertAdapterOfManufacturer_1;

  /**
   * Used by delete; only the two key fields of the entity are read, and the other five are
   * ignored.
   */
  private final EntityDeleteOrUpdateAdapter<Manufacturer> __deleteAdapterOfManufacturer;

  /**
   * Used by update; rewrites every column of the row found by the entity's key.
   */
  private final EntityDeleteOrUpdateAdapter<Manufacturer> __updateAdapterOfManufacturer;

  public ManufacturerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfManufacturer = new EntityInsertAdapter<Manufacturer>() {
      @Override
      protected @NonNull String createQuery() {
        // Placeholder positions 1 to 7 follow this column list, so a column change must be made
        // here and in bind together.
        return "INSERT OR ABORT INTO `bmzx_csb` (`mer_id`,`csbm`,`csmc`,`csjc`,`pym`,`jyfs`,`r_state`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Manufacturer entity) {
        // A null field is bound as SQL NULL, because bindText takes a non-null String.
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getCsbm() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCsbm());
        }
        if (entity.getCsmc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCsmc());
        }
        if (entity.getCsjc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCsjc());
        }
        if (entity.getPym() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPym());
        }
        if (entity.getJyfs() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getJyfs());
        }
        if (entity.getR_state() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getR_state());
        }
      }
    };
    this.__insertAdapterOfManufacturer_1 = new EntityInsertAdapter<Manufacturer>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR REPLACE INTO `bmzx_csb` (`mer_id`,`csbm`,`csmc`,`csjc`,`pym`,`jyfs`,`r_state`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Manufacturer entity) {
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getCsbm() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCsbm());
        }
        if (entity.getCsmc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCsmc());
        }
        if (entity.getCsjc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCsjc());
        }
        if (entity.getPym() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPym());
        }
        if (entity.getJyfs() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getJyfs());
        }
        if (entity.getR_state() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getR_state());
        }
      }
    };
    this.__deleteAdapterOfManufacturer = new EntityDeleteOrUpdateAdapter<Manufacturer>() {
      @Override
      protected @NonNull String createQuery() {
        // If mer_id or csbm is null, the comparison `= NULL` is never true in SQL, so nothing is
        // deleted and the count is 0.
        return "DELETE FROM `bmzx_csb` WHERE `mer_id` = ? AND `csbm` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Manufacturer entity) {
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getCsbm() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCsbm());
        }
      }
    };
    this.__updateAdapterOfManufacturer = new EntityDeleteOrUpdateAdapter<Manufacturer>() {
      @Override
      protected @NonNull String createQuery() {
        // UPDATE OR ABORT writes all seven columns of the row whose mer_id and csbm equal the
        // entity's own; a constraint clash aborts the statement with an error.
        return "UPDATE OR ABORT `bmzx_csb` SET `mer_id` = ?,`csbm` = ?,`csmc` = ?,`csjc` = ?,`pym` = ?,`jyfs` = ?,`r_state` = ? WHERE `mer_id` = ? AND `csbm` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Manufacturer entity) {
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getCsbm() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCsbm());
        }
        if (entity.getCsmc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCsmc());
        }
        if (entity.getCsjc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCsjc());
        }
        if (entity.getPym() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPym());
        }
        if (entity.getJyfs() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getJyfs());
        }
        if (entity.getR_state() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getR_state());
        }
        // Positions 8 and 9 feed the WHERE clause with the same key values bound at 1 and 2. The
        // key columns are therefore rewritten with their current values and a row can never move
        // to a new key. An entity whose key matches no stored row changes nothing and yields 0.
        if (entity.getMer_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getMer_id());
        }
        if (entity.getCsbm() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCsbm());
        }
      }
    };
  }

  @Override
  public Long insert(final Manufacturer manufacturer) {
    // The arguments false, true request a writable connection inside a transaction. The result is
    // the SQLite rowid of the new row; a constraint clash throws instead of returning.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfManufacturer.insertAndReturnId(_connection, manufacturer);
    });
  }

  @Override
  public Long[] insert(final Manufacturer[] manufacturerArr) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All elements are inserted in one transaction, so an exception on any element rolls back
      // the ones before it. The array holds one rowid per element, in input order.
      return __insertAdapterOfManufacturer.insertAndReturnIdsArrayBox(_connection, manufacturerArr);
    });
  }

  @Override
  public List<Long> insert(final List<Manufacturer> manufacturerList) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfManufacturer.insertAndReturnIdsList(_connection, manufacturerList);
    });
  }

  @Override
  public Long save(final Manufacturer manufacturer) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Same path as insert but through the OR REPLACE adapter. When a stored row is replaced, the
      // rowid returned is that of the newly written row.
      return __insertAdapterOfManufacturer_1.insertAndReturnId(_connection, manufacturer);
    });
  }

  @Override
  public Long[] save(final Manufacturer[] manufacturerArr) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfManufacturer_1.insertAndReturnIdsArrayBox(_connection, manufacturerArr);
    });
  }

  @Override
  public List<Long> save(final List<Manufacturer> manufacturerList) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfManufacturer_1.insertAndReturnIdsList(_connection, manufacturerList);
    });
  }

  @Override
  public int delete(final Manufacturer manufacturer) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns the number of rows this one statement removed, which is 0 when no row
      // matches.
      return __deleteAdapterOfManufacturer.handle(_connection, manufacturer);
    });
  }

  @Override
  public int delete(final Manufacturer[] manufacturerArr) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the statement once per element and returns the sum. For example, three
      // entities of which two exist in the table give 2.
      return __deleteAdapterOfManufacturer.handleMultiple(_connection, manufacturerArr);
    });
  }

  @Override
  public int delete(final List<Manufacturer> manufacturerList) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfManufacturer.handleMultiple(_connection, manufacturerList);
    });
  }

  @Override
  public int update(final Manufacturer manufacturer) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns 1 when a row with the entity's mer_id and csbm exists, otherwise 0.
      return __updateAdapterOfManufacturer.handle(_connection, manufacturer);
    });
  }

  @Override
  public int update(final Manufacturer[] manufacturerArr) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The sum of rows changed over all elements, all inside one transaction.
      return __updateAdapterOfManufacturer.handleMultiple(_connection, manufacturerArr);
    });
  }

  @Override
  public int update(final List<Manufacturer> manufacturerList) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfManufacturer.handleMultiple(_connection, manufacturerList);
    });
  }

  @Override
  public List<Manufacturer> resultList(final SupportSQLiteQuery supportSQLiteQuery) {
    // The caller's query is copied into Room's raw form so that its SQL text and argument binder
    // can be applied to the connection below.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(supportSQLiteQuery).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    // The arguments true, false request a read-only connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Arguments must be bound before the first step, or the placeholders stay unbound.
        _internalQuery.getBindingFunction().invoke(_stmt);
        final List<Manufacturer> _result = new ArrayList<Manufacturer>();
        // Each step advances one row; an empty result gives an empty list, never null.
        while (_stmt.step()) {
          final Manufacturer _item;
          _item = __entityStatementConverter_comQqwCashierDataDbEntityGoodsManufacturer(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding or conversion
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Manufacturer resultOne(final SupportSQLiteQuery supportSQLiteQuery) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(supportSQLiteQuery).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final Manufacturer _result;
        // Only the first row is read: any further rows are ignored, and no row returns null.
        if (_stmt.step()) {
          _result = __entityStatementConverter_comQqwCashierDataDbEntityGoodsManufacturer(_stmt);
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
  public int resultRowNum(final SupportSQLiteQuery supportSQLiteQuery) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(supportSQLiteQuery).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          // Reads column 0 of the first row as a long. A query such as SELECT COUNT(*) that
          // returns 42 yields 42, and no row gives 0. The cast keeps only the low 32 bits, so
          // values beyond the int range wrap.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is bound and read as plain text, so no type converter is
    // involved.
    return Collections.emptyList();
  }

  @NonNull
  private Manufacturer __entityStatementConverter_comQqwCashierDataDbEntityGoodsManufacturer(
      @NonNull final SQLiteStatement statement) {
    // Columns are looked up by name, so a raw query may select them in any order or leave some
    // out. For an absent column getColumnIndex gives -1, and that field keeps whatever the new
    // Manufacturer was built with.
    final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndex(statement, "mer_id");
    final int _columnIndexOfCsbm = SQLiteStatementUtil.getColumnIndex(statement, "csbm");
    final int _columnIndexOfCsmc = SQLiteStatementUtil.getColumnIndex(statement, "csmc");
    final int _columnIndexOfCsjc = SQLiteStatementUtil.getColumnIndex(statement, "csjc");
    final int _columnIndexOfPym = SQLiteStatementUtil.getColumnIndex(statement, "pym");
    final int _columnIndexOfJyfs = SQLiteStatementUtil.getColumnIndex(statement, "jyfs");
    final int _columnIndexOfRState = SQLiteStatementUtil.getColumnIndex(statement, "r_state");
    final Manufacturer _entity;
    _entity = new Manufacturer();
    if (_columnIndexOfMerId != -1) {
      // SQL NULL becomes Java null; getText is only called on a non-null value.
      _entity.setMer_id(statement.isNull(_columnIndexOfMerId) ? null : statement.getText(_columnIndexOfMerId));
    }
    if (_columnIndexOfCsbm != -1) {
      _entity.setCsbm(statement.isNull(_columnIndexOfCsbm) ? null : statement.getText(_columnIndexOfCsbm));
    }
    if (_columnIndexOfCsmc != -1) {
      _entity.setCsmc(statement.isNull(_columnIndexOfCsmc) ? null : statement.getText(_columnIndexOfCsmc));
    }
    if (_columnIndexOfCsjc != -1) {
      _entity.setCsjc(statement.isNull(_columnIndexOfCsjc) ? null : statement.getText(_columnIndexOfCsjc));
    }
    if (_columnIndexOfPym != -1) {
      _entity.setPym(statement.isNull(_columnIndexOfPym) ? null : statement.getText(_columnIndexOfPym));
    }
    if (_columnIndexOfJyfs != -1) {
      _entity.setJyfs(statement.isNull(_columnIndexOfJyfs) ? null : statement.getText(_columnIndexOfJyfs));
    }
    if (_columnIndexOfRState != -1) {
      _entity.setR_state(statement.isNull(_columnIndexOfRState) ? null : statement.getText(_columnIndexOfRState));
    }
    return _entity;
  }
}
