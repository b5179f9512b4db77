/*
 * Describes table mq_order_handle for the Entity API and binds MQOrderHandle values into prepared
 * SQLite statements. The static Property fields name each column, and allProperties fixes their
 * order. The three bind methods write parameters in that same order. Insert uses positions 1 to 6,
 * and delete binds the id at 1. Update binds the six columns at 1 to 6, then the id again at 7 to
 * match the row. Any statement handed to these methods must therefore list its placeholders in
 * allProperties order.
 */
package com.jallevel.cashier.data.db.entity.catering;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class MQOrderHandle_ implements Entity<MQOrderHandle> {
    public final static String tableName = "mq_order_handle";
    public final static Property id = new Property(tableName, "id", "id", Long.class, true, null);
    public final static Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public final static Property id_key = new Property(tableName, "id_key", "id_key", String.class, false, null);
    public final static Property cmd_type = new Property(tableName, "cmd_type", "cmd_type", int.class, false, null);
    public final static Property batch_id = new Property(tableName, "batch_id", "batch_id", String.class, false, null);
    public final static Property handle_time = new Property(tableName, "handle_time", "handle_time", Date.class, false, null);
    public final static MQOrderHandle_ _instance = new MQOrderHandle_();
    public final static Class<?> entityClass = MQOrderHandle.class;
    public final static String description = "MQ线上订单接收处理记录";
    /**
     * This order defines parameter positions: id 1, mer_id 2, id_key 3, cmd_type 4, batch_id 5,
     * handle_time 6.
     */
    public final static List<Property> allProperties = Arrays.asList(id, mer_id, id_key, cmd_type, batch_id, handle_time);
    /**
     * Null because the table has the single id key, which getIdProperty supplies instead.
     */
    public final static List<Property> compositePK = null;

    @Override
    public String getTableName() {
        return tableName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Property getIdProperty() {
        return id;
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
    public void bindInsertionAdapterValue(SQLiteStatement stmt, MQOrderHandle stmtValue) {
        // For each nullable field, a null value falls back to the property's defaultValue when one
        // is set, parsed with Long.parseLong for numeric columns. Otherwise it binds SQL NULL, so
        // a non-numeric default on id or handle_time throws NumberFormatException here.
        if (stmtValue.getId() == null) {
            if (id.defaultValue != null) {
                stmt.bindLong(1, Long.parseLong(id.defaultValue));
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindLong(1, stmtValue.getId());
        }
        if (stmtValue.getMer_id() == null) {
            if (mer_id.defaultValue != null) {
                stmt.bindText(2, mer_id.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getMer_id());
        }
        if (stmtValue.getId_key() == null) {
            if (id_key.defaultValue != null) {
                stmt.bindText(3, id_key.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getId_key());
        }
        // cmd_type is a primitive int, so it is bound directly with no null or default branch.
        stmt.bindLong(4, stmtValue.getCmd_type());
        if (stmtValue.getBatch_id() == null) {
            if (batch_id.defaultValue != null) {
                stmt.bindText(5, batch_id.defaultValue);
            } else {
                stmt.bindNull(5);
            }
        } else {
            stmt.bindText(5, stmtValue.getBatch_id());
        }
        if (stmtValue.getHandle_time() == null) {
            if (handle_time.defaultValue != null) {
                stmt.bindLong(6, Long.parseLong(handle_time.defaultValue));
            } else {
                stmt.bindNull(6);
            }
        } else {
            // Dates are stored as epoch milliseconds; for example, a Date 1,500 ms after the epoch
            // binds 1500.
            stmt.bindLong(6, stmtValue.getHandle_time().getTime());
        }
    }

    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, MQOrderHandle stmtValue) {
        // getId() is unboxed, so deleting a record whose id is null throws NullPointerException
        // instead of binding.
        stmt.bindLong(1, stmtValue.getId());
    }

    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, MQOrderHandle stmtValue) {
        // Unlike insert, update ignores defaultValue: a null field writes NULL over the stored
        // column.
        if (stmtValue.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, stmtValue.getId());
        }
        if (stmtValue.getMer_id() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getMer_id());
        }
        if (stmtValue.getId_key() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getId_key());
        }
        stmt.bindLong(4, stmtValue.getCmd_type());
        if (stmtValue.getBatch_id() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindText(5, stmtValue.getBatch_id());
        }
        if (stmtValue.getHandle_time() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, stmtValue.getHandle_time().getTime());
        }
        // Position 7 is the key used to match the row. It comes from the same object as position
        // 1, so the id column is rewritten with its own value. A null id fails here on unboxing
        // even though position 1 accepted it as NULL.
        stmt.bindLong(7, stmtValue.getId());
    }
}
