/*
 * Tells the operator library how AdResource objects are stored in table qtsy_disp_plan_cfg,
 * following the same pattern as AdPlan_. It declares eight column Properties, a key of mer_id plus
 * prog_id, and no single id column. Insert and update bind the eight columns in allProperties
 * order, delete binds only the key, and update binds the key again after the columns. Text columns
 * use bindText, while disp_time and lx go through bindLong.
 */
package com.jallevel.cashier.data.db.entity.ad;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class AdResource_ implements Entity<AdResource> {
    public final static String tableName = "qtsy_disp_plan_cfg";
    public final static String description = "副屏资源";
    public final static Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public final static Property prog_id = new Property(tableName, "prog_id", "prog_id", String.class, false, null);
    public final static Property prog_name = new Property(tableName, "prog_name", "prog_name", String.class, false, null);
    public final static Property pic_addr = new Property(tableName, "pic_addr", "pic_addr", String.class, false, null);
    /**
     * Declared as Integer.class, which is why the bind methods use bindLong for this column and
     * for lx instead of bindText.
     */
    public final static Property disp_time = new Property(tableName, "disp_time", "disp_time", Integer.class, false, null);
    public final static Property lx = new Property(tableName, "lx", "lx", Integer.class, false, null);
    public final static Property type = new Property(tableName, "type", "type", String.class, false, null);
    public final static Property r_state = new Property(tableName, "r_state", "r_state", String.class, false, null);
    public final static AdResource_ _instance = new AdResource_();
    public final static Class<?> entityClass = AdResource.class;
    /**
     * Binding order for insert and update: mer_id is parameter 1, disp_time 5, lx 6 and r_state 8.
     */
    public final static List<Property> allProperties = Arrays.asList(mer_id, prog_id, prog_name, pic_addr, disp_time, lx, type, r_state);
    /**
     * Key order: mer_id first, prog_id second. The delete bind and the end of the update bind
     * follow this order.
     */
    public final static List<Property> compositePK = Arrays.asList(mer_id, prog_id);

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

    @Override
    public Property getIdProperty() {
        return null;
    }

    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, AdResource stmtValue) {
        // Positions start at 1 and go up by one per column, so the eight blocks fill parameters 1
        // to 8.
        int _index = 1;

        {
            // mer_id
            String _value = stmtValue.getMer_id();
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
            // prog_id
            String _value = stmtValue.getProg_id();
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
            // prog_name
            String _value = stmtValue.getProg_name();
            if (_value == null) {
                if (prog_name.defaultValue != null) {
                    stmt.bindText(_index, prog_name.defaultValue);
                } else {
                    stmt.bindNull(_index);
                }
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // pic_addr
            String _value = stmtValue.getPic_addr();
            if (_value == null) {
                if (pic_addr.defaultValue != null) {
                    stmt.bindText(_index, pic_addr.defaultValue);
                } else {
                    stmt.bindNull(_index);
                }
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // disp_time
            Integer _value = stmtValue.getDisp_time();
            // For a numeric column the default is kept as text and parsed with Long.parseLong. A
            // default of "30" binds 30, but a default that is not a whole number throws
            // NumberFormatException, and the statement is left partly bound.
            if (_value == null) {
                if (disp_time.defaultValue != null) {
                    stmt.bindLong(_index, Long.parseLong(disp_time.defaultValue));
                } else {
                    stmt.bindNull(_index);
                }
            } else {
                // The Integer is unboxed and widened to long, so every int value fits without
                // loss.
                stmt.bindLong(_index, _value);
            }
            _index++;
        }
        {
            // lx
            Integer _value = stmtValue.getLx();
            if (_value == null) {
                if (lx.defaultValue != null) {
                    stmt.bindLong(_index, Long.parseLong(lx.defaultValue));
                } else {
                    stmt.bindNull(_index);
                }
            } else {
                stmt.bindLong(_index, _value);
            }
            _index++;
        }
        {
            // type
            String _value = stmtValue.getType();
            if (_value == null) {
                if (type.defaultValue != null) {
                    stmt.bindText(_index, type.defaultValue);
                } else {
                    stmt.bindNull(_index);
                }
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // r_state
            String _value = stmtValue.getR_state();
            if (_value == null) {
                if (r_state.defaultValue != null) {
                    stmt.bindText(_index, r_state.defaultValue);
                } else {
                    stmt.bindNull(_index);
                }
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
    }

    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, AdResource stmtValue) {
        int _index = 1;

        // Binds only the key: mer_id at position 1 and prog_id at position 2.
        stmt.bindText(_index++, stmtValue.getMer_id());
        stmt.bindText(_index++, stmtValue.getProg_id());
    }

    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, AdResource stmtValue) {
        // Defaults are ignored here, so a null field binds NULL even when its Property has a
        // default; in this respect update differs from insert.
        int _index = 1;

        {
            // mer_id
            String _value = stmtValue.getMer_id();
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // prog_id
            String _value = stmtValue.getProg_id();
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // prog_name
            String _value = stmtValue.getProg_name();
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // pic_addr
            String _value = stmtValue.getPic_addr();
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // disp_time
            Integer _value = stmtValue.getDisp_time();
            // A null disp_time binds NULL, not 0, so the column stays empty instead of holding
            // zero.
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindLong(_index, _value);
            }
            _index++;
        }
        {
            // lx
            Integer _value = stmtValue.getLx();
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindLong(_index, _value);
            }
            _index++;
        }
        {
            // type
            String _value = stmtValue.getType();
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        {
            // r_state
            String _value = stmtValue.getR_state();
            if (_value == null) {
                stmt.bindNull(_index);
            } else {
                stmt.bindText(_index, _value);
            }
            _index++;
        }
        // The key is bound again at positions 9 and 10, after the eight column values. It comes
        // from the same object, so an edited mer_id or prog_id changes both the written value and
        // the key bound here.
        stmt.bindText(_index++, stmtValue.getMer_id());
        stmt.bindText(_index++, stmtValue.getProg_id());
    }
}
