/*
 * Wraps the accumulated condition in a DeleteSQL and runs it through SQLiteHelper, with or without
 * asking for the affected row count.
 */
package com.bribenex.room.operator.api.builder;

import androidx.room.RoomDatabase;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.helper.SQLiteHelper;
import com.bribenex.room.operator.api.statement.DeleteSQL;

/**
 * 按条件删除，没有条件时删除整张表。
 */
public class DeleteBuilder<T> extends BasicConditionRelationBuilder<T, DeleteBuilder<T>> {

    private final RoomDatabase db;
    private final Entity<T> entity;

    public DeleteBuilder(RoomDatabase db, Entity<T> entity) {
        this.db = db;
        this.entity = entity;
    }

    /**
     * Built anew on each call, so calling delete twice runs the same statement twice.
     */
    private DeleteSQL<T> buildSql() {
        DeleteSQL<T> sql = new DeleteSQL<>(entity);
        sql.where = condition;
        return sql;
    }

    public void delete() {
        // Passing false means no row count is requested, and the return value is dropped.
        SQLiteHelper.execDeleteSql(db, buildSql(), false);
    }

    public int deleteAndReturnRowCount() {
        return SQLiteHelper.execDeleteSql(db, buildSql(), true);
    }
}
