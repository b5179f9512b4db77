/*
 * Maps CashierParams to qtsy_syjcs_modal_code, binding by position in the same way as CashierDev_.
 * It has four Property descriptors, an allProperties list that fixes parameter order, and a
 * three-column composite key. Insert binds positions 1–4 with default fallbacks, update binds 1–4
 * and then the key at 5–7, and delete binds the key at 1–3.
 */
package com.jallevel.cashier.data.db.entity.system;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class CashierParams_ implements Entity<CashierParams> {
    public static final String tableName = "qtsy_syjcs_modal_code";
    public static final String description = "收银机模板参数";
    public static final Property modal_id = new Property(tableName, "modal_id", "modal_id", String.class, false, null);
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public static final Property var_id = new Property(tableName, "var_id", "var_id", String.class, false, null);
    public static final Property var_value = new Property(tableName, "var_value", "var_value", String.class, false, null);
    /**
     * Built before the static block assigns entityClass, allProperties and compositePK, so the
     * constructor must not touch them. The getters are unaffected because they read those fields
     * at call time.
     */
    public static final CashierParams_ _instance = new CashierParams_();
    public static final Class<?> entityClass;
    public static final List<Property> allProperties;
    public static final List<Property> compositePK;

    public CashierParams_() {
    }

    public String getTableName() {
        return "qtsy_syjcs_modal_code";
    }

    public String getDescription() {
        return "收银机模板参数";
    }

    public Class<?> getEntityClass() {
        return entityClass;
    }

    public List<Property> getAllProperties() {
        return allProperties;
    }

    public List<Property> getCompositePK() {
        return compositePK;
    }

    /**
     * The order starts with modal_id rather than mer_id as the bean declares it, following
     * allProperties. For example, a row with mer_id M and modal_id T binds T at 1 and M at 2. Null
     * fields take defaultValue, or NULL when there is none.
     */
    public void bindInsertionAdapterValue(SQLiteStatement stmt, CashierParams stmtValue) {
        if (stmtValue.getModal_id() == null) {
            if (modal_id.defaultValue != null) {
                stmt.bindText(1, modal_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getModal_id());
        }

        if (stmtValue.getMer_id() == null) {
            if (mer_id.defaultValue != null) {
                stmt.bindText(2, mer_id.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getMer_id());
        }

        if (stmtValue.getVar_id() == null) {
            if (var_id.defaultValue != null) {
                stmt.bindText(3, var_id.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getVar_id());
        }

        if (stmtValue.getVar_value() == null) {
            if (var_value.defaultValue != null) {
                stmt.bindText(4, var_value.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getVar_value());
        }

    }

    /**
     * Binds the three key columns in compositePK order, with no null check.
     */
    public void bindDeleteAdapterValue(SQLiteStatement stmt, CashierParams stmtValue) {
        stmt.bindText(1, stmtValue.getModal_id());
        stmt.bindText(2, stmtValue.getMer_id());
        stmt.bindText(3, stmtValue.getVar_id());
    }

    /**
     * No default fallback here; null fields bind NULL in the SET part.
     */
    public void bindUpdateAdapterValue(SQLiteStatement stmt, CashierParams stmtValue) {
        if (stmtValue.getModal_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getModal_id());
        }

        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getMer_id());
        }

        if (stmtValue.getVar_id() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getVar_id());
        }

        if (stmtValue.getVar_value() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getVar_value());
        }

        // The WHERE values come from the same bean as the SET values, so the key triple is
        // matched, not changed.
        stmt.bindText(5, stmtValue.getModal_id());
        stmt.bindText(6, stmtValue.getMer_id());
        stmt.bindText(7, stmtValue.getVar_id());
    }

    /**
     * Returns null because there is no single id column; rows are identified by compositePK.
     */
    public Property getIdProperty() {
        return null;
    }

    static {
        entityClass = CashierParams.class;
        // This order defines positions 1–4 in every binder. compositePK's order defines the key
        // positions 1–3 in delete and 5–7 in update.
        allProperties = Arrays.asList(modal_id, mer_id, var_id, var_value);
        compositePK = Arrays.asList(modal_id, mer_id, var_id);
    }
}
