/*
 * Describes table bmzx_stru_menu_mx for the Entity API and binds MenuDetail values into SQLite
 * statements. There is no single id column: getIdProperty returns null, and compositePK holds a
 * four-part key. Insert binds all five columns at positions 1 to 5 in allProperties order, and
 * delete binds the four key parts at 1 to 4. Update binds the five columns at 1 to 5, then the key
 * again at 6 to 9.
 */
package com.jallevel.cashier.data.db.entity.catering;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class MenuDetail_ implements Entity<MenuDetail> {
    public final static String tableName = "bmzx_stru_menu_mx";
    public final static Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public final static Property menu_id = new Property(tableName, "menu_id", "menu_id", String.class, false, null);
    public final static Property xh = new Property(tableName, "xh", "xh", Long.class, false, null);
    public final static Property lbxh = new Property(tableName, "lbxh", "lbxh", Long.class, false, null);
    public final static Property spbm = new Property(tableName, "spbm", "spbm", String.class, false, null);
    public final static MenuDetail_ _instance = new MenuDetail_();
    public final static Class<?> entityClass = MenuDetail.class;
    public final static String description = "菜谱明细";
    public final static List<Property> allProperties = Arrays.asList(mer_id, menu_id, xh, lbxh, spbm);
    /**
     * Four-part key; its order matches delete positions 1 to 4 and update positions 6 to 9. Here
     * mer_id comes before menu_id, the reverse of MenuCate_.
     */
    public final static List<Property> compositePK = Arrays.asList(mer_id, menu_id, xh, lbxh);

    @Override
    public String getTableName() {
        return tableName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Property getIdProperty() {
        // Returns null because the key is composite and is described only by compositePK.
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

    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, MenuDetail stmtValue) {
        // A null field binds the property's defaultValue when one is set and SQL NULL otherwise,
        // so an unset field never leaves a parameter unbound.
        if (stmtValue.getMer_id() == null) {
            if (mer_id.defaultValue != null) {
                stmt.bindText(1, mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getMenu_id() == null) {
            if (menu_id.defaultValue != null) {
                stmt.bindText(2, menu_id.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getMenu_id());
        }
        // Defaults for xh and lbxh are strings parsed with Long.parseLong, so a non-numeric
        // default throws NumberFormatException at insert time.
        if (stmtValue.getXh() == null) {
            if (xh.defaultValue != null) {
                stmt.bindLong(3, Long.parseLong(xh.defaultValue));
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindLong(3, stmtValue.getXh());
        }
        if (stmtValue.getLbxh() == null) {
            if (lbxh.defaultValue != null) {
                stmt.bindLong(4, Long.parseLong(lbxh.defaultValue));
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindLong(4, stmtValue.getLbxh());
        }
        if (stmtValue.getSpbm() == null) {
            if (spbm.defaultValue != null) {
                stmt.bindText(5, spbm.defaultValue);
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindText(5, stmtValue.getSpbm());
        }
    }

    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, MenuDetail stmtValue) {
        // Every key part must be set: xh and lbxh are unboxed and throw NullPointerException when
        // null.
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getMenu_id());
        stmt.bindLong(3, stmtValue.getXh());
        stmt.bindLong(4, stmtValue.getLbxh());
    }

    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, MenuDetail stmtValue) {
        // Update writes NULL for null fields and never falls back to defaultValue as insert does.
        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getMenu_id() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getMenu_id());
        }
        if (stmtValue.getXh() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, stmtValue.getXh());
        }
        if (stmtValue.getLbxh() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, stmtValue.getLbxh());
        }
        if (stmtValue.getSpbm() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindText(5, stmtValue.getSpbm());
        }
        // Positions 6 to 9 bind the key again from the same object, so only spbm can actually
        // change. A detail with key S1, M1, 2, 5 is both set to and matched on S1, M1, 2, 5.
        stmt.bindText(6, stmtValue.getMer_id());
        stmt.bindText(7, stmtValue.getMenu_id());
        stmt.bindLong(8, stmtValue.getXh());
        stmt.bindLong(9, stmtValue.getLbxh());
    }
}
