/*
 * Maps PlanRebate objects to the qtsy_plan_flbz table. It supplies the table name, description,
 * all eight columns and a four-column composite key, and it binds entity fields to SQLiteStatement
 * parameters for insert, update and delete. Insert and update bind the eight columns in
 * allProperties order. Update then binds the key again as a WHERE clause, while delete binds only
 * the key. Any statement passed in must have its placeholders in exactly these positions.
 */
package com.jallevel.cashier.data.db.entity.plan;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class PlanRebate_ implements Entity<PlanRebate> {

    public static final String tableName = "qtsy_plan_flbz";
    public static final String description = "活动返利标准";
    public static final Property plan_id = new Property(tableName, "plan_id", "plan_id", String.class, false, null);
    public static final Property xh = new Property(tableName, "xh", "xh", Long.class, false, null);
    public static final Property fl_id = new Property(tableName, "fl_id", "fl_id", String.class, false, null);
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public static final Property flbz = new Property(tableName, "flbz", "flbz", Double.class, false, null);
    public static final Property flje = new Property(tableName, "flje", "flje", Double.class, false, null);
    public static final Property zpbm = new Property(tableName, "zpbm", "zpbm", String.class, false, null);
    public static final Property zpxllx = new Property(tableName, "zpxllx", "zpxllx", String.class, false, null);

    /**
     * A single shared instance, so callers can use this stateless mapping without creating new
     * ones.
     */
    public static final PlanRebate_ _instance = new PlanRebate_();

    public static final Class<?> entityClass = PlanRebate.class;
    /**
     * This order sets parameter indexes 1 to 8 in both the insert and update binders, so
     * reordering the list without changing those binders would put values in the wrong columns.
     */
    public static final List<Property> allProperties = Arrays.asList(plan_id, xh, fl_id, mer_id, flbz, flje, zpbm, zpxllx);
    /**
     * The key order (plan_id, fl_id, xh, mer_id) differs from column order. The delete binder uses
     * it for parameters 1 to 4 and the update binder for parameters 9 to 12.
     */
    public static final List<Property> compositePK = Arrays.asList(plan_id, fl_id, xh, mer_id);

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

    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, PlanRebate stmtValue) {

        // A null field falls back to the property's defaultValue string, converted to the column
        // type, and only becomes SQL NULL when there is no default. The same pattern repeats for
        // every column below.
        if (stmtValue.getPlan_id() == null) {
            if (PlanRebate_.plan_id.defaultValue != null) {
                stmt.bindText(1, PlanRebate_.plan_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getPlan_id());
        }

        if (stmtValue.getXh() == null) {
            if (PlanRebate_.xh.defaultValue != null) {
                // The default is stored as text, so it is parsed here. For example, a default of
                // "3" binds the integer 3, and a non-numeric default throws NumberFormatException
                // at insert time.
                stmt.bindLong(2, Long.parseLong(PlanRebate_.xh.defaultValue));
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindLong(2, stmtValue.getXh());
        }

        if (stmtValue.getFl_id() == null) {
            if (PlanRebate_.fl_id.defaultValue != null) {
                stmt.bindText(3, PlanRebate_.fl_id.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getFl_id());
        }

        if (stmtValue.getMer_id() == null) {
            if (PlanRebate_.mer_id.defaultValue != null) {
                stmt.bindText(4, PlanRebate_.mer_id.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getMer_id());
        }

        if (stmtValue.getFlbz() == null) {
            if (PlanRebate_.flbz.defaultValue != null) {
                // Double columns parse their default the same way, so a default of "0.5" binds
                // 0.5.
                stmt.bindDouble(5, Double.parseDouble(PlanRebate_.flbz.defaultValue));
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindDouble(5, stmtValue.getFlbz());
        }

        if (stmtValue.getFlje() == null) {
            if (PlanRebate_.flje.defaultValue != null) {
                stmt.bindDouble(6, Double.parseDouble(PlanRebate_.flje.defaultValue));
            } else {
                stmt.bindNull(6);
            }
        } else {
            stmt.bindDouble(6, stmtValue.getFlje());
        }

        if (stmtValue.getZpbm() == null) {
            if (PlanRebate_.zpbm.defaultValue != null) {
                stmt.bindText(7, PlanRebate_.zpbm.defaultValue);
            } else {
                stmt.bindNull(7);
            }
        } else {
            stmt.bindText(7, stmtValue.getZpbm());
        }

        if (stmtValue.getZpxllx() == null) {
            if (PlanRebate_.zpxllx.defaultValue != null) {
                stmt.bindText(8, PlanRebate_.zpxllx.defaultValue);
            } else {
                stmt.bindNull(8);
            }
        } else {
            stmt.bindText(8, stmtValue.getZpxllx());
        }

    }

    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, PlanRebate stmtValue) {

        // Key fields are bound without null checks, so all four must be set. A null xh throws
        // NullPointerException when it is unboxed for bindLong.
        stmt.bindText(1, stmtValue.getPlan_id());
        stmt.bindText(2, stmtValue.getFl_id());
        stmt.bindLong(3, stmtValue.getXh());
        stmt.bindText(4, stmtValue.getMer_id());

    }

    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, PlanRebate stmtValue) {

        // Unlike insert, update ignores defaultValue, so a null field here writes NULL into the
        // row.
        if (stmtValue.getPlan_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getPlan_id());
        }

        if (stmtValue.getXh() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, stmtValue.getXh());
        }

        if (stmtValue.getFl_id() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getFl_id());
        }

        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getMer_id());
        }

        if (stmtValue.getFlbz() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindDouble(5, stmtValue.getFlbz());
        }

        if (stmtValue.getFlje() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindDouble(6, stmtValue.getFlje());
        }

        if (stmtValue.getZpbm() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindText(7, stmtValue.getZpbm());
        }

        if (stmtValue.getZpxllx() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindText(8, stmtValue.getZpxllx());
        }

        // The SET clause and the WHERE key take the same entity values, so key columns are
        // rewritten unchanged. Moving a row to a new key requires a delete followed by an insert.
        // As in delete, xh must be non-null here.
        stmt.bindText(9, stmtValue.getPlan_id());
        stmt.bindText(10, stmtValue.getFl_id());
        stmt.bindLong(11, stmtValue.getXh());
        stmt.bindText(12, stmtValue.getMer_id());
    }

    /**
     * Returns null because rows have no single id column. Identity comes only from compositePK.
     */
    @Override
    public Property getIdProperty() {
        return null;
    }

}
