/*
 * Maps PlanType objects onto the plan_type table for the room operator Entity interface. It binds
 * fields into prepared SQLite statements in the fixed order plan_lx, plan_name, bz, bmlx, cate,
 * calc_method. plan_lx is the only key: getIdProperty returns it, compositePK is null, and the
 * delete and update bindings identify the row by plan_lx alone. The static Property constants and
 * the _instance singleton are shared, and the getters return those same objects.
 */
package com.jallevel.cashier.data.db.entity.local;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

public class PlanType_ implements Entity<PlanType>{

    /**
     * Only this property passes true as the fifth argument, and it is also the one getIdProperty
     * returns.
     */
    public static final Property plan_lx = new Property("plan_type","plan_lx","plan_lx",String.class,true,null);

    public static final Property plan_name = new Property("plan_type","plan_name","plan_name",String.class,false,null);

    public static final Property bz = new Property("plan_type","bz","bz",String.class,false,null);

    public static final Property bmlx = new Property("plan_type","bmlx","bmlx",String.class,false,null);

    public static final Property cate = new Property("plan_type","cate","cate",int.class,false,null);

    public static final Property calc_method = new Property("plan_type","calc_method","calc_method",int.class,false,null);

    public static final PlanType_ _instance = new PlanType_();

    public static final String tableName = "plan_type";

    public static final String description = "活动类型";

    public static final Class<?> entityClass = PlanType.class;

    public static final List<Property> allProperties = Arrays.asList(plan_lx,plan_name,bz,bmlx,cate,calc_method);

    /**
     * This is null rather than an empty list, so a caller of getCompositePK must check for null
     * before iterating.
     */
    public static final List<Property> compositePK = null;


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
    public Property getIdProperty() {
        return plan_lx;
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
     * Text columns bind the object's value if it is non-null. Otherwise they bind the Property's
     * defaultValue when one is set, and SQL NULL when it is not. Positions follow the order of
     * allProperties.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, PlanType stmtValue) {

        if(stmtValue.getPlan_lx() == null) {
            if(plan_lx.defaultValue != null) {
                stmt.bindText(1,plan_lx.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1,stmtValue.getPlan_lx());
        }

        if(stmtValue.getPlan_name() == null) {
            if(plan_name.defaultValue != null) {
                stmt.bindText(2,plan_name.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2,stmtValue.getPlan_name());
        }

        if(stmtValue.getBz() == null) {
            if(bz.defaultValue != null) {
                stmt.bindText(3,bz.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3,stmtValue.getBz());
        }

        if(stmtValue.getBmlx() == null) {
            if(bmlx.defaultValue != null) {
                stmt.bindText(4,bmlx.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4,stmtValue.getBmlx());
        }


        // int fields cannot be null, so there is no default or NULL branch, and a field that was
        // never set binds 0.
        stmt.bindLong(5,stmtValue.getCate());


        stmt.bindLong(6,stmtValue.getCalc_method());

    }

    /**
     * Only the key is bound, at position 1, so the row is matched on plan_lx alone.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, PlanType stmtValue) {
        stmt.bindText(1,stmtValue.getPlan_lx());

    }

    /**
     * Positions 1 to 6 take the column values. A null field binds SQL NULL here, without the
     * defaultValue fallback that insert uses.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, PlanType stmtValue) {

        if(stmtValue.getPlan_lx() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1,stmtValue.getPlan_lx());
        }


        if(stmtValue.getPlan_name() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2,stmtValue.getPlan_name());
        }


        if(stmtValue.getBz() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3,stmtValue.getBz());
        }


        if(stmtValue.getBmlx() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4,stmtValue.getBmlx());
        }


        stmt.bindLong(5,stmtValue.getCate());


        stmt.bindLong(6,stmtValue.getCalc_method());


        // Position 7 follows the six column values and holds the key. It is read from the same
        // field as position 1, so both positions carry the same plan_lx.
        stmt.bindText(7,stmtValue.getPlan_lx());

    }
}
