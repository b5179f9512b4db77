/*
 * Moves PayMethod objects into and out of the `qtsy_fkfs` SQLite table through Room. The
 * constructor builds four statement adapters once: plain insert, insert-or-replace, delete and
 * update. Each public write method picks one of these adapters and runs it on a connection
 * obtained through DBUtil.performBlocking. Reads work in the other direction: a fixed lookup by
 * mer_id and fkfs_id, plus three methods that run a caller-supplied query. Two of those three turn
 * rows into PayMethod objects through a private converter that skips any column the result set
 * lacks.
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

import com.jallevel.cashier.data.db.entity.system.PayMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PayDao_Impl extends PayDao {
  // The database whose connections every method borrows through DBUtil.performBlocking; it is the
  // only state shared by the adapters and the query methods.
  private final RoomDatabase __db;

  // Backs the insert overloads; its INSERT OR ABORT statement makes a primary-key or other
  // constraint clash raise an error instead of touching the existing row.
  private final EntityInsertAdapter<PayMethod> __insertAdapterOfPayMethod;

  // Backs the save overloads; it binds the same sixteen columns in the same order as the plain
  // insert adapter, and differs only in using INSERT OR REPLACE.
  private final EntityInsertAdapter<PayMethod> __insertAdapterOfPayMethod_1;

  // Backs the delete overloads; it binds only the two key columns, so no other field of the passed
  // entity affects which row is removed.
  private final EntityDeleteOrUpdateAdapter<PayMethod> __deleteAdapterOfPayMethod;

  // Backs the update overloads; it binds all sixteen column values followed by the two key values
  // again for the WHERE clause, eighteen parameters in total.
  private final EntityDeleteOrUpdateAdapter<PayMethod> __updateAdapterOfPayMethod;

  // All four adapters are created here and never reassigned, so the SQL text and the binding order
  // are fixed for the life of this object.
  public PayDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPayMethod = new EntityInsertAdapter<PayMethod>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder positions 1 to 16 follow this column list exactly; bind() must use the same
        // order, or values land in the wrong columns without any error.
        return "INSERT OR ABORT INTO `qtsy_fkfs` (`fkfs_id`,`mer_id`,`fkfsmc`,`r_state`,`xh`,`clfs`,`keyboard`,`princs`,`portbox`,`isjf`,`is_zl`,`is_cxyh`,`is_pda`,`is_wbdh`,`fkfs_lbbm`,`fkfs_icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final PayMethod entity) {
        // Each nullable getter is tested before binding, so a null field is stored as SQL NULL
        // rather than failing in bindText or bindLong.
        if (entity.getFkfs_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getFkfs_id());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getFkfsmc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFkfsmc());
        }
        if (entity.getR_state() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getR_state());
        }
        if (entity.getXh() == null) {
          statement.bindNull(5);
        } else {
          // xh is the only numeric column; it is bound as a 64-bit integer, while every other
          // column is bound as text.
          statement.bindLong(5, entity.getXh());
        }
        if (entity.getClfs() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getClfs());
        }
        if (entity.getKeyboard() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getKeyboard());
        }
        if (entity.getPrincs() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPrincs());
        }
        if (entity.getPortbox() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPortbox());
        }
        if (entity.getIsjf() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getIsjf());
        }
        if (entity.getIs_zl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getIs_zl());
        }
        if (entity.getIs_cxyh() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getIs_cxyh());
        }
        if (entity.getIs_pda() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getIs_pda());
        }
        if (entity.getIs_wbdh() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getIs_wbdh());
        }
        if (entity.getFkfs_lbbm() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getFkfs_lbbm());
        }
        if (entity.getFkfs_icon() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getFkfs_icon());
        }
      }
    };
    // Uses the same bind logic as the plain insert, so both adapters must be edited together if a
    // column is added or reordered.
    this.__insertAdapterOfPayMethod_1 = new EntityInsertAdapter<PayMethod>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Under OR REPLACE, SQLite first deletes any existing row that would violate a uniqueness
        // constraint and then inserts the new row, so saving an entity whose key already exists
        // overwrites every column of that row.
        return "INSERT OR REPLACE INTO `qtsy_fkfs` (`fkfs_id`,`mer_id`,`fkfsmc`,`r_state`,`xh`,`clfs`,`keyboard`,`princs`,`portbox`,`isjf`,`is_zl`,`is_cxyh`,`is_pda`,`is_wbdh`,`fkfs_lbbm`,`fkfs_icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final PayMethod entity) {
        if (entity.getFkfs_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getFkfs_id());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getFkfsmc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFkfsmc());
        }
        if (entity.getR_state() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getR_state());
        }
        if (entity.getXh() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getXh());
        }
        if (entity.getClfs() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getClfs());
        }
        if (entity.getKeyboard() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getKeyboard());
        }
        if (entity.getPrincs() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPrincs());
        }
        if (entity.getPortbox() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPortbox());
        }
        if (entity.getIsjf() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getIsjf());
        }
        if (entity.getIs_zl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getIs_zl());
        }
        if (entity.getIs_cxyh() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getIs_cxyh());
        }
        if (entity.getIs_pda() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getIs_pda());
        }
        if (entity.getIs_wbdh() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getIs_wbdh());
        }
        if (entity.getFkfs_lbbm() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getFkfs_lbbm());
        }
        if (entity.getFkfs_icon() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getFkfs_icon());
        }
      }
    };
    this.__deleteAdapterOfPayMethod = new EntityDeleteOrUpdateAdapter<PayMethod>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is matched on both fkfs_id and mer_id; a row with the same fkfs_id but a
        // different mer_id is left alone.
        return "DELETE FROM `qtsy_fkfs` WHERE `fkfs_id` = ? AND `mer_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final PayMethod entity) {
        // A null key binds NULL, and `= NULL` never matches in SQL, so an entity with a null
        // fkfs_id or mer_id deletes zero rows instead of raising an error.
        if (entity.getFkfs_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getFkfs_id());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
      }
    };
    this.__updateAdapterOfPayMethod = new EntityDeleteOrUpdateAdapter<PayMethod>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause uses the same entity's key values as the SET clause, so this can only
        // rewrite the row that already has that key. Changing fkfs_id on the object before calling
        // update targets the row with the new id, not the old one.
        return "UPDATE OR ABORT `qtsy_fkfs` SET `fkfs_id` = ?,`mer_id` = ?,`fkfsmc` = ?,`r_state` = ?,`xh` = ?,`clfs` = ?,`keyboard` = ?,`princs` = ?,`portbox` = ?,`isjf` = ?,`is_zl` = ?,`is_cxyh` = ?,`is_pda` = ?,`is_wbdh` = ?,`fkfs_lbbm` = ?,`fkfs_icon` = ? WHERE `fkfs_id` = ? AND `mer_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final PayMethod entity) {
        if (entity.getFkfs_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getFkfs_id());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getFkfsmc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFkfsmc());
        }
        if (entity.getR_state() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getR_state());
        }
        if (entity.getXh() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getXh());
        }
        if (entity.getClfs() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getClfs());
        }
        if (entity.getKeyboard() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getKeyboard());
        }
        if (entity.getPrincs() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPrincs());
        }
        if (entity.getPortbox() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPortbox());
        }
        if (entity.getIsjf() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getIsjf());
        }
        if (entity.getIs_zl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getIs_zl());
        }
        if (entity.getIs_cxyh() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getIs_cxyh());
        }
        if (entity.getIs_pda() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getIs_pda());
        }
        if (entity.getIs_wbdh() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getIs_wbdh());
        }
        if (entity.getFkfs_lbbm() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getFkfs_lbbm());
        }
        if (entity.getFkfs_icon() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getFkfs_icon());
        }
        // Parameters 17 and 18 repeat the key from positions 1 and 2 for the WHERE clause; a null
        // key here, as with delete, matches nothing and updates zero rows.
        if (entity.getFkfs_id() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getFkfs_id());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getMer_id());
        }
      }
    };
  }

  // Returns the SQLite rowid of the new row through insertAndReturnId; a constraint clash fails
  // the call because the adapter uses OR ABORT.
  @Override
  public Long insert(final PayMethod entity) {
    // The arguments mark this as a writing call (read-only false) that runs inside a transaction
    // (true), the same pair used by every write method in this class.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfPayMethod.insertAndReturnId(_connection, entity);
    });
  }

  // Returns one rowid per array element, in the same order as the input, boxed as Long.
  @Override
  public Long[] insert(final PayMethod[] entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfPayMethod.insertAndReturnIdsArrayBox(_connection, entity);
    });
  }

  // The List variant returns the rowids as a List in input order; an empty list performs no
  // inserts and yields an empty result.
  @Override
  public List<Long> insert(final List<PayMethod> entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfPayMethod.insertAndReturnIdsList(_connection, entity);
    });
  }

  // Same as insert, but through the OR REPLACE adapter: an existing row with the same key is
  // replaced rather than causing an error, and a new rowid is returned.
  @Override
  public Long save(final PayMethod payMethod) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfPayMethod_1.insertAndReturnId(_connection, payMethod);
    });
  }

  // Array form of save; each element is written with OR REPLACE, so two elements with the same key
  // leave only the later one in the table.
  @Override
  public Long[] save(final PayMethod[] payMethod) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfPayMethod_1.insertAndReturnIdsArrayBox(_connection, payMethod);
    });
  }

  // List form of save, with the same replace-on-conflict rule and rowids returned in input order.
  @Override
  public List<Long> save(final List<PayMethod> payMethod) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfPayMethod_1.insertAndReturnIdsList(_connection, payMethod);
    });
  }

  // Returns the number of rows removed: 1 when a row with the entity's fkfs_id and mer_id exists,
  // 0 otherwise.
  @Override
  public int delete(final PayMethod entity) {
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle returns the affected-row count for one statement; the accumulator starts at zero so
      // the cast on the outer line always receives an int.
      _result += __deleteAdapterOfPayMethod.handle(_connection, entity);
      return _result;
    });
  }

  // handleMultiple runs the delete once per element and sums the counts. For example, three
  // entities of which two exist in the table return 2.
  @Override
  public int delete(final PayMethod[] entity) {
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfPayMethod.handleMultiple(_connection, entity);
      return _result;
    });
  }

  // List form of the multi-row delete; an empty list returns 0.
  @Override
  public int delete(final List<PayMethod> entity) {
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfPayMethod.handleMultiple(_connection, entity);
      return _result;
    });
  }

  // Returns 1 if a row with the entity's key was rewritten, or 0 if no such row exists; update
  // never inserts a missing row.
  @Override
  public int update(final PayMethod entity) {
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // OR ABORT makes a constraint violation caused by the new values raise an error rather than
      // being skipped.
      _result += __updateAdapterOfPayMethod.handle(_connection, entity);
      return _result;
    });
  }

  // Sums the per-element update counts; duplicates in the array are each counted, so the same
  // entity passed twice returns 2.
  @Override
  public int update(final PayMethod[] entity) {
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfPayMethod.handleMultiple(_connection, entity);
      return _result;
    });
  }

  // List form of the multi-row update, returning the summed count of rewritten rows.
  @Override
  public int update(final List<PayMethod> entity) {
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfPayMethod.handleMultiple(_connection, entity);
      return _result;
    });
  }

  // The first argument is mer_id and the second is fkfs_id, matching the order of the placeholders
  // in the SQL below; swapping them at a call site silently finds nothing.
  @Override
  public PayMethod getPayMethodByFkFsId(final String mer_id, final String fkfs_id) {
    // Only rows whose r_state is the text '1' are returned, so a row that exists with any other
    // r_state yields null. limit 1 caps the result at one row even if several share these values.
    final String _sql = "select * from qtsy_fkfs where mer_id = ? and r_state = '1' and fkfs_id = ? limit 1 offset 0";
    // The arguments mark this as a read-only call outside a transaction, unlike the write methods.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null argument binds NULL, which `=` never matches, so a null mer_id or fkfs_id always
        // yields null.
        int _argIndex = 1;
        if (mer_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mer_id);
        }
        _argIndex = 2;
        if (fkfs_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, fkfs_id);
        }
        // The OrThrow variant fails if a named column is absent; with select * on this table all
        // sixteen columns are present, unlike the tolerant lookups in the private converter.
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
        // step() returns false when no row matched; in that case no PayMethod is built and the
        // method returns null.
        if (_stmt.step()) {
          _result = new PayMethod();
          final String _tmpFkfs_id;
          if (_stmt.isNull(_columnIndexOfFkfsId)) {
            _tmpFkfs_id = null;
          } else {
            _tmpFkfs_id = _stmt.getText(_columnIndexOfFkfsId);
          }
          _result.setFkfs_id(_tmpFkfs_id);
          final String _tmpMer_id;
          if (_stmt.isNull(_columnIndexOfMerId)) {
            _tmpMer_id = null;
          } else {
            _tmpMer_id = _stmt.getText(_columnIndexOfMerId);
          }
          _result.setMer_id(_tmpMer_id);
          final String _tmpFkfsmc;
          if (_stmt.isNull(_columnIndexOfFkfsmc)) {
            _tmpFkfsmc = null;
          } else {
            _tmpFkfsmc = _stmt.getText(_columnIndexOfFkfsmc);
          }
          _result.setFkfsmc(_tmpFkfsmc);
          final String _tmpR_state;
          if (_stmt.isNull(_columnIndexOfRState)) {
            _tmpR_state = null;
          } else {
            _tmpR_state = _stmt.getText(_columnIndexOfRState);
          }
          _result.setR_state(_tmpR_state);
          // xh is read into a nullable Long so that a stored NULL stays null instead of becoming
          // 0.
          final Long _tmpXh;
          if (_stmt.isNull(_columnIndexOfXh)) {
            _tmpXh = null;
          } else {
            _tmpXh = _stmt.getLong(_columnIndexOfXh);
          }
          _result.setXh(_tmpXh);
          final String _tmpClfs;
          if (_stmt.isNull(_columnIndexOfClfs)) {
            _tmpClfs = null;
          } else {
            _tmpClfs = _stmt.getText(_columnIndexOfClfs);
          }
          _result.setClfs(_tmpClfs);
          final String _tmpKeyboard;
          if (_stmt.isNull(_columnIndexOfKeyboard)) {
            _tmpKeyboard = null;
          } else {
            _tmpKeyboard = _stmt.getText(_columnIndexOfKeyboard);
          }
          _result.setKeyboard(_tmpKeyboard);
          final String _tmpPrincs;
          if (_stmt.isNull(_columnIndexOfPrincs)) {
            _tmpPrincs = null;
          } else {
            _tmpPrincs = _stmt.getText(_columnIndexOfPrincs);
          }
          _result.setPrincs(_tmpPrincs);
          final String _tmpPortbox;
          if (_stmt.isNull(_columnIndexOfPortbox)) {
            _tmpPortbox = null;
          } else {
            _tmpPortbox = _stmt.getText(_columnIndexOfPortbox);
          }
          _result.setPortbox(_tmpPortbox);
          final String _tmpIsjf;
          if (_stmt.isNull(_columnIndexOfIsjf)) {
            _tmpIsjf = null;
          } else {
            _tmpIsjf = _stmt.getText(_columnIndexOfIsjf);
          }
          _result.setIsjf(_tmpIsjf);
          final String _tmpIs_zl;
          if (_stmt.isNull(_columnIndexOfIsZl)) {
            _tmpIs_zl = null;
          } else {
            _tmpIs_zl = _stmt.getText(_columnIndexOfIsZl);
          }
          _result.setIs_zl(_tmpIs_zl);
          final String _tmpIs_cxyh;
          if (_stmt.isNull(_columnIndexOfIsCxyh)) {
            _tmpIs_cxyh = null;
          } else {
            _tmpIs_cxyh = _stmt.getText(_columnIndexOfIsCxyh);
          }
          _result.setIs_cxyh(_tmpIs_cxyh);
          final String _tmpIs_pda;
          if (_stmt.isNull(_columnIndexOfIsPda)) {
            _tmpIs_pda = null;
          } else {
            _tmpIs_pda = _stmt.getText(_columnIndexOfIsPda);
          }
          _result.setIs_pda(_tmpIs_pda);
          final String _tmpIs_wbdh;
          if (_stmt.isNull(_columnIndexOfIsWbdh)) {
            _tmpIs_wbdh = null;
          } else {
            _tmpIs_wbdh = _stmt.getText(_columnIndexOfIsWbdh);
          }
          _result.setIs_wbdh(_tmpIs_wbdh);
          final String _tmpFkfs_lbbm;
          if (_stmt.isNull(_columnIndexOfFkfsLbbm)) {
            _tmpFkfs_lbbm = null;
          } else {
            _tmpFkfs_lbbm = _stmt.getText(_columnIndexOfFkfsLbbm);
          }
          _result.setFkfs_lbbm(_tmpFkfs_lbbm);
          final String _tmpFkfs_icon;
          if (_stmt.isNull(_columnIndexOfFkfsIcon)) {
            _tmpFkfs_icon = null;
          } else {
            _tmpFkfs_icon = _stmt.getText(_columnIndexOfFkfsIcon);
          }
          _result.setFkfs_icon(_tmpFkfs_icon);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in the finally block, so it is released whether mapping succeeds
        // or a column lookup throws.
        _stmt.close();
      }
    });
  }

  // Runs any caller-built query and maps every row. A query that matches nothing returns an empty
  // list, never null.
  @Override
  public List<PayMethod> resultList(final SupportSQLiteQuery query) {
    // The caller's query is converted into a RoomRawQuery so that its SQL text and its argument
    // binding can be applied to a statement prepared on Room's connection.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Replays the caller's bound arguments onto the freshly prepared statement before the
        // first step().
        _internalQuery.getBindingFunction().invoke(_stmt);
        final List<PayMethod> _result = new ArrayList<PayMethod>();
        // Rows are appended in the order SQLite yields them, so any ordering must come from the
        // caller's SQL.
        while (_stmt.step()) {
          final PayMethod _item = __entityStatementConverter_comQqwCashierDataDbEntitySystemPayMethod(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Like resultList but keeps only the first row; further matching rows are ignored, and no match
  // returns null.
  @Override
  public PayMethod resultOne(final SupportSQLiteQuery query) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final PayMethod _result;
        if (_stmt.step()) {
          _result = __entityStatementConverter_comQqwCashierDataDbEntitySystemPayMethod(_stmt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the first column of the first row as an int, or 0 when the query returns no row.
  @Override
  public int resultRowNum(final SupportSQLiteQuery query) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          // The 64-bit value is narrowed to int. For example, a query such as select count(*) that
          // yields 42 returns 42, while a value above Integer.MAX_VALUE would wrap.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          // An empty result is reported as 0 rather than null, so callers cannot tell no row apart
          // from a row whose first column is zero.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because every column maps directly to String or Long without any type
  // converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Shared by resultList and resultOne. It builds a PayMethod from the current row, setting only
  // the fields whose columns appear in the result set.
  private PayMethod __entityStatementConverter_comQqwCashierDataDbEntitySystemPayMethod(
      @NonNull final SQLiteStatement statement) {
    // getColumnIndex returns -1 for a column the query did not select, so a partial projection
    // such as select fkfs_id, fkfsmc still maps without error.
    final int _columnIndexOfFkfsId = SQLiteStatementUtil.getColumnIndex(statement, "fkfs_id");
    final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndex(statement, "mer_id");
    final int _columnIndexOfFkfsmc = SQLiteStatementUtil.getColumnIndex(statement, "fkfsmc");
    final int _columnIndexOfRState = SQLiteStatementUtil.getColumnIndex(statement, "r_state");
    final int _columnIndexOfXh = SQLiteStatementUtil.getColumnIndex(statement, "xh");
    final int _columnIndexOfClfs = SQLiteStatementUtil.getColumnIndex(statement, "clfs");
    final int _columnIndexOfKeyboard = SQLiteStatementUtil.getColumnIndex(statement, "keyboard");
    final int _columnIndexOfPrincs = SQLiteStatementUtil.getColumnIndex(statement, "princs");
    final int _columnIndexOfPortbox = SQLiteStatementUtil.getColumnIndex(statement, "portbox");
    final int _columnIndexOfIsjf = SQLiteStatementUtil.getColumnIndex(statement, "isjf");
    final int _columnIndexOfIsZl = SQLiteStatementUtil.getColumnIndex(statement, "is_zl");
    final int _columnIndexOfIsCxyh = SQLiteStatementUtil.getColumnIndex(statement, "is_cxyh");
    final int _columnIndexOfIsPda = SQLiteStatementUtil.getColumnIndex(statement, "is_pda");
    final int _columnIndexOfIsWbdh = SQLiteStatementUtil.getColumnIndex(statement, "is_wbdh");
    final int _columnIndexOfFkfsLbbm = SQLiteStatementUtil.getColumnIndex(statement, "fkfs_lbbm");
    final int _columnIndexOfFkfsIcon = SQLiteStatementUtil.getColumnIndex(statement, "fkfs_icon");
    final PayMethod _entity = new PayMethod();
    // Fields whose column is absent are not set, so they keep whatever value a new PayMethod
    // starts with, which is different from an explicit NULL in the row.
    if (_columnIndexOfFkfsId != -1) {
      final String _tmpFkfs_id;
      if (statement.isNull(_columnIndexOfFkfsId)) {
        _tmpFkfs_id = null;
      } else {
        _tmpFkfs_id = statement.getText(_columnIndexOfFkfsId);
      }
      _entity.setFkfs_id(_tmpFkfs_id);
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
    if (_columnIndexOfFkfsmc != -1) {
      final String _tmpFkfsmc;
      if (statement.isNull(_columnIndexOfFkfsmc)) {
        _tmpFkfsmc = null;
      } else {
        _tmpFkfsmc = statement.getText(_columnIndexOfFkfsmc);
      }
      _entity.setFkfsmc(_tmpFkfsmc);
    }
    if (_columnIndexOfRState != -1) {
      final String _tmpR_state;
      if (statement.isNull(_columnIndexOfRState)) {
        _tmpR_state = null;
      } else {
        _tmpR_state = statement.getText(_columnIndexOfRState);
      }
      _entity.setR_state(_tmpR_state);
    }
    // As in the fixed lookup, xh is the only column read as a number; a stored NULL maps to a null
    // Long.
    if (_columnIndexOfXh != -1) {
      final Long _tmpXh;
      if (statement.isNull(_columnIndexOfXh)) {
        _tmpXh = null;
      } else {
        _tmpXh = statement.getLong(_columnIndexOfXh);
      }
      _entity.setXh(_tmpXh);
    }
    if (_columnIndexOfClfs != -1) {
      final String _tmpClfs;
      if (statement.isNull(_columnIndexOfClfs)) {
        _tmpClfs = null;
      } else {
        _tmpClfs = statement.getText(_columnIndexOfClfs);
      }
      _entity.setClfs(_tmpClfs);
    }
    if (_columnIndexOfKeyboard != -1) {
      final String _tmpKeyboard;
      if (statement.isNull(_columnIndexOfKeyboard)) {
        _tmpKeyboard = null;
      } else {
        _tmpKeyboard = statement.getText(_columnIndexOfKeyboard);
      }
      _entity.setKeyboard(_tmpKeyboard);
    }
    if (_columnIndexOfPrincs != -1) {
      final String _tmpPrincs;
      if (statement.isNull(_columnIndexOfPrincs)) {
        _tmpPrincs = null;
      } else {
        _tmpPrincs = statement.getText(_columnIndexOfPrincs);
      }
      _entity.setPrincs(_tmpPrincs);
    }
    if (_columnIndexOfPortbox != -1) {
      final String _tmpPortbox;
      if (statement.isNull(_columnIndexOfPortbox)) {
        _tmpPortbox = null;
      } else {
        _tmpPortbox = statement.getText(_columnIndexOfPortbox);
      }
      _entity.setPortbox(_tmpPortbox);
    }
    if (_columnIndexOfIsjf != -1) {
      final String _tmpIsjf;
      if (statement.isNull(_columnIndexOfIsjf)) {
        _tmpIsjf = null;
      } else {
        _tmpIsjf = statement.getText(_columnIndexOfIsjf);
      }
      _entity.setIsjf(_tmpIsjf);
    }
    if (_columnIndexOfIsZl != -1) {
      final String _tmpIs_zl;
      if (statement.isNull(_columnIndexOfIsZl)) {
        _tmpIs_zl = null;
      } else {
        _tmpIs_zl = statement.getText(_columnIndexOfIsZl);
      }
      _entity.setIs_zl(_tmpIs_zl);
    }
    if (_columnIndexOfIsCxyh != -1) {
      final String _tmpIs_cxyh;
      if (statement.isNull(_columnIndexOfIsCxyh)) {
        _tmpIs_cxyh = null;
      } else {
        _tmpIs_cxyh = statement.getText(_columnIndexOfIsCxyh);
      }
      _entity.setIs_cxyh(_tmpIs_cxyh);
    }
    if (_columnIndexOfIsPda != -1) {
      final String _tmpIs_pda;
      if (statement.isNull(_columnIndexOfIsPda)) {
        _tmpIs_pda = null;
      } else {
        _tmpIs_pda = statement.getText(_columnIndexOfIsPda);
      }
      _entity.setIs_pda(_tmpIs_pda);
    }
    if (_columnIndexOfIsWbdh != -1) {
      final String _tmpIs_wbdh;
      if (statement.isNull(_columnIndexOfIsWbdh)) {
        _tmpIs_wbdh = null;
      } else {
        _tmpIs_wbdh = statement.getText(_columnIndexOfIsWbdh);
      }
      _entity.setIs_wbdh(_tmpIs_wbdh);
    }
    if (_columnIndexOfFkfsLbbm != -1) {
      final String _tmpFkfs_lbbm;
      if (statement.isNull(_columnIndexOfFkfsLbbm)) {
        _tmpFkfs_lbbm = null;
      } else {
        _tmpFkfs_lbbm = statement.getText(_columnIndexOfFkfsLbbm);
      }
      _entity.setFkfs_lbbm(_tmpFkfs_lbbm);
    }
    if (_columnIndexOfFkfsIcon != -1) {
      final String _tmpFkfs_icon;
      if (statement.isNull(_columnIndexOfFkfsIcon)) {
        _tmpFkfs_icon = null;
      } else {
        _tmpFkfs_icon = statement.getText(_columnIndexOfFkfsIcon);
      }
      _entity.setFkfs_icon(_tmpFkfs_icon);
    }
    // The column indexes are looked up again for every row, since the method receives only the
    // statement and keeps no state between calls.
    return _entity;
  }
}
