/*
 * Maps PayMethodCate objects to the qtsy_fkfs_lbb table and binds their fields into prepared
 * SQLite statements by position. Static Property constants name the four text columns.
 * allProperties fixes their order, and compositePK lists the two columns that identify a row,
 * since getIdProperty gives no single id. Insert binds in allProperties order and delete in
 * compositePK order. Update binds allProperties followed by compositePK, so any statement these
 * methods fill must list its columns in those same orders.
 */
package com.jallevel.cashier.data.db.entity.system;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class PayMethodCate_ implements Entity<PayMethodCate> {

    public static final String description = "\u4ed8\u6b3e\u65b9\u5f0f\u7c7b\u522b";
    public static final String tableName = "qtsy_fkfs_lbb";
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public static final Property fkfs_lbbm = new Property(tableName, "fkfs_lbbm", "fkfs_lbbm", String.class, false, null);
    public static final Property fkfs_lbmc = new Property(tableName, "fkfs_lbmc", "fkfs_lbmc", String.class, false, null);
    public static final Property fkfs_icon = new Property(tableName, "fkfs_icon", "fkfs_icon", String.class, false, null);
    /**
     * Shared descriptor instance; the class keeps no per-instance state, so one object can serve
     * every caller.
     */
    public static final PayMethodCate_ _instance = new PayMethodCate_();
    public static final Class<?> entityClass = PayMethodCate.class;

    /**
     * Returns null because rows are keyed by the two columns in compositePK rather than by one id
     * column.
     */
    @Override
    public Property getIdProperty() {
        return null;
    }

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

    /**
     * This order matches placeholder positions 1 to 4 in the insert and update binders, so the
     * list and those methods must change together.
     */
    public static final List<Property> allProperties = Arrays.asList(
            mer_id,
            fkfs_lbbm,
            fkfs_lbmc,
            fkfs_icon
    );

    public static final List<Property> compositePK = Arrays.asList(
            mer_id,
            fkfs_lbbm
    );

    @Override
    public List<Property> getAllProperties() {
        return allProperties;
    }

    @Override
    public List<Property> getCompositePK() {
        return compositePK;
    }

    /**
     * Fills positions 1 to 4 in allProperties order; for a null field it binds the Property's
     * defaultValue when one is set, otherwise NULL.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, PayMethodCate stmtValue) {
        if (stmtValue.getMer_id() == null) {
            if (mer_id.defaultValue != null) {
                stmt.bindText(1, mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getFkfs_lbbm() == null) {
            if (fkfs_lbbm.defaultValue != null) {
                stmt.bindText(2, fkfs_lbbm.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getFkfs_lbbm());
        }
        if (stmtValue.getFkfs_lbmc() == null) {
            if (fkfs_lbmc.defaultValue != null) {
                stmt.bindText(3, fkfs_lbmc.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getFkfs_lbmc());
        }
        if (stmtValue.getFkfs_icon() == null) {
            if (fkfs_icon.defaultValue != null) {
                stmt.bindText(4, fkfs_icon.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getFkfs_icon());
        }
    }

    /**
     * Binds only the key, mer_id then fkfs_lbbm, at positions 1 and 2 in compositePK order.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, PayMethodCate stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getFkfs_lbbm());
    }

    /**
     * Unlike insertion, null fields bind NULL directly with no defaultValue fallback, so an update
     * can clear a column that insertion would have defaulted.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, PayMethodCate stmtValue) {
        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getFkfs_lbbm() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getFkfs_lbbm());
        }
        if (stmtValue.getFkfs_lbmc() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getFkfs_lbmc());
        }
        if (stmtValue.getFkfs_icon() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getFkfs_icon());
        }
        // Positions 5 and 6 repeat the key from the same object to select the row. For mer_id "m1"
        // and fkfs_lbbm "c2", the bindings are ?1="m1", ?2="c2", then fkfs_lbmc and fkfs_icon at
        // ?3 and ?4, then ?5="m1" and ?6="c2". The key columns are therefore rewritten with their
        // existing values.
        stmt.bindText(5, stmtValue.getMer_id());
        stmt.bindText(6, stmtValue.getFkfs_lbbm());
    }
}
