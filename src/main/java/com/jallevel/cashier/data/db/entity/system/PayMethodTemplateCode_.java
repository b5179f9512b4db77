/*
 * Maps PayMethodTemplateCode objects to the qtsy_fkfs_modal_code table and binds them into
 * prepared SQLite statements by position. Its three text columns are also its whole composite key,
 * so allProperties and compositePK list the same columns in the same order, and getIdProperty
 * reports no single id. Insertion fills three placeholders and deletion three. Update fills six:
 * the three columns to set, followed by the same three again to select the row.
 */
package com.jallevel.cashier.data.db.entity.system;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class PayMethodTemplateCode_ implements Entity<PayMethodTemplateCode> {

    public static final String description = "\u4ed8\u6b3e\u65b9\u5f0f\u6a21\u677f\u7f16\u7801";
    public static final String tableName = "qtsy_fkfs_modal_code";
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public static final Property mode_id = new Property(tableName, "mode_id", "mode_id", String.class, false, null);
    public static final Property fkfs_id = new Property(tableName, "fkfs_id", "fkfs_id", String.class, false, null);
    /**
     * Single shared descriptor; it keeps no per-instance state.
     */
    public static final PayMethodTemplateCode_ _instance = new PayMethodTemplateCode_();
    public static final Class<?> entityClass = PayMethodTemplateCode.class;

    /**
     * Null because a row is identified only by the three-column composite key.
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

    public static final List<Property> allProperties = Arrays.asList(
            mer_id,
            mode_id,
            fkfs_id
    );

    public static final List<Property> compositePK = Arrays.asList(
            mer_id,
            mode_id,
            fkfs_id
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
     * At positions 1 to 3, in mer_id, mode_id, fkfs_id order, a null field binds the Property's
     * defaultValue if one is set, otherwise NULL.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, PayMethodTemplateCode stmtValue) {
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
        if (stmtValue.getFkfs_id() == null) {
            if (fkfs_id.defaultValue != null) {
                stmt.bindText(3, fkfs_id.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getFkfs_id());
        }
    }

    /**
     * Binds the full key in compositePK order; since every column is in the key, this matches on
     * every stored value of the row.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, PayMethodTemplateCode stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getMode_id());
        stmt.bindText(3, stmtValue.getFkfs_id());
    }

    /**
     * Null fields bind NULL with no defaultValue fallback, unlike insertion.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, PayMethodTemplateCode stmtValue) {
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
        if (stmtValue.getFkfs_id() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getFkfs_id());
        }
        // Positions 4 to 6 select the row by the same values just set. With mer_id "m1", mode_id
        // "t1" and fkfs_id "f1", the bindings are m1, t1, f1, m1, t1, f1, so the row's content
        // stays exactly as it was.
        stmt.bindText(4, stmtValue.getMer_id());
        stmt.bindText(5, stmtValue.getMode_id());
        stmt.bindText(6, stmtValue.getFkfs_id());
    }
}
