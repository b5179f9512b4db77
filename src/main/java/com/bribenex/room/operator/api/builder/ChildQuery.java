/*
 * Wraps one SelectSQL and edits its function, orderBy and page fields in place through chainable
 * calls that each return this. Every function method overwrites sql.function, so only the last one
 * called takes effect; count() passes a null property. orderBy and paging create their element
 * objects on first use and reuse them afterwards.
 */
package com.bribenex.room.operator.api.builder;

import com.bribenex.room.operator.api.Property;
import com.bribenex.room.operator.api.statement.SelectSQL;
import com.bribenex.room.operator.api.statement.element.Function;
import com.bribenex.room.operator.api.statement.element.OrderBy;
import com.bribenex.room.operator.api.statement.element.Page;
import com.bribenex.room.operator.api.type.FuncType;
import com.bribenex.room.operator.api.type.OrderByType;

/**
 * Query 的子查询，用于聚合函数或日期字符串函数使用。
 */
public class ChildQuery {

    /**
     * The statement every call mutates; getSql() returns this same object, so edits made after
     * getSql() are seen by whoever holds it.
     */
    private final SelectSQL<?> sql;

    public ChildQuery(SelectSQL<?> sql) {
        this.sql = sql;
    }

    public SelectSQL<?> getSql() {
        return sql;
    }

    /**
     * 获取查询到的结果条目数。
     */
    public ChildQuery count() {
        // Overwrites any function set earlier: max(p) followed by count() leaves only count.
        sql.function = new Function(FuncType.count, null);
        return this;
    }

    /**
     * 当前 select 的结果取该字段的最大值。
     * 如果是朋友表的年龄，获取最大年龄。
     */
    public ChildQuery max(Property property) {
        sql.function = new Function(FuncType.max, property);
        return this;
    }

    public ChildQuery min(Property property) {
        sql.function = new Function(FuncType.min, property);
        return this;
    }

    public ChildQuery avg(Property property) {
        sql.function = new Function(FuncType.avg, property);
        return this;
    }

    public ChildQuery sum(Property property) {
        sql.function = new Function(FuncType.sum, property);
        return this;
    }

    public ChildQuery abs(Property property) {
        sql.function = new Function(FuncType.abs, property);
        return this;
    }

    public ChildQuery upper(Property property) {
        sql.function = new Function(FuncType.upper, property);
        return this;
    }

    public ChildQuery lower(Property property) {
        sql.function = new Function(FuncType.lower, property);
        return this;
    }

    public ChildQuery length(Property property) {
        sql.function = new Function(FuncType.length, property);
        return this;
    }

    public ChildQuery strFTime(Property property) {
        sql.function = new Function(FuncType.strFTime, property);
        return this;
    }

    public ChildQuery dateTime(Property property) {
        sql.function = new Function(FuncType.dateTime, property);
        return this;
    }

    public ChildQuery date(Property property) {
        sql.function = new Function(FuncType.date, property);
        return this;
    }

    public ChildQuery time(Property property) {
        sql.function = new Function(FuncType.time, property);
        return this;
    }

    public ChildQuery trim(Property property) {
        sql.function = new Function(FuncType.trim, property);
        return this;
    }

    /**
     * 当前 select 的结果按该字段排序。
     * 排序类型为默认的升序(asc)。
     * @see OrderByType
     */
    public ChildQuery orderBy(Property property) {
        if (sql.orderBy == null) {
            sql.orderBy = new OrderBy();
        }
        // Replaces rather than appends, so a second orderBy call keeps only the second property
        // and drops the first.
        sql.orderBy.property = new Property[] {property};
        sql.orderBy.type = new OrderByType[] {OrderByType.asc};
        return this;
    }

    /**
     * 当前 select 的结果按该字段排序。
     * @see OrderByType
     */
    public ChildQuery orderBy(Property property, OrderByType type) {
        if (sql.orderBy == null) {
            sql.orderBy = new OrderBy();
        }
        sql.orderBy.property = new Property[] {property};
        sql.orderBy.type = new OrderByType[] {type};
        return this;
    }

    /**
     * Stores the caller's arrays themselves, not copies, so later writes to those arrays change
     * this ordering.
     */
    public ChildQuery orderBy(Property[] property, OrderByType[] type) {
        if (sql.orderBy == null) {
            sql.orderBy = new OrderBy();
        }
        sql.orderBy.property = property;
        sql.orderBy.type = type;
        return this;
    }

    /**
     * 查询的条目数，即最多返回多少条。
     */
    public ChildQuery limit(int limit) {
        // One Page is created on first need and shared by limit(), offset() and page(), so these
        // calls combine in any order.
        if (sql.page == null) {
            sql.page = new Page();
        }
        // Only limit changes here; an offset set earlier is kept.
        sql.page.limit = limit;
        return this;
    }

    /**
     * 查询的开始位置，即游标往下偏移多少后再取 limit 条。
     */
    public ChildQuery offset(int offset) {
        if (sql.page == null) {
            sql.page = new Page();
        }
        sql.page.offset = offset;
        return this;
    }

    /**
     * 当前查询获取第几页数据，通过 limit 和 offset 来查询。
     * @param limit  一页显示多少条
     * @param page   第几页
     */
    public ChildQuery page(int limit, int page) {
        if (sql.page == null) {
            sql.page = new Page();
        }
        sql.page.limit = limit;
        // Page numbers start at 1: limit 20, page 3 gives offset 20 * 2 = 40, and page 1 gives
        // offset 0. Both limit and offset are overwritten.
        sql.page.offset = limit * (page- 1);
        return this;
    }
}
