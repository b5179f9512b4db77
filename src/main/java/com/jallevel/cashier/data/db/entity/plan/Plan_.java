/*
 * Describes the qtsy_plan table to the operator library's Entity interface and copies Plan objects
 * into prepared SQLite statements. Static Property constants stand for the 27 columns, each with
 * its Java type. allProperties fixes the column order, and compositePK names the three key columns
 * mer_id, plan_id and plan_lx. The insert bind fills positions 1 to 27 by getter, and the delete
 * bind fills the key at 1 to 3. The update bind fills all 27 columns and then the key again at 28
 * to 30. Nothing is held per instance, so the shared _instance and every getter hand out the same
 * static values.
 */
package com.jallevel.cashier.data.db.entity.plan;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

/**
 * Table: qtsy_plan.
 */
public class Plan_ implements Entity<Plan> {

    /**
     * Passed as the first argument to every Property below and returned by getTableName, so the
     * table name lives in this one constant.
     */
    public static final String tableName = "qtsy_plan";

    /**
     * Human-readable label returned by getDescription; it plays no part in any statement binding.
     */
    public static final String description = "促销活动计划";

    /**
     * Each Property gets the table name, the column name in both name slots, its Java type, false
     * and null. The bind methods read only defaultValue from these constants, and the column's
     * type here matches the bind call used for it below.
     */
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);

    public static final Property plan_id = new Property(tableName, "plan_id", "plan_id", String.class, false, null);

    public static final Property plan_lx = new Property(tableName, "plan_lx", "plan_lx", String.class, false, null);

    public static final Property plan_name = new Property(tableName, "plan_name", "plan_name", String.class, false, null);

    public static final Property plan_time_start = new Property(tableName, "plan_time_start", "plan_time_start", String.class, false, null);

    public static final Property plan_time_end = new Property(tableName, "plan_time_end", "plan_time_end", String.class, false, null);

    public static final Property plan_date_start = new Property(tableName, "plan_date_start", "plan_date_start", String.class, false, null);

    public static final Property plan_date_end = new Property(tableName, "plan_date_end", "plan_date_end", String.class, false, null);

    public static final Property plan_dateset = new Property(tableName, "plan_dateset", "plan_dateset", String.class, false, null);

    public static final Property cjdd = new Property(tableName, "cjdd", "cjdd", String.class, false, null);

    public static final Property hymode = new Property(tableName, "hymode", "hymode", String.class, false, null);

    public static final Property hylx = new Property(tableName, "hylx", "hylx", String.class, false, null);

    public static final Property state = new Property(tableName, "state", "state", String.class, false, null);

    public static final Property lry = new Property(tableName, "lry", "lry", String.class, false, null);

    public static final Property ltime = new Property(tableName, "ltime", "ltime", String.class, false, null);

    public static final Property gdf = new Property(tableName, "gdf", "gdf", String.class, false, null);

    public static final Property gdtime = new Property(tableName, "gdtime", "gdtime", String.class, false, null);

    /**
     * One of the only two Double.class columns. Its value goes to position 18 through bindDouble,
     * and on insert its defaultValue string is turned into a number with Double.parseDouble.
     */
    public static final Property plan_je = new Property(tableName, "plan_je", "plan_je", Double.class, false, null);

    public static final Property sp_lx = new Property(tableName, "sp_lx", "sp_lx", String.class, false, null);

    /**
     * The second Double.class column, bound with bindDouble at position 20 in both insert and
     * update.
     */
    public static final Property plan_jm = new Property(tableName, "plan_jm", "plan_jm", Double.class, false, null);

    public static final Property plan_fllx = new Property(tableName, "plan_fllx", "plan_fllx", String.class, false, null);

    public static final Property zk_lx = new Property(tableName, "zk_lx", "zk_lx", String.class, false, null);

    public static final Property plan_ljlx = new Property(tableName, "plan_ljlx", "plan_ljlx", String.class, false, null);

    public static final Property is_cc = new Property(tableName, "is_cc", "is_cc", String.class, false, null);

    public static final Property isonline = new Property(tableName, "isonline", "isonline", String.class, false, null);

    public static final Property dybz = new Property(tableName, "dybz", "dybz", String.class, false, null);

    public static final Property lydh = new Property(tableName, "lydh", "lydh", String.class, false, null);

    /**
     * Key order matters. It matches the delete positions 1 to 3 and the update WHERE positions 28
     * to 30, so reordering it means changing both methods. Arrays.asList gives a fixed-size list:
     * add or remove throws, while set writes through to the shared backing array.
     */
    public static final List<Property> compositePK = Arrays.asList(mer_id, plan_id, plan_lx);

    /**
     * Single shared instance; the class has no instance fields, so callers can reuse it freely
     * instead of constructing new ones.
     */
    public static final Plan_ _instance = new Plan_();

    /**
     * Typed as Class<?> so getEntityClass can return it unchanged; it always refers to Plan, the
     * type the bind methods accept.
     */
    public static final Class<?> entityClass = Plan.class;

    /**
     * The position of each entry is its 1-based statement position in the insert and update binds.
     * For example plan_je is the 18th entry and is bound at 18, and lydh is the 27th and last. A
     * column added or moved here must be mirrored in those methods.
     */
    public static final List<Property> allProperties = Arrays.asList(mer_id, plan_id, plan_lx, plan_name, plan_time_start, plan_time_end, plan_date_start, plan_date_end, plan_dateset, cjdd, hymode, hylx, state, lry, ltime, gdf, gdtime, plan_je, sp_lx, plan_jm, plan_fllx, zk_lx, plan_ljlx, is_cc, isonline, dybz, lydh);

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
     * Returns the static list itself rather than a copy, so every caller sees the same 27 entries
     * in the same order.
     */
    @Override
    public List<Property> getAllProperties(){
        return allProperties;
    }

    /**
     * Same shared fixed-size list as the constant; a caller that needs a different key list has to
     * copy it, since set would change it for all users.
     */
    @Override
    public List<Property> getCompositePK(){
        return compositePK;
    }

    /**
     * bind value to insertion statement; null fields fall back to the property's default value
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, Plan stmtValue) {

        // Insert rule for every column: a non-null getter value is bound directly. For a null
        // value, the property's defaultValue is bound if it has one, and SQL NULL is bound
        // otherwise. For example, a null mer_id with no default puts NULL at position 1.
        if (stmtValue.getMer_id() == null) {
            if (Plan_.mer_id.defaultValue != null) {
                stmt.bindText(1 + 0, Plan_.mer_id.defaultValue );
            } else {
                stmt.bindNull(1 + 0 );
            }
        } else {
            // The expression 1 + 0 is just position 1; each following block adds one, ending at 27
            // for lydh.
            stmt.bindText(1 + 0, stmtValue.getMer_id());
        }

        if (stmtValue.getPlan_id() == null) {
            if (Plan_.plan_id.defaultValue != null) {
                stmt.bindText(2 + 0, Plan_.plan_id.defaultValue );
            } else {
                stmt.bindNull(2 + 0 );
            }
        } else {
            stmt.bindText(2 + 0, stmtValue.getPlan_id());
        }

        if (stmtValue.getPlan_lx() == null) {
            if (Plan_.plan_lx.defaultValue != null) {
                stmt.bindText(3 + 0, Plan_.plan_lx.defaultValue );
            } else {
                stmt.bindNull(3 + 0 );
            }
        } else {
            stmt.bindText(3 + 0, stmtValue.getPlan_lx());
        }

        if (stmtValue.getPlan_name() == null) {
            if (Plan_.plan_name.defaultValue != null) {
                stmt.bindText(4 + 0, Plan_.plan_name.defaultValue );
            } else {
                stmt.bindNull(4 + 0 );
            }
        } else {
            stmt.bindText(4 + 0, stmtValue.getPlan_name());
        }

        if (stmtValue.getPlan_time_start() == null) {
            if (Plan_.plan_time_start.defaultValue != null) {
                stmt.bindText(5 + 0, Plan_.plan_time_start.defaultValue );
            } else {
                stmt.bindNull(5 + 0 );
            }
        } else {
            stmt.bindText(5 + 0, stmtValue.getPlan_time_start());
        }

        if (stmtValue.getPlan_time_end() == null) {
            if (Plan_.plan_time_end.defaultValue != null) {
                stmt.bindText(6 + 0, Plan_.plan_time_end.defaultValue );
            } else {
                stmt.bindNull(6 + 0 );
            }
        } else {
            stmt.bindText(6 + 0, stmtValue.getPlan_time_end());
        }

        if (stmtValue.getPlan_date_start() == null) {
            if (Plan_.plan_date_start.defaultValue != null) {
                stmt.bindText(7 + 0, Plan_.plan_date_start.defaultValue );
            } else {
                stmt.bindNull(7 + 0 );
            }
        } else {
            stmt.bindText(7 + 0, stmtValue.getPlan_date_start());
        }

        if (stmtValue.getPlan_date_end() == null) {
            if (Plan_.plan_date_end.defaultValue != null) {
                stmt.bindText(8 + 0, Plan_.plan_date_end.defaultValue );
            } else {
                stmt.bindNull(8 + 0 );
            }
        } else {
            stmt.bindText(8 + 0, stmtValue.getPlan_date_end());
        }

        if (stmtValue.getPlan_dateset() == null) {
            if (Plan_.plan_dateset.defaultValue != null) {
                stmt.bindText(9 + 0, Plan_.plan_dateset.defaultValue );
            } else {
                stmt.bindNull(9 + 0 );
            }
        } else {
            stmt.bindText(9 + 0, stmtValue.getPlan_dateset());
        }

        if (stmtValue.getCjdd() == null) {
            if (Plan_.cjdd.defaultValue != null) {
                stmt.bindText(10 + 0, Plan_.cjdd.defaultValue );
            } else {
                stmt.bindNull(10 + 0 );
            }
        } else {
            stmt.bindText(10 + 0, stmtValue.getCjdd());
        }

        if (stmtValue.getHymode() == null) {
            if (Plan_.hymode.defaultValue != null) {
                stmt.bindText(11 + 0, Plan_.hymode.defaultValue );
            } else {
                stmt.bindNull(11 + 0 );
            }
        } else {
            stmt.bindText(11 + 0, stmtValue.getHymode());
        }

        if (stmtValue.getHylx() == null) {
            if (Plan_.hylx.defaultValue != null) {
                stmt.bindText(12 + 0, Plan_.hylx.defaultValue );
            } else {
                stmt.bindNull(12 + 0 );
            }
        } else {
            stmt.bindText(12 + 0, stmtValue.getHylx());
        }

        if (stmtValue.getState() == null) {
            if (Plan_.state.defaultValue != null) {
                stmt.bindText(13 + 0, Plan_.state.defaultValue );
            } else {
                stmt.bindNull(13 + 0 );
            }
        } else {
            stmt.bindText(13 + 0, stmtValue.getState());
        }

        if (stmtValue.getLry() == null) {
            if (Plan_.lry.defaultValue != null) {
                stmt.bindText(14 + 0, Plan_.lry.defaultValue );
            } else {
                stmt.bindNull(14 + 0 );
            }
        } else {
            stmt.bindText(14 + 0, stmtValue.getLry());
        }

        if (stmtValue.getLtime() == null) {
            if (Plan_.ltime.defaultValue != null) {
                stmt.bindText(15 + 0, Plan_.ltime.defaultValue );
            } else {
                stmt.bindNull(15 + 0 );
            }
        } else {
            stmt.bindText(15 + 0, stmtValue.getLtime());
        }

        if (stmtValue.getGdf() == null) {
            if (Plan_.gdf.defaultValue != null) {
                stmt.bindText(16 + 0, Plan_.gdf.defaultValue );
            } else {
                stmt.bindNull(16 + 0 );
            }
        } else {
            stmt.bindText(16 + 0, stmtValue.getGdf());
        }

        if (stmtValue.getGdtime() == null) {
            if (Plan_.gdtime.defaultValue != null) {
                stmt.bindText(17 + 0, Plan_.gdtime.defaultValue );
            } else {
                stmt.bindNull(17 + 0 );
            }
        } else {
            stmt.bindText(17 + 0, stmtValue.getGdtime());
        }

        // For a numeric column the string default must parse as a number. A value such as "abc"
        // makes Double.parseDouble throw NumberFormatException, leaving positions 1 to 17 already
        // bound and the rest unbound.
        if (stmtValue.getPlan_je() == null) {
            if (Plan_.plan_je.defaultValue != null) {
                stmt.bindDouble(18 + 0, Double.parseDouble(Plan_.plan_je.defaultValue));
            } else {
                stmt.bindNull(18 + 0 );
            }
        } else {
            // getPlan_je returns a boxed value that is unboxed to a primitive double here; the
            // null check above guarantees it is non-null at this point.
            stmt.bindDouble(18 + 0, stmtValue.getPlan_je());
        }

        if (stmtValue.getSp_lx() == null) {
            if (Plan_.sp_lx.defaultValue != null) {
                stmt.bindText(19 + 0, Plan_.sp_lx.defaultValue );
            } else {
                stmt.bindNull(19 + 0 );
            }
        } else {
            stmt.bindText(19 + 0, stmtValue.getSp_lx());
        }

        if (stmtValue.getPlan_jm() == null) {
            // Same numeric fallback as plan_je, but at position 20. A default such as "0.5" is
            // bound as the double 0.5.
            if (Plan_.plan_jm.defaultValue != null) {
                stmt.bindDouble(20 + 0, Double.parseDouble(Plan_.plan_jm.defaultValue));
            } else {
                stmt.bindNull(20 + 0 );
            }
        } else {
            stmt.bindDouble(20 + 0, stmtValue.getPlan_jm());
        }

        if (stmtValue.getPlan_fllx() == null) {
            if (Plan_.plan_fllx.defaultValue != null) {
                stmt.bindText(21 + 0, Plan_.plan_fllx.defaultValue );
            } else {
                stmt.bindNull(21 + 0 );
            }
        } else {
            stmt.bindText(21 + 0, stmtValue.getPlan_fllx());
        }

        if (stmtValue.getZk_lx() == null) {
            if (Plan_.zk_lx.defaultValue != null) {
                stmt.bindText(22 + 0, Plan_.zk_lx.defaultValue );
            } else {
                stmt.bindNull(22 + 0 );
            }
        } else {
            stmt.bindText(22 + 0, stmtValue.getZk_lx());
        }

        if (stmtValue.getPlan_ljlx() == null) {
            if (Plan_.plan_ljlx.defaultValue != null) {
                stmt.bindText(23 + 0, Plan_.plan_ljlx.defaultValue );
            } else {
                stmt.bindNull(23 + 0 );
            }
        } else {
            stmt.bindText(23 + 0, stmtValue.getPlan_ljlx());
        }

        if (stmtValue.getIs_cc() == null) {
            if (Plan_.is_cc.defaultValue != null) {
                stmt.bindText(24 + 0, Plan_.is_cc.defaultValue );
            } else {
                stmt.bindNull(24 + 0 );
            }
        } else {
            stmt.bindText(24 + 0, stmtValue.getIs_cc());
        }

        if (stmtValue.getIsonline() == null) {
            if (Plan_.isonline.defaultValue != null) {
                stmt.bindText(25 + 0, Plan_.isonline.defaultValue );
            } else {
                stmt.bindNull(25 + 0 );
            }
        } else {
            stmt.bindText(25 + 0, stmtValue.getIsonline());
        }

        if (stmtValue.getDybz() == null) {
            if (Plan_.dybz.defaultValue != null) {
                stmt.bindText(26 + 0, Plan_.dybz.defaultValue );
            } else {
                stmt.bindNull(26 + 0 );
            }
        } else {
            stmt.bindText(26 + 0, stmtValue.getDybz());
        }

        // Last insert parameter; the statement therefore needs exactly 27 placeholders in
        // allProperties order.
        if (stmtValue.getLydh() == null) {
            if (Plan_.lydh.defaultValue != null) {
                stmt.bindText(27 + 0, Plan_.lydh.defaultValue );
            } else {
                stmt.bindNull(27 + 0 );
            }
        } else {
            stmt.bindText(27 + 0, stmtValue.getLydh());
        }

    }

    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, Plan stmtValue) {
        // Only the three key columns are bound, at positions 1, 2 and 3 in compositePK order.
        // Unlike the other two bind methods, there is no null branch and no default lookup here.
        int parameterCount = 1;
        stmt.bindText(parameterCount + 0, stmtValue.getMer_id());
        stmt.bindText(parameterCount + 1, stmtValue.getPlan_id());
        stmt.bindText(parameterCount + 2, stmtValue.getPlan_lx());
    }

    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, Plan stmtValue) {

        // Update differs from insert: a null field binds SQL NULL directly and never falls back to
        // defaultValue. Saving a Plan with a null plan_name therefore writes NULL, even if that
        // property has a default.
        if (stmtValue.getMer_id() == null) { 
            stmt.bindNull(1 + 0); 
        } else {
            stmt.bindText(1  + 0, stmtValue.getMer_id());
        }

        if (stmtValue.getPlan_id() == null) { 
            stmt.bindNull(2 + 0); 
        } else {
            stmt.bindText(2  + 0, stmtValue.getPlan_id());
        }

        if (stmtValue.getPlan_lx() == null) { 
            stmt.bindNull(3 + 0); 
        } else {
            stmt.bindText(3  + 0, stmtValue.getPlan_lx());
        }

        if (stmtValue.getPlan_name() == null) { 
            stmt.bindNull(4 + 0); 
        } else {
            stmt.bindText(4  + 0, stmtValue.getPlan_name());
        }

        if (stmtValue.getPlan_time_start() == null) { 
            stmt.bindNull(5 + 0); 
        } else {
            stmt.bindText(5  + 0, stmtValue.getPlan_time_start());
        }

        if (stmtValue.getPlan_time_end() == null) { 
            stmt.bindNull(6 + 0); 
        } else {
            stmt.bindText(6  + 0, stmtValue.getPlan_time_end());
        }

        if (stmtValue.getPlan_date_start() == null) { 
            stmt.bindNull(7 + 0); 
        } else {
            stmt.bindText(7  + 0, stmtValue.getPlan_date_start());
        }

        if (stmtValue.getPlan_date_end() == null) { 
            stmt.bindNull(8 + 0); 
        } else {
            stmt.bindText(8  + 0, stmtValue.getPlan_date_end());
        }

        if (stmtValue.getPlan_dateset() == null) { 
            stmt.bindNull(9 + 0); 
        } else {
            stmt.bindText(9  + 0, stmtValue.getPlan_dateset());
        }

        if (stmtValue.getCjdd() == null) { 
            stmt.bindNull(10 + 0); 
        } else {
            stmt.bindText(10  + 0, stmtValue.getCjdd());
        }

        if (stmtValue.getHymode() == null) { 
            stmt.bindNull(11 + 0); 
        } else {
            stmt.bindText(11  + 0, stmtValue.getHymode());
        }

        if (stmtValue.getHylx() == null) { 
            stmt.bindNull(12 + 0); 
        } else {
            stmt.bindText(12  + 0, stmtValue.getHylx());
        }

        if (stmtValue.getState() == null) { 
            stmt.bindNull(13 + 0); 
        } else {
            stmt.bindText(13  + 0, stmtValue.getState());
        }

        if (stmtValue.getLry() == null) { 
            stmt.bindNull(14 + 0); 
        } else {
            stmt.bindText(14  + 0, stmtValue.getLry());
        }

        if (stmtValue.getLtime() == null) { 
            stmt.bindNull(15 + 0); 
        } else {
            stmt.bindText(15  + 0, stmtValue.getLtime());
        }

        if (stmtValue.getGdf() == null) { 
            stmt.bindNull(16 + 0); 
        } else {
            stmt.bindText(16  + 0, stmtValue.getGdf());
        }

        if (stmtValue.getGdtime() == null) { 
            stmt.bindNull(17 + 0); 
        } else {
            stmt.bindText(17  + 0, stmtValue.getGdtime());
        }

        // Numeric column in the update: a null plan_je becomes NULL, otherwise the unboxed double
        // is bound at 18.
        if (stmtValue.getPlan_je() == null) { 
            stmt.bindNull(18 + 0); 
        } else {
            stmt.bindDouble(18  + 0, stmtValue.getPlan_je());
        }

        if (stmtValue.getSp_lx() == null) { 
            stmt.bindNull(19 + 0); 
        } else {
            stmt.bindText(19  + 0, stmtValue.getSp_lx());
        }

        if (stmtValue.getPlan_jm() == null) { 
            stmt.bindNull(20 + 0); 
        } else {
            stmt.bindDouble(20  + 0, stmtValue.getPlan_jm());
        }

        if (stmtValue.getPlan_fllx() == null) { 
            stmt.bindNull(21 + 0); 
        } else {
            stmt.bindText(21  + 0, stmtValue.getPlan_fllx());
        }

        if (stmtValue.getZk_lx() == null) { 
            stmt.bindNull(22 + 0); 
        } else {
            stmt.bindText(22  + 0, stmtValue.getZk_lx());
        }

        if (stmtValue.getPlan_ljlx() == null) { 
            stmt.bindNull(23 + 0); 
        } else {
            stmt.bindText(23  + 0, stmtValue.getPlan_ljlx());
        }

        if (stmtValue.getIs_cc() == null) { 
            stmt.bindNull(24 + 0); 
        } else {
            stmt.bindText(24  + 0, stmtValue.getIs_cc());
        }

        if (stmtValue.getIsonline() == null) { 
            stmt.bindNull(25 + 0); 
        } else {
            stmt.bindText(25  + 0, stmtValue.getIsonline());
        }

        if (stmtValue.getDybz() == null) { 
            stmt.bindNull(26 + 0); 
        } else {
            stmt.bindText(26  + 0, stmtValue.getDybz());
        }

        // Last SET value at position 27. The key values for the WHERE clause must start right
        // after it, at 28.
        if (stmtValue.getLydh() == null) { 
            stmt.bindNull(27 + 0); 
        } else {
            stmt.bindText(27  + 0, stmtValue.getLydh());
        }
        // composite primary key for the WHERE clause
        int parameterCount = 1;
        // With parameterCount 1, the offsets 27, 28 and 29 give positions 28, 29 and 30, so the
        // statement takes 30 parameters. The SET values and the WHERE key both come from the same
        // Plan. A Plan whose mer_id, plan_id or plan_lx has been changed is therefore matched by
        // its new key values, not its old ones.
        stmt.bindText(parameterCount + 27, stmtValue.getMer_id());
        stmt.bindText(parameterCount + 28, stmtValue.getPlan_id());
        stmt.bindText(parameterCount + 29, stmtValue.getPlan_lx());
     }

    @Override
    public Property getIdProperty() {
        // No single identity column exists for this table; rows are identified only by the three
        // columns in compositePK, so this returns null.
        return null;
    }
}
