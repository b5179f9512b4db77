/*
 * Maps StallCateOut objects onto the qtsy_dkbm_lbb_out table through the Entity interface it
 * implements. The getters only return the static constants at the end of the class, so the single
 * _instance holds no state of its own. Every bind method uses the column order mer_id, dkbm, xh,
 * lbbm, as in allProperties. The first three of those form compositePK and pick the row for delete
 * and update.
 */
package com.jallevel.cashier.data.db.entity.catering;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class StallCateOut_ implements Entity<StallCateOut> {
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
     * Fills positions 1–4. A null field is replaced by its property's defaultValue when one is
     * set; otherwise SQL NULL is bound.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, StallCateOut stmtValue) {
        if (stmtValue.getMer_id() == null) {
            if (StallCateOut_.mer_id.defaultValue != null) {
                stmt.bindText(1, StallCateOut_.mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getDkbm() == null) {
            if (StallCateOut_.dkbm.defaultValue != null) {
                stmt.bindText(2, StallCateOut_.dkbm.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getDkbm());
        }
        if (stmtValue.getXh() == null) {
            if (StallCateOut_.xh.defaultValue != null) {
                // defaultValue is a String, so xh's default is parsed here, and a non-numeric
                // default throws NumberFormatException.
                stmt.bindLong(3,Long.parseLong(StallCateOut_.xh.defaultValue));
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindLong(3,stmtValue.getXh());
        }
        if (stmtValue.getLbbm() == null) {
            if (StallCateOut_.lbbm.defaultValue != null) {
                stmt.bindText(4, StallCateOut_.lbbm.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getLbbm());
        }
    }

    /**
     * Binds just the compositePK values at positions 1–3. getXh() is unboxed for bindLong, so a
     * null xh throws NullPointerException; all key fields must be set first.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, StallCateOut stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getDkbm());
        stmt.bindLong(3, stmtValue.getXh());
    }

    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, StallCateOut stmtValue) {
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
        // Positions 5–7 repeat the key, so the statement needs seven parameters. Because positions
        // 1–3 carry the same values, this binding never moves a row to a new key.
        stmt.bindText(5, stmtValue.getMer_id());
        stmt.bindText(6, stmtValue.getDkbm());
        stmt.bindLong(7, stmtValue.getXh());
    }

    /**
     * Returns null because rows are keyed by the three-column compositePK, not by one id.
     */
    @Override
    public Property  getIdProperty() {
        return null;
    }

    public final static String tableName = "qtsy_dkbm_lbb_out";
    public final static String description = "档口排除商品类别";
    public final static Property  mer_id = new Property(StallCateOut_.tableName,"mer_id","mer_id",String.class,false,null);
    public final static Property  dkbm = new Property(StallCateOut_.tableName,"dkbm","dkbm",String.class,false,null);
    public final static Property  xh = new Property(StallCateOut_.tableName,"xh","xh",Long.class,false,null);
    public final static Property  lbbm = new Property(StallCateOut_.tableName,"lbbm","lbbm",String.class,false,null);

    public final static StallCateOut_  _instance = new StallCateOut_();

    public final static Class<?> entityClass = StallCateOut.class;
    /**
     * These lists come after the Property fields because static initialisers run in textual order.
     * Placed earlier, the lists would hold nulls.
     */
    public final static List<Property>  allProperties = Arrays.asList( StallCateOut_.mer_id,StallCateOut_.dkbm,StallCateOut_.xh,StallCateOut_.lbbm);
    public final static List<Property>  compositePK = Arrays.asList( StallCateOut_.mer_id,StallCateOut_.dkbm,StallCateOut_.xh);

}
