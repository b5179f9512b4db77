/*
 * Describes the Reason table qtsy_thlx to the operator library and copies Reason fields into
 * SQLiteStatement placeholders. The order of allProperties, mer_id, lxbm, cwbm, lxmc, xh_px,
 * r_state, lx, sets the positions 1 to 7 that every binder uses; this differs from the field order
 * in Reason, where cwbm comes before lxbm. The key is mer_id plus lxbm: delete binds just those
 * two, update binds all seven columns and then the key at 8 and 9, and only insertion falls back
 * to a Property's defaultValue for a null field.
 */
package com.jallevel.cashier.data.db.entity.system;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class Reason_ implements Entity<Reason> {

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

    /**
     * Shared by every Property below, so the table name is written once and each column descriptor
     * points at the same table.
     */
    public static final String tableName = "qtsy_thlx";

    public static final String description = "订单退货/补录订单原因";

    public static final Class<?> entityClass = Reason.class;

    public static final Property mer_id = new Property(
                tableName,
                "mer_id",
                "mer_id",
                String.class,
                false,
            null);

    public static final Property lxbm = new Property(
                tableName,
                "lxbm",
                "lxbm",
                String.class,
                false,
            null);

    public static final Property cwbm = new Property(
                tableName,
                "cwbm",
                "cwbm",
                String.class,
                false,
            null);

    public static final Property lxmc = new Property(
                tableName,
                "lxmc",
                "lxmc",
                String.class,
                false,
            null);

    /**
     * The only Long column, bound with bindLong; a defaultValue on it must parse with
     * Long.parseLong at insert time, e.g. "10" binds 10 while a non-numeric string throws
     * NumberFormatException.
     */
    public static final Property xh_px = new Property(
                tableName,
                "xh_px",
                "xh_px",
                Long.class,
                false,
            null);

    public static final Property r_state = new Property(
                tableName,
                "r_state",
                "r_state",
                String.class,
                false,
            null);

    public static final Property lx = new Property(
                tableName,
                "lx",
                "lx",
                String.class,
                false,
            null);

    public static final Reason_ _instance = new Reason_();

    /**
     * Index i matches placeholder i+1 in the binders, so lxbm at index 1 is placeholder 2 and
     * xh_px at index 4 is placeholder 5; moving an entry means renumbering every binder to match.
     */
    public static final List<Property> allProperties = Arrays.asList(
            mer_id,
            lxbm,
            cwbm,
            lxmc,
            xh_px,
            r_state,
            lx
    );

    /**
     * Key order used for placeholders 1 and 2 in delete and 8 and 9 in update; lxbm, not cwbm, is
     * the second key column.
     */
    public static final List<Property> compositePK = Arrays.asList(mer_id, lxbm);

    @Override
    public List<Property> getCompositePK() { return compositePK; }

    /**
     * Per column, a non-null field is bound as is, else the Property's defaultValue, else NULL;
     * e.g. a Reason with mer_id and lxbm set, a null xh_px and no defaults binds two texts at 1
     * and 2 and NULL at 3 through 7.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt,final Reason stmtValue) {
        if (stmtValue.getMer_id() == null) {
            if (Reason_.mer_id.defaultValue != null) {
                stmt.bindText(1, Reason_.mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getLxbm() == null) {
            if (Reason_.lxbm.defaultValue != null) {
                stmt.bindText(2, Reason_.lxbm.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getLxbm());
        }
        if (stmtValue.getCwbm() == null) {
            if (Reason_.cwbm.defaultValue != null) {
                stmt.bindText(3, Reason_.cwbm.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getCwbm());
        }
        if (stmtValue.getLxmc() == null) {
            if (Reason_.lxmc.defaultValue != null) {
                stmt.bindText(4, Reason_.lxmc.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getLxmc());
        }
        if (stmtValue.getXh_px() == null) {
            if (Reason_.xh_px.defaultValue != null) {
                stmt.bindLong(5, Long.parseLong(Reason_.xh_px.defaultValue));
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindLong(5, stmtValue.getXh_px());
        }
        if (stmtValue.getR_state() == null) {
            if (Reason_.r_state.defaultValue != null) {
                stmt.bindText(6, Reason_.r_state.defaultValue);
            } else {
                stmt.bindNull(6);
            }
        } else {
            stmt.bindText(6, stmtValue.getR_state());
        }
        if (stmtValue.getLx() == null) {
            if (Reason_.lx.defaultValue != null) {
                stmt.bindText(7, Reason_.lx.defaultValue);
            } else {
                stmt.bindNull(7);
            }
        } else {
            stmt.bindText(7, stmtValue.getLx());
        }
    }

    /**
     * Binds only mer_id and lxbm at positions 1 and 2, and expects both to be set since there is
     * no bindNull path here.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, final Reason stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getLxbm());
    }

    /**
     * Writes all seven columns straight from the object with no defaultValue fallback, so a null
     * field becomes NULL; the key then follows at 8 and 9.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, final Reason stmtValue) {
        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getLxbm() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getLxbm());
        }
        if (stmtValue.getCwbm() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getCwbm());
        }
        if (stmtValue.getLxmc() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getLxmc());
        }
        if (stmtValue.getXh_px() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, stmtValue.getXh_px());
        }
        if (stmtValue.getR_state() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindText(6, stmtValue.getR_state());
        }
        if (stmtValue.getLx() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindText(7, stmtValue.getLx());
        }
        // These read the same getters as positions 1 and 2, so both pairs always carry the
        // object's current mer_id and lxbm.
        stmt.bindText(8, stmtValue.getMer_id());
        stmt.bindText(9, stmtValue.getLxbm());
    }

    /**
     * Returns null; the only key this class declares is the two-column compositePK.
     */
    @Override
    public Property getIdProperty() {
        return null;
    }

}
