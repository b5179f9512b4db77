/*
 * Stores and reads cashier settings and looks up payment methods and reasons in a local SQLite
 * database through Room. One adapter each for insert, insert-or-replace, delete and update, all
 * built in the constructor, turns a CashierParams object into statement parameters in a fixed
 * column order. Every public method runs its work through DBUtil.performBlocking on the shared
 * database. Writes run in a transaction and reads do not. Typed queries map rows into PayMethod or
 * Reason objects field by field, while the raw-query methods accept any caller SQL and map rows
 * with a converter that skips absent columns.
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

import com.jallevel.cashier.data.db.entity.system.CashierParams;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.db.entity.system.Reason;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Extends SysDao and implements its abstract write and query methods; the fields below are set
 * once in the constructor and never reassigned, so every call reuses the same database and
 * adapters.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class SysDao_Impl extends SysDao {
  // Database every method passes to DBUtil.performBlocking, which takes a connection from it, runs
  // the lambda and gives the connection back.
  private final RoomDatabase __db;

  // Plain insert: the INSERT OR ABORT statement makes a key conflict fail and roll back the write
  // instead of overwriting the stored row.
  private final EntityInsertAdapter<CashierParams> __insertAdapterOfCashierParams;

  // Insert that replaces an existing row with the same key; it backs every save overload.
  private final EntityInsertAdapter<CashierParams> __insertOrReplaceAdapterOfCashierParams;

  // Deletes by the three key columns only; var_value is never bound here, so it plays no part in
  // matching.
  private final EntityDeleteOrUpdateAdapter<CashierParams> __deleteAdapterOfCashierParams;

  // Updates by the three key columns; the entity supplies both the new values and the WHERE key.
  private final EntityDeleteOrUpdateAdapter<CashierParams> __updateAdapterOfCashierParams;

  // All four adapters are anonymous subclasses built here, each pairing an SQL string with a bind
  // method whose parameter positions must line up with the placeholders in that string.
  public SysDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCashierParams = new EntityInsertAdapter<CashierParams>() {
      @Override
      protected String createQuery() {
        // OR ABORT raises a constraint error on a duplicate key, which surfaces as an exception
        // from insert rather than as a returned id.
        return "INSERT OR ABORT INTO `qtsy_syjcs_modal_code` (`modal_id`,`mer_id`,`var_id`,`var_value`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final CashierParams entity) {
        // Positions 1 to 4 follow the column list modal_id, mer_id, var_id, var_value; swapping
        // two binds would store values in the wrong columns without any error. A null getter binds
        // SQL NULL rather than skipping the position.
        if (entity.getModal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getModal_id());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getVar_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVar_id());
        }
        if (entity.getVar_value() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getVar_value());
        }
      }
    };
    this.__insertOrReplaceAdapterOfCashierParams = new EntityInsertAdapter<CashierParams>() {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes any row that conflicts on a unique key and then inserts this one, so
        // saving twice with the same key leaves one row holding the latest var_value.
        return "INSERT OR REPLACE INTO `qtsy_syjcs_modal_code` (`modal_id`,`mer_id`,`var_id`,`var_value`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final CashierParams entity) {
        // Same binding order as the plain insert, since the column list is identical.
        if (entity.getModal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getModal_id());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getVar_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVar_id());
        }
        if (entity.getVar_value() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getVar_value());
        }
      }
    };
    this.__deleteAdapterOfCashierParams = new EntityDeleteOrUpdateAdapter<CashierParams>() {
      @Override
      protected String createQuery() {
        // With a NULL bound, `=` in SQL is never true, so an entity whose modal_id, mer_id or
        // var_id is null matches and deletes no row.
        return "DELETE FROM `qtsy_syjcs_modal_code` WHERE `modal_id` = ? AND `mer_id` = ? AND `var_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final CashierParams entity) {
        // Only three positions are bound because the WHERE clause has three placeholders.
        if (entity.getModal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getModal_id());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getVar_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVar_id());
        }
      }
    };
    this.__updateAdapterOfCashierParams = new EntityDeleteOrUpdateAdapter<CashierParams>() {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 4 feed SET and 5 to 7 feed WHERE; because both come from the same
        // entity, the key columns are written back with their own values and in effect only
        // var_value changes. Changing a key therefore cannot be done through this method.
        return "UPDATE OR ABORT `qtsy_syjcs_modal_code` SET `modal_id` = ?,`mer_id` = ?,`var_id` = ?,`var_value` = ? WHERE `modal_id` = ? AND `mer_id` = ? AND `var_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final CashierParams entity) {
        // Positions 1 to 4 are the new column values for the SET part.
        if (entity.getModal_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getModal_id());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getVar_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVar_id());
        }
        if (entity.getVar_value() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getVar_value());
        }
        // Positions 5 to 7 repeat the key fields for the WHERE part; a null key field here makes
        // the row unmatched and the update count 0.
        if (entity.getModal_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getModal_id());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMer_id());
        }
        if (entity.getVar_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getVar_id());
        }
      }
    };
  }

  @Override
  public Long insert(final CashierParams entity) {
    // The flags ask for a writable connection (not read-only) inside a transaction; the call
    // blocks the calling thread until the insert finishes and returns the new rowid.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfCashierParams.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public Long[] insert(final CashierParams[] entities) {
    // Inserts the whole array inside one transaction, so a conflict on any element aborts all of
    // them; ids come back boxed in input order.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfCashierParams.insertAndReturnIdsArrayBox(_connection, entities);
    });
  }

  @Override
  public List<Long> insert(final List<CashierParams> entities) {
    // List form of the array insert, with the same single transaction and id order.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfCashierParams.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public Long save(final CashierParams entity) {
    // Replacing insert for one entity; the returned rowid is that of the newly written row, which
    // after a replace differs from the removed row's rowid.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertOrReplaceAdapterOfCashierParams.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public Long[] save(final CashierParams[] entities) {
    // All replacements in one transaction; later elements with the same key as earlier ones
    // replace them, so only the last survives.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertOrReplaceAdapterOfCashierParams.insertAndReturnIdsArrayBox(_connection, entities);
    });
  }

  @Override
  public List<Long> save(final List<CashierParams> entities) {
    // List form of the replacing array insert.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertOrReplaceAdapterOfCashierParams.insertAndReturnIdsList(_connection, entities);
    });
  }

  @Override
  public int delete(final CashierParams entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns the number of rows the DELETE affected, 0 when no stored row has the same
      // key.
      int _result = __deleteAdapterOfCashierParams.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int delete(final CashierParams[] entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the DELETE once per element and sums the affected counts; an empty
      // array gives 0.
      int _result = __deleteAdapterOfCashierParams.handleMultiple(_connection, entities);
      return _result;
    });
  }

  @Override
  public int delete(final List<CashierParams> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Same summing for a list; duplicates in the list add nothing on their second pass because
      // the row is already gone.
      int _result = __deleteAdapterOfCashierParams.handleMultiple(_connection, entities);
      return _result;
    });
  }

  @Override
  public int update(final CashierParams entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns rows changed by this one UPDATE, at most the number of rows sharing the key.
      int _result = __updateAdapterOfCashierParams.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(final CashierParams[] entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Sums per-element update counts within one transaction.
      int _result = __updateAdapterOfCashierParams.handleMultiple(_connection, entities);
      return _result;
    });
  }

  @Override
  public int update(final List<CashierParams> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // List form with the same summed count.
      int _result = __updateAdapterOfCashierParams.handleMultiple(_connection, entities);
      return _result;
    });
  }

  @Nullable
  @Override
  public PayMethod getPayMethodByPayMethodId(final String merId, final String payMethodId) {
    // LIMIT 1 OFFSET 0 keeps at most one row, so the result is a single PayMethod or null.
    final String _sql = "select * from qtsy_fkfs where mer_id = ? and fkfs_id = ? limit 1 offset 0 ";
    // Read-only connection without a transaction, unlike the write methods above.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null merId binds NULL, and `mer_id = NULL` matches nothing, so the method then returns
        // null.
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        _argIndex = 2;
        if (payMethodId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, payMethodId);
        }
        // getColumnIndexOrThrow fails if SELECT * does not return this column, so the qtsy_fkfs
        // table must hold every column listed here; indexes are looked up once before stepping.
        final int _columnIndexOfFkfsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fkfs_id");
        final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _columnIndexOfFkfsmc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fkfsmc");
        final int _columnIndexOfRState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "r_state");
        final int _columnIndexOfXh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xh");
        final int _columnIndexOfClfs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clfs");
        final int _columnIndexOfKeyboard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyboard");
        final int _columnIndexOfPrincs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "princs");
        final int _columnIndexOfPortbox = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "portbox");
        final int _columnIndexOfIsjf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isjf");
        final int _columnIndexOfIsZl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_zl");
        final int _columnIndexOfIsCxyh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_cxyh");
        final int _columnIndexOfIsPda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pda");
        final int _columnIndexOfIsWbdh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_wbdh");
        final int _columnIndexOfFkfsLbbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fkfs_lbbm");
        final int _columnIndexOfFkfsIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fkfs_icon");
        final PayMethod _result;
        // step returns false when no row matched, which leaves the result null.
        if (_stmt.step()) {
          _result = new PayMethod();
          final String _tmp;
          // Each column is checked for NULL first so a missing value stays null on the PayMethod
          // instead of becoming empty text.
          if (_stmt.isNull(_columnIndexOfFkfsId)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfFkfsId);
          }
          _result.setFkfs_id(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMerId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMerId);
          }
          _result.setMer_id(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfFkfsmc)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfFkfsmc);
          }
          _result.setFkfsmc(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfRState)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfRState);
          }
          _result.setR_state(_tmp_3);
          // xh is the only column read as a number; a NULL stays a null Long rather than 0.
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfXh)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfXh);
          }
          _result.setXh(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfClfs)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfClfs);
          }
          _result.setClfs(_tmp_5);
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfKeyboard)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfKeyboard);
          }
          _result.setKeyboard(_tmp_6);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfPrincs)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfPrincs);
          }
          _result.setPrincs(_tmp_7);
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfPortbox)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfPortbox);
          }
          _result.setPortbox(_tmp_8);
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfIsjf)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfIsjf);
          }
          _result.setIsjf(_tmp_9);
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfIsZl)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfIsZl);
          }
          _result.setIs_zl(_tmp_10);
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfIsCxyh)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfIsCxyh);
          }
          _result.setIs_cxyh(_tmp_11);
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfIsPda)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfIsPda);
          }
          _result.setIs_pda(_tmp_12);
          final String _tmp_13;
          if (_stmt.isNull(_columnIndexOfIsWbdh)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfIsWbdh);
          }
          _result.setIs_wbdh(_tmp_13);
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfFkfsLbbm)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfFkfsLbbm);
          }
          _result.setFkfs_lbbm(_tmp_14);
          final String _tmp_15;
          if (_stmt.isNull(_columnIndexOfFkfsIcon)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _stmt.getText(_columnIndexOfFkfsIcon);
          }
          _result.setFkfs_icon(_tmp_15);
        } else {
          _result = null;
        }
        // Returned inside the lambda so performBlocking hands it back to the caller.
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding or reading throws.
        _stmt.close();
      }
    });
  }

  @Nullable
  @Override
  public PayMethod getCashPayMethod(final String merId) {
    // Filters on the text literals '1' and '0'; with no ORDER BY, SQLite does not fix which row is
    // returned when several match.
    final String _sql = "select * from qtsy_fkfs where mer_id = ? and r_state = '1' and clfs = '0' limit 1 offset 0 ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null merId makes the filter match nothing and the method return null.
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        // Same column set and checks as the lookup by id, so both return fully populated PayMethod
        // objects.
        final int _columnIndexOfFkfsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fkfs_id");
        final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _columnIndexOfFkfsmc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fkfsmc");
        final int _columnIndexOfRState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "r_state");
        final int _columnIndexOfXh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xh");
        final int _columnIndexOfClfs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clfs");
        final int _columnIndexOfKeyboard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyboard");
        final int _columnIndexOfPrincs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "princs");
        final int _columnIndexOfPortbox = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "portbox");
        final int _columnIndexOfIsjf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isjf");
        final int _columnIndexOfIsZl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_zl");
        final int _columnIndexOfIsCxyh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_cxyh");
        final int _columnIndexOfIsPda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pda");
        final int _columnIndexOfIsWbdh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_wbdh");
        final int _columnIndexOfFkfsLbbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fkfs_lbbm");
        final int _columnIndexOfFkfsIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fkfs_icon");
        final PayMethod _result;
        // At most one step because of LIMIT 1.
        if (_stmt.step()) {
          _result = new PayMethod();
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfFkfsId)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfFkfsId);
          }
          _result.setFkfs_id(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMerId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMerId);
          }
          _result.setMer_id(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfFkfsmc)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfFkfsmc);
          }
          _result.setFkfsmc(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfRState)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfRState);
          }
          _result.setR_state(_tmp_3);
          // Numeric column kept as a nullable Long, as in the lookup by id.
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfXh)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfXh);
          }
          _result.setXh(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfClfs)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfClfs);
          }
          _result.setClfs(_tmp_5);
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfKeyboard)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfKeyboard);
          }
          _result.setKeyboard(_tmp_6);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfPrincs)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfPrincs);
          }
          _result.setPrincs(_tmp_7);
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfPortbox)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfPortbox);
          }
          _result.setPortbox(_tmp_8);
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfIsjf)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfIsjf);
          }
          _result.setIsjf(_tmp_9);
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfIsZl)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfIsZl);
          }
          _result.setIs_zl(_tmp_10);
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfIsCxyh)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfIsCxyh);
          }
          _result.setIs_cxyh(_tmp_11);
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfIsPda)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfIsPda);
          }
          _result.setIs_pda(_tmp_12);
          final String _tmp_13;
          if (_stmt.isNull(_columnIndexOfIsWbdh)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfIsWbdh);
          }
          _result.setIs_wbdh(_tmp_13);
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfFkfsLbbm)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfFkfsLbbm);
          }
          _result.setFkfs_lbbm(_tmp_14);
          final String _tmp_15;
          if (_stmt.isNull(_columnIndexOfFkfsIcon)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _stmt.getText(_columnIndexOfFkfsIcon);
          }
          _result.setFkfs_icon(_tmp_15);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Statement is closed whether mapping succeeds or fails.
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public List<Reason> findOrderRefundReasonList(final String merId, final String storeNo) {
    // The store filter keeps rows whose cwbm is exactly '%' plus rows whose cwbm contains storeNo
    // anywhere; for storeNo "012" the pattern is '%012%', so cwbm "010,012" matches. A null
    // storeNo makes the concatenated pattern NULL, leaving only '%' rows. Rows whose lx is null or
    // 1 are kept and sorted by xh_px.
    final String _sql = "select * from qtsy_thlx where mer_id = ? and r_state = 1 and (lx is null or lx = 1)and (cwbm = '%' or cwbm like '%' || ? || '%') order by xh_px";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null merId matches no row and yields an empty list.
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        // storeNo fills the second placeholder, the one inside the LIKE concatenation.
        _argIndex = 2;
        if (storeNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeNo);
        }
        // Column indexes are resolved once, before the loop, and reused for each row.
        final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _columnIndexOfLxbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lxbm");
        final int _columnIndexOfCwbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cwbm");
        final int _columnIndexOfLxmc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lxmc");
        final int _columnIndexOfXhPx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xh_px");
        final int _columnIndexOfRState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "r_state");
        final int _columnIndexOfLx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lx");
        // Starts empty and stays empty when nothing matches; the method never returns null.
        final List<Reason> _result = new ArrayList<Reason>();
        // Each step moves to the next row in xh_px order until none remain.
        while (_stmt.step()) {
          final Reason _item;
          _item = new Reason();
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMerId)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMerId);
          }
          _item.setMer_id(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfLxbm)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfLxbm);
          }
          _item.setLxbm(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfCwbm)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCwbm);
          }
          _item.setCwbm(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfLxmc)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLxmc);
          }
          _item.setLxmc(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfXhPx)) {
            _tmp_4 = null;
          } else {
            // xh_px is read as a number; NULL stays a null Long.
            _tmp_4 = _stmt.getLong(_columnIndexOfXhPx);
          }
          _item.setXh_px(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfRState)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfRState);
          }
          _item.setR_state(_tmp_5);
          final String _tmp_6;
          // lx is read as text even though the query compares it with the numbers 0 and 1.
          if (_stmt.isNull(_columnIndexOfLx)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLx);
          }
          _item.setLx(_tmp_6);
          // Items are added in query order, so the list keeps the xh_px sort.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public List<Reason> findOrderRepairReasonList(final String merId, final String storeNo) {
    // Same store filter as the refund list, but only lx = 0 rows qualify; rows with a null lx
    // appear in the refund list and never here.
    final String _sql = "select * from qtsy_thlx where mer_id = ? and r_state = 1 and lx = 0 and (cwbm = '%' or cwbm like '%' || ? || '%') order by xh_px";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null merId gives an empty list.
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
        final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _columnIndexOfLxbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lxbm");
        final int _columnIndexOfCwbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cwbm");
        final int _columnIndexOfLxmc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lxmc");
        final int _columnIndexOfXhPx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xh_px");
        final int _columnIndexOfRState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "r_state");
        final int _columnIndexOfLx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lx");
        // Empty list, never null, when no row passes the filter.
        final List<Reason> _result = new ArrayList<Reason>();
        // Walks every matching row in xh_px order.
        while (_stmt.step()) {
          final Reason _item;
          _item = new Reason();
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMerId)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMerId);
          }
          _item.setMer_id(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfLxbm)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfLxbm);
          }
          _item.setLxbm(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfCwbm)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCwbm);
          }
          _item.setCwbm(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfLxmc)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLxmc);
          }
          _item.setLxmc(_tmp_3);
          final Long _tmp_4;
          if (_stmt.isNull(_columnIndexOfXhPx)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfXhPx);
          }
          _item.setXh_px(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfRState)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfRState);
          }
          _item.setR_state(_tmp_5);
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfLx)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLx);
          }
          _item.setLx(_tmp_6);
          // Appending keeps the sorted order of the query.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public List<CashierParams> resultList(@NonNull final SupportSQLiteQuery query) {
    // Copies the caller's query into Room's own form so its SQL and argument binder can run on a
    // pooled connection.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    // Read-only and outside a transaction, so the caller's SQL is expected to be a SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Arguments must be bound before the first step, or placeholders stay unbound.
        _internalQuery.getBindingFunction().invoke(_stmt);
        final List<CashierParams> _result = new ArrayList<CashierParams>();
        while (_stmt.step()) {
          // Uses the tolerant converter, so a SELECT listing only some columns still yields
          // objects with the other fields unset.
          final CashierParams _item = __entityCursorConverter_comQqwCashierDataDbEntitySystemCashierParams(_stmt);
          _result.add(_item);
        }
        // Empty list when the query returns no rows.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Nullable
  @Override
  public CashierParams resultOne(@NonNull final SupportSQLiteQuery query) {
    // Same conversion of the caller's query as in resultList.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binds the caller's arguments before stepping.
        _internalQuery.getBindingFunction().invoke(_stmt);
        final CashierParams _result;
        // Only the first row is mapped; any further rows are ignored, and no row gives null.
        if (_stmt.step()) {
          _result = __entityCursorConverter_comQqwCashierDataDbEntitySystemCashierParams(_stmt);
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
    // Same conversion of the caller's query as the other raw methods.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final int _result;
        // Reads column 0 of the first row as a long, so the query is expected to return a count
        // such as SELECT COUNT(*); a result of 5 becomes 5, and no row gives 0.
        if (_stmt.step()) {
          final long _tmp;
          _tmp = _stmt.getLong(0);
          // The narrowing cast keeps only the low 32 bits, so 4294967297 would come back as 1.
          _result = (int) (_tmp);
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports that these queries need no type converters, hence the empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current row into a CashierParams. getColumnIndex returns -1 for a column the query
  // did not select, and each field is set only when its column exists, so for SELECT var_value
  // only var_value is filled and the three key fields keep the values of a fresh CashierParams.
  @NonNull
  private CashierParams __entityCursorConverter_comQqwCashierDataDbEntitySystemCashierParams(
      @NonNull final SQLiteStatement stmt) {
    final CashierParams _entity;
    final int _cursorIndexOfModalId = SQLiteStatementUtil.getColumnIndex(stmt, "modal_id");
    final int _cursorIndexOfMerId = SQLiteStatementUtil.getColumnIndex(stmt, "mer_id");
    final int _cursorIndexOfVarId = SQLiteStatementUtil.getColumnIndex(stmt, "var_id");
    final int _cursorIndexOfVarValue = SQLiteStatementUtil.getColumnIndex(stmt, "var_value");
    _entity = new CashierParams();
    // Skipping on -1 avoids reading an index that is not in the result set.
    if (_cursorIndexOfModalId != -1) {
      final String _tmpModal_id;
      // A stored NULL maps to null instead of empty text.
      if (stmt.isNull(_cursorIndexOfModalId)) {
        _tmpModal_id = null;
      } else {
        _tmpModal_id = stmt.getText(_cursorIndexOfModalId);
      }
      _entity.setModal_id(_tmpModal_id);
    }
    if (_cursorIndexOfMerId != -1) {
      final String _tmpMer_id;
      if (stmt.isNull(_cursorIndexOfMerId)) {
        _tmpMer_id = null;
      } else {
        _tmpMer_id = stmt.getText(_cursorIndexOfMerId);
      }
      _entity.setMer_id(_tmpMer_id);
    }
    if (_cursorIndexOfVarId != -1) {
      final String _tmpVar_id;
      if (stmt.isNull(_cursorIndexOfVarId)) {
        _tmpVar_id = null;
      } else {
        _tmpVar_id = stmt.getText(_cursorIndexOfVarId);
      }
      _entity.setVar_id(_tmpVar_id);
    }
    // var_value follows the same rule: set only when selected, null when stored as NULL.
    if (_cursorIndexOfVarValue != -1) {
      final String _tmpVar_value;
      if (stmt.isNull(_cursorIndexOfVarValue)) {
        _tmpVar_value = null;
      } else {
        _tmpVar_value = stmt.getText(_cursorIndexOfVarValue);
      }
      _entity.setVar_value(_tmpVar_value);
    }
    return _entity;
  }
}
