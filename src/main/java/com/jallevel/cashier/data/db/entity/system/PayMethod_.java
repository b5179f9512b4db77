/*
 * Maps PayMethod objects to rows of table qtsy_fkfs for the operator library's Entity interface.
 * It publishes the table name, a label, the entity class, one Property per column and a two-column
 * key of fkfs_id and mer_id. The three bind methods fill a SQLiteStatement at fixed 1-based
 * positions that follow the order of allProperties, so any statement they are given must list its
 * columns in that same order. Insertion replaces a null field with the column's defaultValue
 * before falling back to NULL. Update writes nulls as they are and then binds the two key values
 * again after the sixteen columns. Delete binds the key alone.
 */
package com.jallevel.cashier.data.db.entity.system;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

/**
 * Every column descriptor and list is static, so this class holds no instance state and every
 * instance, including _instance, behaves the same; the interface getters just hand back those
 * static values.
 */
public class PayMethod_ implements Entity<PayMethod> {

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
     * Returns the shared list built with Arrays.asList, so callers cannot add or remove entries;
     * its order is the placeholder order the bind methods hard-code.
     */
    @Override
    public List<Property> getAllProperties() {
        return allProperties;
    }

    /**
     * Every Property below is built with this name, so the table name is written once here and
     * shared by all sixteen column descriptors.
     */
    public static final String tableName = "qtsy_fkfs";

    public static final String description = "付款方式";

    public static final Class<?> entityClass = PayMethod.class;

    /**
     * Each Property gets the table name, the column name twice, its Java type, false and null; the
     * insert binder reads a defaultValue from these objects whenever the matching PayMethod field
     * is null.
     */
    public static final Property fkfs_id = new Property(
                tableName,
                "fkfs_id",
                "fkfs_id",
                String.class,
                false,
            null);

    public static final Property mer_id = new Property(
                tableName,
                "mer_id",
                "mer_id",
                String.class,
                false,
            null);

    public static final Property fkfsmc = new Property(
                tableName,
                "fkfsmc",
                "fkfsmc",
                String.class,
                false,
            null);

    public static final Property r_state = new Property(
                tableName,
                "r_state",
                "r_state",
                String.class,
                false,
            null);

    /**
     * xh is the one Long column, so it is bound with bindLong; any defaultValue it carries must be
     * a decimal string, because insertion passes it to Long.parseLong, which throws
     * NumberFormatException otherwise, e.g. "3" binds 3 but "3a" fails.
     */
    public static final Property xh = new Property(
                tableName,
                "xh",
                "xh",
                Long.class,
                false,
            null);

    public static final Property clfs = new Property(
                tableName,
                "clfs",
                "clfs",
                String.class,
                false,
            null);

    public static final Property keyboard = new Property(
                tableName,
                "keyboard",
                "keyboard",
                String.class,
                false,
            null);

    public static final Property princs = new Property(
                tableName,
                "princs",
                "princs",
                String.class,
                false,
            null);

    public static final Property portbox = new Property(
                tableName,
                "portbox",
                "portbox",
                String.class,
                false,
            null);

    public static final Property isjf = new Property(
                tableName,
                "isjf",
                "isjf",
                String.class,
                false,
            null);

    public static final Property is_zl = new Property(
                tableName,
                "is_zl",
                "is_zl",
                String.class,
                false,
            null);

    public static final Property is_cxyh = new Property(
                tableName,
                "is_cxyh",
                "is_cxyh",
                String.class,
                false,
            null);

    public static final Property is_pda = new Property(
                tableName,
                "is_pda",
                "is_pda",
                String.class,
                false,
            null);

    public static final Property is_wbdh = new Property(
                tableName,
                "is_wbdh",
                "is_wbdh",
                String.class,
                false,
            null);

    public static final Property fkfs_lbbm = new Property(
                tableName,
                "fkfs_lbbm",
                "fkfs_lbbm",
                String.class,
                false,
            null);

    public static final Property fkfs_icon = new Property(
                tableName,
                "fkfs_icon",
                "fkfs_icon",
                String.class,
                false,
            null);

    /**
     * A ready shared instance; since the class has no instance fields, one object can serve all
     * callers.
     */
    public static final PayMethod_ _instance = new PayMethod_();

