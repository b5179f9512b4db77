/*
 * Maps TicketTemplate onto the qtsy_prn_list table for the operator library through the Entity
 * interface. Seven Property constants describe the columns and allProperties fixes the bind
 * positions 1 to 7 used by every bind method. Insert binding falls back to each property's
 * defaultValue for null text fields, update binding writes nulls as NULL and appends the key, and
 * delete binds only mer_id and xh.
 */
package com.jallevel.cashier.data.db.entity.system;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class TicketTemplate_ implements Entity<TicketTemplate> {
    public static final String description = "打印票据模板";

    public static final String tableName = "qtsy_prn_list";

    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", java.lang.String.class, false, null);

    /**
     * Integer.TYPE matches the record's primitive int xh, so the key column is always bound as a
     * number.
     */
    public static final Property xh = new Property(tableName, "xh", "xh", java.lang.Integer.TYPE, false, null);

    public static final Property prn_lx = new Property(tableName, "prn_lx", "prn_lx", java.lang.String.class, false, null);

    public static final Property jsonstr = new Property(tableName, "jsonstr", "jsonstr", java.lang.String.class, false, null);

    public static final Property prn_name = new Property(tableName, "prn_name", "prn_name", java.lang.String.class, false, null);

    public static final Property state = new Property(tableName, "state", "state", java.lang.Integer.TYPE, false, null);

    public static final Property def = new Property(tableName, "def", "def", java.lang.Integer.TYPE, false, null);

    public static final TicketTemplate_ _instance = new TicketTemplate_();

    public static final Class<?> entityClass = TicketTemplate.class;

    /**
     * This order, not the field order in TicketTemplate, sets bind positions: xh is position 2 and
     * prn_lx position 3, so the bind methods and this list must change together.
     */
    public static final List<Property> allProperties = Arrays.asList(mer_id, xh, prn_lx, jsonstr, prn_name, state, def);

    /**
     * mer_id then xh: the order delete binds at positions 1 and 2 and update at 8 and 9.
     */
    public static final List<Property> compositePK = Arrays.asList(mer_id, xh);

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
    public Property getIdProperty() {
        // No single id column; the key is the mer_id and xh pair from getCompositePK.
        return null;
    }

    @Override
    public List<Property> getCompositePK() {
        return compositePK;
    }

    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, TicketTemplate stmtValue) {
        // Nullable text fields use the record's value, else the property's defaultValue, else
        // NULL.
        if (stmtValue.getMer_id() == null) {
            if (mer_id.defaultValue != null) {
                stmt.bindText(1, mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        // xh, state and def are primitives, so they are bound directly with no default lookup and
        // an unset one becomes 0.
        stmt.bindLong(2, stmtValue.getXh());
        if (stmtValue.getPrn_lx() == null) {
            if (prn_lx.defaultValue != null) {
                stmt.bindText(3, prn_lx.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getPrn_lx());
        }
        if (stmtValue.getJsonstr() == null) {
            if (jsonstr.defaultValue != null) {
                stmt.bindText(4, jsonstr.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getJsonstr());
        }
        if (stmtValue.getPrn_name() == null) {
            if (prn_name.defaultValue != null) {
                stmt.bindText(5, prn_name.defaultValue);
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindText(5, stmtValue.getPrn_name());
        }
        stmt.bindLong(6, stmtValue.getState());
        stmt.bindLong(7, stmtValue.getDef());
    }

    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, TicketTemplate stmtValue) {
        // Only the key pair is bound, matching the two placeholders the delete statement needs.
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindLong(2, stmtValue.getXh());
    }

    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, TicketTemplate stmtValue) {
        // No default fallback on update: a null text field overwrites the column with NULL.
        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        stmt.bindLong(2, stmtValue.getXh());
        if (stmtValue.getPrn_lx() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getPrn_lx());
        }
        if (stmtValue.getJsonstr() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getJsonstr());
        }
        if (stmtValue.getPrn_name() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindText(5, stmtValue.getPrn_name());
        }
        stmt.bindLong(6, stmtValue.getState());
        stmt.bindLong(7, stmtValue.getDef());
        // The key is read from the same record as the new values, so changing mer_id or xh before
        // an update targets the row with the new key, not the original.
        stmt.bindText(8, stmtValue.getMer_id());
        stmt.bindLong(9, stmtValue.getXh());
    }
}
