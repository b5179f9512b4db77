/*
 * Collects conditions through the inherited condition methods and turns them into a SelectSQL. The
 * statement is wrapped either in a Query for execution or in a ChildQuery, which serves as the
 * value of another builder's condition. Each build call creates a new SelectSQL, but its where
 * tree is the builder's condition object itself, not a copy.
 */
package com.bribenex.room.operator.api.builder;

import androidx.room.RoomDatabase;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;
import com.bribenex.room.operator.api.statement.SelectSQL;
import com.bribenex.room.operator.api.statement.element.Join;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询条件构建器。build() 得到可排序、分页、执行的查询；buildChildQuery() 得到用作条件的子查询。
 */
public class QueryBuilder<T> extends BasicConditionRelationBuilder<T, QueryBuilder<T>> {

    private final RoomDatabase db;
    private final Entity<T> entity;
    private final List<Property> propertyList;
    private final List<Join> joinList;

    /**
     * @param propertyList 查询的字段，null 时查主表全部字段
     */
    public QueryBuilder(RoomDatabase db, Entity<T> entity, List<Property> propertyList, List<Join> joinList) {
        this.db = db;
        this.entity = entity;
        this.propertyList = propertyList;
        // Copies the join list, so later changes to the caller's list do not reach built
        // statements.
        this.joinList = new ArrayList<>(joinList);
    }

    /**
     * 覆写以便原始类型（raw）的调用链仍得到 QueryBuilder。
     */
    @Override
    public QueryBuilder<T> equal(Property property, Object value) {
        return super.equal(property, value);
    }

    private SelectSQL<T> buildSql() {
        SelectSQL<T> sql = new SelectSQL<>(entity);
        sql.properties = propertyList;
        sql.joinList = joinList;
        sql.where = condition;
        return sql;
    }

    public Query<T> build() {
        return new Query<>(db, buildSql());
    }

    public ChildQuery buildChildQuery() {
        return new ChildQuery(buildSql());
    }
}
