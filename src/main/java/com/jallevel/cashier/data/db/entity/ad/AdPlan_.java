/*
 * Describes to the operator library's Entity interface how AdPlan objects are stored in table
 * qtsy_disp_plan. It gives one Property per column, an ordered column list, and a two-column key
 * with no single id column. The three bind methods fill prepared statements by position from an
 * AdPlan's getters. Insert binds the 11 columns in allProperties order, and delete binds only the
 * key. Update binds all 11 columns and then the key again. Each statement's placeholders must
 * follow that same order.
 */
package com.jallevel.cashier.data.db.entity.ad;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class AdPlan_ implements Entity<AdPlan> {
    public final static String tableName = "qtsy_disp_plan";
    public final static String description = "副屏计划";
    /**
     * Both name arguments are the same string for every column here, so each getter lines up with
     * the column of the same name; all eleven columns are declared as String.
     */
    public final static Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public final static Property disp_dh = new Property(tableName, "disp_dh", "disp_dh", String.class, false, null);
    public final static Property disp_name = new Property(tableName, "disp_name", "disp_name", String.class, false, null);
    public final static Property date_start = new Property(tableName, "date_start", "date_start", String.class, false, null);
    public final static Property date_end = new Property(tableName, "date_end", "date_end", String.class, false, null);
    public final static Property time_start = new Property(tableName, "time_start", "time_start", String.class, false, null);
    public final static Property time_end = new Property(tableName, "time_end", "time_end", String.class, false, null);
    public final static Property cjdd = new Property(tableName, "cjdd", "cjdd", String.class, false, null);
    public final static Property state = new Property(tableName, "state", "state", String.class, false, null);
    public final static Property prog_id = new Property(tableName, "prog_id", "prog_id", String.class, false, null);
    public final static Property dateset = new Property(tableName, "dateset", "dateset", String.class, false, null);
    /**
     * One shared instance is enough because the object has no per-instance state; every getter
     * returns a static constant.
     */
    public final static AdPlan_ _instance = new AdPlan_();
    public final static Class<?> entityClass = AdPlan.class;
    /**
     * This order is the binding order used by the insert and update methods. mer_id is parameter
     * 1, date_start parameter 4 and dateset parameter 11. Reordering this list without reordering
     * the bind blocks would write values into the wrong columns.
     */
    public final static List<Property> allProperties = Arrays.asList(mer_id, disp_dh, disp_name, date_start, date_end, time_start, time_end, cjdd, state, prog_id, dateset);
    /**
     * Rows are keyed by mer_id plus disp_dh in this order. Two plans with the same disp_dh but
     * different mer_id values are separate rows, and the delete and update binds put the two key
     * values in this order.
     */
    public final static List<Property> compositePK = Arrays.asList(mer_id, disp_dh);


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
     * There is no single id column, so this returns null and the key is described only by
     * getCompositePK.
     */
    @Override
    public Property getIdProperty() {
        return null;
    }


    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, AdPlan value) {
        // Parameter positions start at 1 as in SQLite. Each block below moves the index on by
        // exactly one, whether it bound a value or NULL, which keeps each position matched to its
        // place in allProperties.
        int _index = 1;

        {
            // mer_id
            String _value = value.getMer_id();
            // A null field falls back to the Property's default text when one is set and otherwise
            // binds SQL NULL. For example, a plan with no disp_name binds NULL at position 3
            // unless disp_name carries a default.
            if (_value == null) {
                if (mer_id.defaultValue != null) {
                    stmt.bindText(_index, mer_id.defaultValue);
                } else {
                    stmt.bindNull(_index);
                }
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // disp_dh
            String _value = value.getDisp_dh();
            if (_value == null) {
                if (disp_dh.defaultValue != null) {
                    stmt.bindText(_index, disp_dh.defaultValue);
                } else {
                    stmt.bindNull(_index);
                }
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // disp_name
            String _value = value.getDisp_name();
            if (_value == null) {
                if (disp_name.defaultValue != null) {
                    stmt.bindText(_index, disp_name.defaultValue);
                } else {
                    stmt.bindNull(_index);
                }
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // date_start
            String _value = value.getDate_start();
            if (_value == null) {
                if (date_start.defaultValue != null) {
                    stmt.bindText(_index, date_start.defaultValue);
                } else {
                    stmt.bindNull(_index);
                }
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // date_end
            String _value = value.getDate_end();
            if (_value == null) {
                if (date_end.defaultValue != null) {
                    stmt.bindText(_index, date_end.defaultValue);
                } else {
                    stmt.bindNull(_index);
                }
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // time_start
            String _value = value.getTime_start();
            if (_value == null) {
                if (time_start.defaultValue != null) {
                    stmt.bindText(_index, time_start.defaultValue);
                } else {
                    stmt.bindNull(_index);
                }
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // time_end
            String _value = value.getTime_end();
            if (_value == null) {
                if (time_end.defaultValue != null) {
                    stmt.bindText(_index, time_end.defaultValue);
                } else {
                    stmt.bindNull(_index);
                }
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // cjdd
            String _value = value.getCjdd();
            if (_value == null) {
                if (cjdd.defaultValue != null) {
                    stmt.bindText(_index, cjdd.defaultValue);
                } else {
                    stmt.bindNull(_index);
                }
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // state
            String _value = value.getState();
            if (_value == null) {
                if (state.defaultValue != null) {
                    stmt.bindText(_index, state.defaultValue);
                } else {
                    stmt.bindNull(_index);
                }
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // prog_id
            String _value = value.getProg_id();
            if (_value == null) {
                if (prog_id.defaultValue != null) {
                    stmt.bindText(_index, prog_id.defaultValue);
                } else {
                    stmt.bindNull(_index);
                }
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // dateset
            String _value = value.getDateset();
            // dateset is the last column, so after this block _index is 12, one past the 11 bound
            // parameters.
            if (_value == null) {
                if (dateset.defaultValue != null) {
                    stmt.bindText(_index, dateset.defaultValue);
                } else {
                    stmt.bindNull(_index);
                }
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
    }

    /**
     * Binds only the key: mer_id at position 1 and disp_dh at position 2. The delete statement
     * must have exactly these two placeholders, in that order.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, AdPlan value) {
        int _index = 1;
        stmt.bindText(_index++, value.getMer_id());
        stmt.bindText(_index++, value.getDisp_dh());
    }

    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, AdPlan value) {
        // Unlike insert, update never looks at Property defaults. A null field always binds NULL,
        // so clearing a field on the object clears that column.
        int _index = 1;

        {
            // mer_id
            String _value = value.getMer_id();
            // mer_id and disp_dh are also written as column values here. The same values are bound
            // again as the key at the end, so the key columns are always rewritten with the values
            // they are matched by.
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // disp_dh
            String _value = value.getDisp_dh();
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // disp_name
            String _value = value.getDisp_name();
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // date_start
            String _value = value.getDate_start();
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // date_end
            String _value = value.getDate_end();
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // time_start
            String _value = value.getTime_start();
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // time_end
            String _value = value.getTime_end();
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // cjdd
            String _value = value.getCjdd();
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // state
            String _value = value.getState();
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // prog_id
            String _value = value.getProg_id();
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // dateset
            String _value = value.getDateset();
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        // The key is bound a second time, at positions 12 and 13, after the 11 column values, so
        // the statement must put its key placeholders last. If those placeholders choose the row,
        // an AdPlan whose key was edited in memory matches the row with the new key, not the old
        // one.
        stmt.bindText(_index++, value.getMer_id());
        stmt.bindText(_index++, value.getDisp_dh());
    }
}
