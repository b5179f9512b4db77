/*
 * Maps KitchenPrinter objects to rows of the qtsy_prn_dev table for the generic Entity API.
 * Fourteen static Property descriptors name the columns, allProperties fixes their order, and
 * compositePK makes mer_id, cwbm and dev_id together the row key. The three bind methods fill a
 * prepared SQLiteStatement by hand-written position. Insertion uses 1–14, update uses 1–14 plus
 * the three key values at 15–17, and delete uses only the three key values at 1–3. Those numbers
 * must change together with the list order if a column is added or moved.
 */
package com.jallevel.cashier.data.db.entity.catering;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

/**
 * All fields are static final and the methods read only them or their arguments, so instances hold
 * no state of their own.
 */
public class KitchenPrinter_ implements Entity<KitchenPrinter> {
    public static final String tableName = "qtsy_prn_dev";
    public static final String description = "餐饮-厨房打印机";
    /**
     * Every descriptor uses the shared tableName, a column name equal to its field name, and a
     * trailing null. Only the String columns consult defaultValue, and only during insertion.
     */
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public static final Property cwbm = new Property(tableName, "cwbm", "cwbm", String.class, false, null);
    public static final Property dev_id = new Property(tableName, "dev_id", "dev_id", String.class, false, null);
    public static final Property dev_name = new Property(tableName, "dev_name", "dev_name", String.class, false, null);
    /**
     * int columns (link_way, r_state and the four prn_type ones) have no null case and are bound
     * with bindLong from the primitive getter.
     */
    public static final Property link_way = new Property(tableName, "link_way", "link_way", int.class, false, null);
    public static final Property link_target = new Property(tableName, "link_target", "link_target", String.class, false, null);
    public static final Property link_target_name = new Property(tableName, "link_target_name", "link_target_name", String.class, false, null);
    public static final Property net_port = new Property(tableName, "net_port", "net_port", String.class, false, null);
    public static final Property r_state = new Property(tableName, "r_state", "r_state", int.class, false, null);
    public static final Property bz = new Property(tableName, "bz", "bz", String.class, false, null);
    public static final Property prn_type1 = new Property(tableName, "prn_type1", "prn_type1", int.class, false, null);
    public static final Property prn_type1_num = new Property(tableName, "prn_type1_num", "prn_type1_num", int.class, false, null);
    public static final Property prn_type2 = new Property(tableName, "prn_type2", "prn_type2", int.class, false, null);
    public static final Property prn_type2_num = new Property(tableName, "prn_type2_num", "prn_type2_num", int.class, false, null);

    /**
     * Shared singleton; one object serves every caller because there is no per-instance state.
     */
    public static final KitchenPrinter_ _instance = new KitchenPrinter_();

    public static final java.lang.Class<?> entityClass = KitchenPrinter.class;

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

    /// all properties
    public static final java.util.List<Property> allProperties = java.util.Arrays.asList(mer_id, cwbm, dev_id, dev_name, link_way, link_target, link_target_name, net_port, r_state, bz, prn_type1, prn_type1_num, prn_type2, prn_type2_num);

    /**
     * Returns the same fixed-size list each time; structural changes through it throw
     * UnsupportedOperationException.
     */
    @Override
    public List<Property> getAllProperties() {
        return allProperties;
    }

    /// composite prim key properties
    public static final List<Property> compositePK = Arrays.asList(mer_id, cwbm, dev_id);

    /**
     * The three-column key, in the order mer_id, cwbm, dev_id, which the delete and update binders
     * repeat at their key positions.
     */
    @Override
    public List<Property> getCompositePK() {
        return compositePK;
    }

    /**
     * Returns null since rows are identified by the composite key, not by one id column.
     */
    @Override
    public Property getIdProperty() {
        return null;
    }

