/*
 * Describes how Manufacturer objects map onto the bmzx_csb table and binds their fields into
 * prepared SQLite statements. Seven text columns are shared Property constants gathered in
 * allProperties, with mer_id plus csbm as the composite key and no single id column. The insert
 * binder fills parameters 1 to 7 in allProperties order. The delete binder fills only the two key
 * values, and the update binder fills all seven columns and then repeats the key at 8 and 9. All
 * state is static and final, so the single _instance can be shared.
 */
package com.jallevel.cashier.data.db.entity.goods;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class Manufacturer_ implements Entity<Manufacturer> {
    public static final String description = "商品厂商";

    public static final String tableName = "bmzx_csb";


    /**
     * Each constant gives Property the table name, the same column name in two positions and
     * String.class. The binders below read its defaultValue when the object's matching field is
     * null.
     */
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public static final Property csbm = new Property(tableName, "csbm", "csbm", String.class, false, null);
    public static final Property csmc = new Property(tableName, "csmc", "csmc", String.class, false, null);
    public static final Property csjc = new Property(tableName, "csjc", "csjc", String.class, false, null);
    public static final Property pym = new Property(tableName, "pym", "pym", String.class, false, null);
    public static final Property jyfs = new Property(tableName, "jyfs", "jyfs", String.class, false, null);
    public static final Property r_state = new Property(tableName, "r_state", "r_state", String.class, false, null);

    public static final Manufacturer_ _instance = new Manufacturer_();
    public static final Class<?> entityClass = Manufacturer.class;

    /**
     * Every binder uses this sequence for parameter positions, so mer_id is always position 1 and
     * r_state is position 7.
     */
    public static final List<Property> allProperties =
            Arrays.asList(mer_id, csbm, csmc, csjc, pym, jyfs, r_state);
    /**
     * These two columns together identify a row. bindDeleteAdapterValue and the tail of
     * bindUpdateAdapterValue bind exactly these, in this order.
     */
    public static final List<Property> compositePK =
            Arrays.asList(mer_id, csbm);

    @Override
    public String getTableName() {
        return tableName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Null because rows are keyed by compositePK rather than by one id column.
     */
    @Override
    public Property getIdProperty() {
        return null;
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
     * For each column a non-null field value wins. If it is null the Property's defaultValue is
     * used, and SQL NULL is bound only when that is also null. Example: a Manufacturer with csmc
     * null and no csmc default gets NULL at position 3, while the other positions carry its own
     * values.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, Manufacturer stmtValue) {
        if (stmtValue.getMer_id() == null) {
            if (mer_id.defaultValue != null) {
                stmt.bindText(1, mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getCsbm() == null) {
            if (csbm.defaultValue != null) {
                stmt.bindText(2, csbm.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getCsbm());
        }
        if (stmtValue.getCsmc() == null) {
            if (csmc.defaultValue != null) {
                stmt.bindText(3, csmc.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getCsmc());
        }
        if (stmtValue.getCsjc() == null) {
            if (csjc.defaultValue != null) {
                stmt.bindText(4, csjc.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getCsjc());
        }
        if (stmtValue.getPym() == null) {
            if (pym.defaultValue != null) {
                stmt.bindText(5, pym.defaultValue);
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindText(5, stmtValue.getPym());
        }
        if (stmtValue.getJyfs() == null) {
            if (jyfs.defaultValue != null) {
                stmt.bindText(6, jyfs.defaultValue);
            } else {
                stmt.bindNull(6);
            }
        } else {
            stmt.bindText(6, stmtValue.getJyfs());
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
     * Binds the key in compositePK order with no null branch, so both mer_id and csbm must be set
     * before a delete.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, Manufacturer stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getCsbm());

    }

    /**
     * Unlike insert, no default fallback is applied, so a null field writes NULL into its column.
     * Positions 8 and 9 carry the key read from the same object, so the matched row is the one
     * already holding this mer_id and csbm, and columns 1 and 2 are rewritten with those same
     * values.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, Manufacturer stmtValue) {
        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getCsbm() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getCsbm());
        }
        if (stmtValue.getCsmc() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getCsmc());
        }
        if (stmtValue.getCsjc() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getCsjc());
        }
        if (stmtValue.getPym() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindText(5, stmtValue.getPym());
        }
        if (stmtValue.getJyfs() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindText(6, stmtValue.getJyfs());
        }
        if (stmtValue.getR_state() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindText(7, stmtValue.getR_state());
        }

        stmt.bindText(8, stmtValue.getMer_id());
        stmt.bindText(9, stmtValue.getCsbm());
    }

}
