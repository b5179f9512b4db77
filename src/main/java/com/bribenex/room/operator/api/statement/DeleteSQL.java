/*
 * Renders a DELETE for the entity's table and fills bindArgs as it goes. WHERE is appended only
 * when a condition tree is set and renders to non-empty text.
 */
package com.bribenex.room.operator.api.statement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.statement.element.Condition;

import java.util.List;

/**
 * 一条 DELETE 语句，没有条件时删除整张表。
 */
public class DeleteSQL<T> {

    public final Entity<T> entity;
    public Condition where;

    public DeleteSQL(Entity<T> entity) {
        this.entity = entity;
    }

    public String toSql(List<Object> bindArgs) {
        String sql = "DELETE FROM `" + entity.getTableName() + "`";
        // A null where and an empty group both leave out WHERE, so the whole table is deleted.
        String whereSql = where == null ? "" : where.toSql(bindArgs);
        return whereSql.isEmpty() ? sql : sql + " WHERE " + whereSql;
    }
}
