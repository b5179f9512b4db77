/*
 * Maps DisRecord onto the qtsy_yhlist table through a generic entity interface. Static Property
 * descriptors describe the 21 columns, and allProperties fixes their order. Three binders write a
 * DisRecord's values into a prepared SQLiteStatement by 1-based index, and each index equals the
 * column's position in allProperties, so any statement they fill must list its columns in that
 * order. There is no single id column: rows are identified by the composite key ranid, id_key and
 * mer_id. Delete binds that key at indexes 1–3, and update binds it again at 22–24 after all 21
 * column values.
 */
package com.jallevel.cashier.data.db.entity.order;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

/**
 * 描述：销售订单优惠记录
 */
public class DisRecord_ implements Entity<DisRecord> {
    public final static String tableName = "qtsy_yhlist";
    public final static String description = "销售订单优惠记录";
    /**
     * Every descriptor here passes false and null as its last two arguments. The insert binder
     * uses a descriptor's defaultValue only when it is non-null, so with these declarations a null
     * field is always inserted as SQL NULL.
     */
    public final static Property ranid = new Property(tableName, "ranid", "ranid", String.class, false, null);
    public final static Property id_key = new Property(tableName, "id_key", "id_key", String.class, false, null);
    public final static Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    /**
     * For the Long and Integer columns (xh, yhlx), defaultValue is text that the insert binder
     * converts with Long.parseLong. A non-numeric default would make that call throw
     * NumberFormatException.
     */
    public final static Property xh = new Property(tableName, "xh", "xh", Long.class, false, null);
    public final static Property spbm = new Property(tableName, "spbm", "spbm", String.class, false, null);
    public final static Property tm = new Property(tableName, "tm", "tm", String.class, false, null);
    public final static Property csbm = new Property(tableName, "csbm", "csbm", String.class, false, null);
    public final static Property lbbm = new Property(tableName, "lbbm", "lbbm", String.class, false, null);
    public final static Property gzbm = new Property(tableName, "gzbm", "gzbm", String.class, false, null);
    public final static Property ppbm = new Property(tableName, "ppbm", "ppbm", String.class, false, null);
    /**
     * Declared with double.class to match the primitive field. The binders write it with
     * bindDouble and never consult its defaultValue.
     */
    public final static Property sl = new Property(tableName, "sl", "sl", double.class, false, null);
    public final static Property jj = new Property(tableName, "jj", "jj", double.class, false, null);
    public final static Property sj = new Property(tableName, "sj", "sj", double.class, false, null);
    public final static Property yhj = new Property(tableName, "yhj", "yhj", double.class, false, null);
    public final static Property yhje = new Property(tableName, "yhje", "yhje", double.class, false, null);
    public final static Property yhlx = new Property(tableName, "yhlx", "yhlx", Integer.class, false, null);
    public final static Property yhlxmemo = new Property(tableName, "yhlxmemo", "yhlxmemo", String.class, false, null);
    public final static Property yhdh = new Property(tableName, "yhdh", "yhdh", String.class, false, null);
    public final static Property memo1 = new Property(tableName, "memo1", "memo1", String.class, false, null);
    public final static Property memo2 = new Property(tableName, "memo2", "memo2", String.class, false, null);
    public final static Property memo3 = new Property(tableName, "memo3", "memo3", String.class, false, null);
    /**
     * The class holds only static state, so this one shared object can serve every caller.
     */
    public static final DisRecord_ _instance = new DisRecord_();
    public final static Class<?> entityClass = DisRecord.class;
    /**
     * The order of the key columns matters: delete binds them at indexes 1–3 and update at 22–24,
     * in exactly this sequence.
     */
    public final static List<Property> compositePK = Arrays.asList(ranid, id_key, mer_id);
    /**
     * A property's 1-based position in this list is the parameter index every binder uses for it.
     * For example, xh is 4th and is bound at index 4, and memo3 is 21st and is bound at 21. Adding
     * or reordering a column needs the same change in all three binders.
     */
    public final static List<Property> allProperties = Arrays.asList(ranid, id_key,
            mer_id, xh, spbm, tm,
            csbm, lbbm, gzbm, ppbm,
            sl, jj, sj, yhj, yhje,
            yhlx, yhlxmemo, yhdh, memo1,
            memo2, memo3);

