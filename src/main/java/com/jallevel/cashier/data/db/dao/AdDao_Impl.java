/*
 * Room's data-access code for AdPlan rows in the qtsy_disp_plan table, keyed by the mer_id and
 * disp_dh pair. The constructor builds four statement adapters once. Each write method passes one
 * of them to DBUtil.performBlocking as a writable transaction. resultList and resultOne turn each
 * row into an AdPlan through the shared private row converter, while resultRowNum reads a single
 * number. All eleven columns travel as text, and a Java null is written and read back as SQL NULL.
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

import com.jallevel.cashier.data.db.entity.ad.AdPlan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdDao_Impl extends AdDao {
  /**
   * The database each method passes to DBUtil.performBlocking to get a connection for that one
   * call.
   */
  private final RoomDatabase __db;

  /**
   * Plain insert: on a constraint conflict SQLite aborts the statement, so inserting a plan whose
   * key already exists throws instead of changing the stored row.
   */
  private final EntityInsertAdapter<AdPlan> __insertAdapterOfAdPlan;

  /**
   * Used by save: INSERT OR REPLACE removes any row that conflicts with the new one and then
   * inserts, so save does not fail on an existing key but overwrites all eleven columns.
   */
  private final EntityInsertAdapter<AdPlan> __replaceAdapterOfAdPlan;

  /**
   * Deletes by the mer_id and disp_dh pair only; the other nine fields of the passed entity play
   * no part.
   */
  private final EntityDeleteOrUpdateAdapter<AdPlan> __deleteAdapterOfAdPlan;

  /**
   * Rewrites every column of the row matching the entity's own mer_id and disp_dh.
   */
  private final EntityDeleteOrUpdateAdapter<AdPlan> __updateAdapterOfAdPlan;

  public AdDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAdPlan = new EntityInsertAdapter<AdPlan>() {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `qtsy_disp_plan` (`mer_id`,`disp_dh`,`disp_name`,`date_start`,`date_end`,`time_start`,`time_end`,`cjdd`,`state`,`prog_id`,`dateset`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final AdPlan entity) {
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getDisp_dh() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDisp_dh());
        }
        if (entity.getDisp_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDisp_name());
        }
        if (entity.getDate_start() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDate_start());
        }
        if (entity.getDate_end() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDate_end());
        }
        if (entity.getTime_start() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTime_start());
        }
        if (entity.getTime_end() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTime_end());
        }
        if (entity.getCjdd() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCjdd());
        }
        if (entity.getState() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getState());
        }
        if (entity.getProg_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getProg_id());
        }
        if (entity.getDateset() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDateset());
        }
      }
    };
    this.__replaceAdapterOfAdPlan = new EntityInsertAdapter<AdPlan>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `qtsy_disp_plan` (`mer_id`,`disp_dh`,`disp_name`,`date_start`,`date_end`,`time_start`,`time_end`,`cjdd`,`state`,`prog_id`,`dateset`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final AdPlan entity) {
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getDisp_dh() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDisp_dh());
        }
        if (entity.getDisp_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDisp_name());
        }
        if (entity.getDate_start() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDate_start());
        }
        if (entity.getDate_end() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDate_end());
        }
        if (entity.getTime_start() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTime_start());
        }
        if (entity.getTime_end() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTime_end());
        }
        if (entity.getCjdd() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCjdd());
        }
        if (entity.getState() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getState());
        }
        if (entity.getProg_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getProg_id());
        }
        if (entity.getDateset() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDateset());
        }
      }
    };
    this.__deleteAdapterOfAdPlan = new EntityDeleteOrUpdateAdapter<AdPlan>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `qtsy_disp_plan` WHERE `mer_id` = ? AND `disp_dh` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final AdPlan entity) {
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getDisp_dh() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDisp_dh());
        }
      }
    };
    this.__updateAdapterOfAdPlan = new EntityDeleteOrUpdateAdapter<AdPlan>() {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `qtsy_disp_plan` SET `mer_id` = ?,`disp_dh` = ?,`disp_name` = ?,`date_start` = ?,`date_end` = ?,`time_start` = ?,`time_end` = ?,`cjdd` = ?,`state` = ?,`prog_id` = ?,`dateset` = ? WHERE `mer_id` = ? AND `disp_dh` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final AdPlan entity) {
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getDisp_dh() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDisp_dh());
        }
        if (entity.getDisp_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDisp_name());
        }
        if (entity.getDate_start() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDate_start());
        }
        if (entity.getDate_end() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDate_end());
        }
        if (entity.getTime_start() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTime_start());
        }
        if (entity.getTime_end() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTime_end());
        }
        if (entity.getCjdd() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCjdd());
        }
        if (entity.getState() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getState());
        }
        if (entity.getProg_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getProg_id());
        }
        if (entity.getDateset() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDateset());
        }
        // Parameters 12 and 13 fill the WHERE clause from the same mer_id and disp_dh just written
        // into SET, so an update only rewrites a row in place. Giving a plan a new key makes the
        // statement look for the new key, not the old row. A null key matches no row and changes
        // nothing.
        if (entity.getMer_id() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getMer_id());
        }
        if (entity.getDisp_dh() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getDisp_dh());
        }
      }
    };
  }

  @Override
  public Long insert(final AdPlan data) {
    // Runs with read-only false and in a transaction, and returns the row id SQLite gives the new
    // row; a conflict surfaces as an exception.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfAdPlan.insertAndReturnId(_connection, data);
    });
  }

  @Override
  public Long[] insert(final AdPlan[] datas) {
    // All elements are inserted inside one transaction, and ids come back in input order as boxed
    // Longs. If one insert aborts, the exception leaves the block before it completes.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfAdPlan.insertAndReturnIdsArrayBox(_connection, datas);
    });
  }

  @Override
  public List<Long> insert(final List<AdPlan> datas) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfAdPlan.insertAndReturnIdsList(_connection, datas);
    });
  }

  @Override
  public Long save(final AdPlan data) {
    // Same transaction handling as insert, but through the replace adapter, so an existing key is
    // overwritten instead of raising an error.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __replaceAdapterOfAdPlan.insertAndReturnId(_connection, data);
    });
  }

  @Override
  public Long[] save(final AdPlan[] datas) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __replaceAdapterOfAdPlan.insertAndReturnIdsArrayBox(_connection, datas);
    });
  }

  @Override
  public List<Long> save(final List<AdPlan> datas) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __replaceAdapterOfAdPlan.insertAndReturnIdsList(_connection, datas);
    });
  }

  @Override
  public int delete(final AdPlan data) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle returns the number of rows the DELETE changed, so the result is 0 when no row has
      // the entity's key.
      _result += __deleteAdapterOfAdPlan.handle(_connection, data);
      return _result;
    });
  }

  @Override
  public int delete(final AdPlan[] datas) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handleMultiple runs the delete once per element and adds up the changed-row counts. For
      // example, three plans of which two exist in the table give 2.
      _result += __deleteAdapterOfAdPlan.handleMultiple(_connection, datas);
      return _result;
    });
  }

  @Override
  public int delete(final List<AdPlan> datas) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfAdPlan.handleMultiple(_connection, datas);
      return _result;
    });
  }

  @Override
  public int update(final AdPlan data) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // The changed-row count; 0 means no row had this mer_id and disp_dh, and nothing was
      // written.
      _result += __updateAdapterOfAdPlan.handle(_connection, data);
      return _result;
    });
  }

  @Override
  public int update(final AdPlan[] datas) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // Summed over all elements as in the batch delete, all inside one transaction.
      _result += __updateAdapterOfAdPlan.handleMultiple(_connection, datas);
      return _result;
    });
  }

  @Override
  public int update(final List<AdPlan> datas) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfAdPlan.handleMultiple(_connection, datas);
      return _result;
    });
  }

  @Override
  public List<AdPlan> resultList(final SupportSQLiteQuery supportQuery) {
    // The SQL text and binding function are taken from the converted query before the block runs.
    // Inside it the statement is prepared, and the binding function applies the caller's arguments
    // before the first step.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(supportQuery).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    // Read-only and without a transaction, unlike the write methods.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final List<AdPlan> _result = new ArrayList<AdPlan>();
        // Each step moves to the next row; an empty result returns an empty list, not null.
        while (_stmt.step()) {
          final AdPlan _item;
          _item = __entityCursorConverter_orgQqwCashierDataDbEntityAdAdPlan(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding or row conversion
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public AdPlan resultOne(final SupportSQLiteQuery supportQuery) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(supportQuery).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final AdPlan _result;
        // Only the first row is read. Further rows are ignored, and an empty result yields null.
        if (_stmt.step()) {
          _result = __entityCursorConverter_orgQqwCashierDataDbEntityAdAdPlan(_stmt);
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
  public int resultRowNum(final SupportSQLiteQuery query) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final int _result;
        // Reads column 0 of the first row as a long and narrows it to int. For example, a first
        // row holding 7 returns 7, while a NULL value and an empty result both return 0, so 0 does
        // not tell them apart.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          if (_tmp == null) {
            _result = 0;
          } else {
            _result = _tmp;
          }
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * No type converters are needed because every AdPlan column is bound and read as plain text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds an AdPlan from the statement's current row by column name, not position, so a raw query
   * may select the columns in any order.
   */
  private AdPlan __entityCursorConverter_orgQqwCashierDataDbEntityAdAdPlan(
      @NonNull final SQLiteStatement statement) {
    // getColumnIndex yields -1 for a column absent from the result. Such fields are skipped below
    // and keep whatever new AdPlan() gives them, so queries selecting only some columns still
    // convert.
    final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndex(statement, "mer_id");
    final int _columnIndexOfDispDh = SQLiteStatementUtil.getColumnIndex(statement, "disp_dh");
    final int _columnIndexOfDispName = SQLiteStatementUtil.getColumnIndex(statement, "disp_name");
    final int _columnIndexOfDateStart = SQLiteStatementUtil.getColumnIndex(statement, "date_start");
    final int _columnIndexOfDateEnd = SQLiteStatementUtil.getColumnIndex(statement, "date_end");
    final int _columnIndexOfTimeStart = SQLiteStatementUtil.getColumnIndex(statement, "time_start");
    final int _columnIndexOfTimeEnd = SQLiteStatementUtil.getColumnIndex(statement, "time_end");
    final int _columnIndexOfCjdd = SQLiteStatementUtil.getColumnIndex(statement, "cjdd");
    final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndex(statement, "state");
    final int _columnIndexOfProgId = SQLiteStatementUtil.getColumnIndex(statement, "prog_id");
    final int _columnIndexOfDateset = SQLiteStatementUtil.getColumnIndex(statement, "dateset");
    final AdPlan _entity = new AdPlan();
    if (_columnIndexOfMerId != -1) {
      final String _tmp;
      // SQL NULL becomes a Java null rather than text.
      if (statement.isNull(_columnIndexOfMerId)) {
        _tmp = null;
      } else {
        _tmp = statement.getText(_columnIndexOfMerId);
      }
      _entity.setMer_id(_tmp);
    }
    if (_columnIndexOfDispDh != -1) {
      final String _tmp_1;
      if (statement.isNull(_columnIndexOfDispDh)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = statement.getText(_columnIndexOfDispDh);
      }
      _entity.setDisp_dh(_tmp_1);
    }
    if (_columnIndexOfDispName != -1) {
      final String _tmp_2;
      if (statement.isNull(_columnIndexOfDispName)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = statement.getText(_columnIndexOfDispName);
      }
      _entity.setDisp_name(_tmp_2);
    }
    if (_columnIndexOfDateStart != -1) {
      final String _tmp_3;
      if (statement.isNull(_columnIndexOfDateStart)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = statement.getText(_columnIndexOfDateStart);
      }
      _entity.setDate_start(_tmp_3);
    }
    if (_columnIndexOfDateEnd != -1) {
      final String _tmp_4;
      if (statement.isNull(_columnIndexOfDateEnd)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = statement.getText(_columnIndexOfDateEnd);
      }
      _entity.setDate_end(_tmp_4);
    }
    if (_columnIndexOfTimeStart != -1) {
      final String _tmp_5;
      if (statement.isNull(_columnIndexOfTimeStart)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = statement.getText(_columnIndexOfTimeStart);
      }
      _entity.setTime_start(_tmp_5);
    }
    if (_columnIndexOfTimeEnd != -1) {
      final String _tmp_6;
      if (statement.isNull(_columnIndexOfTimeEnd)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = statement.getText(_columnIndexOfTimeEnd);
      }
      _entity.setTime_end(_tmp_6);
    }
    if (_columnIndexOfCjdd != -1) {
      final String _tmp_7;
      if (statement.isNull(_columnIndexOfCjdd)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = statement.getText(_columnIndexOfCjdd);
      }
      _entity.setCjdd(_tmp_7);
    }
    if (_columnIndexOfState != -1) {
      final String _tmp_8;
      if (statement.isNull(_columnIndexOfState)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = statement.getText(_columnIndexOfState);
      }
      _entity.setState(_tmp_8);
    }
    if (_columnIndexOfProgId != -1) {
      final String _tmp_9;
      if (statement.isNull(_columnIndexOfProgId)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = statement.getText(_columnIndexOfProgId);
      }
      _entity.setProg_id(_tmp_9);
    }
    // Same null and absent-column handling as every column above. A new column needs its own index
    // lookup and block here, plus matching bindings in all four adapters.
    if (_columnIndexOfDateset != -1) {
      final String _tmp_10;
      if (statement.isNull(_columnIndexOfDateset)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = statement.getText(_columnIndexOfDateset);
      }
      _entity.setDateset(_tmp_10);
    }
    return _entity;
  }
}
