/*
 * Per-table contract that the builders read to write SQL and then fill statement parameters. Each
 * bind method must bind in the same order its SQL lists the columns: fields in getAllProperties
 * order, and keys in the order the key getters give.
 */
package com.bribenex.room.operator.api;

import androidx.sqlite.SQLiteStatement;

import com.bribenex.room.operator.api.utils.Utils;

import java.util.List;

/**
 * 一张表的描述：表名、字段，以及插入、删除、更新语句的参数绑定。每个实体由对应的 X_ 类实现。
 */
public interface Entity<T> {

    String getTableName();

    String getDescription();

    Class<?> getEntityClass();

    /**
     * 顺序即插入、更新语句中字段的顺序。
     */
    List<Property> getAllProperties();

    /**
     * 联合主键；单一主键的表返回 null 或空。
     */
    List<Property> getCompositePK();

    /**
     * 单一主键；联合主键的表返回 null。
     */
    Property getIdProperty();

    void bindInsertionAdapterValue(SQLiteStatement stmt, T stmtValue);

    /**
     * 绑定主键，顺序同 getIdProperty / getCompositePK。
     */
    void bindDeleteAdapterValue(SQLiteStatement stmt, T stmtValue);

    /**
     * 先绑定全部字段，再绑定主键。
     */
    void bindUpdateAdapterValue(SQLiteStatement stmt, T stmtValue);

    /**
     * 对象类型的字段以JSON文本存储。
     */
    default String toJson(Object value) {
        // Delegates to the shared Utils.toJson; implementations can override it.
        return Utils.toJson(value);
    }
}
