/*
 * Runs the DeviceLink DAO operations against the `device_link` table through Room's RoomDatabase.
 * The constructor builds four statement adapters, each with fixed SQL and a bind routine: one for
 * insert, one for save, one for delete and one for update. The insert, save, delete and update
 * overloads pass an entity, array or list to one of these adapters inside DBUtil.performBlocking,
 * as a write in a transaction. The three raw-query methods run a caller's SupportSQLiteQuery
 * read-only. Each row they read is turned into a DeviceLink by one private converter, which looks
 * columns up by name.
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

import com.jallevel.cashier.data.db.entity.local.DeviceLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class DeviceLinkDao_Impl extends DeviceLinkDao {
  // Database that every operation here runs against; each adapter receives a connection obtained
  // from it through DBUtil.performBlocking.
  private final RoomDatabase __db;

  // Adapter used by every insert overload. Its INSERT OR ABORT makes a constraint conflict abort
  // the statement, and the failure surfaces to the caller as an exception.
  private final EntityInsertAdapter<DeviceLink> __insertAdapterOfDeviceLink;

  // Adapter used by every save overload. Its INSERT OR REPLACE lets SQLite delete a row that
  // conflicts on a unique key and insert the new one, so saving an entity with an existing id
  // overwrites that row.
  private final EntityInsertAdapter<DeviceLink> __insertAdapterOfDeviceLink_1;

  // Adapter used by every delete overload; it matches rows on id alone.
  private final EntityDeleteOrUpdateAdapter<DeviceLink> __deleteAdapterOfDeviceLink;

  // Adapter used by every update overload. It rewrites all twelve columns of the row whose id
  // matches.
  private final EntityDeleteOrUpdateAdapter<DeviceLink> __updateAdapterOfDeviceLink;

  public DeviceLinkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDeviceLink = new EntityInsertAdapter<DeviceLink>() {
      @Override
      protected @NonNull String createQuery() {
        // The column order in this statement must match the bind indexes below, 1 to 12. Adding or
        // reordering a column means changing both the SQL and bind().
        return "INSERT OR ABORT INTO `device_link` (`id`,`mer_id`,`store_no`,`name`,`link_way`,`link_target_name`,`link_target`,`link_target2`,`paper_spec`,`print_num`,`use`,`is_enabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceLink entity) {
        // Nullable fields are bound as SQL NULL rather than skipped, so all twelve placeholders
        // always receive a value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getStore_no() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStore_no());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        // link_way, print_num and use are read through primitive getters, so they are bound with
        // no null check.
        statement.bindLong(5, entity.getLink_way());
        if (entity.getLink_target_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLink_target_name());
        }
        if (entity.getLink_target() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLink_target());
        }
        if (entity.getLink_target2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLink_target2());
        }
        if (entity.getPaper_spec() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPaper_spec());
        }
        statement.bindLong(10, entity.getPrint_num());
        statement.bindLong(11, entity.getUse());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // converter below reads it back as "non-zero means true".
        final int _tmp = entity.isIs_enabled() ? 1 : 0;
        statement.bindLong(12, _tmp);
      }
    };
    this.__insertAdapterOfDeviceLink_1 = new EntityInsertAdapter<DeviceLink>() {
      @Override
      protected @NonNull String createQuery() {
        // Same twelve columns and binding order as the insert adapter. Only the conflict clause
        // differs.
        return "INSERT OR REPLACE INTO `device_link` (`id`,`mer_id`,`store_no`,`name`,`link_way`,`link_target_name`,`link_target`,`link_target2`,`paper_spec`,`print_num`,`use`,`is_enabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceLink entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getStore_no() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStore_no());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        statement.bindLong(5, entity.getLink_way());
        if (entity.getLink_target_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLink_target_name());
        }
        if (entity.getLink_target() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLink_target());
        }
        if (entity.getLink_target2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLink_target2());
        }
        if (entity.getPaper_spec() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPaper_spec());
        }
        statement.bindLong(10, entity.getPrint_num());
        statement.bindLong(11, entity.getUse());
        final int _tmp = entity.isIs_enabled() ? 1 : 0;
        statement.bindLong(12, _tmp);
      }
    };
    this.__deleteAdapterOfDeviceLink = new EntityDeleteOrUpdateAdapter<DeviceLink>() {
      @Override
      protected @NonNull String createQuery() {
        // Only the id is bound. A null id binds NULL, and `id = NULL` is never true in SQL, so
        // deleting a DeviceLink without an id removes nothing.
        return "DELETE FROM `device_link` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceLink entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfDeviceLink = new EntityDeleteOrUpdateAdapter<DeviceLink>() {
      @Override
      protected @NonNull String createQuery() {
        // The id appears twice. It is placeholder 1 in SET and placeholder 13 in WHERE, and both
        // come from getId(), so the key itself never changes. A null id matches no row, so the
        // update changes nothing.
        return "UPDATE OR ABORT `device_link` SET `id` = ?,`mer_id` = ?,`store_no` = ?,`name` = ?,`link_way` = ?,`link_target_name` = ?,`link_target` = ?,`link_target2` = ?,`paper_spec` = ?,`print_num` = ?,`use` = ?,`is_enabled` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceLink entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getStore_no() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStore_no());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        statement.bindLong(5, entity.getLink_way());
        if (entity.getLink_target_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLink_target_name());
        }
        if (entity.getLink_target() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLink_target());
        }
        if (entity.getLink_target2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLink_target2());
        }
        if (entity.getPaper_spec() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPaper_spec());
        }
        statement.bindLong(10, entity.getPrint_num());
        statement.bindLong(11, entity.getUse());
        final int _tmp = entity.isIs_enabled() ? 1 : 0;
        statement.bindLong(12, _tmp);
        // Placeholder 13 is the WHERE key and must repeat the id bound at placeholder 1.
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getId());
        }
      }
    };
  }

  @Override
  public @Nullable Long insert(@NonNull final DeviceLink param) {
    // The two flags ask for a writable connection inside a transaction. insertAndReturnId returns
    // the id of the new row.
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return __insertAdapterOfDeviceLink.insertAndReturnId(_connection, param);
    });
  }

  @Override
  public @NonNull Long[] insert(@NonNull final DeviceLink[] param) {
    // Returns one boxed id per array element, in the same order. All elements are inserted in one
    // transaction, so an abort on any element surfaces as an exception to the caller.
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return __insertAdapterOfDeviceLink.insertAndReturnIdsArrayBox(_connection, param);
    });
  }

  @Override
  public @NonNull List<Long> insert(@NonNull final List<DeviceLink> param) {
    // List form of the insert, returning ids in the list's order.
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return __insertAdapterOfDeviceLink.insertAndReturnIdsList(_connection, param);
    });
  }

  @Override
  public @Nullable Long save(@NonNull final DeviceLink param) {
    // Same as insert but through the REPLACE adapter. Passing an entity whose id already exists
    // replaces that row instead of failing.
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return __insertAdapterOfDeviceLink_1.insertAndReturnId(_connection, param);
    });
  }

  @Override
  public @NonNull Long[] save(@NonNull final DeviceLink[] param) {
    // Array form of save, returning one id per element.
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return __insertAdapterOfDeviceLink_1.insertAndReturnIdsArrayBox(_connection, param);
    });
  }

  @Override
  public @NonNull List<Long> save(@NonNull final List<DeviceLink> param) {
    // List form of save, returning one id per element in the list's order.
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return __insertAdapterOfDeviceLink_1.insertAndReturnIdsList(_connection, param);
    });
  }

  @Override
  public int delete(@NonNull final DeviceLink param) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // handle returns the number of rows deleted, so 0 means no row had that id.
      return __deleteAdapterOfDeviceLink.handle(_connection, param);
    });
  }

  @Override
  public int delete(@NonNull final DeviceLink[] param) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // handleMultiple runs the single-row delete for each element and returns the total number of
      // rows removed. For example, three entities of which two exist give 2.
      return __deleteAdapterOfDeviceLink.handleMultiple(_connection, param);
    });
  }

  @Override
  public int delete(@NonNull final List<DeviceLink> param) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // List form of the delete, summing deleted rows in the same way.
      return __deleteAdapterOfDeviceLink.handleMultiple(_connection, param);
    });
  }

  @Override
  public int update(@NonNull final DeviceLink param) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // Returns the number of rows changed. A result of 0 means the entity's id was null or not in
      // the table.
      return __updateAdapterOfDeviceLink.handle(_connection, param);
    });
  }

  @Override
  public int update(@NonNull final DeviceLink[] param) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // Array form of update, returning the total number of rows changed.
      return __updateAdapterOfDeviceLink.handleMultiple(_connection, param);
    });
  }

  @Override
  public int update(@NonNull final List<DeviceLink> param) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // List form of update, returning the total number of rows changed.
      return __updateAdapterOfDeviceLink.handleMultiple(_connection, param);
    });
  }

  @Override
  public List<DeviceLink> resultList(final SupportSQLiteQuery supportSQLiteQuery) {
    // The SupportSQLiteQuery is copied into a RoomRawQuery so that its SQL text and
    // argument-binding function can be used on the connection-level statement. Reads run
    // read-only, with no transaction.
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(supportSQLiteQuery).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The caller's arguments are bound before the first step(); binding after stepping would
        // not affect the running query.
        _rawQuery.getBindingFunction().invoke(_stmt);
        final List<DeviceLink> _result = new ArrayList<DeviceLink>();
        // step() moves through the result one row at a time and returns false once no rows remain.
        // An empty result therefore yields an empty list, never null.
        while (_stmt.step()) {
          final DeviceLink _item;
          _item = __entityStatementConverter_comQqwCashierDataDbEntityLocalDeviceLink(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even if binding or row conversion
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public DeviceLink resultOne(final SupportSQLiteQuery supportSQLiteQuery) {
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(supportSQLiteQuery).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _rawQuery.getBindingFunction().invoke(_stmt);
        final DeviceLink _result;
        // Only the first row is read. Any further rows are ignored, and an empty result returns
        // null.
        if (_stmt.step()) {
          _result = __entityStatementConverter_comQqwCashierDataDbEntityLocalDeviceLink(_stmt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally, even when conversion fails.
        _stmt.close();
      }
    });
  }

  @Override
  public int resultRowNum(final SupportSQLiteQuery supportSQLiteQuery) {
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(supportSQLiteQuery).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _rawQuery.getBindingFunction().invoke(_stmt);
        final int _result;
        if (_stmt.step()) {
          // Reads column 0 of the first row, as a COUNT query returns it. No row gives 0. The
          // (int) cast keeps only the low 32 bits, so counts above Integer.MAX_VALUE wrap around.
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        // The statement is closed in finally, even when binding or reading throws.
        _stmt.close();
      }
    });
  }

  // No type converters are used: every DeviceLink column maps to a SQLite integer or text value
  // directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns are found by name rather than position, so a raw query may select any subset of
  // columns in any order. A column that is absent has index -1; its setter is skipped, and the
  // field keeps the value the no-argument constructor gave it.
  private DeviceLink __entityStatementConverter_comQqwCashierDataDbEntityLocalDeviceLink(
      @NonNull final SQLiteStatement statement) {
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(statement, "id");
    final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndex(statement, "mer_id");
    final int _columnIndexOfStoreNo = SQLiteStatementUtil.getColumnIndex(statement, "store_no");
    final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndex(statement, "name");
    final int _columnIndexOfLinkWay = SQLiteStatementUtil.getColumnIndex(statement, "link_way");
    final int _columnIndexOfLinkTargetName = SQLiteStatementUtil.getColumnIndex(statement, "link_target_name");
    final int _columnIndexOfLinkTarget = SQLiteStatementUtil.getColumnIndex(statement, "link_target");
    final int _columnIndexOfLinkTarget2 = SQLiteStatementUtil.getColumnIndex(statement, "link_target2");
    final int _columnIndexOfPaperSpec = SQLiteStatementUtil.getColumnIndex(statement, "paper_spec");
    final int _columnIndexOfPrintNum = SQLiteStatementUtil.getColumnIndex(statement, "print_num");
    final int _columnIndexOfUse = SQLiteStatementUtil.getColumnIndex(statement, "use");
    final int _columnIndexOfIsEnabled = SQLiteStatementUtil.getColumnIndex(statement, "is_enabled");
    final com.jallevel.cashier.data.db.entity.local.DeviceLink _entity;
    _entity = new com.jallevel.cashier.data.db.entity.local.DeviceLink();
    if (_columnIndexOfId != -1) {
      final Long _tmpId;
      // Nullable columns are checked with isNull first, so a stored NULL becomes a Java null
      // rather than 0 or an empty string.
      if (statement.isNull(_columnIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = statement.getLong(_columnIndexOfId);
      }
      _entity.setId(_tmpId);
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
    if (_columnIndexOfStoreNo != -1) {
      final String _tmpStore_no;
      if (statement.isNull(_columnIndexOfStoreNo)) {
        _tmpStore_no = null;
      } else {
        _tmpStore_no = statement.getText(_columnIndexOfStoreNo);
      }
      _entity.setStore_no(_tmpStore_no);
    }
    if (_columnIndexOfName != -1) {
      final String _tmpName;
      if (statement.isNull(_columnIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = statement.getText(_columnIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_columnIndexOfLinkWay != -1) {
      final int _tmpLink_way;
      // Primitive columns are read without a null check. SQLite returns 0 when a NULL is read as
      // an integer, so a NULL link_way, print_num or use becomes 0.
      _tmpLink_way = (int) (statement.getLong(_columnIndexOfLinkWay));
      _entity.setLink_way(_tmpLink_way);
    }
    if (_columnIndexOfLinkTargetName != -1) {
      final String _tmpLink_target_name;
      if (statement.isNull(_columnIndexOfLinkTargetName)) {
        _tmpLink_target_name = null;
      } else {
        _tmpLink_target_name = statement.getText(_columnIndexOfLinkTargetName);
      }
      _entity.setLink_target_name(_tmpLink_target_name);
    }
    if (_columnIndexOfLinkTarget != -1) {
      final String _tmpLink_target;
      if (statement.isNull(_columnIndexOfLinkTarget)) {
        _tmpLink_target = null;
      } else {
        _tmpLink_target = statement.getText(_columnIndexOfLinkTarget);
      }
      _entity.setLink_target(_tmpLink_target);
    }
    if (_columnIndexOfLinkTarget2 != -1) {
      final String _tmpLink_target2;
      if (statement.isNull(_columnIndexOfLinkTarget2)) {
        _tmpLink_target2 = null;
      } else {
        _tmpLink_target2 = statement.getText(_columnIndexOfLinkTarget2);
      }
      _entity.setLink_target2(_tmpLink_target2);
    }
    if (_columnIndexOfPaperSpec != -1) {
      final String _tmpPaper_spec;
      if (statement.isNull(_columnIndexOfPaperSpec)) {
        _tmpPaper_spec = null;
      } else {
        _tmpPaper_spec = statement.getText(_columnIndexOfPaperSpec);
      }
      _entity.setPaper_spec(_tmpPaper_spec);
    }
    if (_columnIndexOfPrintNum != -1) {
      final int _tmpPrint_num;
      _tmpPrint_num = (int) (statement.getLong(_columnIndexOfPrintNum));
      _entity.setPrint_num(_tmpPrint_num);
    }
    if (_columnIndexOfUse != -1) {
      final int _tmpUse;
      _tmpUse = (int) (statement.getLong(_columnIndexOfUse));
      _entity.setUse(_tmpUse);
    }
    if (_columnIndexOfIsEnabled != -1) {
      final boolean _tmpIs_enabled;
      final int _tmp;
      _tmp = (int) (statement.getLong(_columnIndexOfIsEnabled));
      // Any non-zero stored value counts as enabled, not just 1.
      _tmpIs_enabled = _tmp != 0;
      _entity.setIs_enabled(_tmpIs_enabled);
    }
    return _entity;
  }
}
