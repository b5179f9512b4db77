/*
 * Describes how MenuTimeInterval objects map onto the bmzx_stru_dtbm table and binds their seven
 * String fields into prepared SQLite statements. allProperties sets the parameter order, and
 * compositePK names mer_id plus dtbm as the row key. Insert and update bind positions 1 to 7 in
 * that order; update then adds the key at 8 and 9, and delete binds only the key at 1 and 2. Every
 * position is written out by hand, so adding or reordering a column means editing all three bind
 * methods together.
 */
package com.jallevel.cashier.data.db.entity.catering;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class MenuTimeInterval_ implements Entity<MenuTimeInterval> {
    public static final String tableName = "bmzx_stru_dtbm";

    public static final String description = "餐饮菜谱时段";

    public static final Property mer_id = new Property("bmzx_stru_dtbm", "mer_id", "mer_id", String.class, false, null);

    public static final Property dtbm = new Property("bmzx_stru_dtbm", "dtbm", "dtbm", String.class, false, null);

    public static final Property dtmc = new Property("bmzx_stru_dtbm", "dtmc", "dtmc", String.class, false, null);

    public static final Property s_time = new Property("bmzx_stru_dtbm", "s_time", "s_time", String.class, false, null);

    public static final Property e_time = new Property("bmzx_stru_dtbm", "e_time", "e_time", String.class, false, null);

    public static final Property bz = new Property("bmzx_stru_dtbm", "bz", "bz", String.class, false, null);

    public static final Property r_state = new Property("bmzx_stru_dtbm", "r_state", "r_state", String.class, false, null);

    /**
     * The class holds no per-instance state, so one shared instance is enough.
     */
    public static final MenuTimeInterval_ _instance = new MenuTimeInterval_();

    public static final Class<?> entityClass = MenuTimeInterval.class;

    /**
     * The position of a column here, counting from 1, is its parameter index in insert and update
     * binding; for example, s_time is fourth and is bound at 4.
     */
    public static final List<Property> allProperties = Arrays.asList(mer_id, dtbm, dtmc, s_time, e_time, bz, r_state);
    /**
     * These are the key columns in the order that delete binds them (1, 2) and that update adds
     * them at the end (8, 9).
     */
    public static final List<Property> compositePK = Arrays.asList(mer_id, dtbm);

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
    public List<Property> getCompositePK() {
        return compositePK;
    }

    /**
     * Returns null because no single id property is declared; the key comes only from
     * getCompositePK.
     */
    @Override
    public Property getIdProperty() {
        return null;
    }

    /**
     * A non-null field is bound as it is. A null field uses its Property.defaultValue when that is
     * non-null, and otherwise SQL NULL. For example, a null e_time binds NULL at 5 unless
     * e_time.defaultValue is set.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, MenuTimeInterval stmtValue) {
        if (stmtValue.getMer_id() == null) {
            if (mer_id.defaultValue != null) {
                stmt.bindText(1, mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }

        if (stmtValue.getDtbm() == null) {
            if (dtbm.defaultValue != null) {
                stmt.bindText(2, dtbm.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getDtbm());
        }

        if (stmtValue.getDtmc() == null) {
            if (dtmc.defaultValue != null) {
                stmt.bindText(3, dtmc.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getDtmc());
        }

        if (stmtValue.getS_time() == null) {
            if (s_time.defaultValue != null) {
                stmt.bindText(4, s_time.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getS_time());
        }

        if (stmtValue.getE_time() == null) {
            if (e_time.defaultValue != null) {
                stmt.bindText(5, e_time.defaultValue);
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindText(5, stmtValue.getE_time());
        }

        if (stmtValue.getBz() == null) {
            if (bz.defaultValue != null) {
                stmt.bindText(6, bz.defaultValue);
            } else {
                stmt.bindNull(6);
            }
        } else {
            stmt.bindText(6, stmtValue.getBz());
        }

        if (stmtValue.getR_state() == null) {
            if (r_state.defaultValue != null) {
                stmt.bindText(7, r_state.defaultValue);
            } else {
                stmt.bindNull(7);
            }
        } else {
            stmt.bindText(7, stmtValue.getR_state());
        }
    }

    /**
     * Binds only mer_id at 1 and dtbm at 2, with no null branch, so both key fields are expected
     * to be set.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, MenuTimeInterval stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getDtbm());
    }

    /**
     * Binds the seven column values at 1 to 7, turning nulls straight into SQL NULL without the
     * defaultValue fallback used on insert, then binds the key.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, MenuTimeInterval stmtValue) {
        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }

        if (stmtValue.getDtbm() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getDtbm());
        }

        if (stmtValue.getDtmc() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getDtmc());
        }

        if (stmtValue.getS_time() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getS_time());
        }

        if (stmtValue.getE_time() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindText(5, stmtValue.getE_time());
        }

        if (stmtValue.getBz() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindText(6, stmtValue.getBz());
        }

        if (stmtValue.getR_state() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindText(7, stmtValue.getR_state());
        }

        // The key is read again from the same object, so positions 8 and 9 always equal positions
        // 1 and 2.
        stmt.bindText(8, stmtValue.getMer_id());

        stmt.bindText(9, stmtValue.getDtbm());
    }
}