    /**
     * Index i here matches placeholder i+1 in the bind methods: fkfs_id at index 0 is placeholder
     * 1, xh at index 4 is placeholder 5, fkfs_icon at index 15 is placeholder 16. Reordering this
     * list without renumbering the binders would put values into the wrong columns.
     */
    public static final List<Property> allProperties = Arrays.asList(
            fkfs_id,
            mer_id,
            fkfsmc,
            r_state,
            xh,
            clfs,
            keyboard,
            princs,
            portbox,
            isjf,
            is_zl,
            is_cxyh,
            is_pda,
            is_wbdh,
            fkfs_lbbm,
            fkfs_icon
    );

    /**
     * Key columns in the order the delete binder uses for placeholders 1 and 2 and the update
     * binder uses for 17 and 18.
     */
    public static final List<Property> compositePK = Arrays.asList(fkfs_id, mer_id);

    @Override
    public List<Property> getCompositePK() { return compositePK; }

    /**
     * For each of the 16 columns in turn, a non-null field is bound as is, else the Property's
     * defaultValue if one is set, else NULL. For example, a PayMethod with only fkfs_id and mer_id
     * set, where no Property carries a defaultValue, binds those two texts at 1 and 2 and NULL at
     * every position from 3 to 16.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt,final PayMethod stmtValue) {
        if (stmtValue.getFkfs_id() == null) {
            if (PayMethod_.fkfs_id.defaultValue != null) {
                stmt.bindText(1, PayMethod_.fkfs_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getFkfs_id());
        }
        if (stmtValue.getMer_id() == null) {
            if (PayMethod_.mer_id.defaultValue != null) {
                stmt.bindText(2, PayMethod_.mer_id.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getMer_id());
        }
        if (stmtValue.getFkfsmc() == null) {
            if (PayMethod_.fkfsmc.defaultValue != null) {
                stmt.bindText(3, PayMethod_.fkfsmc.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getFkfsmc());
        }
        if (stmtValue.getR_state() == null) {
            if (PayMethod_.r_state.defaultValue != null) {
                stmt.bindText(4, PayMethod_.r_state.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getR_state());
        }
        // The null check must come first: bindLong takes a primitive long, so handing it a null
        // Long would throw NullPointerException while unboxing.
        if (stmtValue.getXh() == null) {
            if (PayMethod_.xh.defaultValue != null) {
                stmt.bindLong(5, Long.parseLong(PayMethod_.xh.defaultValue));
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindLong(5, stmtValue.getXh());
        }
        if (stmtValue.getClfs() == null) {
            if (PayMethod_.clfs.defaultValue != null) {
                stmt.bindText(6, PayMethod_.clfs.defaultValue);
            } else {
                stmt.bindNull(6);
            }
        } else {
            stmt.bindText(6, stmtValue.getClfs());
        }
        if (stmtValue.getKeyboard() == null) {
            if (PayMethod_.keyboard.defaultValue != null) {
                stmt.bindText(7, PayMethod_.keyboard.defaultValue);
            } else {
                stmt.bindNull(7);
            }
        } else {
            stmt.bindText(7, stmtValue.getKeyboard());
        }
        if (stmtValue.getPrincs() == null) {
            if (PayMethod_.princs.defaultValue != null) {
                stmt.bindText(8, PayMethod_.princs.defaultValue);
            } else {
                stmt.bindNull(8);
            }
        } else {
            stmt.bindText(8, stmtValue.getPrincs());
        }
        if (stmtValue.getPortbox() == null) {
            if (PayMethod_.portbox.defaultValue != null) {
                stmt.bindText(9, PayMethod_.portbox.defaultValue);
            } else {
                stmt.bindNull(9);
            }
        } else {
            stmt.bindText(9, stmtValue.getPortbox());
        }
        if (stmtValue.getIsjf() == null) {
            if (PayMethod_.isjf.defaultValue != null) {
                stmt.bindText(10, PayMethod_.isjf.defaultValue);
            } else {
                stmt.bindNull(10);
            }
        } else {
            stmt.bindText(10, stmtValue.getIsjf());
        }
        if (stmtValue.getIs_zl() == null) {
            if (PayMethod_.is_zl.defaultValue != null) {
                stmt.bindText(11, PayMethod_.is_zl.defaultValue);
            } else {
                stmt.bindNull(11);
            }
        } else {
            stmt.bindText(11, stmtValue.getIs_zl());
        }
        if (stmtValue.getIs_cxyh() == null) {
            if (PayMethod_.is_cxyh.defaultValue != null) {
                stmt.bindText(12, PayMethod_.is_cxyh.defaultValue);
            } else {
                stmt.bindNull(12);
            }
        } else {
            stmt.bindText(12, stmtValue.getIs_cxyh());
        }
        if (stmtValue.getIs_pda() == null) {
            if (PayMethod_.is_pda.defaultValue != null) {
                stmt.bindText(13, PayMethod_.is_pda.defaultValue);
            } else {
                stmt.bindNull(13);
            }
        } else {
            stmt.bindText(13, stmtValue.getIs_pda());
        }
        if (stmtValue.getIs_wbdh() == null) {
            if (PayMethod_.is_wbdh.defaultValue != null) {
                stmt.bindText(14, PayMethod_.is_wbdh.defaultValue);
            } else {
                stmt.bindNull(14);
            }
        } else {
            stmt.bindText(14, stmtValue.getIs_wbdh());
        }
        if (stmtValue.getFkfs_lbbm() == null) {
            if (PayMethod_.fkfs_lbbm.defaultValue != null) {
                stmt.bindText(15, PayMethod_.fkfs_lbbm.defaultValue);
            } else {
                stmt.bindNull(15);
            }
        } else {
            stmt.bindText(15, stmtValue.getFkfs_lbbm());
        }
        if (stmtValue.getFkfs_icon() == null) {
            if (PayMethod_.fkfs_icon.defaultValue != null) {
                stmt.bindText(16, PayMethod_.fkfs_icon.defaultValue);
            } else {
                stmt.bindNull(16);
            }
        } else {
            stmt.bindText(16, stmtValue.getFkfs_icon());
        }
    }

    /**
     * Binds only the two key values, at positions 1 and 2 in compositePK order, and expects both
     * to be set since there is no bindNull path here.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, final PayMethod stmtValue) {
        stmt.bindText(1, stmtValue.getFkfs_id());
        stmt.bindText(2, stmtValue.getMer_id());
    }

    /**
     * Binds all 16 columns straight from the object with no defaultValue fallback, so a null field
     * writes NULL here even where insertion would have used a default; the key then follows at 17
     * and 18.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, final PayMethod stmtValue) {
        if (stmtValue.getFkfs_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getFkfs_id());
        }
        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getMer_id());
        }
        if (stmtValue.getFkfsmc() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getFkfsmc());
        }
        if (stmtValue.getR_state() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getR_state());
        }
        if (stmtValue.getXh() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, stmtValue.getXh());
        }
        if (stmtValue.getClfs() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindText(6, stmtValue.getClfs());
        }
        if (stmtValue.getKeyboard() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindText(7, stmtValue.getKeyboard());
        }
        if (stmtValue.getPrincs() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindText(8, stmtValue.getPrincs());
        }
        if (stmtValue.getPortbox() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindText(9, stmtValue.getPortbox());
        }
        if (stmtValue.getIsjf() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindText(10, stmtValue.getIsjf());
        }
        if (stmtValue.getIs_zl() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindText(11, stmtValue.getIs_zl());
        }
        if (stmtValue.getIs_cxyh() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindText(12, stmtValue.getIs_cxyh());
        }
        if (stmtValue.getIs_pda() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindText(13, stmtValue.getIs_pda());
        }
        if (stmtValue.getIs_wbdh() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindText(14, stmtValue.getIs_wbdh());
        }
        if (stmtValue.getFkfs_lbbm() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindText(15, stmtValue.getFkfs_lbbm());
        }
        if (stmtValue.getFkfs_icon() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindText(16, stmtValue.getFkfs_icon());
        }
        // Positions 17 and 18 read the same getters as positions 1 and 2, so both pairs always
        // carry the object's current fkfs_id and mer_id.
        stmt.bindText(17, stmtValue.getFkfs_id());
        stmt.bindText(18, stmtValue.getMer_id());
    }

    /**
     * Returns null; the only key this class declares is the two-column compositePK.
     */
    @Override
    public Property getIdProperty() {
        return null;
    }

}
