/*
 * Maps TicketTemplatePlan onto the qtsy_prn_plan table for the operator library through the Entity
 * interface. Static Property constants describe the eleven columns, and allProperties fixes their
 * order, which the bind methods follow as positions 1 to 11. Insert binding falls back to each
 * property's defaultValue for null fields, update binding writes nulls as NULL and then appends
 * the two key values, and delete binds only the key. A single shared _instance serves every call,
 * since all state is static and final.
 */
package com.jallevel.cashier.data.db.entity.system;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class TicketTemplatePlan_ implements Entity<TicketTemplatePlan> {
    public static final String description = "打印票据模板计划";

    public static final String tableName = "qtsy_prn_plan";

    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", java.lang.String.class, false, null);

    public static final Property disp_dh = new Property(tableName, "disp_dh", "disp_dh", java.lang.String.class, false, null);

    public static final Property disp_name = new Property(tableName, "disp_name", "disp_name", java.lang.String.class, false, null);

    public static final Property date_start = new Property(tableName, "date_start", "date_start", java.lang.String.class, false, null);

    public static final Property date_end = new Property(tableName, "date_end", "date_end", java.lang.String.class, false, null);

    public static final Property cjdd = new Property(tableName, "cjdd", "cjdd", java.lang.String.class, false, null);

    /**
     * Integer.TYPE matches the primitive int field, so this column never reads null from the
     * record.
     */
    public static final Property state = new Property(tableName, "state", "state", java.lang.Integer.TYPE, false, null);

    /**
     * Long.class rather than the primitive type, because the record's xh is a nullable Long.
     */
    public static final Property xh = new Property(tableName, "xh", "xh", Long.class, false, null);

    public static final Property time_start = new Property(tableName, "time_start", "time_start", java.lang.String.class, false, null);

    public static final Property time_end = new Property(tableName, "time_end", "time_end", java.lang.String.class, false, null);

    public static final Property dateset = new Property(tableName, "dateset", "dateset", java.lang.String.class, false, null);

    public static final TicketTemplatePlan_ _instance = new TicketTemplatePlan_();

    public static final Class<?> entityClass = TicketTemplatePlan.class;

    /**
     * This order is the bind order: mer_id is position 1 through dateset at 11, so reordering here
     * without changing the bind methods puts values in the wrong columns. Arrays.asList gives a
     * fixed-size list, so adding or removing throws UnsupportedOperationException.
     */
    public static final List<Property> allProperties = Arrays.asList(mer_id, disp_dh, disp_name, date_start, date_end, cjdd, state, xh, time_start, time_end, dateset);

    /**
     * Key order mer_id then disp_dh matches delete positions 1 and 2 and update positions 12 and
     * 13.
     */
    public static final List<Property> compositePK = Arrays.asList(mer_id, disp_dh);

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
        // No single id column exists; the row key is the two-part list from getCompositePK.
        return null;
    }

    @Override
    public List<Property> getCompositePK() {
        return compositePK;
    }

    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, TicketTemplatePlan stmtValue) {
        // Each nullable field takes the same three-way choice: the record's value, else the
        // property's defaultValue, else NULL. For example a null disp_name with a default of "x"
        // binds "x" at position 3.
        if (stmtValue.getMer_id() == null) {
            if (mer_id.defaultValue != null) {
                stmt.bindText(1, mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getDisp_dh() == null) {
            if (disp_dh.defaultValue != null) {
                stmt.bindText(2, disp_dh.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getDisp_dh());
        }
        if (stmtValue.getDisp_name() == null) {
            if (disp_name.defaultValue != null) {
                stmt.bindText(3, disp_name.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getDisp_name());
        }
        if (stmtValue.getDate_start() == null) {
            if (date_start.defaultValue != null) {
                stmt.bindText(4, date_start.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getDate_start());
        }
        if (stmtValue.getDate_end() == null) {
            if (date_end.defaultValue != null) {
                stmt.bindText(5, date_end.defaultValue);
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindText(5, stmtValue.getDate_end());
        }
        if (stmtValue.getCjdd() == null) {
            if (cjdd.defaultValue != null) {
                stmt.bindText(6, cjdd.defaultValue);
            } else {
                stmt.bindNull(6);
            }
        } else {
            stmt.bindText(6, stmtValue.getCjdd());
        }
        // state is primitive, so it skips the null check and is always bound, 0 when never set.
        stmt.bindLong(7, stmtValue.getState());
        if (stmtValue.getXh() == null) {
            if (xh.defaultValue != null) {
                // The default is stored as a string and parsed here; Long.parseLong throws
                // NumberFormatException if it is not a decimal long, e.g. "12" binds 12 but "12a"
                // fails the insert.
                stmt.bindLong(8, Long.parseLong(xh.defaultValue));
            } else {
                stmt.bindNull(8);
            }
        } else {
            stmt.bindLong(8, stmtValue.getXh());
        }
        if (stmtValue.getTime_start() == null) {
            if (time_start.defaultValue != null) {
                stmt.bindText(9, time_start.defaultValue);
            } else {
                stmt.bindNull(9);
            }
        } else {
            stmt.bindText(9, stmtValue.getTime_start());
        }
        if (stmtValue.getTime_end() == null) {
            if (time_end.defaultValue != null) {
                stmt.bindText(10, time_end.defaultValue);
            } else {
                stmt.bindNull(10);
            }
        } else {
            stmt.bindText(10, stmtValue.getTime_end());
        }
        if (stmtValue.getDateset() == null) {
            if (dateset.defaultValue != null) {
                stmt.bindText(11, dateset.defaultValue);
            } else {
                stmt.bindNull(11);
            }
        } else {
            stmt.bindText(11, stmtValue.getDateset());
        }
    }

    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, TicketTemplatePlan stmtValue) {
        // Only the two key columns are bound, in compositePK order, so the delete statement must
        // have exactly these two placeholders.
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getDisp_dh());
    }

    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, TicketTemplatePlan stmtValue) {
        // Unlike insert, update has no default fallback: a null field is written as NULL even when
        // the property has a defaultValue.
        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if (stmtValue.getDisp_dh() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getDisp_dh());
        }
        if (stmtValue.getDisp_name() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getDisp_name());
        }
        if (stmtValue.getDate_start() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getDate_start());
        }
        if (stmtValue.getDate_end() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindText(5, stmtValue.getDate_end());
        }
        if (stmtValue.getCjdd() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindText(6, stmtValue.getCjdd());
        }
        stmt.bindLong(7, stmtValue.getState());
        if (stmtValue.getXh() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, stmtValue.getXh());
        }
        if (stmtValue.getTime_start() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindText(9, stmtValue.getTime_start());
        }
        if (stmtValue.getTime_end() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindText(10, stmtValue.getTime_end());
        }
        if (stmtValue.getDateset() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindText(11, stmtValue.getDateset());
        }
        // The key values come from the same record as the SET values, so an update cannot move a
        // row to a new key; changing mer_id or disp_dh first makes it match rows already holding
        // the new key.
        stmt.bindText(12, stmtValue.getMer_id());
        stmt.bindText(13, stmtValue.getDisp_dh());
    }
}