    @Override
    public String getTableName() {
        return tableName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Class<?> getEntityClass() {
        return entityClass;
    }

    @Override
    public List<Property> getAllProperties() {
        return allProperties;
    }

    @Override
    public Property getIdProperty() {
        // Returns null because rows are matched by the three columns in compositePK rather than by
        // one id column.
        return null;
    }

    @Override
    public List<Property> getCompositePK() {
        return compositePK;
    }

    /**
     * Binds all 21 columns at indexes 1–21. Each nullable field follows the same three-way rule: a
     * non-null value is bound directly; if the value is null, the descriptor's defaultValue is
     * used when it is present; otherwise SQL NULL is bound.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, DisRecord stmtValue) {
        if (stmtValue.getRanid() == null) {
            if (ranid.defaultValue != null) {
                stmt.bindText(1, ranid.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getRanid());
        }

        if (stmtValue.getId_key() == null) {
            if (id_key.defaultValue != null) {
                stmt.bindText(2, id_key.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getId_key());
        }

        if (stmtValue.getMer_id() == null) {
            if (mer_id.defaultValue != null) {
                stmt.bindText(3, mer_id.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getMer_id());
        }

        // Worked case: if getXh() returns null and xh.defaultValue were "5", index 4 would receive
        // 5L. A non-null Long is unboxed for bindLong.
        if (stmtValue.getXh() == null) {
            if (xh.defaultValue != null) {
                stmt.bindLong(4, Long.parseLong(xh.defaultValue));
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindLong(4, stmtValue.getXh());
        }

        if (stmtValue.getSpbm() == null) {
            if (spbm.defaultValue != null) {
                stmt.bindText(5, spbm.defaultValue);
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindText(5, stmtValue.getSpbm());
        }

        if (stmtValue.getTm() == null) {
            if (tm.defaultValue != null) {
                stmt.bindText(6, tm.defaultValue);
            } else {
                stmt.bindNull(6);
            }
        } else {
            stmt.bindText(6, stmtValue.getTm());
        }

        if (stmtValue.getCsbm() == null) {
            if (csbm.defaultValue != null) {
                stmt.bindText(7, csbm.defaultValue);
            } else {
                stmt.bindNull(7);
            }
        } else {
            stmt.bindText(7, stmtValue.getCsbm());
        }

        if (stmtValue.getLbbm() == null) {
            if (lbbm.defaultValue != null) {
                stmt.bindText(8, lbbm.defaultValue);
            } else {
                stmt.bindNull(8);
            }
        } else {
            stmt.bindText(8, stmtValue.getLbbm());
        }

        if (stmtValue.getGzbm() == null) {
            if (gzbm.defaultValue != null) {
                stmt.bindText(9, gzbm.defaultValue);
            } else {
                stmt.bindNull(9);
            }
        } else {
            stmt.bindText(9, stmtValue.getGzbm());
        }

        if (stmtValue.getPpbm() == null) {
            if (ppbm.defaultValue != null) {
                stmt.bindText(10, ppbm.defaultValue);
            } else {
                stmt.bindNull(10);
            }
        } else {
            stmt.bindText(10, stmtValue.getPpbm());
        }

        // The doubles cannot be null, so they skip the default fallback. A record whose amounts
        // were never set inserts 0.0 at indexes 11–15.
        stmt.bindDouble(11, stmtValue.getSl());

        stmt.bindDouble(12, stmtValue.getJj());

        stmt.bindDouble(13, stmtValue.getSj());

        stmt.bindDouble(14, stmtValue.getYhj());

        stmt.bindDouble(15, stmtValue.getYhje());

        // A non-null Integer is widened to long for bindLong. A null one follows the same
        // default-or-NULL path as xh, parsing any text default.
        if (stmtValue.getYhlx() == null) {
            if (yhlx.defaultValue != null) {
                stmt.bindLong(16, Long.parseLong(yhlx.defaultValue));
            } else {
                stmt.bindNull(16);
            }
        } else {
            stmt.bindLong(16, stmtValue.getYhlx());
        }

        if (stmtValue.getYhlxmemo() == null) {
            if (yhlxmemo.defaultValue != null) {
                stmt.bindText(17, yhlxmemo.defaultValue);
            } else {
                stmt.bindNull(17);
            }
        } else {
            stmt.bindText(17, stmtValue.getYhlxmemo());
        }

        if (stmtValue.getYhdh() == null) {
            if (yhdh.defaultValue != null) {
                stmt.bindText(18, yhdh.defaultValue);
            } else {
                stmt.bindNull(18);
            }
        } else {
            stmt.bindText(18, stmtValue.getYhdh());
        }

        if (stmtValue.getMemo1() == null) {
            if (memo1.defaultValue != null) {
                stmt.bindText(19, memo1.defaultValue);
            } else {
                stmt.bindNull(19);
            }
        } else {
            stmt.bindText(19, stmtValue.getMemo1());
        }

        if (stmtValue.getMemo2() == null) {
            if (memo2.defaultValue != null) {
                stmt.bindText(20, memo2.defaultValue);
            } else {
                stmt.bindNull(20);
            }
        } else {
            stmt.bindText(20, stmtValue.getMemo2());
        }

        if (stmtValue.getMemo3() == null) {
            if (memo3.defaultValue != null) {
                stmt.bindText(21, memo3.defaultValue);
            } else {
                stmt.bindNull(21);
            }
        } else {
            stmt.bindText(21, stmtValue.getMemo3());
        }
    }

    /**
     * Fills only parameters 1–3, with the key values in compositePK order, so the delete statement
     * must take exactly these three parameters.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, DisRecord stmtValue) {
        stmt.bindText(1, stmtValue.getRanid());
        stmt.bindText(2, stmtValue.getId_key());
        stmt.bindText(3, stmtValue.getMer_id());
    }

    /**
     * Binds the 21 column values at indexes 1–21 like the insert binder, but with no defaultValue
     * fallback: a null field always becomes SQL NULL. It then binds the key a second time at
     * 22–24, so the statement needs 24 parameters in this order.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, DisRecord stmtValue) {
        if (stmtValue.getRanid() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getRanid());
        }

        if (stmtValue.getId_key() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getId_key());
        }

        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getMer_id());
        }

        if (stmtValue.getXh() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, stmtValue.getXh());
        }

        if (stmtValue.getSpbm() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindText(5, stmtValue.getSpbm());
        }

        if (stmtValue.getTm() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindText(6, stmtValue.getTm());
        }

        if (stmtValue.getCsbm() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindText(7, stmtValue.getCsbm());
        }

        if (stmtValue.getLbbm() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindText(8, stmtValue.getLbbm());
        }

        if (stmtValue.getGzbm() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindText(9, stmtValue.getGzbm());
        }

        if (stmtValue.getPpbm() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindText(10, stmtValue.getPpbm());
        }

        // As on insert, the five doubles are bound directly, so an unset amount overwrites the
        // stored value with 0.0.
        stmt.bindDouble(11, stmtValue.getSl());

        stmt.bindDouble(12, stmtValue.getJj());

        stmt.bindDouble(13, stmtValue.getSj());

        stmt.bindDouble(14, stmtValue.getYhj());

        stmt.bindDouble(15, stmtValue.getYhje());

        if (stmtValue.getYhlx() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindLong(16, stmtValue.getYhlx());
        }

        if (stmtValue.getYhlxmemo() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindText(17, stmtValue.getYhlxmemo());
        }

        if (stmtValue.getYhdh() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindText(18, stmtValue.getYhdh());
        }

        if (stmtValue.getMemo1() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindText(19, stmtValue.getMemo1());
        }

        if (stmtValue.getMemo2() == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindText(20, stmtValue.getMemo2());
        }

        if (stmtValue.getMemo3() == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindText(21, stmtValue.getMemo3());
        }

        // Both copies of the key come from the same object. If the key fields were changed after
        // loading, the row is matched by the new values, not the ones it was read with.
        stmt.bindText(22, stmtValue.getRanid());
        stmt.bindText(23, stmtValue.getId_key());
        stmt.bindText(24, stmtValue.getMer_id());
    }
}
