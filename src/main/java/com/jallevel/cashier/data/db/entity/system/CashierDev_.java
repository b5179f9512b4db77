/*
 * Maps CashierDev to the qtsy_syjb table for the operator library's Entity interface. Static
 * Property descriptors name the nine bound columns, allProperties fixes their parameter order, and
 * compositePK names the two-column key. The three bind methods copy bean values into a
 * SQLiteStatement by position. Insert fills positions 1–9 with default fallbacks, update fills 1–9
 * and then the key at 10–11, and delete binds only the key at 1–2. Each statement's placeholders
 * must line up with these positions.
 */
package com.jallevel.cashier.data.db.entity.system;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class CashierDev_ implements Entity<CashierDev> {
    public static final String tableName = "qtsy_syjb";
    public static final String description = "收银机";
    public static final Property syjh = new Property(tableName, "syjh", "syjh", String.class, false, null);
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public static final Property syjmc = new Property(tableName, "syjmc", "syjmc", String.class, false, null);
    public static final Property bc = new Property(tableName, "bc", "bc", String.class, false, null);
    public static final Property modal_id = new Property(tableName, "modal_id", "modal_id", String.class, false, null);
    public static final Property mode_id = new Property(tableName, "mode_id", "mode_id", String.class, false, null);
    public static final Property mode_id_self = new Property(tableName, "mode_id_self", "mode_id_self", String.class, false, null);
    public static final Property adv_src = new Property(tableName, "adv_src", "adv_src", String.class, false, null);
    public static final Property prn_xh = new Property(tableName, "prn_xh", "prn_xh", Integer.class, false, null);
    /**
     * Created during class initialisation, before the static block at the end runs. Its
     * constructor must therefore not read allProperties or compositePK, which are still null at
     * that point.
     */
    public static final CashierDev_ _instance = new CashierDev_();
    public static final Class<?> entityClass = CashierDev.class;
    public static final List<Property> allProperties;
    public static final List<Property> compositePK;

    public CashierDev_() {
    }

    /**
     * Returns a literal equal to tableName rather than the constant, so the two must be changed
     * together.
     */
    public String getTableName() {
        return "qtsy_syjb";
    }

    public String getDescription() {
        return "收银机";
    }

    public Class<?> getEntityClass() {
        return entityClass;
    }

    public List<Property> getAllProperties() {
        return allProperties;
    }

    public List<Property> getCompositePK() {
        return compositePK;
    }

    /**
     * Binds positions 1–9 in allProperties order. A non-null bean value always wins. A null value
     * falls back to the Property's defaultValue, and SQL NULL is bound only when that is also
     * null. For example, syjmc null with a null defaultValue binds NULL at position 3.
     */
    public void bindInsertionAdapterValue(SQLiteStatement stmt, CashierDev stmtValue) {
        if (stmtValue.getSyjh() == null) {
            if (syjh.defaultValue != null) {
                stmt.bindText(1, syjh.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getSyjh());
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

        if (stmtValue.getSyjmc() == null) {
            if (syjmc.defaultValue != null) {
                stmt.bindText(3, syjmc.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getSyjmc());
        }

        if (stmtValue.getBc() == null) {
            if (bc.defaultValue != null) {
                stmt.bindText(4, bc.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getBc());
        }

        if (stmtValue.getModal_id() == null) {
            if (modal_id.defaultValue != null) {
                stmt.bindText(5, modal_id.defaultValue);
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindText(5, stmtValue.getModal_id());
        }

        if (stmtValue.getMode_id() == null) {
            if (mode_id.defaultValue != null) {
                stmt.bindText(6, mode_id.defaultValue);
            } else {
                stmt.bindNull(6);
            }
        } else {
            stmt.bindText(6, stmtValue.getMode_id());
        }


        if (stmtValue.getMode_id_self() == null) {
            if (mode_id_self.defaultValue != null) {
                stmt.bindText(7, mode_id_self.defaultValue);
            } else {
                stmt.bindNull(7);
            }
        } else {
            stmt.bindText(7, stmtValue.getMode_id_self());
        }

        if (stmtValue.getAdv_src() == null) {
            if (adv_src.defaultValue != null) {
                stmt.bindText(8, adv_src.defaultValue);
            } else {
                stmt.bindNull(8);
            }
        } else {
            stmt.bindText(8, stmtValue.getAdv_src());
        }

        // The default is held as text, so it is parsed with Long.parseLong. A non-numeric default
        // throws NumberFormatException partway through binding, after positions 1–8 are already
        // bound.
        if (stmtValue.getPrn_xh() == null) {
            if (prn_xh.defaultValue != null) {
                stmt.bindLong(9, Long.parseLong(prn_xh.defaultValue));
            } else {
                stmt.bindNull(9);
            }
        } else {
            stmt.bindLong(9, (long) stmtValue.getPrn_xh());
        }

    }

    /**
     * Binds only the composite key, syjh at 1 and mer_id at 2, in compositePK order. Unlike the
     * other binders it has no null branch.
     */
    public void bindDeleteAdapterValue(SQLiteStatement stmt, CashierDev stmtValue) {
        stmt.bindText(1, stmtValue.getSyjh());
        stmt.bindText(2, stmtValue.getMer_id());

    }

    /**
     * Update ignores defaultValue: a null field binds NULL in the SET part. An update can
     * therefore clear a column that insert would have filled with a default.
     */
    public void bindUpdateAdapterValue(SQLiteStatement stmt, CashierDev stmtValue) {
        if (stmtValue.getSyjh() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getSyjh());
        }

        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getMer_id());
        }

        if (stmtValue.getSyjmc() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getSyjmc());
        }

        if (stmtValue.getBc() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getBc());
        }

        if (stmtValue.getModal_id() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindText(5, stmtValue.getModal_id());
        }

        if (stmtValue.getMode_id() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindText(6, stmtValue.getMode_id());
        }

        if (stmtValue.getMode_id_self() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindText(7, stmtValue.getMode_id_self());
        }

        if (stmtValue.getAdv_src() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindText(8, stmtValue.getAdv_src());
        }

        if (stmtValue.getPrn_xh() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, (long) stmtValue.getPrn_xh());
        }

        // The WHERE values come from the same bean as the SET values, so the key columns are set
        // to the very values they are matched on. A row's key cannot be changed through this
        // update.
        stmt.bindText(10, stmtValue.getSyjh());
        stmt.bindText(11, stmtValue.getMer_id());
    }

    /**
     * Returns null because this entity has no single id column; compositePK identifies rows
     * instead.
     */
    public Property getIdProperty() {
        return null;
    }

    static {
        // This list order is the parameter order used by every binder above, from syjh at 1 to
        // prn_xh at 9. Adding or reordering a property means renumbering those binds.
        // compositePK's order matches the key positions in delete (1–2) and update (10–11).
        allProperties = Arrays.asList(syjh, mer_id, syjmc, bc, modal_id, mode_id,mode_id_self, adv_src, prn_xh);
        compositePK = Arrays.asList(syjh, mer_id);
    }
}
