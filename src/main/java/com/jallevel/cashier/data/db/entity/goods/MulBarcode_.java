/*
 * Maps MulBarcode objects onto the bmzx_dtmb table and binds their four text fields into SQLite
 * statements. The columns are static Property constants listed in allProperties, and mer_id with
 * tm forms compositePK, with no single id property. Insert fills positions 1 to 4 and delete fills
 * the two key values. Update fills 1 to 4 and then repeats the key at 5 and 6.
 */
package com.jallevel.cashier.data.db.entity.goods;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class MulBarcode_ implements Entity<MulBarcode> {
    public static final String description = "多条码";

    public static final String tableName = "bmzx_dtmb";


    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public static final Property tm = new Property(tableName, "tm", "tm", String.class, false, null);
    public static final Property spbm = new Property(tableName, "spbm", "spbm", String.class, false, null);
    public static final Property bz = new Property(tableName, "bz", "bz", String.class, false, null);

    public static final MulBarcode_ _instance = new MulBarcode_();
    public static final Class<?> entityClass = MulBarcode.class;

    /**
     * Parameter positions in every binder follow this order, so mer_id is position 1 even though
     * MulBarcode declares tm first.
     */
    public static final List<Property> allProperties =
            Arrays.asList(mer_id, tm, spbm, bz);
    /**
     * Key order is mer_id then tm. Delete binds them as positions 1 and 2, and update binds them
     * as 5 and 6.
     */
    public static final List<Property> compositePK =
            Arrays.asList(mer_id, tm);

    @Override
    public String getTableName() {
        return tableName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Null because a row is identified only by the composite key.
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
     * A null field falls back to the Property's defaultValue, or else to SQL NULL. Example: a
     * barcode with bz null binds NULL at position 4 when bz has no default.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, MulBarcode stmtValue) {
        if (stmtValue.getMer_id() == null) {
            if (mer_id.defaultValue != null) {
                stmt.bindText(1, mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getTm() == null) {
            if (tm.defaultValue != null) {
                stmt.bindText(2, tm.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getTm());
        }
        if (stmtValue.getSpbm() == null) {
            if (spbm.defaultValue != null) {
                stmt.bindText(3, spbm.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getSpbm());
        }
        if (stmtValue.getBz() == null) {
            if (bz.defaultValue != null) {
                stmt.bindText(4, bz.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getBz());
        }

    }

    /**
     * Both key fields are bound directly with no null branch, so mer_id and tm must be set.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, MulBarcode stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getTm());

    }

    /**
     * Null fields bind as NULL with no default fallback. The key at 5 and 6 comes from the same
     * object, so this rewrites the row that already holds that mer_id and tm.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, MulBarcode stmtValue) {
        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getTm() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getTm());
        }
        if (stmtValue.getSpbm() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getSpbm());
        }
        if (stmtValue.getBz() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getBz());
        }

        stmt.bindText(5, stmtValue.getMer_id());
        stmt.bindText(6, stmtValue.getTm());
    }

}
