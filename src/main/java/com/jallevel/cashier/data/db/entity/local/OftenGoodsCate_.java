/*
 * Describes the often_goods_cate table for the room.operator Entity API and binds OftenGoodsCate
 * fields into prepared statements. Unlike the order tables, rows here are keyed by the single Long
 * id Property, and compositePK is null. Insert binds five columns with a default-value fallback,
 * delete binds only id, and update binds the five columns and then id again.
 */
package com.jallevel.cashier.data.db.entity.local;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;

import java.util.Arrays;
import java.util.List;

/**
 * 常选商品类别Room实体包装类
 *
 */
public class OftenGoodsCate_ implements Entity<OftenGoodsCate> {

    /**
     * 表名
     */
    public static final String tableName = "often_goods_cate";

    /**
     * 描述
     */
    public static final String description = "常选商品类别";
    
    /**
     * 字段属性
     */
    public static final Property id = new Property(tableName, "id", "id", Long.class, true, null);
    public static final Property mer_id = new Property(tableName, "mer_id", "mer_id", String.class, false, null);
    public static final Property store_no = new Property(tableName, "store_no", "store_no", String.class, false, null);
    public static final Property cate_name = new Property(tableName, "cate_name", "cate_name", String.class, false,
            null);
    /**
     * sort is a primitive int column, bound with bindLong and no null branch.
     */
    public static final Property sort = new Property(tableName, "sort", "sort", int.class, false, null);
    public static final OftenGoodsCate_ _instance = new OftenGoodsCate_();
    /**
     * 实体类字节码
     */
    public static final Class<?> entityClass = OftenGoodsCate.class;
    /**
     * 所有列
     */
    public static final List<Property> allProperties = Arrays.asList(id, mer_id, store_no, cate_name, sort);
    /**
     * 联合主键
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
    public Property getIdProperty() {
        return id;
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
     * Parameters 1–5 follow the order of allProperties, starting with id. A null id falls back to
     * id's defaultValue and then to NULL.
     */
    @Override
    public void bindInsertionAdapterValue(SQLiteStatement stmt, OftenGoodsCate stmtValue) {
        if(stmtValue.getId() == null) {
            if(id.defaultValue != null) {
                // A default id must be decimal text for Long.parseLong; for example, "1" binds 1.
                stmt.bindLong(1, Long.parseLong(id.defaultValue));
            } else {
                stmt.bindNull(1);
            }
        } else {
            stmt.bindLong(1, stmtValue.getId());
        }
        if(stmtValue.getMer_id() == null) {
            if(mer_id.defaultValue != null) {
                stmt.bindText(2, mer_id.defaultValue);
            } else {
                stmt.bindNull(2);
            }
        } else {
            stmt.bindText(2, stmtValue.getMer_id());
        }
        if(stmtValue.getStore_no() == null) {
            if(store_no.defaultValue != null) {
                stmt.bindText(3, store_no.defaultValue);
            } else {
                stmt.bindNull(3);
            }
        } else {
            stmt.bindText(3, stmtValue.getStore_no());
        }
        if(stmtValue.getCate_name() == null) {
            if(cate_name.defaultValue != null) {
                stmt.bindText(4, cate_name.defaultValue);
            } else {
                stmt.bindNull(4);
            }
        } else {
            stmt.bindText(4, stmtValue.getCate_name());
        }
        // The int widens to long for bindLong.
        stmt.bindLong(5, stmtValue.getSort());
    }

    /**
     * Binds id alone as parameter 1, the column getIdProperty reports.
     */
    @Override
    public void bindDeleteAdapterValue(SQLiteStatement stmt, OftenGoodsCate stmtValue) {
        stmt.bindLong(1, stmtValue.getId());
    }

    /**
     * Six parameters: the five column values in allProperties order, then id again as the key.
     */
    @Override
    public void bindUpdateAdapterValue(SQLiteStatement stmt, OftenGoodsCate stmtValue) {
        // There is no defaultValue fallback in update; a null id binds NULL at position 1.
        if(stmtValue.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, stmtValue.getId());
        }
        if(stmtValue.getMer_id() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, stmtValue.getMer_id());
        }
        if(stmtValue.getStore_no() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, stmtValue.getStore_no());
        }
        if(stmtValue.getCate_name() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, stmtValue.getCate_name());
        }
        stmt.bindLong(5, stmtValue.getSort());
        stmt.bindLong(6, stmtValue.getId());
    }

}
