/*
 * Describes table bmzx_stru_menu_lbb for the Entity API and binds MenuCate values into SQLite
 * statements. The table has no single id column: getIdProperty returns null, and compositePK lists
 * menu_id, mer_id and xh as the key. Insert binds the five columns at positions 1 to 5 in
 * allProperties order, and delete binds the three key values at 1 to 3. Update binds all five
 * columns at 1 to 5, then the key again at 6 to 8.
 */
package com.jallevel.cashier.data.db.entity.catering;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class MenuCate_ implements Entity<MenuCate> {
    public final static String tableName = "bmzx_stru_menu_lbb";
    public final static Property menu_id = new Property(tableName, "menu_id", "menu_id", String.class, false, null);
    public final static Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public final static Property xh = new Property(tableName, "xh", "xh", Long.class, false, null);
    public final static Property lbmc = new Property(tableName, "lbmc", "lbmc", String.class, false, null);
    public final static Property disp_xh = new Property(tableName, "disp_xh", "disp_xh", Long.class, false, null);
    public final static MenuCate_ _instance = new MenuCate_();
    public final static Class<?> entityClass = MenuCate.class;
    public final static String description = "菜谱类别";
    public final static List<Property> allProperties = Arrays.asList(menu_id, mer_id, xh, lbmc, disp_xh);
    /**
     * Key order here matches the order in which delete and update bind the key: menu_id, mer_id,
     * xh.
     */
    public final static List<Property> compositePK = Arrays.asList(menu_id, mer_id, xh);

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
    public void bindInsertionAdapterValue(SQLiteStatement stmt, MenuCate stmtValue) {
        // A null field binds the property's defaultValue if one is set, parsed with Long.parseLong
        // for xh and disp_xh, and SQL NULL otherwise.
        if (stmtValue.getMenu_id() == null) {
            if (menu_id.defaultValue != null) {
                stmt.bindText(1, menu_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getMenu_id());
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
        if (stmtValue.getXh() == null) {
            if (xh.defaultValue != null) {
                stmt.bindLong(3, Long.parseLong(xh.defaultValue));
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindLong(3, stmtValue.getXh());
        }
        if (stmtValue.getLbmc() == null) {
            if (lbmc.defaultValue != null) {
                stmt.bindText(4, lbmc.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getLbmc());
        }
        if (stmtValue.getDisp_xh() == null) {
            if (disp_xh.defaultValue != null) {
                stmt.bindLong(5, Long.parseLong(disp_xh.defaultValue));
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindLong(5, stmtValue.getDisp_xh());
        }
    }

    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, MenuCate stmtValue) {
        // All three key parts must be set; xh is unboxed and throws NullPointerException if null.
        stmt.bindText(1, stmtValue.getMenu_id());
        stmt.bindText(2, stmtValue.getMer_id());
        stmt.bindLong(3, stmtValue.getXh());
    }

    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, MenuCate stmtValue) {
        // Update writes NULL for null fields and never uses defaultValue.
        if (stmtValue.getMenu_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getMenu_id());
        }
        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getMer_id());
        }
        if (stmtValue.getXh() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, stmtValue.getXh());
        }
        if (stmtValue.getLbmc() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getLbmc());
        }
        if (stmtValue.getDisp_xh() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, stmtValue.getDisp_xh());
        }
        // Positions 6 to 8 match the row by its key, taken from the same object as positions 1 to
        // 3. The key columns are therefore rewritten with the values they are matched on, so a
        // record cannot be moved to a new key this way. For a category with menu_id M1, mer_id S1
        // and xh 3, both the set and the match use M1, S1, 3.
        stmt.bindText(6, stmtValue.getMenu_id());
        stmt.bindText(7, stmtValue.getMer_id());
        stmt.bindLong(8, stmtValue.getXh());
    }
}
