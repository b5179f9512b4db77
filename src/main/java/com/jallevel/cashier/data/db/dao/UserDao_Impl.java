/*
 * Maps `SysUser` objects to and from rows of the `system_user` table, and reads single
 * `system_user_syylimit` rows as `SysUserPermission`. The constructor builds four statement
 * adapters (insert-or-abort, insert-or-replace, delete by `user_id`, update by `user_id`), and
 * each write overload hands its entity, array or list to one of them. Every public method runs its
 * work through `DBUtil.performBlocking` on the shared `__db`: writes run non-read-only inside a
 * transaction, reads run read-only without one. The raw-query methods map their rows through the
 * private column-tolerant converter, while the two fixed lookups map columns inline and require
 * every column to exist.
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

import com.jallevel.cashier.data.db.entity.system.SysUser;
import com.jallevel.cashier.data.db.entity.system.SysUserPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserDao_Impl extends UserDao {
  /**
   * Database that all adapters and queries run against; each method gets its connection from it
   * through `performBlocking`.
   */
  private final RoomDatabase __db;

  /**
   * Used by the `insert` overloads; the ABORT conflict clause makes a clashing row fail the
   * statement instead of overwriting it.
   */
  private final EntityInsertAdapter<SysUser> __insertAdapterOfSysUser;

  /**
   * Used by the `save` overloads; same columns and binding as the insert adapter, but REPLACE
   * removes a conflicting row and writes the new one.
   */
  private final EntityInsertAdapter<SysUser> __replaceAdapterOfSysUser;

  /**
   * Used by the `delete` overloads; only the entity's `user_id` is bound, so the other fields play
   * no part in which row goes.
   */
  private final EntityDeleteOrUpdateAdapter<SysUser> __deleteAdapterOfSysUser;

  /**
   * Used by the `update` overloads; rewrites all seven columns of the row whose `user_id` matches
   * the entity's.
   */
  private final EntityDeleteOrUpdateAdapter<SysUser> __updateAdapterOfSysUser;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSysUser = new EntityInsertAdapter<SysUser>() {
      @Override
      protected String createQuery() {
        // The seven placeholders follow the column list, so the bind indexes 1 to 7 below must
        // keep this order.
        return "INSERT OR ABORT INTO `system_user` (`user_id`,`mer_id`,`user_name`,`user_pass`,`role_id`,`issyy`,`isvalid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final SysUser entity) {
        // Each getter is checked for null so a missing field is stored as SQL NULL rather than
        // failing in `bindText`; the same pattern repeats for all seven columns.
        if (entity.getUser_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUser_id());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getUser_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUser_name());
        }
        if (entity.getUser_pass() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUser_pass());
        }
        if (entity.getRole_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getRole_id());
        }
        if (entity.getIssyy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getIssyy());
        }
        if (entity.getIsvalid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getIsvalid());
        }
      }
    };
    this.__replaceAdapterOfSysUser = new EntityInsertAdapter<SysUser>() {
      @Override
      protected String createQuery() {
        // On a conflict SQLite deletes the existing row and inserts this one, so a save is a full
        // overwrite, not a merge of fields.
        return "INSERT OR REPLACE INTO `system_user` (`user_id`,`mer_id`,`user_name`,`user_pass`,`role_id`,`issyy`,`isvalid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final SysUser entity) {
        if (entity.getUser_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUser_id());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getUser_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUser_name());
        }
        if (entity.getUser_pass() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUser_pass());
        }
        if (entity.getRole_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getRole_id());
        }
        if (entity.getIssyy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getIssyy());
        }
        if (entity.getIsvalid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getIsvalid());
        }
      }
    };
    this.__deleteAdapterOfSysUser = new EntityDeleteOrUpdateAdapter<SysUser>() {
      @Override
      protected String createQuery() {
        // A null `user_id` binds NULL, and `user_id = NULL` is never true in SQL, so such an
        // entity deletes nothing and counts 0.
        return "DELETE FROM `system_user` WHERE `user_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final SysUser entity) {
        if (entity.getUser_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUser_id());
        }
      }
    };
    this.__updateAdapterOfSysUser = new EntityDeleteOrUpdateAdapter<SysUser>() {
      @Override
      protected String createQuery() {
        // Eight placeholders: seven for the SET list, then the eighth for the WHERE key.
        return "UPDATE OR ABORT `system_user` SET `user_id` = ?,`mer_id` = ?,`user_name` = ?,`user_pass` = ?,`role_id` = ?,`issyy` = ?,`isvalid` = ? WHERE `user_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final SysUser entity) {
        if (entity.getUser_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUser_id());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getUser_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUser_name());
        }
        if (entity.getUser_pass() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUser_pass());
        }
        if (entity.getRole_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getRole_id());
        }
        if (entity.getIssyy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getIssyy());
        }
        if (entity.getIsvalid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getIsvalid());
        }
        // The eighth slot binds the same `user_id` used in SET, so the row is found by the
        // entity's current id; if the stored id differs, nothing matches and the count is 0.
        if (entity.getUser_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getUser_id());
        }
      }
    };
  }

  @Override
  public Long insert(final SysUser model) {
    // Arguments are database, read-only false, in-transaction true; a failure inside the lambda
    // rolls the insert back and the exception reaches the caller.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSysUser.insertAndReturnId(_connection, model);
    });
  }

  @Override
  public Long[] insert(final SysUser[] models) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Inserts the array inside the one transaction and returns one row id per element in input
      // order, so a failing element undoes the whole batch.
      return __insertAdapterOfSysUser.insertAndReturnIdsArrayBox(_connection, models);
    });
  }

  @Override
  public List<Long> insert(final List<SysUser> models) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // List form of the batch insert; the returned list lines up index by index with `models`.
      return __insertAdapterOfSysUser.insertAndReturnIdsList(_connection, models);
    });
  }

  @Override
  public Long save(final SysUser model) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the row id of the row written by INSERT OR REPLACE, which after a conflict is a
      // fresh row, not the one replaced.
      return __replaceAdapterOfSysUser.insertAndReturnId(_connection, model);
    });
  }

  @Override
  public Long[] save(final SysUser[] models) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __replaceAdapterOfSysUser.insertAndReturnIdsArrayBox(_connection, models);
    });
  }

  @Override
  public List<Long> save(final List<SysUser> models) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __replaceAdapterOfSysUser.insertAndReturnIdsList(_connection, models);
    });
  }

  @Override
  public int delete(final SysUser model) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // `handle` returns the number of rows the statement changed, so the result is 1 if a row
      // with that `user_id` was deleted and 0 if none was.
      int _total = 0;
      _total += __deleteAdapterOfSysUser.handle(_connection, model);
      return _total;
    });
  }

  @Override
  public int delete(final SysUser[] models) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // `handleMultiple` runs the delete once per element and sums the changes; with three users
      // of which one is absent the result is 2, and an empty array gives 0.
      _total += __deleteAdapterOfSysUser.handleMultiple(_connection, models);
      return _total;
    });
  }

  @Override
  public int delete(final List<SysUser> models) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // Same summing as the array form, within one transaction for the whole list.
      _total += __deleteAdapterOfSysUser.handleMultiple(_connection, models);
      return _total;
    });
  }

  @Override
  public int update(final SysUser model) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // Returns 0 when no row has the entity's `user_id`; the update never inserts.
      _total += __updateAdapterOfSysUser.handle(_connection, model);
      return _total;
    });
  }

  @Override
  public int update(final SysUser[] models) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // Sums rows changed across all elements; all updates commit or roll back together.
      _total += __updateAdapterOfSysUser.handleMultiple(_connection, models);
      return _total;
    });
  }

  @Override
  public int update(final List<SysUser> models) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // List form of the batch update, with the same per-element summing.
      _total += __updateAdapterOfSysUser.handleMultiple(_connection, models);
      return _total;
    });
  }

  @Override
  public SysUser getSysUserByUserId(final String merId, final String userId) {
    // LIMIT 1 keeps at most one row; with no ORDER BY, which of several matching rows comes back
    // is up to SQLite.
    final String _sql = "select * from system_user where mer_id = ? and user_id = ? limit 1 offset 0 ";
    // Read-only and without a transaction, since the lookup changes nothing.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null `merId` or `userId` binds NULL, and since `= NULL` never matches, the method then
        // returns null.
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        // Each index lookup throws if `select *` no longer yields the named column, so a schema
        // change surfaces here rather than as silently missing fields.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_name");
        final int _columnIndexOfUserPass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_pass");
        final int _columnIndexOfRoleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "role_id");
        final int _columnIndexOfIssyy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "issyy");
        final int _columnIndexOfIsvalid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isvalid");
        final SysUser _result;
        // `step()` is false when no row matched, in which case the caller gets null instead of an
        // empty `SysUser`.
        if (_stmt.step()) {
          _result = new SysUser();
          final String _tmpUser_id;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUser_id = null;
          } else {
            _tmpUser_id = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUser_id(_tmpUser_id);
          final String _tmpMer_id;
          if (_stmt.isNull(_columnIndexOfMerId)) {
            _tmpMer_id = null;
          } else {
            _tmpMer_id = _stmt.getText(_columnIndexOfMerId);
          }
          _result.setMer_id(_tmpMer_id);
          final String _tmpUser_name;
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUser_name = null;
          } else {
            _tmpUser_name = _stmt.getText(_columnIndexOfUserName);
          }
          _result.setUser_name(_tmpUser_name);
          final String _tmpUser_pass;
          if (_stmt.isNull(_columnIndexOfUserPass)) {
            _tmpUser_pass = null;
          } else {
            _tmpUser_pass = _stmt.getText(_columnIndexOfUserPass);
          }
          _result.setUser_pass(_tmpUser_pass);
          final String _tmpRole_id;
          if (_stmt.isNull(_columnIndexOfRoleId)) {
            _tmpRole_id = null;
          } else {
            _tmpRole_id = _stmt.getText(_columnIndexOfRoleId);
          }
          _result.setRole_id(_tmpRole_id);
          final String _tmpIssyy;
          if (_stmt.isNull(_columnIndexOfIssyy)) {
            _tmpIssyy = null;
          } else {
            _tmpIssyy = _stmt.getText(_columnIndexOfIssyy);
          }
          _result.setIssyy(_tmpIssyy);
          final String _tmpIsvalid;
          if (_stmt.isNull(_columnIndexOfIsvalid)) {
            _tmpIsvalid = null;
          } else {
            _tmpIsvalid = _stmt.getText(_columnIndexOfIsvalid);
          }
          _result.setIsvalid(_tmpIsvalid);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in `finally` releases the prepared statement even when binding or mapping
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public SysUserPermission getSysUserPermissionByLimitId(final String userId, final String limitId) {
    // Same shape as the user lookup: at most one row, null when none matches or when either
    // argument is null.
    final String _sql = "select * from system_user_syylimit where user_id = ? and limit_id = ? limit 1 offset 0 ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _argIndex = 2;
        if (limitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, limitId);
        }
        // All four columns must be present in the result or the lookup throws before any row is
        // read.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfLimitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limit_id");
        final int _columnIndexOfAllow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allow");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final SysUserPermission _result;
        // Only the first matching row is mapped; every column is read as text, and a NULL column
        // leaves the field null.
        if (_stmt.step()) {
          _result = new SysUserPermission();
          final String _tmpUser_id;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUser_id = null;
          } else {
            _tmpUser_id = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUser_id(_tmpUser_id);
          final String _tmpLimit_id;
          if (_stmt.isNull(_columnIndexOfLimitId)) {
            _tmpLimit_id = null;
          } else {
            _tmpLimit_id = _stmt.getText(_columnIndexOfLimitId);
          }
          _result.setLimit_id(_tmpLimit_id);
          final String _tmpAllow;
          if (_stmt.isNull(_columnIndexOfAllow)) {
            _tmpAllow = null;
          } else {
            _tmpAllow = _stmt.getText(_columnIndexOfAllow);
          }
          _result.setAllow(_tmpAllow);
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          _result.setValue(_tmpValue);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Released whether the lookup succeeds or throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<SysUser> resultList(final SupportSQLiteQuery sql) {
    // Copies the caller's SQL and its bound arguments into a `RoomRawQuery`, so the statement is
    // prepared from that copy on the connection.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(sql).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Arguments must be bound after `prepare` and before the first `step`, or the query would
        // run with unbound placeholders.
        _internalQuery.getBindingFunction().invoke(_stmt);
        final List<SysUser> _result = new ArrayList<SysUser>();
        // Each result row becomes a new `SysUser`; no rows give an empty list, never null.
        while (_stmt.step()) {
          final SysUser _item;
          _item = __entityStatementConverter_comQqwCashierDataDbEntitySystemSysUser(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public SysUser resultOne(final SupportSQLiteQuery sql) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(sql).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binds the copied arguments before stepping, as in `resultList`.
        _internalQuery.getBindingFunction().invoke(_stmt);
        final SysUser _result;
        // Only the first row is mapped; any further rows the SQL yields are never stepped to.
        if (_stmt.step()) {
          _result = __entityStatementConverter_comQqwCashierDataDbEntitySystemSysUser(_stmt);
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
  public int resultRowNum(final SupportSQLiteQuery sql) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(sql).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final int _result;
        // Reads the first column of the first row only, so the caller's SQL must put the number
        // there; for a row whose first column is 42 the result is 42.
        if (_stmt.step()) {
          final int _tmp;
          // The long is narrowed to int, so a value beyond the int range wraps around.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          // When the query yields no row the method reports 0 rather than throwing.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Empty, because every column maps to a `String` field with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the current row of an already-stepped statement; unlike the fixed lookups it tolerates
   * result sets with only some of the `system_user` columns, such as a raw query selecting just
   * `user_id` and `user_name`.
   */
  private SysUser __entityStatementConverter_comQqwCashierDataDbEntitySystemSysUser(
      @NonNull final SQLiteStatement statement) {
    final SysUser _entity = new SysUser();
    final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndex(statement, "user_id");
    // An index of -1 means the column is absent from this result, so the field keeps whatever `new
    // SysUser()` gave it instead of being set.
    if (_columnIndexOfUserId != -1) {
      final String _tmpUser_id;
      if (statement.isNull(_columnIndexOfUserId)) {
        _tmpUser_id = null;
      } else {
        _tmpUser_id = statement.getText(_columnIndexOfUserId);
      }
      _entity.setUser_id(_tmpUser_id);
    }
    final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndex(statement, "mer_id");
    // Same absent-column check for `mer_id`; a present but NULL column sets the field to null.
    if (_columnIndexOfMerId != -1) {
      final String _tmpMer_id;
      if (statement.isNull(_columnIndexOfMerId)) {
        _tmpMer_id = null;
      } else {
        _tmpMer_id = statement.getText(_columnIndexOfMerId);
      }
      _entity.setMer_id(_tmpMer_id);
    }
    final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndex(statement, "user_name");
    if (_columnIndexOfUserName != -1) {
      final String _tmpUser_name;
      if (statement.isNull(_columnIndexOfUserName)) {
        _tmpUser_name = null;
      } else {
        _tmpUser_name = statement.getText(_columnIndexOfUserName);
      }
      _entity.setUser_name(_tmpUser_name);
    }
    final int _columnIndexOfUserPass = SQLiteStatementUtil.getColumnIndex(statement, "user_pass");
    // The `user_pass` column is copied as stored text, like every other column.
    if (_columnIndexOfUserPass != -1) {
      final String _tmpUser_pass;
      if (statement.isNull(_columnIndexOfUserPass)) {
        _tmpUser_pass = null;
      } else {
        _tmpUser_pass = statement.getText(_columnIndexOfUserPass);
      }
      _entity.setUser_pass(_tmpUser_pass);
    }
    final int _columnIndexOfRoleId = SQLiteStatementUtil.getColumnIndex(statement, "role_id");
    if (_columnIndexOfRoleId != -1) {
      final String _tmpRole_id;
      if (statement.isNull(_columnIndexOfRoleId)) {
        _tmpRole_id = null;
      } else {
        _tmpRole_id = statement.getText(_columnIndexOfRoleId);
      }
      _entity.setRole_id(_tmpRole_id);
    }
    final int _columnIndexOfIssyy = SQLiteStatementUtil.getColumnIndex(statement, "issyy");
    if (_columnIndexOfIssyy != -1) {
      final String _tmpIssyy;
      if (statement.isNull(_columnIndexOfIssyy)) {
        _tmpIssyy = null;
      } else {
        _tmpIssyy = statement.getText(_columnIndexOfIssyy);
      }
      _entity.setIssyy(_tmpIssyy);
    }
    final int _columnIndexOfIsvalid = SQLiteStatementUtil.getColumnIndex(statement, "isvalid");
    // Last of the seven columns; the entity is returned even if none of them was present.
    if (_columnIndexOfIsvalid != -1) {
      final String _tmpIsvalid;
      if (statement.isNull(_columnIndexOfIsvalid)) {
        _tmpIsvalid = null;
      } else {
        _tmpIsvalid = statement.getText(_columnIndexOfIsvalid);
      }
      _entity.setIsvalid(_tmpIsvalid);
    }
    return _entity;
  }
}
