/*
 * Each JoinBuilder appends one Join to a list shared by the whole chain. innerJoin passes that
 * list on and query hands it to QueryBuilder, so every join made along the chain ends up in the
 * query.
 */
package com.bribenex.room.operator.api.builder;

import androidx.room.RoomDatabase;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;
import com.bribenex.room.operator.api.statement.element.Join;
import com.bribenex.room.operator.api.type.JoinType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 连接另一张表，条件方法写的是这次连接的 ON 条件。innerJoin 可以继续连接下一张表。
 */
public class JoinBuilder<T> extends BasicConditionRelationBuilder<T, JoinBuilder<T>> {

    /** 到目前为止的全部连接，后续的 JoinBuilder 与 QueryBuilder 共用 */
    final List<Join> joinList;

    private final RoomDatabase db;

    private final Entity<T> entity;

    public JoinBuilder(JoinType type, RoomDatabase db, Entity<T> entity, Entity<?> anotherEntity) {
        // A new list starts each chain; the private constructor reuses it for later joins.
        this(type, db, entity, anotherEntity, new ArrayList<>());
    }

    public JoinBuilder(JoinType type, OpBuilder<T> opBuilder, Entity<?> anotherEntity) {
        // Reads db and entity directly from the OpBuilder's fields.
        this(type, opBuilder.db, opBuilder.entity, anotherEntity);
    }

    private JoinBuilder(JoinType type, RoomDatabase db, Entity<T> entity, Entity<?> anotherEntity, List<Join> joinList) {
        this.db = db;
        this.entity = entity;
        this.joinList = joinList;
        // The join is added in the constructor, so merely creating a builder registers its join.
        joinList.add(new Join(type, anotherEntity, condition));
    }

    /**
     * 覆写以便原始类型（raw）的调用链仍得到 JoinBuilder。
     */
    @Override
    public JoinBuilder<T> equal(Property property, Object value) {
        return super.equal(property, value);
    }

    public JoinBuilder<T> innerJoin(Entity<?> anotherEntity) {
        // Passes the same list instance, so joins accumulate in call order.
        return new JoinBuilder<>(JoinType.innerJoin, db, entity, anotherEntity, joinList);
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(db, entity, null, joinList);
    }

    /**
     * 查询指定字段时结果行一般不是实体，用 find(Class) 映射。
     */
    public QueryBuilder<?> query(Property... properties) {
        // Arrays.asList is a fixed-size view backed by the varargs array.
        return new QueryBuilder<>(db, entity, Arrays.asList(properties), joinList);
    }

    /**
     * propertyList 的元素为 Property（调用方可传入未带类型参数的 List）。
     */
    @SuppressWarnings("unchecked")
    public QueryBuilder<T> query(List<?> propertyList) {
        // Unchecked cast: elements are not checked here, so a non-Property element fails only
        // where it is read as a Property.
        return new QueryBuilder<>(db, entity, (List<Property>) propertyList, joinList);
    }
}
