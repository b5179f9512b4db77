/*
 * Maps PayMethodTemplate objects to the qtsy_fkfs_modal table and binds them into prepared SQLite
 * statements by position. Three text columns and the integer state column make up allProperties,
 * with mer_id and mode_id as the composite key, so getIdProperty reports no single id. Insert
 * binds four placeholders in allProperties order and delete binds the two key columns. Update
 * binds all four columns and then the key again, six in total.
 */
package com.jallevel.cashier.data.db.entity.system;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class PayMethodTemplate_ implements Entity<PayMethodTemplate> {

    public static final String description = "\u4ed8\u6b3e\u65b9\u5f0f\u6a21\u677f";
    public static final String tableName = "qtsy_fkfs_modal";
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public static final Property mode_id = new Property(tableName, "mode_id", "mode_id", String.class, false, null);
    public static final Property mode_name = new Property(tableName, "mode_name", "mode_name", String.class, false, null);
    public static final Property state = new Property(tableName, "state", "state", int.class, false, null);
    /**
     * Shared descriptor with no per-instance state.
     */
    public static final PayMethodTemplate_ _instance = new PayMethodTemplate_();
    public static final Class<?> entityClass = PayMethodTemplate.class;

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
     * This order matches positions 1 to 4 in the insert and update binders, so the list and those
     * methods must change together.
     */
    public static final List<Property> allProperties = Arrays.asList(
            mer_id,
            mode_id,
            mode_name,
            state
    );

    public static final List<Property> compositePK = Arrays.asList(
            mer_id,
            mode_id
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
     * Null text fields take their Property's defaultValue when set, else NULL. state is bound as a
     * long with no null case, so a template whose state was never set stores 0.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, PayMethodTemplate stmtValue) {
        if (stmtValue.getMer_id() == null) {
            if (mer_id.defaultValue != null) {
                stmt.bindText(1, mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getMode_id() == null) {
            if (mode_id.defaultValue != null) {
                stmt.bindText(2, mode_id.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getMode_id());
        }
        if (stmtValue.getMode_name() == null) {
            if (mode_name.defaultValue != null) {
                stmt.bindText(3, mode_name.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getMode_name());
        }
        stmt.bindLong(4, stmtValue.getState());
    }

    /**
     * Binds mer_id then mode_id at positions 1 and 2, the compositePK order.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, PayMethodTemplate stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getMode_id());
    }

    /**
     * Null text fields bind NULL with no defaultValue fallback, unlike insertion.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, PayMethodTemplate stmtValue) {
        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getMode_id() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getMode_id());
        }
        if (stmtValue.getMode_name() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getMode_name());
        }
        stmt.bindLong(4, stmtValue.getState());
        // The key from the same object selects the row at positions 5 and 6. For mer_id "m1",
        // mode_id "t1", mode_name "n1" and state 1, the bindings are m1, t1, n1, 1, m1, t1, so
        // only mode_name and state can actually change.
        stmt.bindText(5, stmtValue.getMer_id());
        stmt.bindText(6, stmtValue.getMode_id());
    }
}