    /**
     * Binds positions 1–14 in allProperties order. A null String binds the descriptor's
     * defaultValue if one is set, otherwise SQL NULL. An int binds its value, so an unset int is
     * stored as 0.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, KitchenPrinter stmtValue) {
        if (stmtValue.getMer_id() == null) {
            if (mer_id.defaultValue != null) {
                stmt.bindText(1, mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getCwbm() == null) {
            if (cwbm.defaultValue != null) {
                stmt.bindText(2, cwbm.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getCwbm());
        }
        if (stmtValue.getDev_id() == null) {
            if (dev_id.defaultValue != null) {
                stmt.bindText(3, dev_id.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getDev_id());
        }
        if (stmtValue.getDev_name() == null) {
            if (dev_name.defaultValue != null) {
                stmt.bindText(4, dev_name.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getDev_name());
        }
        // link_way comes from an int getter, so it always binds a number, 0 when never set.
        stmt.bindLong(5, stmtValue.getLink_way());
        if (stmtValue.getLink_target() == null) {
            if (link_target.defaultValue != null) {
                stmt.bindText(6, link_target.defaultValue);
            } else {
                stmt.bindNull(6);
            }
        } else {
            stmt.bindText(6, stmtValue.getLink_target());
        }
        if (stmtValue.getLink_target_name() == null) {
            if (link_target_name.defaultValue != null) {
                stmt.bindText(7, link_target_name.defaultValue);
            } else {
                stmt.bindNull(7);
            }
        } else {
            stmt.bindText(7, stmtValue.getLink_target_name());
        }
        if (stmtValue.getNet_port() == null) {
            if (net_port.defaultValue != null) {
                stmt.bindText(8, net_port.defaultValue);
            } else {
                stmt.bindNull(8);
            }
        } else {
            stmt.bindText(8, stmtValue.getNet_port());
        }
        stmt.bindLong(9, stmtValue.getR_state());
        if (stmtValue.getBz() == null) {
            if (bz.defaultValue != null) {
                stmt.bindText(10, bz.defaultValue);
            } else {
                stmt.bindNull(10);
            }
        } else {
            stmt.bindText(10, stmtValue.getBz());
        }
        // Positions 11–14 take the four prn_type ints directly; no default or null handling
        // applies to them.
        stmt.bindLong(11, stmtValue.getPrn_type1());
        stmt.bindLong(12, stmtValue.getPrn_type1_num());
        stmt.bindLong(13, stmtValue.getPrn_type2());
        stmt.bindLong(14, stmtValue.getPrn_type2_num());
    }

    /**
     * Binds the three key values at 1–3 in compositePK order. There is no null branch here; each
     * getter's result goes straight to bindText.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, KitchenPrinter stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getCwbm());
        stmt.bindText(3, stmtValue.getDev_id());
    }

    /**
     * Uses the same 14 positions as insertion, but a null String always binds SQL NULL.
     * defaultValue is ignored here, so an update can leave NULL in a column an insert would have
     * defaulted.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, KitchenPrinter stmtValue) {
        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getCwbm() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getCwbm());
        }
        if (stmtValue.getDev_id() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getDev_id());
        }
        if (stmtValue.getDev_name() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getDev_name());
        }
        stmt.bindLong(5, stmtValue.getLink_way());
        if (stmtValue.getLink_target() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindText(6, stmtValue.getLink_target());
        }
        if (stmtValue.getLink_target_name() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindText(7, stmtValue.getLink_target_name());
        }
        if (stmtValue.getNet_port() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindText(8, stmtValue.getNet_port());
        }
        stmt.bindLong(9, stmtValue.getR_state());
        if (stmtValue.getBz() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindText(10, stmtValue.getBz());
        }
        stmt.bindLong(11, stmtValue.getPrn_type1());
        stmt.bindLong(12, stmtValue.getPrn_type1_num());
        stmt.bindLong(13, stmtValue.getPrn_type2());
        stmt.bindLong(14, stmtValue.getPrn_type2_num());
        // Positions 15–17 repeat mer_id, cwbm and dev_id after the 14 column values. They come
        // from the same object as the new values, so they carry its current key.
        stmt.bindText(15, stmtValue.getMer_id());
        stmt.bindText(16, stmtValue.getCwbm());
        stmt.bindText(17, stmtValue.getDev_id());
    }
}
