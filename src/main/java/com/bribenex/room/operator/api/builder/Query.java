/*
 * Wraps one SelectSQL and the database. orderBy, groupBy and page write into that statement
 * object, and the find, count and aggregate methods render it through SQLiteHelper on every call.
 * All calls share and change the same SelectSQL, so a setting stays in place for every later call
 * on this Query. find(Class) and findFirst(Class) leave the new result type set, while max and sum
 * put the function and result type back afterwards.
 */
package com.bribenex.room.operator.api.builder;

import androidx.room.RoomDatabase;

import com.bribenex.room.operator.api.Property;
import com.bribenex.room.operator.api.helper.SQLiteHelper;
import com.bribenex.room.operator.api.statement.SelectSQL;
import com.bribenex.room.operator.api.statement.element.Function;
import com.bribenex.room.operator.api.statement.element.OrderBy;
import com.bribenex.room.operator.api.statement.element.Page;
import com.bribenex.room.operator.api.type.FuncType;
import com.bribenex.room.operator.api.type.OrderByType;

import java.util.List;

/**
 * 构建好的查询：设置排序、分组、分页后执行。
 */
public class Query<T> {

    private final RoomDatabase db;
    private final SelectSQL<T> sql;

    Query(RoomDatabase db, SelectSQL<T> sql) {
        this.db = db;
        this.sql = sql;
    }

    /**
     * 升序。
     */
    public Query<T> orderBy(Property property) {
        return orderBy(property, OrderByType.asc);
    }

    public Query<T> orderBy(Property property, OrderByType type) {
        return orderBy(new Property[]{property}, new OrderByType[]{type});
    }

    /**
     * 字段与排序类型按下标对应。
     */
    public Query<T> orderBy(Property[] properties, OrderByType[] types) {
        // A new OrderBy replaces any earlier ordering rather than adding to it. The two arrays are
        // paired by index, so they should have the same length.
        sql.orderBy = new OrderBy();
        sql.orderBy.property = properties;
        sql.orderBy.type = types;
        return this;
    }

    public Query<T> groupBy(Property... properties) {
        // Replaces any earlier grouping. An empty call leaves no GROUP BY, because SelectSQL skips
        // an empty array.
        sql.groupBy = properties;
        return this;
    }

    /**
     * @param limit 一页多少条
     * @param page  第几页，从 1 开始
     */
    public Query<T> page(int limit, int page) {
        // The offset is limit × (page − 1). page(20, 3) gives LIMIT 20 OFFSET 40, and page 1 gives
        // offset 0.
        sql.page = new Page(limit, limit * (page - 1));
        return this;
    }

    public List<T> find() {
        return SQLiteHelper.execQuerySql(db, sql);
    }

    /**
     * 结果行按列名（别名）映射为 resultClass；String、数字类型取第一列。
     */
    @SuppressWarnings("unchecked")
    public <R> List<R> find(Class<R> resultClass) {
        // The result type is stored on the shared statement, so later find() or findFirst() calls
        // on this Query also map rows to resultClass.
        sql.setResultType(resultClass);
        return (List<R>) SQLiteHelper.execQuerySql(db, sql);
    }

    public T findFirst() {
        return SQLiteHelper.execQuerySqlReturnOne(db, sql);
    }

    @SuppressWarnings("unchecked")
    public <R> R findFirst(Class<R> resultClass) {
        sql.setResultType(resultClass);
        return (R) SQLiteHelper.execQuerySqlReturnOne(db, sql);
    }

    /**
     * 查询结果的条数（分页之后的）。
     */
    public long count() {
        // Wraps the full SELECT, including any LIMIT and OFFSET, as a subquery, so the count
        // covers only the selected page. The inner toSql appends the bind arguments in the same
        // order as its placeholders.
        SelectSQL<T> countSql = new SelectSQL<T>(sql.entity) {
            @Override
            public String toSql(List<Object> bindArgs) {
                return "SELECT COUNT(*) FROM (" + sql.toSql(bindArgs) + ")";
            }
        };
        countSql.setResultType(Long.class);
        Long count = (Long) SQLiteHelper.execQuerySqlReturnOne(db, countSql);
        // No result row gives 0.
        return count != null ? count : 0;
    }

    /**
     * 没有结果时返回 0。
     */
    public long max(Property property) {
        Number max = aggregate(FuncType.max, property, Long.class);
        return max != null ? max.longValue() : 0;
    }

    public double sum(Property property) {
        // The sum is read as Double, so fractional sums are kept.
        Number sum = aggregate(FuncType.sum, property, Double.class);
        return sum != null ? sum.doubleValue() : 0;
    }

    private Number aggregate(FuncType type, Property property, Class<? extends Number> resultType) {
        // Saves the current function and result type so the finally block can restore them. The
        // Query stays usable for find() afterwards, even if the aggregate query throws.
        Function oldFunction = sql.function;
        Class<?> oldResultType = sql.getResultType();
        sql.function = new Function(type, property);
        sql.setResultType(resultType);
        try {
            return (Number) SQLiteHelper.execQuerySqlReturnOne(db, sql);
        } finally {
            sql.function = oldFunction;
            sql.setResultType(oldResultType);
        }
    }
}
