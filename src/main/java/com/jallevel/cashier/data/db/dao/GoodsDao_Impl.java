/*
 * Stores and loads Goods objects in the SQLite table bmzx_spb through Room. The constructor builds
 * four statement adapters once. Each pairs a fixed SQL string with a bind routine that copies
 * entity getters into numbered placeholders. The insert, save, delete and update overloads pass
 * their entities to those adapters inside a write transaction on the shared RoomDatabase. Reads
 * are a fixed single-row lookup on mer_id and spbm, plus three methods that run a caller-supplied
 * raw query and turn its rows back into Goods through one shared, lenient row reader. A bulk is_xs
 * update builds its SQL per call, with one placeholder per code.
 */
package com.jallevel.cashier.data.db.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.jallevel.cashier.data.db.entity.goods.Goods;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete GoodsDao whose methods each run their work through DBUtil.performBlocking. A call
 * blocks its thread until the statement finishes, then returns the row id, change count or object
 * read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsDao_Impl extends GoodsDao {
  // The single database that every method hands to performBlocking, which supplies the connection
  // each statement is prepared on.
  private final RoomDatabase __db;

  // Writes new rows with INSERT OR ABORT and backs the three insert overloads.
  private final EntityInsertAdapter<Goods> __insertAdapterOfGoods;

  // Writes rows with INSERT OR REPLACE and backs the three save overloads.
  private final EntityInsertAdapter<Goods> __replaceAdapterOfGoods;

  // Removes rows matched on the spbm and mer_id pair and backs the three delete overloads.
  private final EntityDeleteOrUpdateAdapter<Goods> __deleteAdapterOfGoods;

  // Rewrites every column of the row matched on spbm and mer_id and backs the three update
  // overloads.
  private final EntityDeleteOrUpdateAdapter<Goods> __updateAdapterOfGoods;

  // Only wires up the adapters. No statement is prepared here, because an adapter asks for its SQL
  // only when one of its insert or handle methods runs on a connection.
  public GoodsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGoods = new EntityInsertAdapter<Goods>() {
      @Override
      protected String createQuery() {
        // Placeholder numbers follow this column list, 1 for spbm through 33 for inventoryNum.
        // Adding or moving a column means changing the SQL and every bind index in the insert,
        // replace and update adapters. With OR ABORT, a row that collides with an existing key
        // makes the statement fail with an exception instead of overwriting it.
        return "INSERT OR ABORT INTO `bmzx_spb` (`spbm`,`mer_id`,`tm`,`spmc`,`pym`,`ggxh`,`jldw`,`lbbm`,`csbm`,`ppbm`,`splx`,`spzt`,`gzbm`,`jyfs`,`sj`,`sddz_sj`,`kl`,`wsjj`,`hsjj`,`jxs`,`hyj`,`bzgg`,`sxjjfs`,`is_xs`,`sccd`,`sphh`,`zdsp`,`wssc`,`isqtzk`,`isqtgj`,`stru_lbbm`,`bzqts`,`inventoryNum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final Goods entity) {
        // Each object-typed getter is tested for null first, so a missing value is stored as SQL
        // NULL rather than passed to bindText.
        if (entity.getSpbm() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSpbm());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getTm() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTm());
        }
        if (entity.getSpmc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSpmc());
        }
        if (entity.getPym() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPym());
        }
        if (entity.getGgxh() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getGgxh());
        }
        if (entity.getJldw() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getJldw());
        }
        if (entity.getLbbm() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLbbm());
        }
        if (entity.getCsbm() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCsbm());
        }
        if (entity.getPpbm() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPpbm());
        }
        if (entity.getSplx() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getSplx());
        }
        if (entity.getSpzt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getSpzt());
        }
        if (entity.getGzbm() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getGzbm());
        }
        if (entity.getJyfs() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getJyfs());
        }
        // Positions 15 to 21 hold Double values. The null test must come first because bindDouble
        // takes a primitive, and unboxing a null Double would throw NullPointerException.
        if (entity.getSj() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getSj());
        }
        if (entity.getSddz_sj() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getSddz_sj());
        }
        if (entity.getKl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getKl());
        }
        if (entity.getWsjj() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getWsjj());
        }
        if (entity.getHsjj() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getHsjj());
        }
        if (entity.getJxs() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getJxs());
        }
        if (entity.getHyj() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getHyj());
        }
        if (entity.getBzgg() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getBzgg());
        }
        if (entity.getSxjjfs() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getSxjjfs());
        }
        if (entity.getIs_xs() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getIs_xs());
        }
        if (entity.getSccd() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getSccd());
        }
        if (entity.getSphh() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getSphh());
        }
        if (entity.getZdsp() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getZdsp());
        }
        if (entity.getWssc() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getWssc());
        }
        if (entity.getIsqtzk() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getIsqtzk());
        }
        if (entity.getIsqtgj() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getIsqtgj());
        }
        if (entity.getStru_lbbm() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getStru_lbbm());
        }
        // Position 32 is the only Long field. It gets the same null guard before bindLong unboxes
        // it.
        if (entity.getBzqts() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getBzqts());
        }
        // Position 33, inventoryNum, is stored and later read back as text, not as a number.
        if (entity.getInventoryNum() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getInventoryNum());
        }
      }
    };
    this.__replaceAdapterOfGoods = new EntityInsertAdapter<Goods>() {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row whose unique key collides is deleted and the new row is inserted
        // in its place. All 33 columns come from the entity, so no value from the old row
        // survives. For example, saving a Goods with a null spmc over a row that had a name leaves
        // spmc NULL.
        return "INSERT OR REPLACE INTO `bmzx_spb` (`spbm`,`mer_id`,`tm`,`spmc`,`pym`,`ggxh`,`jldw`,`lbbm`,`csbm`,`ppbm`,`splx`,`spzt`,`gzbm`,`jyfs`,`sj`,`sddz_sj`,`kl`,`wsjj`,`hsjj`,`jxs`,`hyj`,`bzgg`,`sxjjfs`,`is_xs`,`sccd`,`sphh`,`zdsp`,`wssc`,`isqtzk`,`isqtgj`,`stru_lbbm`,`bzqts`,`inventoryNum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final Goods entity) {
        // The binding repeats the insert adapter's position for position. The two must stay
        // identical, or save and insert would write different columns.
        if (entity.getSpbm() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSpbm());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getTm() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTm());
        }
        if (entity.getSpmc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSpmc());
        }
        if (entity.getPym() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPym());
        }
        if (entity.getGgxh() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getGgxh());
        }
        if (entity.getJldw() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getJldw());
        }
        if (entity.getLbbm() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLbbm());
        }
        if (entity.getCsbm() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCsbm());
        }
        if (entity.getPpbm() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPpbm());
        }
        if (entity.getSplx() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getSplx());
        }
        if (entity.getSpzt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getSpzt());
        }
        if (entity.getGzbm() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getGzbm());
        }
        if (entity.getJyfs() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getJyfs());
        }
        if (entity.getSj() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getSj());
        }
        if (entity.getSddz_sj() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getSddz_sj());
        }
        if (entity.getKl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getKl());
        }
        if (entity.getWsjj() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getWsjj());
        }
        if (entity.getHsjj() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getHsjj());
        }
        if (entity.getJxs() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getJxs());
        }
        if (entity.getHyj() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getHyj());
        }
        if (entity.getBzgg() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getBzgg());
        }
        if (entity.getSxjjfs() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getSxjjfs());
        }
        if (entity.getIs_xs() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getIs_xs());
        }
        if (entity.getSccd() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getSccd());
        }
        if (entity.getSphh() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getSphh());
        }
        if (entity.getZdsp() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getZdsp());
        }
        if (entity.getWssc() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getWssc());
        }
        if (entity.getIsqtzk() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getIsqtzk());
        }
        if (entity.getIsqtgj() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getIsqtgj());
        }
        if (entity.getStru_lbbm() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getStru_lbbm());
        }
        if (entity.getBzqts() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getBzqts());
        }
        if (entity.getInventoryNum() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getInventoryNum());
        }
      }
    };
    this.__deleteAdapterOfGoods = new EntityDeleteOrUpdateAdapter<Goods>() {
      @Override
      protected String createQuery() {
        // Rows are found by the spbm and mer_id pair. SQL equality with NULL is never true, so an
        // entity with either value null deletes nothing and the call returns 0.
        return "DELETE FROM `bmzx_spb` WHERE `spbm` = ? AND `mer_id` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final Goods entity) {
        // Position 1 fills the spbm test and position 2 the mer_id test, matching their order in
        // the WHERE clause.
        if (entity.getSpbm() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSpbm());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
      }
    };
    this.__updateAdapterOfGoods = new EntityDeleteOrUpdateAdapter<Goods>() {
      @Override
      protected String createQuery() {
        // Sets all 33 columns, the two key columns included, to the entity's values. The WHERE
        // clause then needs two more placeholders, 34 and 35, so 35 values are bound in all. OR
        // ABORT makes a constraint violation throw instead of partially applying.
        return "UPDATE OR ABORT `bmzx_spb` SET `spbm` = ?,`mer_id` = ?,`tm` = ?,`spmc` = ?,`pym` = ?,`ggxh` = ?,`jldw` = ?,`lbbm` = ?,`csbm` = ?,`ppbm` = ?,`splx` = ?,`spzt` = ?,`gzbm` = ?,`jyfs` = ?,`sj` = ?,`sddz_sj` = ?,`kl` = ?,`wsjj` = ?,`hsjj` = ?,`jxs` = ?,`hyj` = ?,`bzgg` = ?,`sxjjfs` = ?,`is_xs` = ?,`sccd` = ?,`sphh` = ?,`zdsp` = ?,`wssc` = ?,`isqtzk` = ?,`isqtgj` = ?,`stru_lbbm` = ?,`bzqts` = ?,`inventoryNum` = ? WHERE `spbm` = ? AND `mer_id` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final Goods entity) {
        // Positions 1 to 33 mirror the insert binding and feed the SET list in column order.
        if (entity.getSpbm() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSpbm());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMer_id());
        }
        if (entity.getTm() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTm());
        }
        if (entity.getSpmc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSpmc());
        }
        if (entity.getPym() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPym());
        }
        if (entity.getGgxh() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getGgxh());
        }
        if (entity.getJldw() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getJldw());
        }
        if (entity.getLbbm() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLbbm());
        }
        if (entity.getCsbm() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCsbm());
        }
        if (entity.getPpbm() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPpbm());
        }
        if (entity.getSplx() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getSplx());
        }
        if (entity.getSpzt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getSpzt());
        }
        if (entity.getGzbm() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getGzbm());
        }
        if (entity.getJyfs() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getJyfs());
        }
        if (entity.getSj() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getSj());
        }
        if (entity.getSddz_sj() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getSddz_sj());
        }
        if (entity.getKl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getKl());
        }
        if (entity.getWsjj() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getWsjj());
        }
        if (entity.getHsjj() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getHsjj());
        }
        if (entity.getJxs() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getJxs());
        }
        if (entity.getHyj() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getHyj());
        }
        if (entity.getBzgg() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getBzgg());
        }
        if (entity.getSxjjfs() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getSxjjfs());
        }
        if (entity.getIs_xs() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getIs_xs());
        }
        if (entity.getSccd() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getSccd());
        }
        if (entity.getSphh() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getSphh());
        }
        if (entity.getZdsp() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getZdsp());
        }
        if (entity.getWssc() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getWssc());
        }
        if (entity.getIsqtzk() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getIsqtzk());
        }
        if (entity.getIsqtgj() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getIsqtgj());
        }
        if (entity.getStru_lbbm() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getStru_lbbm());
        }
        if (entity.getBzqts() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getBzqts());
        }
        if (entity.getInventoryNum() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getInventoryNum());
        }
        // The WHERE key is read from the same getters as the SET values, so update cannot move a
        // row to a new key. For example, a Goods read with spbm A, changed to B and then updated
        // looks for a row with spbm B. It returns 0 if there is none, and the row stored under A
        // is left as it was.
        if (entity.getSpbm() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getSpbm());
        }
        if (entity.getMer_id() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getMer_id());
        }
      }
    };
  }

  // Returns the SQLite row id of the new row. A key conflict raises an exception from the OR ABORT
  // statement rather than returning a value.
  @Override
  public Long insert(final Goods entity) {
    // The arguments false and true request a writable connection and a transaction, so a failure
    // leaves nothing from this call committed.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfGoods.insertAndReturnId(_connection, entity));
  }

  // All entities go in under one transaction, and the returned ids line up with the array order.
  // If the third of five entities conflicts, the exception means none of the five rows is kept.
  @Override
  public Long[] insert(final Goods[] entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfGoods.insertAndReturnIdsArrayBox(_connection, entity));
  }

  // List form of the batch insert. The ids come back as a List in the same order as the entities.
  @Override
  public List<Long> insert(final List<Goods> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfGoods.insertAndReturnIdsList(_connection, entities));
  }

  // Insert-or-replace for one entity. It returns the row id given to the row that now holds this
  // key.
  @Override
  public Long save(final Goods entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __replaceAdapterOfGoods.insertAndReturnId(_connection, entity));
  }

  // Replaces each entity in array order within one transaction. A later entity with the same key
  // as an earlier one overwrites it, so only the last one's values remain.
  @Override
  public Long[] save(final Goods[] entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __replaceAdapterOfGoods.insertAndReturnIdsArrayBox(_connection, entity));
  }

  // List form of the batch save. It has the same one-transaction and last-one-wins behaviour as
  // the array form.
  @Override
  public List<Long> save(final List<Goods> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __replaceAdapterOfGoods.insertAndReturnIdsList(_connection, entities));
  }

  // Returns how many rows the DELETE removed. That is 0 when no row has this spbm and mer_id pair.
  @Override
  public int delete(final Goods entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __deleteAdapterOfGoods.handle(_connection, entity);
      return _result;
    });
  }

  // handleMultiple runs the delete once per entity and adds up the counts. An entity listed twice
  // contributes 1 and then 0, because its row is already gone on the second pass.
  @Override
  public int delete(final Goods[] entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __deleteAdapterOfGoods.handleMultiple(_connection, entities);
      return _result;
    });
  }

  // List form of the batch delete. It returns the summed count for all entities under one
  // transaction.
  @Override
  public int delete(final List<Goods> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __deleteAdapterOfGoods.handleMultiple(_connection, entities);
      return _result;
    });
  }

  // Returns the number of rows the UPDATE changed. A result of 0 means no row carried the entity's
  // key, and nothing is inserted in that case.
  @Override
  public int update(final Goods entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __updateAdapterOfGoods.handle(_connection, entity);
      return _result;
    });
  }

  // Runs the update once per array element inside one transaction and returns the total rows
  // changed.
  @Override
  public int update(final Goods[] entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __updateAdapterOfGoods.handleMultiple(_connection, entities);
      return _result;
    });
  }

  // List form of the batch update. It returns the summed count, and any failure undoes the whole
  // batch.
  @Override
  public int update(final List<Goods> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __updateAdapterOfGoods.handleMultiple(_connection, entities);
      return _result;
    });
  }

  // The first argument is bound to mer_id and the second to spbm, which is the reverse of the key
  // order used by delete and update. The limit 1 offset 0 clause caps the result at the first
  // matching row.
  @Override
  public Goods getGoods(final String merId, final String goodsCode) {
    final String _sql = "select * from bmzx_spb where mer_id = ? and spbm = ? limit 1 offset 0";
    // The arguments true and false ask for a read-only connection without a transaction, since
    // this lookup changes nothing.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        _argIndex = 2;
        if (goodsCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, goodsCode);
        }
        // The column positions are resolved once from the prepared statement before any row is
        // stepped. OrThrow makes the lookup fail outright if the table lacks any expected column,
        // unlike the lenient reader used for raw queries.
        final int _columnIndexOfSpbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spbm");
        final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mer_id");
        final int _columnIndexOfTm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tm");
        final int _columnIndexOfSpmc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spmc");
        final int _columnIndexOfPym = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pym");
        final int _columnIndexOfGgxh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ggxh");
        final int _columnIndexOfJldw = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jldw");
        final int _columnIndexOfLbbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lbbm");
        final int _columnIndexOfCsbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "csbm");
        final int _columnIndexOfPpbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ppbm");
        final int _columnIndexOfSplx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splx");
        final int _columnIndexOfSpzt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spzt");
        final int _columnIndexOfGzbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gzbm");
        final int _columnIndexOfJyfs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jyfs");
        final int _columnIndexOfSj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sj");
        final int _columnIndexOfSddzSj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sddz_sj");
        final int _columnIndexOfKl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kl");
        final int _columnIndexOfWsjj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wsjj");
        final int _columnIndexOfHsjj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hsjj");
        final int _columnIndexOfJxs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jxs");
        final int _columnIndexOfHyj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hyj");
        final int _columnIndexOfBzgg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bzgg");
        final int _columnIndexOfSxjjfs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sxjjfs");
        final int _columnIndexOfIsXs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_xs");
        final int _columnIndexOfSccd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sccd");
        final int _columnIndexOfSphh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sphh");
        final int _columnIndexOfZdsp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zdsp");
        final int _columnIndexOfWssc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wssc");
        final int _columnIndexOfIsqtzk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isqtzk");
        final int _columnIndexOfIsqtgj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isqtgj");
        final int _columnIndexOfStruLbbm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stru_lbbm");
        final int _columnIndexOfBzqts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bzqts");
        final int _columnIndexOfInventoryNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inventoryNum");
        final Goods _result;
        // step returns true only when a matching row exists. The fields are then copied in the
        // entity's column order, so a NULL column becomes a null field.
        if (_stmt.step()) {
          _result = new Goods();
          final String _tmpSpbm;
          if (_stmt.isNull(_columnIndexOfSpbm)) {
            _tmpSpbm = null;
          } else {
            _tmpSpbm = _stmt.getText(_columnIndexOfSpbm);
          }
          _result.setSpbm(_tmpSpbm);
          final String _tmpMer_id;
          if (_stmt.isNull(_columnIndexOfMerId)) {
            _tmpMer_id = null;
          } else {
            _tmpMer_id = _stmt.getText(_columnIndexOfMerId);
          }
          _result.setMer_id(_tmpMer_id);
          final String _tmpTm;
          if (_stmt.isNull(_columnIndexOfTm)) {
            _tmpTm = null;
          } else {
            _tmpTm = _stmt.getText(_columnIndexOfTm);
          }
          _result.setTm(_tmpTm);
          final String _tmpSpmc;
          if (_stmt.isNull(_columnIndexOfSpmc)) {
            _tmpSpmc = null;
          } else {
            _tmpSpmc = _stmt.getText(_columnIndexOfSpmc);
          }
          _result.setSpmc(_tmpSpmc);
          final String _tmpPym;
          if (_stmt.isNull(_columnIndexOfPym)) {
            _tmpPym = null;
          } else {
            _tmpPym = _stmt.getText(_columnIndexOfPym);
          }
          _result.setPym(_tmpPym);
          final String _tmpGgxh;
          if (_stmt.isNull(_columnIndexOfGgxh)) {
            _tmpGgxh = null;
          } else {
            _tmpGgxh = _stmt.getText(_columnIndexOfGgxh);
          }
          _result.setGgxh(_tmpGgxh);
          final String _tmpJldw;
          if (_stmt.isNull(_columnIndexOfJldw)) {
            _tmpJldw = null;
          } else {
            _tmpJldw = _stmt.getText(_columnIndexOfJldw);
          }
          _result.setJldw(_tmpJldw);
          final String _tmpLbbm;
          if (_stmt.isNull(_columnIndexOfLbbm)) {
            _tmpLbbm = null;
          } else {
            _tmpLbbm = _stmt.getText(_columnIndexOfLbbm);
          }
          _result.setLbbm(_tmpLbbm);
          final String _tmpCsbm;
          if (_stmt.isNull(_columnIndexOfCsbm)) {
            _tmpCsbm = null;
          } else {
            _tmpCsbm = _stmt.getText(_columnIndexOfCsbm);
          }
          _result.setCsbm(_tmpCsbm);
          final String _tmpPpbm;
          if (_stmt.isNull(_columnIndexOfPpbm)) {
            _tmpPpbm = null;
          } else {
            _tmpPpbm = _stmt.getText(_columnIndexOfPpbm);
          }
          _result.setPpbm(_tmpPpbm);
          final String _tmpSplx;
          if (_stmt.isNull(_columnIndexOfSplx)) {
            _tmpSplx = null;
          } else {
            _tmpSplx = _stmt.getText(_columnIndexOfSplx);
          }
          _result.setSplx(_tmpSplx);
          final String _tmpSpzt;
          if (_stmt.isNull(_columnIndexOfSpzt)) {
            _tmpSpzt = null;
          } else {
            _tmpSpzt = _stmt.getText(_columnIndexOfSpzt);
          }
          _result.setSpzt(_tmpSpzt);
          final String _tmpGzbm;
          if (_stmt.isNull(_columnIndexOfGzbm)) {
            _tmpGzbm = null;
          } else {
            _tmpGzbm = _stmt.getText(_columnIndexOfGzbm);
          }
          _result.setGzbm(_tmpGzbm);
          final String _tmpJyfs;
          if (_stmt.isNull(_columnIndexOfJyfs)) {
            _tmpJyfs = null;
          } else {
            _tmpJyfs = _stmt.getText(_columnIndexOfJyfs);
          }
          _result.setJyfs(_tmpJyfs);
          // getDouble would yield 0.0 for a NULL column. The isNull test keeps a stored NULL as a
          // null Double, so it stays distinct from a real zero price.
          final Double _tmpSj;
          if (_stmt.isNull(_columnIndexOfSj)) {
            _tmpSj = null;
          } else {
            _tmpSj = _stmt.getDouble(_columnIndexOfSj);
          }
          _result.setSj(_tmpSj);
          final Double _tmpSddz_sj;
          if (_stmt.isNull(_columnIndexOfSddzSj)) {
            _tmpSddz_sj = null;
          } else {
            _tmpSddz_sj = _stmt.getDouble(_columnIndexOfSddzSj);
          }
          _result.setSddz_sj(_tmpSddz_sj);
          final Double _tmpKl;
          if (_stmt.isNull(_columnIndexOfKl)) {
            _tmpKl = null;
          } else {
            _tmpKl = _stmt.getDouble(_columnIndexOfKl);
          }
          _result.setKl(_tmpKl);
          final Double _tmpWsjj;
          if (_stmt.isNull(_columnIndexOfWsjj)) {
            _tmpWsjj = null;
          } else {
            _tmpWsjj = _stmt.getDouble(_columnIndexOfWsjj);
          }
          _result.setWsjj(_tmpWsjj);
          final Double _tmpHsjj;
          if (_stmt.isNull(_columnIndexOfHsjj)) {
            _tmpHsjj = null;
          } else {
            _tmpHsjj = _stmt.getDouble(_columnIndexOfHsjj);
          }
          _result.setHsjj(_tmpHsjj);
          final Double _tmpJxs;
          if (_stmt.isNull(_columnIndexOfJxs)) {
            _tmpJxs = null;
          } else {
            _tmpJxs = _stmt.getDouble(_columnIndexOfJxs);
          }
          _result.setJxs(_tmpJxs);
          final Double _tmpHyj;
          if (_stmt.isNull(_columnIndexOfHyj)) {
            _tmpHyj = null;
          } else {
            _tmpHyj = _stmt.getDouble(_columnIndexOfHyj);
          }
          _result.setHyj(_tmpHyj);
          final String _tmpBzgg;
          if (_stmt.isNull(_columnIndexOfBzgg)) {
            _tmpBzgg = null;
          } else {
            _tmpBzgg = _stmt.getText(_columnIndexOfBzgg);
          }
          _result.setBzgg(_tmpBzgg);
          final String _tmpSxjjfs;
          if (_stmt.isNull(_columnIndexOfSxjjfs)) {
            _tmpSxjjfs = null;
          } else {
            _tmpSxjjfs = _stmt.getText(_columnIndexOfSxjjfs);
          }
          _result.setSxjjfs(_tmpSxjjfs);
          final String _tmpIs_xs;
          if (_stmt.isNull(_columnIndexOfIsXs)) {
            _tmpIs_xs = null;
          } else {
            _tmpIs_xs = _stmt.getText(_columnIndexOfIsXs);
          }
          _result.setIs_xs(_tmpIs_xs);
          final String _tmpSccd;
          if (_stmt.isNull(_columnIndexOfSccd)) {
            _tmpSccd = null;
          } else {
            _tmpSccd = _stmt.getText(_columnIndexOfSccd);
          }
          _result.setSccd(_tmpSccd);
          final String _tmpSphh;
          if (_stmt.isNull(_columnIndexOfSphh)) {
            _tmpSphh = null;
          } else {
            _tmpSphh = _stmt.getText(_columnIndexOfSphh);
          }
          _result.setSphh(_tmpSphh);
          final String _tmpZdsp;
          if (_stmt.isNull(_columnIndexOfZdsp)) {
            _tmpZdsp = null;
          } else {
            _tmpZdsp = _stmt.getText(_columnIndexOfZdsp);
          }
          _result.setZdsp(_tmpZdsp);
          final String _tmpWssc;
          if (_stmt.isNull(_columnIndexOfWssc)) {
            _tmpWssc = null;
          } else {
            _tmpWssc = _stmt.getText(_columnIndexOfWssc);
          }
          _result.setWssc(_tmpWssc);
          final String _tmpIsqtzk;
          if (_stmt.isNull(_columnIndexOfIsqtzk)) {
            _tmpIsqtzk = null;
          } else {
            _tmpIsqtzk = _stmt.getText(_columnIndexOfIsqtzk);
          }
          _result.setIsqtzk(_tmpIsqtzk);
          final String _tmpIsqtgj;
          if (_stmt.isNull(_columnIndexOfIsqtgj)) {
            _tmpIsqtgj = null;
          } else {
            _tmpIsqtgj = _stmt.getText(_columnIndexOfIsqtgj);
          }
          _result.setIsqtgj(_tmpIsqtgj);
          final String _tmpStru_lbbm;
          if (_stmt.isNull(_columnIndexOfStruLbbm)) {
            _tmpStru_lbbm = null;
          } else {
            _tmpStru_lbbm = _stmt.getText(_columnIndexOfStruLbbm);
          }
          _result.setStru_lbbm(_tmpStru_lbbm);
          // bzqts is read as a Long, with the same isNull guard so that a NULL does not turn into
          // 0.
          final Long _tmpBzqts;
          if (_stmt.isNull(_columnIndexOfBzqts)) {
            _tmpBzqts = null;
          } else {
            _tmpBzqts = _stmt.getLong(_columnIndexOfBzqts);
          }
          _result.setBzqts(_tmpBzqts);
          final String _tmpInventoryNum;
          if (_stmt.isNull(_columnIndexOfInventoryNum)) {
            _tmpInventoryNum = null;
          } else {
            _tmpInventoryNum = _stmt.getText(_columnIndexOfInventoryNum);
          }
          _result.setInventoryNum(_tmpInventoryNum);
        } else {
          // No row for this mer_id and spbm, or a null argument that can never match, gives null
          // here. Callers must handle that.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding or a column lookup throws.
        _stmt.close();
      }
    });
  }

  // The SQL is built outside the database block because the number of IN placeholders depends on
  // the list size, so the text differs from call to call.
  @Override
  public int updateGoodsSaleState(final String merId, final List<String> goodsCodeList,
      final boolean isSale) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("update bmzx_spb set is_xs = ? where mer_id = ? and spbm in(");
    // A null list still gets one placeholder, which is later bound to NULL. The condition spbm in
    // (NULL) matches nothing, so the call returns 0.
    final int _inputSize = goodsCodeList == null ? 1 : goodsCodeList.size();
    // One placeholder is added per code. Three codes give in(?,?,?), so positions 3, 4 and 5 hold
    // the codes. Each code uses one host parameter, so list length is bounded by SQLite's
    // parameter limit. An empty list produces in(), which SQLite treats as matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // Runs as a write inside a transaction, like the entity adapters.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The flag is stored as an integer, with true written as 1 and false as 0.
        final int _tmp = isSale ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (merId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, merId);
        }
        // Codes are bound from position 3 onward in list order. A code listed twice still changes
        // its row once, because IN only tests membership.
        _argIndex = 3;
        if (goodsCodeList == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : goodsCodeList) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        // One step executes the UPDATE. It produces no result rows, so the return value of step is
        // not needed.
        _stmt.step();
        // Reads the connection's change count right after the statement, which gives the number of
        // rows whose is_xs was set by this UPDATE.
        final int _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs any caller-built query and maps each result row to a Goods. It returns an empty list, not
  // null, when nothing matches.
  @Override
  public List<Goods> resultList(final SupportSQLiteQuery query) {
    // Copies the caller's SQL text and its bound arguments into a RoomRawQuery, so they can be
    // replayed on the connection's own statement.
    final RoomRawQuery roomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = roomRawQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Applies the caller's arguments to the freshly prepared statement. This must happen
        // before the first step, or the placeholders would run unbound.
        roomRawQuery.getBindingFunction().invoke(_stmt);
        final ArrayList<Goods> _result = new ArrayList<Goods>();
        while (_stmt.step()) {
          final Goods _item;
          // The row reader looks up column positions by name again for every row, then fills only
          // the columns the query actually returned.
          _item = __entityFromStatement(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads only the first row of the caller's query and ignores the rest. It returns null when the
  // query yields no rows.
  @Override
  public Goods resultOne(final SupportSQLiteQuery query) {
    final RoomRawQuery roomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = roomRawQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        roomRawQuery.getBindingFunction().invoke(_stmt);
        final Goods _result;
        if (_stmt.step()) {
          _result = __entityFromStatement(_stmt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Treats the first column of the first result row as a number, such as the value of a select
  // count(*) query, and returns it as an int.
  @Override
  public int resultRowNum(final SupportSQLiteQuery query) {
    final RoomRawQuery roomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = roomRawQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        roomRawQuery.getBindingFunction().invoke(_stmt);
        final int _result;
        if (_stmt.step()) {
          final Long _tmp;
          // A NULL in that column counts as 0 rather than raising an error.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(0);
          }
          if (_tmp == null) {
            _result = 0;
          } else {
            // The narrowing cast keeps only the low 32 bits. A value of 3000000000 comes back as
            // -1294967296, while any value within int range is unchanged.
            _result = (int) (_tmp.longValue());
          }
        } else {
          // A query that returns no rows also gives 0, so an empty result cannot be told apart
          // from a counted zero.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empty because every Goods field maps straight to an SQLite text, real or integer value, so no
  // type converter classes need to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one Goods from the statement's current row. Columns are looked up by name with
  // getColumnIndex, which gives -1 for a column the query did not select. For example, select
  // spbm, spmc from bmzx_spb fills only those two fields and leaves the rest as a new Goods has
  // them.
  private Goods __entityFromStatement(final SQLiteStatement _stmt) {
    final int _columnIndexOfSpbm = SQLiteStatementUtil.getColumnIndex(_stmt, "spbm");
    final int _columnIndexOfMerId = SQLiteStatementUtil.getColumnIndex(_stmt, "mer_id");
    final int _columnIndexOfTm = SQLiteStatementUtil.getColumnIndex(_stmt, "tm");
    final int _columnIndexOfSpmc = SQLiteStatementUtil.getColumnIndex(_stmt, "spmc");
    final int _columnIndexOfPym = SQLiteStatementUtil.getColumnIndex(_stmt, "pym");
    final int _columnIndexOfGgxh = SQLiteStatementUtil.getColumnIndex(_stmt, "ggxh");
    final int _columnIndexOfJldw = SQLiteStatementUtil.getColumnIndex(_stmt, "jldw");
    final int _columnIndexOfLbbm = SQLiteStatementUtil.getColumnIndex(_stmt, "lbbm");
    final int _columnIndexOfCsbm = SQLiteStatementUtil.getColumnIndex(_stmt, "csbm");
    final int _columnIndexOfPpbm = SQLiteStatementUtil.getColumnIndex(_stmt, "ppbm");
    final int _columnIndexOfSplx = SQLiteStatementUtil.getColumnIndex(_stmt, "splx");
    final int _columnIndexOfSpzt = SQLiteStatementUtil.getColumnIndex(_stmt, "spzt");
    final int _columnIndexOfGzbm = SQLiteStatementUtil.getColumnIndex(_stmt, "gzbm");
    final int _columnIndexOfJyfs = SQLiteStatementUtil.getColumnIndex(_stmt, "jyfs");
    final int _columnIndexOfSj = SQLiteStatementUtil.getColumnIndex(_stmt, "sj");
    final int _columnIndexOfSddzSj = SQLiteStatementUtil.getColumnIndex(_stmt, "sddz_sj");
    final int _columnIndexOfKl = SQLiteStatementUtil.getColumnIndex(_stmt, "kl");
    final int _columnIndexOfWsjj = SQLiteStatementUtil.getColumnIndex(_stmt, "wsjj");
    final int _columnIndexOfHsjj = SQLiteStatementUtil.getColumnIndex(_stmt, "hsjj");
    final int _columnIndexOfJxs = SQLiteStatementUtil.getColumnIndex(_stmt, "jxs");
    final int _columnIndexOfHyj = SQLiteStatementUtil.getColumnIndex(_stmt, "hyj");
    final int _columnIndexOfBzgg = SQLiteStatementUtil.getColumnIndex(_stmt, "bzgg");
    final int _columnIndexOfSxjjfs = SQLiteStatementUtil.getColumnIndex(_stmt, "sxjjfs");
    final int _columnIndexOfIsXs = SQLiteStatementUtil.getColumnIndex(_stmt, "is_xs");
    final int _columnIndexOfSccd = SQLiteStatementUtil.getColumnIndex(_stmt, "sccd");
    final int _columnIndexOfSphh = SQLiteStatementUtil.getColumnIndex(_stmt, "sphh");
    final int _columnIndexOfZdsp = SQLiteStatementUtil.getColumnIndex(_stmt, "zdsp");
    final int _columnIndexOfWssc = SQLiteStatementUtil.getColumnIndex(_stmt, "wssc");
    final int _columnIndexOfIsqtzk = SQLiteStatementUtil.getColumnIndex(_stmt, "isqtzk");
    final int _columnIndexOfIsqtgj = SQLiteStatementUtil.getColumnIndex(_stmt, "isqtgj");
    final int _columnIndexOfStruLbbm = SQLiteStatementUtil.getColumnIndex(_stmt, "stru_lbbm");
    final int _columnIndexOfBzqts = SQLiteStatementUtil.getColumnIndex(_stmt, "bzqts");
    final int _columnIndexOfInventoryNum = SQLiteStatementUtil.getColumnIndex(_stmt, "inventoryNum");
    // Starts from a newly constructed Goods, so any field whose column is absent from the query
    // keeps the value the constructor gave it.
    final Goods _item = new Goods();
    // The -1 test skips a missing column instead of reading a bad position. This lets partial
    // selects and joins be mapped without failing.
    if (_columnIndexOfSpbm != -1) {
      final String _tmpSpbm;
      if (_stmt.isNull(_columnIndexOfSpbm)) {
        _tmpSpbm = null;
      } else {
        _tmpSpbm = _stmt.getText(_columnIndexOfSpbm);
      }
      _item.setSpbm(_tmpSpbm);
    }
    if (_columnIndexOfMerId != -1) {
      final String _tmpMer_id;
      if (_stmt.isNull(_columnIndexOfMerId)) {
        _tmpMer_id = null;
      } else {
        _tmpMer_id = _stmt.getText(_columnIndexOfMerId);
      }
      _item.setMer_id(_tmpMer_id);
    }
    if (_columnIndexOfTm != -1) {
      final String _tmpTm;
      if (_stmt.isNull(_columnIndexOfTm)) {
        _tmpTm = null;
      } else {
        _tmpTm = _stmt.getText(_columnIndexOfTm);
      }
      _item.setTm(_tmpTm);
    }
    if (_columnIndexOfSpmc != -1) {
      final String _tmpSpmc;
      if (_stmt.isNull(_columnIndexOfSpmc)) {
        _tmpSpmc = null;
      } else {
        _tmpSpmc = _stmt.getText(_columnIndexOfSpmc);
      }
      _item.setSpmc(_tmpSpmc);
    }
    if (_columnIndexOfPym != -1) {
      final String _tmpPym;
      if (_stmt.isNull(_columnIndexOfPym)) {
        _tmpPym = null;
      } else {
        _tmpPym = _stmt.getText(_columnIndexOfPym);
      }
      _item.setPym(_tmpPym);
    }
    if (_columnIndexOfGgxh != -1) {
      final String _tmpGgxh;
      if (_stmt.isNull(_columnIndexOfGgxh)) {
        _tmpGgxh = null;
      } else {
        _tmpGgxh = _stmt.getText(_columnIndexOfGgxh);
      }
      _item.setGgxh(_tmpGgxh);
    }
    if (_columnIndexOfJldw != -1) {
      final String _tmpJldw;
      if (_stmt.isNull(_columnIndexOfJldw)) {
        _tmpJldw = null;
      } else {
        _tmpJldw = _stmt.getText(_columnIndexOfJldw);
      }
      _item.setJldw(_tmpJldw);
    }
    if (_columnIndexOfLbbm != -1) {
      final String _tmpLbbm;
      if (_stmt.isNull(_columnIndexOfLbbm)) {
        _tmpLbbm = null;
      } else {
        _tmpLbbm = _stmt.getText(_columnIndexOfLbbm);
      }
      _item.setLbbm(_tmpLbbm);
    }
    if (_columnIndexOfCsbm != -1) {
      final String _tmpCsbm;
      if (_stmt.isNull(_columnIndexOfCsbm)) {
        _tmpCsbm = null;
      } else {
        _tmpCsbm = _stmt.getText(_columnIndexOfCsbm);
      }
      _item.setCsbm(_tmpCsbm);
    }
    if (_columnIndexOfPpbm != -1) {
      final String _tmpPpbm;
      if (_stmt.isNull(_columnIndexOfPpbm)) {
        _tmpPpbm = null;
      } else {
        _tmpPpbm = _stmt.getText(_columnIndexOfPpbm);
      }
      _item.setPpbm(_tmpPpbm);
    }
    if (_columnIndexOfSplx != -1) {
      final String _tmpSplx;
      if (_stmt.isNull(_columnIndexOfSplx)) {
        _tmpSplx = null;
      } else {
        _tmpSplx = _stmt.getText(_columnIndexOfSplx);
      }
      _item.setSplx(_tmpSplx);
    }
    if (_columnIndexOfSpzt != -1) {
      final String _tmpSpzt;
      if (_stmt.isNull(_columnIndexOfSpzt)) {
        _tmpSpzt = null;
      } else {
        _tmpSpzt = _stmt.getText(_columnIndexOfSpzt);
      }
      _item.setSpzt(_tmpSpzt);
    }
    if (_columnIndexOfGzbm != -1) {
      final String _tmpGzbm;
      if (_stmt.isNull(_columnIndexOfGzbm)) {
        _tmpGzbm = null;
      } else {
        _tmpGzbm = _stmt.getText(_columnIndexOfGzbm);
      }
      _item.setGzbm(_tmpGzbm);
    }
    if (_columnIndexOfJyfs != -1) {
      final String _tmpJyfs;
      if (_stmt.isNull(_columnIndexOfJyfs)) {
        _tmpJyfs = null;
      } else {
        _tmpJyfs = _stmt.getText(_columnIndexOfJyfs);
      }
      _item.setJyfs(_tmpJyfs);
    }
    // Double fields get both guards: an absent column is skipped, and a present NULL becomes null
    // rather than the 0.0 getDouble would give.
    if (_columnIndexOfSj != -1) {
      final Double _tmpSj;
      if (_stmt.isNull(_columnIndexOfSj)) {
        _tmpSj = null;
      } else {
        _tmpSj = _stmt.getDouble(_columnIndexOfSj);
      }
      _item.setSj(_tmpSj);
    }
    if (_columnIndexOfSddzSj != -1) {
      final Double _tmpSddz_sj;
      if (_stmt.isNull(_columnIndexOfSddzSj)) {
        _tmpSddz_sj = null;
      } else {
        _tmpSddz_sj = _stmt.getDouble(_columnIndexOfSddzSj);
      }
      _item.setSddz_sj(_tmpSddz_sj);
    }
    if (_columnIndexOfKl != -1) {
      final Double _tmpKl;
      if (_stmt.isNull(_columnIndexOfKl)) {
        _tmpKl = null;
      } else {
        _tmpKl = _stmt.getDouble(_columnIndexOfKl);
      }
      _item.setKl(_tmpKl);
    }
    if (_columnIndexOfWsjj != -1) {
      final Double _tmpWsjj;
      if (_stmt.isNull(_columnIndexOfWsjj)) {
        _tmpWsjj = null;
      } else {
        _tmpWsjj = _stmt.getDouble(_columnIndexOfWsjj);
      }
      _item.setWsjj(_tmpWsjj);
    }
    if (_columnIndexOfHsjj != -1) {
      final Double _tmpHsjj;
      if (_stmt.isNull(_columnIndexOfHsjj)) {
        _tmpHsjj = null;
      } else {
        _tmpHsjj = _stmt.getDouble(_columnIndexOfHsjj);
      }
      _item.setHsjj(_tmpHsjj);
    }
    if (_columnIndexOfJxs != -1) {
      final Double _tmpJxs;
      if (_stmt.isNull(_columnIndexOfJxs)) {
        _tmpJxs = null;
      } else {
        _tmpJxs = _stmt.getDouble(_columnIndexOfJxs);
      }
      _item.setJxs(_tmpJxs);
    }
    if (_columnIndexOfHyj != -1) {
      final Double _tmpHyj;
      if (_stmt.isNull(_columnIndexOfHyj)) {
        _tmpHyj = null;
      } else {
        _tmpHyj = _stmt.getDouble(_columnIndexOfHyj);
      }
      _item.setHyj(_tmpHyj);
    }
    if (_columnIndexOfBzgg != -1) {
      final String _tmpBzgg;
      if (_stmt.isNull(_columnIndexOfBzgg)) {
        _tmpBzgg = null;
      } else {
        _tmpBzgg = _stmt.getText(_columnIndexOfBzgg);
      }
      _item.setBzgg(_tmpBzgg);
    }
    if (_columnIndexOfSxjjfs != -1) {
      final String _tmpSxjjfs;
      if (_stmt.isNull(_columnIndexOfSxjjfs)) {
        _tmpSxjjfs = null;
      } else {
        _tmpSxjjfs = _stmt.getText(_columnIndexOfSxjjfs);
      }
      _item.setSxjjfs(_tmpSxjjfs);
    }
    if (_columnIndexOfIsXs != -1) {
      final String _tmpIs_xs;
      if (_stmt.isNull(_columnIndexOfIsXs)) {
        _tmpIs_xs = null;
      } else {
        _tmpIs_xs = _stmt.getText(_columnIndexOfIsXs);
      }
      _item.setIs_xs(_tmpIs_xs);
    }
    if (_columnIndexOfSccd != -1) {
      final String _tmpSccd;
      if (_stmt.isNull(_columnIndexOfSccd)) {
        _tmpSccd = null;
      } else {
        _tmpSccd = _stmt.getText(_columnIndexOfSccd);
      }
      _item.setSccd(_tmpSccd);
    }
    if (_columnIndexOfSphh != -1) {
      final String _tmpSphh;
      if (_stmt.isNull(_columnIndexOfSphh)) {
        _tmpSphh = null;
      } else {
        _tmpSphh = _stmt.getText(_columnIndexOfSphh);
      }
      _item.setSphh(_tmpSphh);
    }
    if (_columnIndexOfZdsp != -1) {
      final String _tmpZdsp;
      if (_stmt.isNull(_columnIndexOfZdsp)) {
        _tmpZdsp = null;
      } else {
        _tmpZdsp = _stmt.getText(_columnIndexOfZdsp);
      }
      _item.setZdsp(_tmpZdsp);
    }
    if (_columnIndexOfWssc != -1) {
      final String _tmpWssc;
      if (_stmt.isNull(_columnIndexOfWssc)) {
        _tmpWssc = null;
      } else {
        _tmpWssc = _stmt.getText(_columnIndexOfWssc);
      }
      _item.setWssc(_tmpWssc);
    }
    if (_columnIndexOfIsqtzk != -1) {
      final String _tmpIsqtzk;
      if (_stmt.isNull(_columnIndexOfIsqtzk)) {
        _tmpIsqtzk = null;
      } else {
        _tmpIsqtzk = _stmt.getText(_columnIndexOfIsqtzk);
      }
      _item.setIsqtzk(_tmpIsqtzk);
    }
    if (_columnIndexOfIsqtgj != -1) {
      final String _tmpIsqtgj;
      if (_stmt.isNull(_columnIndexOfIsqtgj)) {
        _tmpIsqtgj = null;
      } else {
        _tmpIsqtgj = _stmt.getText(_columnIndexOfIsqtgj);
      }
      _item.setIsqtgj(_tmpIsqtgj);
    }
    if (_columnIndexOfStruLbbm != -1) {
      final String _tmpStru_lbbm;
      if (_stmt.isNull(_columnIndexOfStruLbbm)) {
        _tmpStru_lbbm = null;
      } else {
        _tmpStru_lbbm = _stmt.getText(_columnIndexOfStruLbbm);
      }
      _item.setStru_lbbm(_tmpStru_lbbm);
    }
    // bzqts follows the same pattern through getLong, keeping NULL as a null Long.
    if (_columnIndexOfBzqts != -1) {
      final Long _tmpBzqts;
      if (_stmt.isNull(_columnIndexOfBzqts)) {
        _tmpBzqts = null;
      } else {
        _tmpBzqts = _stmt.getLong(_columnIndexOfBzqts);
      }
      _item.setBzqts(_tmpBzqts);
    }
    if (_columnIndexOfInventoryNum != -1) {
      final String _tmpInventoryNum;
      if (_stmt.isNull(_columnIndexOfInventoryNum)) {
        _tmpInventoryNum = null;
      } else {
        _tmpInventoryNum = _stmt.getText(_columnIndexOfInventoryNum);
      }
      _item.setInventoryNum(_tmpInventoryNum);
    }
    // Returns the filled object. The caller still owns the statement and is responsible for
    // stepping and closing it.
    return _item;
  }
}
