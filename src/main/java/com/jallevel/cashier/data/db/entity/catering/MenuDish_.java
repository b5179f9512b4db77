/*
 * Describes how MenuDish objects map onto the bmzx_stru_menu table and binds their fields into
 * prepared SQLite statements. Sixteen static Property constants name the columns. allProperties
 * fixes their order, and compositePK marks mer_id plus menu_id as the row key. The three bind
 * methods fill statement parameters by position. Insert and update use positions 1 to 16 in
 * allProperties order, update then adds the key at 17 and 18, and delete binds only the key at 1
 * and 2. Positions are written out by hand, so any change to the column list must be repeated in
 * every bind method.
 */
package com.jallevel.cashier.data.db.entity.catering;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class MenuDish_ implements Entity<MenuDish> {
    public static final String tableName = "bmzx_stru_menu";

    public static final String description = "菜谱";

    /**
     * Each Property is built from the table name, the column name given twice, the Java type, a
     * false flag and a null last argument. All columns are String except disp_xh, which is Long.
     */
    public static final Property mer_id = new Property("bmzx_stru_menu", "mer_id", "mer_id", String.class, false, null);

    public static final Property menu_id = new Property("bmzx_stru_menu", "menu_id", "menu_id", String.class, false, null);

    public static final Property menu_name = new Property("bmzx_stru_menu", "menu_name", "menu_name", String.class, false, null);

    public static final Property isonline = new Property("bmzx_stru_menu", "isonline", "isonline", String.class, false, null);

    public static final Property r_state = new Property("bmzx_stru_menu", "r_state", "r_state", String.class, false, null);

    public static final Property s_date = new Property("bmzx_stru_menu", "s_date", "s_date", String.class, false, null);

    public static final Property e_date = new Property("bmzx_stru_menu", "e_date", "e_date", String.class, false, null);

    public static final Property dateset = new Property("bmzx_stru_menu", "dateset", "dateset", String.class, false, null);

    public static final Property cwbm_all = new Property("bmzx_stru_menu", "cwbm_all", "cwbm_all", String.class, false, null);

    public static final Property cwbm = new Property("bmzx_stru_menu", "cwbm", "cwbm", String.class, false, null);

    public static final Property dtbm_all = new Property("bmzx_stru_menu", "dtbm_all", "dtbm_all", String.class, false, null);

    public static final Property dtbm = new Property("bmzx_stru_menu", "dtbm", "dtbm", String.class, false, null);

    public static final Property syjh_all = new Property("bmzx_stru_menu", "syjh_all", "syjh_all", String.class, false, null);

    public static final Property syjh = new Property("bmzx_stru_menu", "syjh", "syjh", String.class, false, null);

    public static final Property bz = new Property("bmzx_stru_menu", "bz", "bz", String.class, false, null);

    /**
     * disp_xh is the only Long column, so it is the only one the bind methods bind with bindLong
     * instead of bindText.
     */
    public static final Property disp_xh = new Property("bmzx_stru_menu", "disp_xh", "disp_xh", Long.class, false, null);

    /**
     * The class has no instance fields, since all data sits in static constants, so this single
     * shared instance can serve every caller.
     */
    public static final MenuDish_ _instance = new MenuDish_();

    public static final Class<?> entityClass = MenuDish.class;

    /**
     * The position of a column in this list, counting from 1, is the parameter index used for it
     * in both insert and update binding. For example, dateset is eighth here and is bound at 8.
     */
    public static final List<Property> allProperties = Arrays.asList(mer_id, menu_id, menu_name, isonline, r_state,
            s_date, e_date, dateset, cwbm_all, cwbm, dtbm_all, dtbm, syjh_all, syjh, bz, disp_xh);
    /**
     * These are the key columns in the order that delete binds them (1, 2) and that update adds
     * them at the end (17, 18).
     */
    public static final List<Property> compositePK = Arrays.asList(mer_id, menu_id);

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
     * Returns null because no single id property is declared; the row key is given only by
     * getCompositePK.
     */
    @Override
    public Property getIdProperty() {
        return null;
    }

    /**
     * Fills the 16 insert parameters. A non-null field is bound as it is. A null field falls back
     * to its Property.defaultValue when that is non-null, and otherwise to SQL NULL. For example,
     * a dish with menu_name null binds NULL at 3 unless menu_name.defaultValue is set.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, MenuDish stmtValue) {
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

        if (stmtValue.getMenu_name() == null) {
            if (menu_name.defaultValue != null) {
                stmt.bindText(3, menu_name.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getMenu_name());
        }

        if (stmtValue.getIsonline() == null) {
            if (isonline.defaultValue != null) {
                stmt.bindText(4, isonline.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getIsonline());
        }

        if (stmtValue.getR_state() == null) {
            if (r_state.defaultValue != null) {
                stmt.bindText(5, r_state.defaultValue);
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindText(5, stmtValue.getR_state());
        }

        if (stmtValue.getS_date() == null) {
            if (s_date.defaultValue != null) {
                stmt.bindText(6, s_date.defaultValue);
            } else {
                stmt.bindNull(6);
            }
        } else {
            stmt.bindText(6, stmtValue.getS_date());
        }

        if (stmtValue.getE_date() == null) {
            if (e_date.defaultValue != null) {
                stmt.bindText(7, e_date.defaultValue);
            } else {
                stmt.bindNull(7);
            }
        } else {
            stmt.bindText(7, stmtValue.getE_date());
        }

        if (stmtValue.getDateset() == null) {
            if (dateset.defaultValue != null) {
                stmt.bindText(8, dateset.defaultValue);
            } else {
                stmt.bindNull(8);
            }
        } else {
            stmt.bindText(8, stmtValue.getDateset());
        }

        if (stmtValue.getCwbm_all() == null) {
            if (cwbm_all.defaultValue != null) {
                stmt.bindText(9, cwbm_all.defaultValue);
            } else {
                stmt.bindNull(9);
            }
        } else {
            stmt.bindText(9, stmtValue.getCwbm_all());
        }

        if (stmtValue.getCwbm() == null) {
            if (cwbm.defaultValue != null) {
                stmt.bindText(10, cwbm.defaultValue);
            } else {
                stmt.bindNull(10);
            }
        } else {
            stmt.bindText(10, stmtValue.getCwbm());
        }

        if (stmtValue.getDtbm_all() == null) {
            if (dtbm_all.defaultValue != null) {
                stmt.bindText(11, dtbm_all.defaultValue);
            } else {
                stmt.bindNull(11);
            }
        } else {
            stmt.bindText(11, stmtValue.getDtbm_all());
        }

        if (stmtValue.getDtbm() == null) {
            if (dtbm.defaultValue != null) {
                stmt.bindText(12, dtbm.defaultValue);
            } else {
                stmt.bindNull(12);
            }
        } else {
            stmt.bindText(12, stmtValue.getDtbm());
        }

        if (stmtValue.getSyjh_all() == null) {
            if (syjh_all.defaultValue != null) {
                stmt.bindText(13, syjh_all.defaultValue);
            } else {
                stmt.bindNull(13);
            }
        } else {
            stmt.bindText(13, stmtValue.getSyjh_all());
        }

        if (stmtValue.getSyjh() == null) {
            if (syjh.defaultValue != null) {
                stmt.bindText(14, syjh.defaultValue);
            } else {
                stmt.bindNull(14);
            }
        } else {
            stmt.bindText(14, stmtValue.getSyjh());
        }

        if (stmtValue.getBz() == null) {
            if (bz.defaultValue != null) {
                stmt.bindText(15, bz.defaultValue);
            } else {
                stmt.bindNull(15);
            }
        } else {
            stmt.bindText(15, stmtValue.getBz());
        }

        if (stmtValue.getDisp_xh() == null) {
            if (disp_xh.defaultValue != null) {
                // The default is held as a String, so it is parsed to long here; a default that is
                // not numeric throws NumberFormatException.
                stmt.bindLong(16, Long.parseLong(disp_xh.defaultValue));
            } else {
                stmt.bindNull(16);
            }
        } else {
            // getDisp_xh returns a boxed Long that is unboxed for bindLong; the null check above
            // keeps a null from reaching that unboxing.
            stmt.bindLong(16, stmtValue.getDisp_xh());
        }
    }

    /**
     * Binds only the composite key, mer_id at 1 and menu_id at 2. There is no null branch here,
     * unlike insert and update, so both key fields are expected to be set.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, MenuDish stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getMenu_id());
    }

    /**
     * Binds the 16 column values at 1 to 16, then the key. A null field becomes SQL NULL with no
     * defaultValue fallback, so updating a dish whose bz is null writes NULL at 15 even when a
     * default exists.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, MenuDish stmtValue) {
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

        if (stmtValue.getMenu_name() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getMenu_name());
        }

        if (stmtValue.getIsonline() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getIsonline());
        }

        if (stmtValue.getR_state() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindText(5, stmtValue.getR_state());
        }

        if (stmtValue.getS_date() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindText(6, stmtValue.getS_date());
        }

        if (stmtValue.getE_date() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindText(7, stmtValue.getE_date());
        }

        if (stmtValue.getDateset() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindText(8, stmtValue.getDateset());
        }

        if (stmtValue.getCwbm_all() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindText(9, stmtValue.getCwbm_all());
        }

        if (stmtValue.getCwbm() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindText(10, stmtValue.getCwbm());
        }

        if (stmtValue.getDtbm_all() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindText(11, stmtValue.getDtbm_all());
        }

        if (stmtValue.getDtbm() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindText(12, stmtValue.getDtbm());
        }

        if (stmtValue.getSyjh_all() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindText(13, stmtValue.getSyjh_all());
        }

        if (stmtValue.getSyjh() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindText(14, stmtValue.getSyjh());
        }

        if (stmtValue.getBz() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindText(15, stmtValue.getBz());
        }

        if (stmtValue.getDisp_xh() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindLong(16, stmtValue.getDisp_xh());
        }

        // The key goes last, after all 16 column values, and is read from the same object, so
        // positions 17 and 18 carry the same values as positions 1 and 2.
        stmt.bindText(17, stmtValue.getMer_id());

        stmt.bindText(18, stmtValue.getMenu_id());
    }
}
