/*
 * Describes the error_order table to the room.operator Entity API and copies ErrorOrder fields
 * into prepared SQLite statements. Static Property constants name each column. allProperties lists
 * them in the order that insert and update use for parameter indexes 1–8. compositePK names the
 * three-column key that delete binds and that update binds at its end. The class holds only static
 * final data, so the single _instance can be shared. Insertion falls back to a Property's default
 * text for null fields, while update binds NULL for them.
 */
package com.jallevel.cashier.data.db.entity.local;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 异常订单Room实体包装类
 *
 */
public class ErrorOrder_ implements Entity<ErrorOrder> {

    /**
     * 表名
     */
    public static final String tableName = "error_order";

    /**
     * 描述
     */
    public static final String description = "异常销售";
    
    /**
     * 字段属性
     */
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public static final Property store_no = new Property(tableName, "store_no", "store_no", String.class, false, null);
    public static final Property id_key = new Property(tableName, "id_key", "id_key", String.class, false, null);
    /**
     * shop_order is declared Object.class and reaches SQLite as the text returned by toJson.
     */
    public static final Property shop_order = new Property(tableName, "shop_order", "shop_order", Object.class, false,
            null);
    /**
     * Date columns are stored as epoch milliseconds through getTime(); for example, a Date one
     * second after the epoch binds 1000.
     */
    public static final Property create_time = new Property(tableName, "create_time", "create_time", Date.class, false,
            null);
    public static final Property handle_time = new Property(tableName, "handle_time", "handle_time", Date.class, false,
            null);
    /**
     * handle_state is a primitive int column, so both binders write it with bindLong and have no
     * null branch.
     */
    public static final Property handle_state = new Property(tableName, "handle_state", "handle_state", int.class,
            false, null);
    public static final Property remark = new Property(tableName, "remark", "remark", String.class, false, null);
    /**
     * Shared instance; every value it reads is static final.
     */
    public static final ErrorOrder_ _instance = new ErrorOrder_();
    /**
     * 实体类字节码
     */
    public static final Class<?> entityClass = ErrorOrder.class;
    /**
     * 所有列
     */
    public static final List<Property> allProperties = Arrays.asList(mer_id, store_no, id_key, shop_order, create_time,
            handle_time, handle_state, remark);
    /**
     * 联合主键
     */
    public static final List<Property> compositePK = Arrays.asList(mer_id,store_no,id_key);
    
    @Override
    public String getTableName() {
        return tableName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * No single id column exists here; rows are identified by the three columns in compositePK, so
     * this returns null.
     */
    @Override
    public Property getIdProperty() {
        return null;
    }

    @Override
    public List<Property> getCompositePK() {
        return compositePK;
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
     * Parameter indexes 1–8 follow the order of allProperties. For each nullable field the value
     * bound is the field itself, else the Property's defaultValue, else NULL. Every Property in
     * this class is built with null as its last constructor argument.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, ErrorOrder stmtValue) {
        if(stmtValue.getMer_id() == null) {
            if(mer_id.defaultValue != null) {
                stmt.bindText(1, mer_id.defaultValue);
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if(stmtValue.getStore_no() == null) {
            if(store_no.defaultValue != null) {
                stmt.bindText(2, store_no.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getStore_no());
        }
        if(stmtValue.getId_key() == null) {
            if(id_key.defaultValue != null) {
                stmt.bindText(3, id_key.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getId_key());
        }
        if(stmtValue.getShop_order() == null) {
            if(shop_order.defaultValue != null) {
                stmt.bindText(4, shop_order.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, toJson(stmtValue.getShop_order()));
        }
        if(stmtValue.getCreate_time() == null) {
            if(create_time.defaultValue != null) {
                // A default for a Date column is text holding epoch milliseconds: "0" parses to 0,
                // and non-numeric text makes Long.parseLong throw NumberFormatException.
                stmt.bindLong(5, Long.parseLong(create_time.defaultValue));
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindLong(5, stmtValue.getCreate_time().getTime());
        }
        if(stmtValue.getHandle_time() == null) {
            if(handle_time.defaultValue != null) {
                stmt.bindLong(6, Long.parseLong(handle_time.defaultValue));
            } else {
                stmt.bindNull(6);
            }
        } else {
            stmt.bindLong(6, stmtValue.getHandle_time().getTime());
        }
        // There is no null check because handle_state is declared int.class; the int widens to
        // long for bindLong.
        stmt.bindLong(7, stmtValue.getHandle_state());
        if(stmtValue.getRemark() == null) {
            if(remark.defaultValue != null) {
                stmt.bindText(8, remark.defaultValue);
            } else {
                stmt.bindNull(8);
            }
        } else {
            stmt.bindText(8, stmtValue.getRemark());
        }
    }

    /**
     * Binds only the composite key, in compositePK order mer_id, store_no, id_key, as parameters
     * 1–3.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, ErrorOrder stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getStore_no());
        stmt.bindText(3, stmtValue.getId_key());
    }

    /**
     * The statement takes eleven parameters: 1–8 repeat the column values in allProperties order,
     * then 9–11 rebind the key fields.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, ErrorOrder stmtValue) {
        // Unlike insertion, a null field binds NULL here even when its Property has a
        // defaultValue.
        if(stmtValue.getMer_id() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindText(1, stmtValue.getMer_id());
        }
        if(stmtValue.getStore_no() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getStore_no());
        }
        if(stmtValue.getId_key() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getId_key());
        }
        if(stmtValue.getShop_order() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, toJson(stmtValue.getShop_order()));
        }
        if(stmtValue.getCreate_time() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, stmtValue.getCreate_time().getTime());
        }
        if(stmtValue.getHandle_time() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, stmtValue.getHandle_time().getTime());
        }
        stmt.bindLong(7, stmtValue.getHandle_state());
        if(stmtValue.getRemark() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindText(8, stmtValue.getRemark());
        }
        // The trailing key parameters are read from the same object as parameters 1–3, so both
        // sets carry the object's current key.
        stmt.bindText(9, stmtValue.getMer_id());
        stmt.bindText(10, stmtValue.getStore_no());
        stmt.bindText(11, stmtValue.getId_key());
    }

}
