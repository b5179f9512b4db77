/*
 * Describes how GoodsTaste objects map to the SQLite table bmzx_stru_taste and binds their fields
 * into prepared statements for insert, delete and update. Static Property constants name each
 * column, allProperties fixes their order, and compositePK marks mer_id, spbm and xh as the row
 * key in place of a single id. The bind methods depend on parameter positions that follow those
 * lists: insert uses 1 to 8 in allProperties order, delete uses 1 to 3 in compositePK order, and
 * update uses 1 to 8 for values and then 9 to 11 for the key.
 */
package com.jallevel.cashier.data.db.entity.catering;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class GoodsTaste_ implements Entity<GoodsTaste> {

    public static final String description = "菜品口味";
    public static final String tableName = "bmzx_stru_taste";

    /**
     * Each column uses the same name for column and field, a false flag and a null last argument;
     * only the Java type differs, Long for xh and String for the rest.
     */
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false,null);
    public static final Property spbm = new Property(tableName, "spbm", "spbm", String.class, false,null);
    public static final Property xh = new Property(tableName, "xh", "xh", Long.class, false,null);
    public static final Property name = new Property(tableName, "name", "name", String.class, false,null);
    public static final Property opt = new Property(tableName, "opt", "opt", String.class, false,null);
    public static final Property def = new Property(tableName, "def", "def", String.class, false,null);
    public static final Property rec = new Property(tableName, "rec", "rec", String.class, false,null);
    public static final Property llt_id = new Property(tableName, "llt_id", "llt_id", String.class, false,null);

    public static final GoodsTaste_ _instance = new GoodsTaste_();
    public static final Class<?> entityClass = GoodsTaste.class;
    /**
     * The bind methods hard-code positions 1 to 8 in this same order, from mer_id at 1 to llt_id
     * at 8, so this list and those positions must change together.
     */
    public static final List<Property> allProperties = Arrays.asList(mer_id, spbm, xh, name, opt, def, rec, llt_id);
    public static final List<Property> compositePK = Arrays.asList(mer_id, spbm, xh);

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

    /**
     * Returns null because rows are identified by the three-column compositePK rather than by a
     * single id column.
     */
    @Override
    public Property getIdProperty() {
        return null;
    }

    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, GoodsTaste goodsTaste) {
        if (goodsTaste.getMer_id() == null) {
            if (mer_id.defaultValue != null) {
                stmt.bindText(1, mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, goodsTaste.getMer_id());
        }
        if (goodsTaste.getSpbm() == null) {
            if (spbm.defaultValue != null) {
                stmt.bindText(2, spbm.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, goodsTaste.getSpbm());
        }
        if (goodsTaste.getXh() == null) {
            if (xh.defaultValue != null) {
                // The default for xh is held as a String and parsed here, so a non-numeric default
                // throws NumberFormatException at insert time.
                stmt.bindLong(3, Long.parseLong(xh.defaultValue));
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindLong(3, goodsTaste.getXh());
        }
        if (goodsTaste.getName() == null) {
            if (name.defaultValue != null) {
                stmt.bindText(4, name.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, goodsTaste.getName());
        }
        if (goodsTaste.getOpt() == null) {
            if (opt.defaultValue != null) {
                stmt.bindText(5, opt.defaultValue);
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindText(5, goodsTaste.getOpt());
        }
        if (goodsTaste.getDef() == null) {
            if (def.defaultValue != null) {
                stmt.bindText(6, def.defaultValue);
            } else {
                stmt.bindNull(6);
            }
        } else {
            stmt.bindText(6, goodsTaste.getDef());
        }
        if (goodsTaste.getRec() == null) {
            if (rec.defaultValue != null) {
                stmt.bindText(7, rec.defaultValue);
            } else {
                stmt.bindNull(7);
            }
        } else {
            stmt.bindText(7, goodsTaste.getRec());
        }
        if (goodsTaste.getLlt_id() == null) {
            if (llt_id.defaultValue != null) {
                stmt.bindText(8, llt_id.defaultValue);
            } else {
                stmt.bindNull(8);
            }
        } else {
            stmt.bindText(8, goodsTaste.getLlt_id());
        }
    }

    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, GoodsTaste goodsTaste) {
        stmt.bindText(1, goodsTaste.getMer_id());
        stmt.bindText(2, goodsTaste.getSpbm());
        stmt.bindLong(3, goodsTaste.getXh());
    }

    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, GoodsTaste goodsTaste) {
        if (goodsTaste.getMer_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, goodsTaste.getMer_id());
        }
        if (goodsTaste.getSpbm() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, goodsTaste.getSpbm());
        }
        if (goodsTaste.getXh() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, goodsTaste.getXh());
        }
        if (goodsTaste.getName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, goodsTaste.getName());
        }
        if (goodsTaste.getOpt() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindText(5, goodsTaste.getOpt());
        }
        if (goodsTaste.getDef() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindText(6, goodsTaste.getDef());
        }
        if (goodsTaste.getRec() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindText(7, goodsTaste.getRec());
        }
        if (goodsTaste.getLlt_id() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindText(8, goodsTaste.getLlt_id());
        }
        // Positions 9 to 11 take the key from the same object as the new values, so the matched
        // row is the one with the object's current key; changing mer_id, spbm or xh before
        // updating targets the new key, not the old row. A null xh throws NullPointerException on
        // unboxing here.
        stmt.bindText(9, goodsTaste.getMer_id());
        stmt.bindText(10, goodsTaste.getSpbm());
        stmt.bindLong(11, goodsTaste.getXh());
    }
}
