/*
 * Maps GoodsSpec objects to the bmzx_stru_spec table for a generic entity operator. Static
 * Property descriptors name the nine columns, and the bind methods copy an entity's getters into a
 * prepared SQLiteStatement by position, in allProperties order (mer_id at 1 through llt_id at 9).
 * Rows are keyed by the composite of mer_id, spbm and xh rather than by a single id column. Insert
 * binding falls back to each Property's defaultValue for null fields, while update binding writes
 * NULL directly. The class holds no per-instance state, so the shared _instance can serve every
 * caller.
 */
package com.jallevel.cashier.data.db.entity.catering;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class GoodsSpec_ implements Entity<GoodsSpec> {
    public final static String tableName = "bmzx_stru_spec";
    public final static String description = "商品规格";
    public final static Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public final static Property spbm = new Property(tableName, "spbm", "spbm", String.class, false, null);
    public final static Property xh = new Property(tableName, "xh", "xh", Long.class, false, null);
    public final static Property name = new Property(tableName, "name", "name", String.class, false, null);
    public final static Property up_sj = new Property(tableName, "up_sj", "up_sj", Double.class, false, null);
    public final static Property up_hyj = new Property(tableName, "up_hyj", "up_hyj", Double.class, false, null);
    public final static Property up_xs_sj = new Property(tableName, "up_xs_sj", "up_xs_sj", Double.class, false, null);
    public final static Property up_xs_hyj = new Property(tableName, "up_xs_hyj", "up_xs_hyj", Double.class, false, null);
    public final static Property llt_id = new Property(tableName, "llt_id", "llt_id", String.class, false, null);
    public final static GoodsSpec_ _instance = new GoodsSpec_();
    public final static Class<?> entityClass = GoodsSpec.class;
    /**
     * This order is the binding order: list index plus one is the parameter position in
     * bindInsertionAdapterValue and in the first nine positions of bindUpdateAdapterValue.
     * Arrays.asList gives a fixed-size list, and getAllProperties returns it without copying.
     */
    public final static List<Property> allProperties = Arrays.asList(
            mer_id,
            spbm,
            xh,
            name,
            up_sj,
            up_hyj,
            up_xs_sj,
            up_xs_hyj,
            llt_id
    );
    /**
     * The order mer_id, spbm, xh matches delete positions 1 to 3 and update positions 10 to 12, so
     * reordering it here means reordering both binders as well.
     */
    public final static List<Property> compositePK = Arrays.asList(
            mer_id,
            spbm,
            xh
    );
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
     * Returns null because rows are identified only through getCompositePK.
     */
    @Override
    public Property getIdProperty() {
        return null;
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
    public void bindInsertionAdapterValue(SQLiteStatement stmt, GoodsSpec entity) {
if (entity.getMer_id() == null){
if (mer_id.defaultValue != null){
stmt.bindText(1, mer_id.defaultValue);
} else {
stmt.bindNull(1);
}} else {
stmt.bindText(1, entity.getMer_id());
}

if (entity.getSpbm() == null){
if (spbm.defaultValue != null){
stmt.bindText(2, spbm.defaultValue);
} else {
stmt.bindNull(2);
}} else {
stmt.bindText(2, entity.getSpbm());
}

if (entity.getXh() == null){
if (xh.defaultValue != null){
stmt.bindLong(3, Long.parseLong(xh.defaultValue));
} else {
stmt.bindNull(3);
}} else {
stmt.bindLong(3, entity.getXh());
}
if (entity.getName() == null){
if (name.defaultValue != null){
stmt.bindText(4, name.defaultValue);
} else {
stmt.bindNull(4);
}} else {
stmt.bindText(4, entity.getName());
}
if (entity.getUp_sj() == null){
if (up_sj.defaultValue != null){
stmt.bindDouble(5, Double.parseDouble(up_sj.defaultValue));
} else {
stmt.bindNull(5);
}} else {
stmt.bindDouble(5, entity.getUp_sj());
}
if (entity.getUp_hyj() == null){
if (up_hyj.defaultValue != null){
stmt.bindDouble(6, Double.parseDouble(up_hyj.defaultValue));
} else {
stmt.bindNull(6);
}} else {
stmt.bindDouble(6, entity.getUp_hyj());
}
if (entity.getUp_xs_sj() == null){
if (up_xs_sj.defaultValue != null){
stmt.bindDouble(7, Double.parseDouble(up_xs_sj.defaultValue));
} else {
stmt.bindNull(7);
}} else {
stmt.bindDouble(7, entity.getUp_xs_sj());
}
if (entity.getUp_xs_hyj() == null){
if (up_xs_hyj.defaultValue != null){
stmt.bindDouble(8, Double.parseDouble(up_xs_hyj.defaultValue));
} else {
stmt.bindNull(8);
}} else {
stmt.bindDouble(8, entity.getUp_xs_hyj());
}
if (entity.getLlt_id() == null){
if (llt_id.defaultValue != null){
stmt.bindText(9, llt_id.defaultValue);
} else {
stmt.bindNull(9);
}} else {
stmt.bindText(9, entity.getLlt_id());
}
    }

    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, GoodsSpec entity) {
        stmt.bindText(1,entity.getMer_id());
        stmt.bindText(2,entity.getSpbm());
        stmt.bindLong(3,entity.getXh());
    }
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, GoodsSpec entity) {
if (entity.getMer_id() == null){
stmt.bindNull(1);      } else {
stmt.bindText(1, entity.getMer_id());
      }
if (entity.getSpbm() == null){
stmt.bindNull(2);      } else {
stmt.bindText(2, entity.getSpbm());
      }
if (entity.getXh() == null){
stmt.bindNull(3);      } else {
stmt.bindLong(3, entity.getXh());
      }
if (entity.getName() == null){
stmt.bindNull(4);      } else {
stmt.bindText(4, entity.getName());
      }
if (entity.getUp_sj() == null){
stmt.bindNull(5);      } else {
stmt.bindDouble(5, entity.getUp_sj());
      }
if (entity.getUp_hyj() == null){
stmt.bindNull(6);      } else {
stmt.bindDouble(6, entity.getUp_hyj());
      }
if (entity.getUp_xs_sj() == null){
stmt.bindNull(7);      } else {
stmt.bindDouble(7, entity.getUp_xs_sj());
      }
if (entity.getUp_xs_hyj() == null){
stmt.bindNull(8);      } else {
stmt.bindDouble(8, entity.getUp_xs_hyj());
      }
if (entity.getLlt_id() == null){
stmt.bindNull(9);      } else {
stmt.bindText(9, entity.getLlt_id());
      }
        // Positions 10 to 12 repeat the key after the nine column values, so the statement's key
        // placeholders must come last and in compositePK order. As in delete, these three are
        // bound without null checks.
        stmt.bindText(10,entity.getMer_id());
        stmt.bindText(11,entity.getSpbm());
        stmt.bindLong(12,entity.getXh());
    }
}
