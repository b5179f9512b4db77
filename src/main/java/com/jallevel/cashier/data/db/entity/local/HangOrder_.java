/*
 * Maps HangOrder objects onto the hang_order table for the room.operator Entity API. The column
 * Properties, their ordered list and the mer_id/store_no/id_key key supply the metadata. The three
 * bind methods fill prepared statements in that same order: seven values for insert, three key
 * values for delete, and seven values plus the key for update. The ShoppingOrder content is
 * written as the text returned by toJson, xh as a long, and hang_time as epoch milliseconds.
 */
package com.jallevel.cashier.data.db.entity.local;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 销售订单挂单Room实体包装类
 *
 */
public class HangOrder_ implements Entity<HangOrder> {

    /**
     * 表名
     */
    public static final String tableName = "hang_order";

    /**
     * 描述
     */
    public static final String description = "销售订单挂单";
    
    /**
     * 字段属性
     */
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public static final Property store_no = new Property(tableName, "store_no", "store_no", String.class, false, null);
    public static final Property id_key = new Property(tableName, "id_key", "id_key", String.class, false, null);
    /**
     * content is declared Object.class; its ShoppingOrder value reaches SQLite as the text
     * returned by toJson.
     */
    public static final Property content = new Property(tableName, "content", "content", Object.class, false, null);
    /**
     * xh is a boxed Long, so unlike a primitive column it has a null branch in both binders.
     */
    public static final Property xh = new Property(tableName, "xh", "xh", Long.class, false, null);
    public static final Property hang_time = new Property(tableName, "hang_time", "hang_time", Date.class, false, null);
    public static final Property remark = new Property(tableName, "remark", "remark", String.class, false, null);
    /**
     * The class holds no instance state, so one shared instance is enough.
     */
    public static final HangOrder_ _instance = new HangOrder_();
    /**
     * 实体类字节码
     */
    public static final Class<?> entityClass = HangOrder.class;
    /**
     * 所有列
     */
    public static final List<Property> allProperties = Arrays.asList(mer_id, store_no, id_key, content, xh, hang_time,
            remark);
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
     * Returns null because the table's key is the three-column compositePK rather than a single id
     * Property.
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
     * Parameters 1–7 follow the order of allProperties. A null field falls back to its Property's
     * defaultValue text and then to NULL.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, HangOrder stmtValue) {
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
        if(stmtValue.getContent() == null) {
            if(content.defaultValue != null) {
                stmt.bindText(4, content.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, toJson(stmtValue.getContent()));
        }
        if(stmtValue.getXh() == null) {
            if(xh.defaultValue != null) {
                // A default for xh or hang_time must be decimal text: "5" binds 5, while
                // non-numeric text makes Long.parseLong throw NumberFormatException.
                stmt.bindLong(5, Long.parseLong(xh.defaultValue));
            } else {
                stmt.bindNull(5);
            }
        } else {
            // The Long is unboxed to long here only after the null check above has passed.
            stmt.bindLong(5, stmtValue.getXh());
        }
        if(stmtValue.getHang_time() == null) {
            if(hang_time.defaultValue != null) {
                stmt.bindLong(6, Long.parseLong(hang_time.defaultValue));
            } else {
                stmt.bindNull(6);
            }
        } else {
            // Stored as milliseconds since the epoch; for example, a Date two seconds after the
            // epoch binds 2000.
            stmt.bindLong(6, stmtValue.getHang_time().getTime());
        }
        if(stmtValue.getRemark() == null) {
            if(remark.defaultValue != null) {
                stmt.bindText(7, remark.defaultValue);
            } else {
                stmt.bindNull(7);
            }
        } else {
            stmt.bindText(7, stmtValue.getRemark());
        }
    }

    /**
     * Binds just the key, as parameters 1–3 in compositePK order.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, HangOrder stmtValue) {
        stmt.bindText(1, stmtValue.getMer_id());
        stmt.bindText(2, stmtValue.getStore_no());
        stmt.bindText(3, stmtValue.getId_key());
    }

    /**
     * Expects ten parameters: the seven column values in allProperties order, followed by the
     * three key fields.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, HangOrder stmtValue) {
        // There is no defaultValue fallback in update; a null field binds NULL.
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
        if(stmtValue.getContent() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, toJson(stmtValue.getContent()));
        }
        if(stmtValue.getXh() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, stmtValue.getXh());
        }
        if(stmtValue.getHang_time() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, stmtValue.getHang_time().getTime());
        }
        if(stmtValue.getRemark() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindText(7, stmtValue.getRemark());
        }
        // The key parameters are read from the same object as the first three values, so both
        // carry its current key.
        stmt.bindText(8, stmtValue.getMer_id());
        stmt.bindText(9, stmtValue.getStore_no());
        stmt.bindText(10, stmtValue.getId_key());
    }

}
