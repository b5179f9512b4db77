/*
 * Gives the Entity interface it implements the metadata for the qtsy_dkbm_lbb table, and binds
 * StallCate values into prepared SQLiteStatement parameters. Metadata comes from static constants,
 * which the interface getters return unchanged. Insert, delete and update place mer_id, dkbm, xh
 * and lbbm at fixed positions in that order. Of these, mer_id, dkbm and xh form the composite key
 * used to find a row.
 */
package com.jallevel.cashier.data.db.entity.catering;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class StallCate_ implements Entity<StallCate> {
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
    public List<Property>  getCompositePK() {
        return compositePK;
    }

    /**
     * A null field falls back to the Property's defaultValue if it has one, or else binds NULL. A
     * set field always wins over the default.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, StallCate stmtValue) {
        if (stmtValue.getMer_id() == null) {
            if (StallCate_.mer_id.defaultValue != null) {
                stmt.bindText(1, StallCate_.mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getDkbm() == null) {
            if (StallCate_.dkbm.defaultValue != null) {
                stmt.bindText(2, StallCate_.dkbm.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getDkbm());
        }
        if (stmtValue.getXh() == null) {
            if (StallCate_.xh.defaultValue != null) {
                // Long.parseLong turns the stored String default into the long that bindLong
                // needs, and throws NumberFormatException if the default is not numeric.
                stmt.bindLong(3,Long.parseLong(StallCate_.xh.defaultValue));
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindLong(3,stmtValue.getXh());
        }
        if (stmtValue.getLbbm() == null) {
            if (StallCate_.lbbm.defaultValue != null) {
                stmt.bindText(4, StallCate_.lbbm.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getLbbm());
        }
    }

    /**
     * Only the key is bound, at positions 1–3. A null xh fails with NullPointerException when
     * unboxed, so a StallCate with an unset xh cannot be bound here.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, StallCate stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getDkbm());
        stmt.bindLong(3, stmtValue.getXh());
    }

    /**
     * Here nulls bind as SQL NULL; unlike insertion, defaultValue is not consulted.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, StallCate stmtValue) {
        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getDkbm() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getDkbm());
        }
        if (stmtValue.getXh() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, stmtValue.getXh());
        }
        if (stmtValue.getLbbm() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getLbbm());
        }
        // Positions 5–7 hold the key again, taken from the same object, so the statement expects
        // seven parameters. The NullPointerException rule for a null xh applies here too.
        stmt.bindText(5, stmtValue.getMer_id());
        stmt.bindText(6, stmtValue.getDkbm());
        stmt.bindLong(7, stmtValue.getXh());
    }

    @Override
    public Property  getIdProperty() {
        return null;
    }

    public final static String tableName = "qtsy_dkbm_lbb";
    public final static String description = "档口商品类别";
    public final static Property  mer_id = new Property(StallCate_.tableName,"mer_id","mer_id",String.class,false,null);
    public final static Property  dkbm = new Property(StallCate_.tableName,"dkbm","dkbm",String.class,false,null);
    public final static Property  xh = new Property(StallCate_.tableName,"xh","xh",Long.class,false,null);
    public final static Property  lbbm = new Property(StallCate_.tableName,"lbbm","lbbm",String.class,false,null);

    public final static StallCate_  _instance = new StallCate_();

    /**
     * Arrays.asList gives fixed-size lists: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public final static Class<?> entityClass = StallCate.class;
    public final static List<Property>  allProperties = Arrays.asList( StallCate_.mer_id,StallCate_.dkbm,StallCate_.xh,StallCate_.lbbm);
    public final static List<Property>  compositePK = Arrays.asList( StallCate_.mer_id,StallCate_.dkbm,StallCate_.xh);

}
