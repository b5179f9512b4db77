/*
 * Stores and reads `qtsy_plan` rows on a `RoomDatabase`, and looks up matching rows in
 * `qtsy_plan_mx` and `qtsy_plan_flbz`, copying columns to and from `Plan`, `PlanDetail` and
 * `PlanRebate` objects field by field. The constructor builds four write adapters once: plain
 * insert, insert-or-replace, delete and update. Each write method hands the shared database and
 * one adapter to `DBUtil.performBlocking`, which runs it on a writable connection inside a
 * transaction. Read methods prepare fixed SQL on a read-only connection, bind arguments by 1-based
 * position, map the rows, and close the statement in a finally block. Caller-built raw queries are
 * mapped to `Plan` by one private helper that tolerates missing columns.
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

import com.jallevel.cashier.data.db.entity.plan.Plan;
import com.jallevel.cashier.data.db.entity.plan.PlanDetail;
import com.jallevel.cashier.data.db.entity.plan.PlanRebate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete `PlanDao` backed by one `RoomDatabase`. Every public method blocks the calling thread
 * until its SQL has finished. Delete and update match a row on the three columns `mer_id`,
 * `plan_id` and `plan_lx` together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlanDao_Impl extends PlanDao {
  // The database that every method runs against. It is passed as the first argument to each
  // `performBlocking` call, and it supplies the connection that the adapters write through.
  private final RoomDatabase __db;

  // Plain insert using OR ABORT. A row that clashes with a key or unique constraint makes the
  // statement throw. The surrounding transaction is then rolled back, so nothing from that call
  // stays.
  private final EntityInsertAdapter<Plan> __insertAdapterOfPlan;

  // Insert using OR REPLACE. A clashing stored row is removed and the new one written, so `save`
  // acts as insert-or-overwrite. All 27 columns are written, so a null field on the entity
  // replaces the stored value with SQL NULL.
  private final EntityInsertAdapter<Plan> __insertOrReplaceAdapterOfPlan;

  // Deletes by the three key columns only; the other 24 fields of the entity play no part in which
  // row is removed.
  private final EntityDeleteOrUpdateAdapter<Plan> __deleteAdapterOfPlan;

  // Rewrites all 27 columns of the row whose key equals the entity's own key. It never inserts, so
  // an entity with no stored row simply changes nothing.
  private final EntityDeleteOrUpdateAdapter<Plan> __updateAdapterOfPlan;

  // Only builds the four adapter objects and keeps the database; no SQL runs here. The anonymous
  // adapters read `Plan` getters at bind time, not now.
  public PlanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPlan = new EntityInsertAdapter<Plan>() {
      @Override
      @NonNull
      protected String createQuery() {
        // 27 column names and 27 placeholders. Placeholder n receives whatever `bind` puts at
        // index n, so adding or moving a column means changing this list, the placeholder count
        // and the bind calls in the same order.
        return "INSERT OR ABORT INTO `qtsy_plan` (`mer_id`,`plan_id`,`plan_lx`,`plan_name`,`plan_time_start`,`plan_time_end`,`plan_date_start`,`plan_date_end`,`plan_dateset`,`cjdd`,`hymode`,`hylx`,`state`,`lry`,`ltime`,`gdf`,`gdtime`,`plan_je`,`sp_lx`,`plan_jm`,`plan_fllx`,`zk_lx`,`plan_ljlx`,`is_cc`,`isonline`,`dybz`,`lydh`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Plan entity) {
        // Index 1 is `mer_id`, the first of the three key columns that delete and update later
        // match on.
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getPlan_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPlan_id());
        }
        if (entity.getPlan_lx() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPlan_lx());
        }
        if (entity.getPlan_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPlan_name());
        }
        // String fields are bound as text exactly as held on the entity. No parsing or format
        // check is done here, so whatever string the caller set is what gets stored.
        if (entity.getPlan_time_start() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPlan_time_start());
        }
        if (entity.getPlan_time_end() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPlan_time_end());
        }
        if (entity.getPlan_date_start() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPlan_date_start());
        }
        if (entity.getPlan_date_end() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPlan_date_end());
        }
        if (entity.getPlan_dateset() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPlan_dateset());
        }
        if (entity.getCjdd() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCjdd());
        }
        if (entity.getHymode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getHymode());
        }
        if (entity.getHylx() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getHylx());
        }
        if (entity.getState() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getState());
        }
        if (entity.getLry() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getLry());
        }
        if (entity.getLtime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getLtime());
        }
        if (entity.getGdf() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getGdf());
        }
        if (entity.getGdtime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getGdtime());
        }
        // `plan_je` comes back as a boxed number. Passing null to `bindDouble` would unbox it and
        // throw `NullPointerException`, so null has to be tested first and bound as NULL instead.
        if (entity.getPlan_je() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getPlan_je());
        }
        if (entity.getSp_lx() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getSp_lx());
        }
        // Same boxed-number guard as `plan_je`. `plan_jm` is the other column in this list bound
        // as a double rather than text.
        if (entity.getPlan_jm() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getPlan_jm());
        }
        if (entity.getPlan_fllx() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getPlan_fllx());
        }
        if (entity.getZk_lx() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getZk_lx());
        }
        if (entity.getPlan_ljlx() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getPlan_ljlx());
        }
        if (entity.getIs_cc() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getIs_cc());
        }
        if (entity.getIsonline() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getIsonline());
        }
        if (entity.getDybz() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getDybz());
        }
        // Index 27 is the last placeholder. Any bind beyond the column count, or one left out,
        // would misalign the values against the column list.
        if (entity.getLydh() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getLydh());
        }
      }
    };
    this.__insertOrReplaceAdapterOfPlan = new EntityInsertAdapter<Plan>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and placeholders as the plain insert; only the conflict clause differs. The
        // two bind bodies must stay in the same order as each other.
        return "INSERT OR REPLACE INTO `qtsy_plan` (`mer_id`,`plan_id`,`plan_lx`,`plan_name`,`plan_time_start`,`plan_time_end`,`plan_date_start`,`plan_date_end`,`plan_dateset`,`cjdd`,`hymode`,`hylx`,`state`,`lry`,`ltime`,`gdf`,`gdtime`,`plan_je`,`sp_lx`,`plan_jm`,`plan_fllx`,`zk_lx`,`plan_ljlx`,`is_cc`,`isonline`,`dybz`,`lydh`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Plan entity) {
        // Bind order here mirrors the plain insert adapter index for index, so a change to one
        // bind body belongs in the other as well.
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getPlan_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPlan_id());
        }
        if (entity.getPlan_lx() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPlan_lx());
        }
        if (entity.getPlan_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPlan_name());
        }
        if (entity.getPlan_time_start() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPlan_time_start());
        }
        if (entity.getPlan_time_end() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPlan_time_end());
        }
        if (entity.getPlan_date_start() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPlan_date_start());
        }
        if (entity.getPlan_date_end() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPlan_date_end());
        }
        if (entity.getPlan_dateset() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPlan_dateset());
        }
        if (entity.getCjdd() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCjdd());
        }
        if (entity.getHymode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getHymode());
        }
        if (entity.getHylx() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getHylx());
        }
        if (entity.getState() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getState());
        }
        if (entity.getLry() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getLry());
        }
        if (entity.getLtime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getLtime());
        }
        if (entity.getGdf() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getGdf());
        }
        if (entity.getGdtime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getGdtime());
        }
        if (entity.getPlan_je() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getPlan_je());
        }
        if (entity.getSp_lx() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getSp_lx());
        }
        if (entity.getPlan_jm() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getPlan_jm());
        }
        if (entity.getPlan_fllx() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getPlan_fllx());
        }
        if (entity.getZk_lx() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getZk_lx());
        }
        if (entity.getPlan_ljlx() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getPlan_ljlx());
        }
        if (entity.getIs_cc() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getIs_cc());
        }
        if (entity.getIsonline() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getIsonline());
        }
        if (entity.getDybz() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getDybz());
        }
        if (entity.getLydh() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getLydh());
        }
      }
    };
    this.__deleteAdapterOfPlan = new EntityDeleteOrUpdateAdapter<Plan>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the three key columns are matched. A null key field binds NULL, and `= NULL` is
        // never true in SQL, so such an entity deletes no row and counts 0.
        return "DELETE FROM `qtsy_plan` WHERE `mer_id` = ? AND `plan_id` = ? AND `plan_lx` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Plan entity) {
        // Indexes 1 to 3 here follow the WHERE clause order `mer_id`, `plan_id`, `plan_lx`, not
        // the insert column list.
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getPlan_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPlan_id());
        }
        if (entity.getPlan_lx() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPlan_lx());
        }
      }
    };
    this.__updateAdapterOfPlan = new EntityDeleteOrUpdateAdapter<Plan>() {
      @Override
      @NonNull
      protected String createQuery() {
        // 30 placeholders: 27 in the SET list in insert column order, then 3 in the WHERE clause
        // for the key columns.
        return "UPDATE OR ABORT `qtsy_plan` SET `mer_id` = ?,`plan_id` = ?,`plan_lx` = ?,`plan_name` = ?,`plan_time_start` = ?,`plan_time_end` = ?,`plan_date_start` = ?,`plan_date_end` = ?,`plan_dateset` = ?,`cjdd` = ?,`hymode` = ?,`hylx` = ?,`state` = ?,`lry` = ?,`ltime` = ?,`gdf` = ?,`gdtime` = ?,`plan_je` = ?,`sp_lx` = ?,`plan_jm` = ?,`plan_fllx` = ?,`zk_lx` = ?,`plan_ljlx` = ?,`is_cc` = ?,`isonline` = ?,`dybz` = ?,`lydh` = ? WHERE `mer_id` = ? AND `plan_id` = ? AND `plan_lx` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Plan entity) {
        // Indexes 1 to 27 fill the SET list in the same order and with the same text/double split
        // as the insert adapters.
        if (entity.getMer_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMer_id());
        }
        if (entity.getPlan_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPlan_id());
        }
        if (entity.getPlan_lx() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPlan_lx());
        }
        if (entity.getPlan_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPlan_name());
        }
        if (entity.getPlan_time_start() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPlan_time_start());
        }
        if (entity.getPlan_time_end() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPlan_time_end());
        }
        if (entity.getPlan_date_start() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPlan_date_start());
        }
        if (entity.getPlan_date_end() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPlan_date_end());
        }
        if (entity.getPlan_dateset() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPlan_dateset());
        }
        if (entity.getCjdd() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCjdd());
        }
        if (entity.getHymode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getHymode());
        }
        if (entity.getHylx() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getHylx());
        }
        if (entity.getState() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getState());
        }
        if (entity.getLry() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getLry());
        }
        if (entity.getLtime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getLtime());
        }
        if (entity.getGdf() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getGdf());
        }
        if (entity.getGdtime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getGdtime());
        }
        if (entity.getPlan_je() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getPlan_je());
        }
        if (entity.getSp_lx() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getSp_lx());
        }
        if (entity.getPlan_jm() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getPlan_jm());
        }
        if (entity.getPlan_fllx() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getPlan_fllx());
        }
        if (entity.getZk_lx() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getZk_lx());
        }
        if (entity.getPlan_ljlx() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getPlan_ljlx());
        }
        if (entity.getIs_cc() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getIs_cc());
        }
        if (entity.getIsonline() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getIsonline());
        }
        if (entity.getDybz() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getDybz());
        }
        if (entity.getLydh() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getLydh());
        }
        // Indexes 28 to 30 bind `mer_id`, `plan_id` and `plan_lx` again, from the same entity, for
        // the WHERE clause. The key columns are therefore set to the very values they are matched
        // on, so an update never changes a row's key. An entity whose key fields were edited
        // targets another row or none.
        if (entity.getMer_id() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getMer_id());
        }
        if (entity.getPlan_id() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getPlan_id());
        }
        if (entity.getPlan_lx() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getPlan_lx());
        }
      }
    };
  }

  // `false, true` asks for a writable connection inside a transaction. The call returns the new
  // row's rowid. On a constraint clash, OR ABORT throws and the exception reaches the caller.
  @Override
  public Long insert(final Plan entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfPlan.insertAndReturnId(_connection, entity);
    });
  }

  // Returns one boxed id per array element, in the same order. All elements share one transaction,
  // so a clash on, say, the third of five elements also rolls back the first two.
  @Override
  public Long[] insert(final Plan[] entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfPlan.insertAndReturnIdsArrayBox(_connection, entities);
    });
  }

  // List form of the plain insert: ids come back as a list aligned with the input list, under the
  // same all-or-nothing transaction.
  @Override
  public List<Long> insert(final List<Plan> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfPlan.insertAndReturnIdsList(_connection, entities);
    });
  }

  // Single-entity insert-or-replace. It returns the rowid of the row written, whether it was new
  // or replaced a clashing one.
  @Override
  public Long save(final Plan entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertOrReplaceAdapterOfPlan.insertAndReturnId(_connection, entity);
    });
  }

  // Array form of `save`. Each element replaces any stored row it clashes with, and ids come back
  // in input order.
  @Override
  public Long[] save(final Plan[] entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertOrReplaceAdapterOfPlan.insertAndReturnIdsArrayBox(_connection, entities);
    });
  }

  // List form of `save`; same per-element replace rule and one transaction for the whole list.
  @Override
  public List<Long> save(final List<Plan> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertOrReplaceAdapterOfPlan.insertAndReturnIdsList(_connection, entities);
    });
  }

  // Returns how many rows were removed: 1 when a row with this key exists, 0 when none does. No
  // exception is thrown for a missing row.
  @Override
  public int delete(final Plan entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfPlan.handle(_connection, entity);
    });
  }

  // `handleMultiple` runs the delete once per element and sums the counts. Example: three plans of
  // which two are stored returns 2.
  @Override
  public int delete(final Plan[] entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfPlan.handleMultiple(_connection, entities);
    });
  }

  // List form of the multi-row delete, with the same summed count and one transaction.
  @Override
  public int delete(final List<Plan> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __deleteAdapterOfPlan.handleMultiple(_connection, entities);
    });
  }

  // Returns the number of rows changed; 0 means no stored row had this key and nothing was
  // written. A clash with another constraint aborts and rolls back.
  @Override
  public int update(final Plan entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfPlan.handle(_connection, entity);
    });
  }

  // Runs the update once per array element and returns the summed count of changed rows.
  @Override
  public int update(final Plan[] entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfPlan.handleMultiple(_connection, entities);
    });
  }

  // List form of the multi-row update, summing per-element counts inside one transaction.
  @Override
  public int update(final List<Plan> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfPlan.handleMultiple(_connection, entities);
    });
  }

  // Prefix lookup in `qtsy_plan_mx`. `? like spbm || '%'` matches rows whose `spbm` begins
  // `cateCode`. Among the prefixes of one string, a longer one sorts higher, so descending order
  // puts it first. Example: `cateCode` "010203" with stored `spbm` "01", "0102" and "03" matches
  // "01" and "0102", and returns the "0102" row. SQLite LIKE ignores ASCII letter case and reads
  // `%` or `_` inside `spbm` as wildcards.
  @Override
  public PlanDetail getPlanDetailByCateCode(final String merId, final String planId,
      final String cateCode) {
    // Picks the longest spbm that is a prefix of the category code
    final String _sql = new StringBuilder()
        .append("select * from qtsy_plan_mx where mer_id = ? and plan_id = ? and ? like spbm ")
        .append("||")
        .append(" '%' order by spbm desc limit 1 offset 0 ").toString();
    // `true, false` asks for a read-only connection without a transaction; the statement only
    // reads.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered in SQL text order: `mer_id`, `plan_id`, then `cateCode` as the
        // left operand of LIKE.
        int _argIndex = 1;
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        _argIndex = 2;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        _argIndex = 3;
        // A null `cateCode` binds NULL. `NULL LIKE …` is NULL, so no row qualifies and the method
        // returns null.
        if (cateCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cateCode);
        }
        // The OrThrow variant makes a result set that lacks one of these columns fail before any
        // row is read, rather than quietly leaving fields unset.
        final int _cursorIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _cursorIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
        // `xh` is read as a long; the other numeric columns below are read as doubles.
        final int _cursorIndexOfXh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xh");
        final int _cursorIndexOfSpbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spbm");
        final int _cursorIndexOfSjorzk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sjorzk");
        final int _cursorIndexOfCxMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cx_mode");
        final int _cursorIndexOfCxSl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cx_sl");
        final int _cursorIndexOfSdkl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sdkl");
        final int _cursorIndexOfXgsl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xgsl");
        final int _cursorIndexOfXgslDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xgsl_day");
        final int _cursorIndexOfXgslHy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xgsl_hy");
        final int _cursorIndexOfXgslDayHy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xgsl_day_hy");
        final int _cursorIndexOfTm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tm");
        final int _cursorIndexOfHsjj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hsjj");
        final int _cursorIndexOfSj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sj");
        final int _cursorIndexOfBmlx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmlx");
        final int _cursorIndexOfCxjg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cxjg");
        final int _cursorIndexOfZhsl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zhsl");
        final PlanDetail _result;
        // `step()` is true only when a row came back, and LIMIT 1 means at most one, so no loop is
        // needed.
        if (_stmt.step()) {
          _result = new PlanDetail();
          if (_stmt.isNull(_cursorIndexOfMerId)) {
            _result.setMer_id(null);
          } else {
            _result.setMer_id(_stmt.getText(_cursorIndexOfMerId));
          }
          if (_stmt.isNull(_cursorIndexOfPlanId)) {
            _result.setPlan_id(null);
          } else {
            _result.setPlan_id(_stmt.getText(_cursorIndexOfPlanId));
          }
          if (_stmt.isNull(_cursorIndexOfXh)) {
            _result.setXh(null);
          } else {
            _result.setXh(_stmt.getLong(_cursorIndexOfXh));
          }
          if (_stmt.isNull(_cursorIndexOfSpbm)) {
            _result.setSpbm(null);
          } else {
            _result.setSpbm(_stmt.getText(_cursorIndexOfSpbm));
          }
          // `getDouble` on SQL NULL would yield 0.0, so the `isNull` test keeps a missing value as
          // null rather than a zero.
          if (_stmt.isNull(_cursorIndexOfSjorzk)) {
            _result.setSjorzk(null);
          } else {
            _result.setSjorzk(_stmt.getDouble(_cursorIndexOfSjorzk));
          }
          if (_stmt.isNull(_cursorIndexOfCxMode)) {
            _result.setCx_mode(null);
          } else {
            _result.setCx_mode(_stmt.getText(_cursorIndexOfCxMode));
          }
          if (_stmt.isNull(_cursorIndexOfCxSl)) {
            _result.setCx_sl(null);
          } else {
            _result.setCx_sl(_stmt.getDouble(_cursorIndexOfCxSl));
          }
          if (_stmt.isNull(_cursorIndexOfSdkl)) {
            _result.setSdkl(null);
          } else {
            _result.setSdkl(_stmt.getDouble(_cursorIndexOfSdkl));
          }
          if (_stmt.isNull(_cursorIndexOfXgsl)) {
            _result.setXgsl(null);
          } else {
            _result.setXgsl(_stmt.getDouble(_cursorIndexOfXgsl));
          }
          if (_stmt.isNull(_cursorIndexOfXgslDay)) {
            _result.setXgsl_day(null);
          } else {
            _result.setXgsl_day(_stmt.getDouble(_cursorIndexOfXgslDay));
          }
          if (_stmt.isNull(_cursorIndexOfXgslHy)) {
            _result.setXgsl_hy(null);
          } else {
            _result.setXgsl_hy(_stmt.getDouble(_cursorIndexOfXgslHy));
          }
          if (_stmt.isNull(_cursorIndexOfXgslDayHy)) {
            _result.setXgsl_day_hy(null);
          } else {
            _result.setXgsl_day_hy(_stmt.getDouble(_cursorIndexOfXgslDayHy));
          }
          if (_stmt.isNull(_cursorIndexOfTm)) {
            _result.setTm(null);
          } else {
            _result.setTm(_stmt.getText(_cursorIndexOfTm));
          }
          if (_stmt.isNull(_cursorIndexOfHsjj)) {
            _result.setHsjj(null);
          } else {
            _result.setHsjj(_stmt.getDouble(_cursorIndexOfHsjj));
          }
          if (_stmt.isNull(_cursorIndexOfSj)) {
            _result.setSj(null);
          } else {
            _result.setSj(_stmt.getDouble(_cursorIndexOfSj));
          }
          if (_stmt.isNull(_cursorIndexOfBmlx)) {
            _result.setBmlx(null);
          } else {
            _result.setBmlx(_stmt.getText(_cursorIndexOfBmlx));
          }
          if (_stmt.isNull(_cursorIndexOfCxjg)) {
            _result.setCxjg(null);
          } else {
            _result.setCxjg(_stmt.getDouble(_cursorIndexOfCxjg));
          }
          if (_stmt.isNull(_cursorIndexOfZhsl)) {
            _result.setZhsl(null);
          } else {
            _result.setZhsl(_stmt.getDouble(_cursorIndexOfZhsl));
          }
        } else {
          // No matching row yields null, not an empty object, so callers must check for null.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a bind, a column lookup or
        // a getter throws.
        _stmt.close();
      }
    });
  }

  // Exact match on `spbm`, unlike the prefix match of `getPlanDetailByCateCode`. `=` uses SQLite's
  // default binary comparison, so "A01" and "a01" differ. With no ORDER BY, the row returned among
  // duplicates is left to SQLite.
  @Override
  public PlanDetail getPlanDetailByGoodsCode(final String merId, final String planId,
      final String goodsCode) {
    final String _sql = "select * from qtsy_plan_mx where mer_id = ? and plan_id = ? and spbm = ? limit 1 offset 0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Three placeholders in order: `mer_id`, `plan_id`, `spbm`.
        int _argIndex = 1;
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        _argIndex = 2;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        _argIndex = 3;
        // A null `goodsCode` makes `spbm = NULL`, which is never true, so the method returns null.
        if (goodsCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, goodsCode);
        }
        final int _cursorIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _cursorIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
        final int _cursorIndexOfXh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xh");
        final int _cursorIndexOfSpbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spbm");
        final int _cursorIndexOfSjorzk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sjorzk");
        final int _cursorIndexOfCxMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cx_mode");
        final int _cursorIndexOfCxSl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cx_sl");
        final int _cursorIndexOfSdkl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sdkl");
        final int _cursorIndexOfXgsl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xgsl");
        final int _cursorIndexOfXgslDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xgsl_day");
        final int _cursorIndexOfXgslHy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xgsl_hy");
        final int _cursorIndexOfXgslDayHy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xgsl_day_hy");
        final int _cursorIndexOfTm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tm");
        final int _cursorIndexOfHsjj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hsjj");
        final int _cursorIndexOfSj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sj");
        final int _cursorIndexOfBmlx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmlx");
        final int _cursorIndexOfCxjg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cxjg");
        final int _cursorIndexOfZhsl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zhsl");
        final PlanDetail _result;
        // At most one row because of LIMIT 1; the field copy below is identical to
        // `getPlanDetailByCateCode`.
        if (_stmt.step()) {
          _result = new PlanDetail();
          if (_stmt.isNull(_cursorIndexOfMerId)) {
            _result.setMer_id(null);
          } else {
            _result.setMer_id(_stmt.getText(_cursorIndexOfMerId));
          }
          if (_stmt.isNull(_cursorIndexOfPlanId)) {
            _result.setPlan_id(null);
          } else {
            _result.setPlan_id(_stmt.getText(_cursorIndexOfPlanId));
          }
          if (_stmt.isNull(_cursorIndexOfXh)) {
            _result.setXh(null);
          } else {
            _result.setXh(_stmt.getLong(_cursorIndexOfXh));
          }
          if (_stmt.isNull(_cursorIndexOfSpbm)) {
            _result.setSpbm(null);
          } else {
            _result.setSpbm(_stmt.getText(_cursorIndexOfSpbm));
          }
          if (_stmt.isNull(_cursorIndexOfSjorzk)) {
            _result.setSjorzk(null);
          } else {
            _result.setSjorzk(_stmt.getDouble(_cursorIndexOfSjorzk));
          }
          if (_stmt.isNull(_cursorIndexOfCxMode)) {
            _result.setCx_mode(null);
          } else {
            _result.setCx_mode(_stmt.getText(_cursorIndexOfCxMode));
          }
          if (_stmt.isNull(_cursorIndexOfCxSl)) {
            _result.setCx_sl(null);
          } else {
            _result.setCx_sl(_stmt.getDouble(_cursorIndexOfCxSl));
          }
          if (_stmt.isNull(_cursorIndexOfSdkl)) {
            _result.setSdkl(null);
          } else {
            _result.setSdkl(_stmt.getDouble(_cursorIndexOfSdkl));
          }
          if (_stmt.isNull(_cursorIndexOfXgsl)) {
            _result.setXgsl(null);
          } else {
            _result.setXgsl(_stmt.getDouble(_cursorIndexOfXgsl));
          }
          if (_stmt.isNull(_cursorIndexOfXgslDay)) {
            _result.setXgsl_day(null);
          } else {
            _result.setXgsl_day(_stmt.getDouble(_cursorIndexOfXgslDay));
          }
          if (_stmt.isNull(_cursorIndexOfXgslHy)) {
            _result.setXgsl_hy(null);
          } else {
            _result.setXgsl_hy(_stmt.getDouble(_cursorIndexOfXgslHy));
          }
          if (_stmt.isNull(_cursorIndexOfXgslDayHy)) {
            _result.setXgsl_day_hy(null);
          } else {
            _result.setXgsl_day_hy(_stmt.getDouble(_cursorIndexOfXgslDayHy));
          }
          if (_stmt.isNull(_cursorIndexOfTm)) {
            _result.setTm(null);
          } else {
            _result.setTm(_stmt.getText(_cursorIndexOfTm));
          }
          if (_stmt.isNull(_cursorIndexOfHsjj)) {
            _result.setHsjj(null);
          } else {
            _result.setHsjj(_stmt.getDouble(_cursorIndexOfHsjj));
          }
          if (_stmt.isNull(_cursorIndexOfSj)) {
            _result.setSj(null);
          } else {
            _result.setSj(_stmt.getDouble(_cursorIndexOfSj));
          }
          if (_stmt.isNull(_cursorIndexOfBmlx)) {
            _result.setBmlx(null);
          } else {
            _result.setBmlx(_stmt.getText(_cursorIndexOfBmlx));
          }
          if (_stmt.isNull(_cursorIndexOfCxjg)) {
            _result.setCxjg(null);
          } else {
            _result.setCxjg(_stmt.getDouble(_cursorIndexOfCxjg));
          }
          if (_stmt.isNull(_cursorIndexOfZhsl)) {
            _result.setZhsl(null);
          } else {
            _result.setZhsl(_stmt.getDouble(_cursorIndexOfZhsl));
          }
        } else {
          // No row for this exact code gives null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns one `qtsy_plan_mx` row for the `merId` and `planId`, whatever its `spbm`. With no
  // ORDER BY, the row picked among several is left to SQLite.
  @Override
  public PlanDetail getPlanDetailByPlanId(final String merId, final String planId) {
    final String _sql = "select * from qtsy_plan_mx where mer_id = ? and plan_id = ? limit 1 offset 0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Only two placeholders here; a null `merId` or `planId` matches nothing and the result is
        // null.
        int _argIndex = 1;
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        _argIndex = 2;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        final int _cursorIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _cursorIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
        final int _cursorIndexOfXh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xh");
        final int _cursorIndexOfSpbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spbm");
        final int _cursorIndexOfSjorzk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sjorzk");
        final int _cursorIndexOfCxMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cx_mode");
        final int _cursorIndexOfCxSl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cx_sl");
        final int _cursorIndexOfSdkl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sdkl");
        final int _cursorIndexOfXgsl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xgsl");
        final int _cursorIndexOfXgslDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xgsl_day");
        final int _cursorIndexOfXgslHy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xgsl_hy");
        final int _cursorIndexOfXgslDayHy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xgsl_day_hy");
        final int _cursorIndexOfTm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tm");
        final int _cursorIndexOfHsjj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hsjj");
        final int _cursorIndexOfSj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sj");
        final int _cursorIndexOfBmlx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmlx");
        final int _cursorIndexOfCxjg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cxjg");
        final int _cursorIndexOfZhsl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zhsl");
        final PlanDetail _result;
        // At most one step, so only a single row is ever mapped.
        if (_stmt.step()) {
          _result = new PlanDetail();
          if (_stmt.isNull(_cursorIndexOfMerId)) {
            _result.setMer_id(null);
          } else {
            _result.setMer_id(_stmt.getText(_cursorIndexOfMerId));
          }
          if (_stmt.isNull(_cursorIndexOfPlanId)) {
            _result.setPlan_id(null);
          } else {
            _result.setPlan_id(_stmt.getText(_cursorIndexOfPlanId));
          }
          if (_stmt.isNull(_cursorIndexOfXh)) {
            _result.setXh(null);
          } else {
            _result.setXh(_stmt.getLong(_cursorIndexOfXh));
          }
          if (_stmt.isNull(_cursorIndexOfSpbm)) {
            _result.setSpbm(null);
          } else {
            _result.setSpbm(_stmt.getText(_cursorIndexOfSpbm));
          }
          if (_stmt.isNull(_cursorIndexOfSjorzk)) {
            _result.setSjorzk(null);
          } else {
            _result.setSjorzk(_stmt.getDouble(_cursorIndexOfSjorzk));
          }
          if (_stmt.isNull(_cursorIndexOfCxMode)) {
            _result.setCx_mode(null);
          } else {
            _result.setCx_mode(_stmt.getText(_cursorIndexOfCxMode));
          }
          if (_stmt.isNull(_cursorIndexOfCxSl)) {
            _result.setCx_sl(null);
          } else {
            _result.setCx_sl(_stmt.getDouble(_cursorIndexOfCxSl));
          }
          if (_stmt.isNull(_cursorIndexOfSdkl)) {
            _result.setSdkl(null);
          } else {
            _result.setSdkl(_stmt.getDouble(_cursorIndexOfSdkl));
          }
          if (_stmt.isNull(_cursorIndexOfXgsl)) {
            _result.setXgsl(null);
          } else {
            _result.setXgsl(_stmt.getDouble(_cursorIndexOfXgsl));
          }
          if (_stmt.isNull(_cursorIndexOfXgslDay)) {
            _result.setXgsl_day(null);
          } else {
            _result.setXgsl_day(_stmt.getDouble(_cursorIndexOfXgslDay));
          }
          if (_stmt.isNull(_cursorIndexOfXgslHy)) {
            _result.setXgsl_hy(null);
          } else {
            _result.setXgsl_hy(_stmt.getDouble(_cursorIndexOfXgslHy));
          }
          if (_stmt.isNull(_cursorIndexOfXgslDayHy)) {
            _result.setXgsl_day_hy(null);
          } else {
            _result.setXgsl_day_hy(_stmt.getDouble(_cursorIndexOfXgslDayHy));
          }
          if (_stmt.isNull(_cursorIndexOfTm)) {
            _result.setTm(null);
          } else {
            _result.setTm(_stmt.getText(_cursorIndexOfTm));
          }
          if (_stmt.isNull(_cursorIndexOfHsjj)) {
            _result.setHsjj(null);
          } else {
            _result.setHsjj(_stmt.getDouble(_cursorIndexOfHsjj));
          }
          if (_stmt.isNull(_cursorIndexOfSj)) {
            _result.setSj(null);
          } else {
            _result.setSj(_stmt.getDouble(_cursorIndexOfSj));
          }
          if (_stmt.isNull(_cursorIndexOfBmlx)) {
            _result.setBmlx(null);
          } else {
            _result.setBmlx(_stmt.getText(_cursorIndexOfBmlx));
          }
          if (_stmt.isNull(_cursorIndexOfCxjg)) {
            _result.setCxjg(null);
          } else {
            _result.setCxjg(_stmt.getDouble(_cursorIndexOfCxjg));
          }
          if (_stmt.isNull(_cursorIndexOfZhsl)) {
            _result.setZhsl(null);
          } else {
            _result.setZhsl(_stmt.getDouble(_cursorIndexOfZhsl));
          }
        } else {
          // An empty match gives null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads every `qtsy_plan_flbz` row for the two ids, sorted by `flbz` as a number. SQLite gives a
  // cast to a type name containing DEC numeric affinity and ignores the (10,4). Text values
  // therefore compare numerically: "9.5" sorts before "10", whereas text order would put "10"
  // first.
  @Override
  public List<PlanRebate> findPlanRebateByPlanId(final String merId, final String planId) {
    final String _sql = "select * from qtsy_plan_flbz where mer_id = ? and plan_id = ? order by cast(flbz as decimal(10,4)) asc";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders in order: `mer_id`, then `plan_id`. A null in either matches no row and
        // yields an empty list.
        int _argIndex = 1;
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        _argIndex = 2;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        // Column positions are looked up once, before the loop, and reused for every row.
        final int _cursorIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
        final int _cursorIndexOfXh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xh");
        final int _cursorIndexOfFlId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fl_id");
        final int _cursorIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _cursorIndexOfFlbz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flbz");
        final int _cursorIndexOfFlje = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flje");
        final int _cursorIndexOfZpbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zpbm");
        final int _cursorIndexOfZpxllx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zpxllx");
        // The list starts empty and is returned as is when nothing matches, so the result is never
        // null.
        final List<PlanRebate> _result = new ArrayList<PlanRebate>();
        // Each `step()` advances one row; the loop ends when rows run out, and order follows the
        // ORDER BY above.
        while (_stmt.step()) {
          final PlanRebate _item;
          _item = new PlanRebate();
          if (_stmt.isNull(_cursorIndexOfPlanId)) {
            _item.setPlan_id(null);
          } else {
            _item.setPlan_id(_stmt.getText(_cursorIndexOfPlanId));
          }
          // `xh` is the only long column in this mapping; `flbz` and `flje` are doubles, the rest
          // text.
          if (_stmt.isNull(_cursorIndexOfXh)) {
            _item.setXh(null);
          } else {
            _item.setXh(_stmt.getLong(_cursorIndexOfXh));
          }
          if (_stmt.isNull(_cursorIndexOfFlId)) {
            _item.setFl_id(null);
          } else {
            _item.setFl_id(_stmt.getText(_cursorIndexOfFlId));
          }
          if (_stmt.isNull(_cursorIndexOfMerId)) {
            _item.setMer_id(null);
          } else {
            _item.setMer_id(_stmt.getText(_cursorIndexOfMerId));
          }
          // `flbz` comes back null only for SQL NULL. A stored value is converted to a double by
          // `getDouble`, matching the numeric sort order.
          if (_stmt.isNull(_cursorIndexOfFlbz)) {
            _item.setFlbz(null);
          } else {
            _item.setFlbz(_stmt.getDouble(_cursorIndexOfFlbz));
          }
          if (_stmt.isNull(_cursorIndexOfFlje)) {
            _item.setFlje(null);
          } else {
            _item.setFlje(_stmt.getDouble(_cursorIndexOfFlje));
          }
          if (_stmt.isNull(_cursorIndexOfZpbm)) {
            _item.setZpbm(null);
          } else {
            _item.setZpbm(_stmt.getText(_cursorIndexOfZpbm));
          }
          if (_stmt.isNull(_cursorIndexOfZpxllx)) {
            _item.setZpxllx(null);
          } else {
            _item.setZpxllx(_stmt.getText(_cursorIndexOfZpxllx));
          }
          // Each row gets its own fresh `PlanRebate`, so list items share no state.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs any query the caller builds and maps each row to a `Plan` through `__Plan_stmtToEntity`.
  // A result lacking some `Plan` columns still maps, with those fields left as the new `Plan` had
  // them.
  @Override
  public List<Plan> resultList(@NonNull final SupportSQLiteQuery sSQL) {
    // Turns the caller's `SupportSQLiteQuery` into SQL text plus a binding function that can fill
    // a `SQLiteStatement`. This runs on the calling thread before the connection is taken.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(sSQL).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The binding function must run before the first `step()`; it fills the placeholders with
        // the arguments carried by `sSQL`.
        _internalQuery.getBindingFunction().invoke(_stmt);
        final List<Plan> _result = new ArrayList<Plan>();
        while (_stmt.step()) {
          final Plan _item;
          // The helper looks up the column indexes again on each call, once per row here.
          _item = __Plan_stmtToEntity(_stmt);
          _result.add(_item);
        }
        // Empty list, not null, when the query returns no rows.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Maps only the first row of a caller-built query. Later rows are ignored, and with no ORDER BY
  // the first row is SQLite's choice.
  @Override
  public Plan resultOne(@NonNull final SupportSQLiteQuery sSQL) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(sSQL).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Arguments are bound before stepping, as in `resultList`.
        _internalQuery.getBindingFunction().invoke(_stmt);
        final Plan _result;
        if (_stmt.step()) {
          _result = __Plan_stmtToEntity(_stmt);
        } else {
          // No row gives null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads the first column of the first row as a number. For a query such as `select count(*) from
  // qtsy_plan where …` that is the row count: five matching rows give 5.
  @Override
  public int resultRowNum(@NonNull final SupportSQLiteQuery sSQL) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(sSQL).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final int _result;
        if (_stmt.step()) {
          // The long is cast to int, so a value above `Integer.MAX_VALUE` wraps around. A SQL NULL
          // in the column reads as 0 through `getLong`.
          _result = (int) (_stmt.getLong(0));
        } else {
          // A query that returns no row at all yields 0, the same as a count of zero.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empty because every mapped column goes straight to text, double or long, so no type converter
  // class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Uses `getColumnIndex`, which returns -1 for an absent column, instead of the OrThrow form. Raw
  // queries may project only some columns or rename others, and this lets a partial result still
  // build a `Plan`. Example: `select plan_id, plan_name from qtsy_plan` fills just those two
  // fields.
  private Plan __Plan_stmtToEntity(@NonNull final SQLiteStatement _stmt) {
    final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndex(_stmt, "mer_id");
    final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndex(_stmt, "plan_id");
    final int _columnIndexOfPlanLx = SQLiteStatementUtil.getColumnIndex(_stmt, "plan_lx");
    final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndex(_stmt, "plan_name");
    final int _columnIndexOfPlanTimeStart = SQLiteStatementUtil.getColumnIndex(_stmt, "plan_time_start");
    final int _columnIndexOfPlanTimeEnd = SQLiteStatementUtil.getColumnIndex(_stmt, "plan_time_end");
    final int _columnIndexOfPlanDateStart = SQLiteStatementUtil.getColumnIndex(_stmt, "plan_date_start");
    final int _columnIndexOfPlanDateEnd = SQLiteStatementUtil.getColumnIndex(_stmt, "plan_date_end");
    final int _columnIndexOfPlanDateset = SQLiteStatementUtil.getColumnIndex(_stmt, "plan_dateset");
    final int _columnIndexOfCjdd = SQLiteStatementUtil.getColumnIndex(_stmt, "cjdd");
    final int _columnIndexOfHymode = SQLiteStatementUtil.getColumnIndex(_stmt, "hymode");
    final int _columnIndexOfHylx = SQLiteStatementUtil.getColumnIndex(_stmt, "hylx");
    final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndex(_stmt, "state");
    final int _columnIndexOfLry = SQLiteStatementUtil.getColumnIndex(_stmt, "lry");
    final int _columnIndexOfLtime = SQLiteStatementUtil.getColumnIndex(_stmt, "ltime");
    final int _columnIndexOfGdf = SQLiteStatementUtil.getColumnIndex(_stmt, "gdf");
    final int _columnIndexOfGdtime = SQLiteStatementUtil.getColumnIndex(_stmt, "gdtime");
    final int _columnIndexOfPlanJe = SQLiteStatementUtil.getColumnIndex(_stmt, "plan_je");
    final int _columnIndexOfSpLx = SQLiteStatementUtil.getColumnIndex(_stmt, "sp_lx");
    final int _columnIndexOfPlanJm = SQLiteStatementUtil.getColumnIndex(_stmt, "plan_jm");
    final int _columnIndexOfPlanFllx = SQLiteStatementUtil.getColumnIndex(_stmt, "plan_fllx");
    final int _columnIndexOfZkLx = SQLiteStatementUtil.getColumnIndex(_stmt, "zk_lx");
    final int _columnIndexOfPlanLjlx = SQLiteStatementUtil.getColumnIndex(_stmt, "plan_ljlx");
    final int _columnIndexOfIsCc = SQLiteStatementUtil.getColumnIndex(_stmt, "is_cc");
    final int _columnIndexOfIsonline = SQLiteStatementUtil.getColumnIndex(_stmt, "isonline");
    final int _columnIndexOfDybz = SQLiteStatementUtil.getColumnIndex(_stmt, "dybz");
    final int _columnIndexOfLydh = SQLiteStatementUtil.getColumnIndex(_stmt, "lydh");
    // A new `Plan` per row, so fields of columns not in the result keep whatever its constructor
    // set.
    final Plan _entity = new Plan();
    // The -1 test skips columns absent from the result; `isNull` then separates SQL NULL from a
    // stored value.
    if (_columnIndexOfMerId != -1) {
      if (_stmt.isNull(_columnIndexOfMerId)) {
        _entity.setMer_id(null);
      } else {
        _entity.setMer_id(_stmt.getText(_columnIndexOfMerId));
      }
    }
    if (_columnIndexOfPlanId != -1) {
      if (_stmt.isNull(_columnIndexOfPlanId)) {
        _entity.setPlan_id(null);
      } else {
        _entity.setPlan_id(_stmt.getText(_columnIndexOfPlanId));
      }
    }
    // `plan_lx` is the third key column that delete and update match on; it is read as text.
    if (_columnIndexOfPlanLx != -1) {
      if (_stmt.isNull(_columnIndexOfPlanLx)) {
        _entity.setPlan_lx(null);
      } else {
        _entity.setPlan_lx(_stmt.getText(_columnIndexOfPlanLx));
      }
    }
    if (_columnIndexOfPlanName != -1) {
      if (_stmt.isNull(_columnIndexOfPlanName)) {
        _entity.setPlan_name(null);
      } else {
        _entity.setPlan_name(_stmt.getText(_columnIndexOfPlanName));
      }
    }
    if (_columnIndexOfPlanTimeStart != -1) {
      if (_stmt.isNull(_columnIndexOfPlanTimeStart)) {
        _entity.setPlan_time_start(null);
      } else {
        _entity.setPlan_time_start(_stmt.getText(_columnIndexOfPlanTimeStart));
      }
    }
    if (_columnIndexOfPlanTimeEnd != -1) {
      if (_stmt.isNull(_columnIndexOfPlanTimeEnd)) {
        _entity.setPlan_time_end(null);
      } else {
        _entity.setPlan_time_end(_stmt.getText(_columnIndexOfPlanTimeEnd));
      }
    }
    if (_columnIndexOfPlanDateStart != -1) {
      if (_stmt.isNull(_columnIndexOfPlanDateStart)) {
        _entity.setPlan_date_start(null);
      } else {
        _entity.setPlan_date_start(_stmt.getText(_columnIndexOfPlanDateStart));
      }
    }
    if (_columnIndexOfPlanDateEnd != -1) {
      if (_stmt.isNull(_columnIndexOfPlanDateEnd)) {
        _entity.setPlan_date_end(null);
      } else {
        _entity.setPlan_date_end(_stmt.getText(_columnIndexOfPlanDateEnd));
      }
    }
    if (_columnIndexOfPlanDateset != -1) {
      if (_stmt.isNull(_columnIndexOfPlanDateset)) {
        _entity.setPlan_dateset(null);
      } else {
        _entity.setPlan_dateset(_stmt.getText(_columnIndexOfPlanDateset));
      }
    }
    if (_columnIndexOfCjdd != -1) {
      if (_stmt.isNull(_columnIndexOfCjdd)) {
        _entity.setCjdd(null);
      } else {
        _entity.setCjdd(_stmt.getText(_columnIndexOfCjdd));
      }
    }
    if (_columnIndexOfHymode != -1) {
      if (_stmt.isNull(_columnIndexOfHymode)) {
        _entity.setHymode(null);
      } else {
        _entity.setHymode(_stmt.getText(_columnIndexOfHymode));
      }
    }
    if (_columnIndexOfHylx != -1) {
      if (_stmt.isNull(_columnIndexOfHylx)) {
        _entity.setHylx(null);
      } else {
        _entity.setHylx(_stmt.getText(_columnIndexOfHylx));
      }
    }
    // `state` is copied as plain text; no check of its value is made here.
    if (_columnIndexOfState != -1) {
      if (_stmt.isNull(_columnIndexOfState)) {
        _entity.setState(null);
      } else {
        _entity.setState(_stmt.getText(_columnIndexOfState));
      }
    }
    if (_columnIndexOfLry != -1) {
      if (_stmt.isNull(_columnIndexOfLry)) {
        _entity.setLry(null);
      } else {
        _entity.setLry(_stmt.getText(_columnIndexOfLry));
      }
    }
    if (_columnIndexOfLtime != -1) {
      if (_stmt.isNull(_columnIndexOfLtime)) {
        _entity.setLtime(null);
      } else {
        _entity.setLtime(_stmt.getText(_columnIndexOfLtime));
      }
    }
    if (_columnIndexOfGdf != -1) {
      if (_stmt.isNull(_columnIndexOfGdf)) {
        _entity.setGdf(null);
      } else {
        _entity.setGdf(_stmt.getText(_columnIndexOfGdf));
      }
    }
    if (_columnIndexOfGdtime != -1) {
      if (_stmt.isNull(_columnIndexOfGdtime)) {
        _entity.setGdtime(null);
      } else {
        _entity.setGdtime(_stmt.getText(_columnIndexOfGdtime));
      }
    }
    // `plan_je` is read with `getDouble`, which would give 0.0 for NULL, so the `isNull` branch
    // keeps a missing amount as null.
    if (_columnIndexOfPlanJe != -1) {
      if (_stmt.isNull(_columnIndexOfPlanJe)) {
        _entity.setPlan_je(null);
      } else {
        _entity.setPlan_je(_stmt.getDouble(_columnIndexOfPlanJe));
      }
    }
    if (_columnIndexOfSpLx != -1) {
      if (_stmt.isNull(_columnIndexOfSpLx)) {
        _entity.setSp_lx(null);
      } else {
        _entity.setSp_lx(_stmt.getText(_columnIndexOfSpLx));
      }
    }
    // `plan_jm`, the other double column, follows the same NULL-to-null rule as `plan_je`.
    if (_columnIndexOfPlanJm != -1) {
      if (_stmt.isNull(_columnIndexOfPlanJm)) {
        _entity.setPlan_jm(null);
      } else {
        _entity.setPlan_jm(_stmt.getDouble(_columnIndexOfPlanJm));
      }
    }
    if (_columnIndexOfPlanFllx != -1) {
      if (_stmt.isNull(_columnIndexOfPlanFllx)) {
        _entity.setPlan_fllx(null);
      } else {
        _entity.setPlan_fllx(_stmt.getText(_columnIndexOfPlanFllx));
      }
    }
    if (_columnIndexOfZkLx != -1) {
      if (_stmt.isNull(_columnIndexOfZkLx)) {
        _entity.setZk_lx(null);
      } else {
        _entity.setZk_lx(_stmt.getText(_columnIndexOfZkLx));
      }
    }
    if (_columnIndexOfPlanLjlx != -1) {
      if (_stmt.isNull(_columnIndexOfPlanLjlx)) {
        _entity.setPlan_ljlx(null);
      } else {
        _entity.setPlan_ljlx(_stmt.getText(_columnIndexOfPlanLjlx));
      }
    }
    if (_columnIndexOfIsCc != -1) {
      if (_stmt.isNull(_columnIndexOfIsCc)) {
        _entity.setIs_cc(null);
      } else {
        _entity.setIs_cc(_stmt.getText(_columnIndexOfIsCc));
      }
    }
    if (_columnIndexOfIsonline != -1) {
      if (_stmt.isNull(_columnIndexOfIsonline)) {
        _entity.setIsonline(null);
      } else {
        _entity.setIsonline(_stmt.getText(_columnIndexOfIsonline));
      }
    }
    if (_columnIndexOfDybz != -1) {
      if (_stmt.isNull(_columnIndexOfDybz)) {
        _entity.setDybz(null);
      } else {
        _entity.setDybz(_stmt.getText(_columnIndexOfDybz));
      }
    }
    // `lydh` is the last of the 27 columns, matching bind index 27 in the write adapters.
    if (_columnIndexOfLydh != -1) {
      if (_stmt.isNull(_columnIndexOfLydh)) {
        _entity.setLydh(null);
      } else {
        _entity.setLydh(_stmt.getText(_columnIndexOfLydh));
      }
    }
    // The entity is returned unattached; later changes to it write nothing until it is passed to
    // `save` or `update`.
    return _entity;
  }
}
