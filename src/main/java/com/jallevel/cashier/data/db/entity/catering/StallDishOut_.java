/*
 * Binds StallDishOut rows to the qtsy_dkbm_spb_out table and describes that table through the
 * Entity interface it implements. The getters return static constants, so _instance is just a
 * shared handle. In all three bind methods, parameter positions follow allProperties: mer_id,
 * dkbm, xh, spbm. Because getIdProperty offers no single id, compositePK takes the first three as
 * the row key.
 */
package com.jallevel.cashier.data.db.entity.catering;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class StallDishOut_ implements Entity<StallDishOut> {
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
     * For each of positions 1–4, the object's value is bound if present; otherwise the property's
     * defaultValue is bound, or NULL when that is also null. For example, a null spbm with no
     * default binds NULL at position 4.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, StallDishOut stmtValue) {
        if (stmtValue.getMer_id() == null) {
            if (StallDishOut_.mer_id.defaultValue != null) {
                stmt.bindText(1, StallDishOut_.mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getDkbm() == null) {
            if (StallDishOut_.dkbm.defaultValue != null) {
                stmt.bindText(2, StallDishOut_.dkbm.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getDkbm());
        }
        if (stmtValue.getXh() == null) {
            // Defaults are Strings, so xh's default is parsed to a long, and any non-numeric
            // default throws NumberFormatException.
            if (StallDishOut_.xh.defaultValue != null) {
                stmt.bindLong(3,Long.parseLong(StallDishOut_.xh.defaultValue));
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindLong(3,stmtValue.getXh());
        }
        if (stmtValue.getSpbm() == null) {
            if (StallDishOut_.spbm.defaultValue != null) {
                stmt.bindText(4, StallDishOut_.spbm.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getSpbm());
        }
    }

    /**
     * Binds the three key values at positions 1–3 with no null handling. The Long from getXh() is
     * unboxed, so a null xh throws NullPointerException.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, StallDishOut stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getDkbm());
        stmt.bindLong(3, stmtValue.getXh());
    }

    /**
     * Every value is bound as it is, with NULL for nulls; defaultValue plays no part in updates.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, StallDishOut stmtValue) {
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
        if (stmtValue.getSpbm() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getSpbm());
        }
        // The key is bound a second time at positions 5–7, after the four new values, so the
        // statement needs seven parameters. Since positions 1–3 and 5–7 match, this binding never
        // changes a row's key.
        stmt.bindText(5, stmtValue.getMer_id());
        stmt.bindText(6, stmtValue.getDkbm());
        stmt.bindLong(7, stmtValue.getXh());
    }

    /**
     * There is no single id column; rows are identified by compositePK.
     */
    @Override
    public Property  getIdProperty() {
        return null;
    }

    public final static String tableName = "qtsy_dkbm_spb_out";
    public final static String description = "档口排除商品明细";
    public final static Property  mer_id = new Property(StallDishOut_.tableName,"mer_id","mer_id",String.class,false,null);
    public final static Property  dkbm = new Property(StallDishOut_.tableName,"dkbm","dkbm",String.class,false,null);
    public final static Property  xh = new Property(StallDishOut_.tableName,"xh","xh",Long.class,false,null);
    public final static Property  spbm = new Property(StallDishOut_.tableName,"spbm","spbm",String.class,false,null);

    public final static StallDishOut_  _instance = new StallDishOut_();

    public final static Class<?> entityClass = StallDishOut.class;
    /**
     * Static fields initialise in textual order, so these lists must stay below the Property
     * constants they reference, or they would contain nulls.
     */
    public final static List<Property>  allProperties = Arrays.asList( StallDishOut_.mer_id,StallDishOut_.dkbm,StallDishOut_.xh,StallDishOut_.spbm);
    public final static List<Property>  compositePK = Arrays.asList( StallDishOut_.mer_id,StallDishOut_.dkbm,StallDishOut_.xh);

}
