/*
 * Holds the parts of one SELECT as public fields that builders and Query set directly. toSql
 * renders them in SQL clause order and appends the bind arguments in the same order as their
 * placeholders. The reported result type tells SQLiteHelper how to map each row.
 */
package com.bribenex.room.operator.api.statement;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;
import com.bribenex.room.operator.api.statement.element.Condition;
import com.bribenex.room.operator.api.statement.element.Function;
import com.bribenex.room.operator.api.statement.element.Join;
import com.bribenex.room.operator.api.statement.element.OrderBy;
import com.bribenex.room.operator.api.statement.element.Page;

import java.util.List;

/**
 * 一条 SELECT 语句。字段为空时查主表的全部字段；设置了 function 时只查该函数的结果。
 */
public class SelectSQL<T> {

    public final Entity<T> entity;
    public List<Property> properties;
    public List<Join> joinList;
    public Condition where;
    public Function function;
    public Property[] groupBy;
    public OrderBy orderBy;
    public Page page;
    private Class<?> resultType;

    public SelectSQL(Entity<T> entity) {
        this.entity = entity;
    }

    /**
     * 结果行映射成的类型，默认是实体类。
     */
    public Class<?> getResultType() {
        // Falls back to the entity class, so with no result type set, rows map to entity objects.
        return resultType != null ? resultType : entity.getEntityClass();
    }

    public void setResultType(Class<?> resultType) {
        this.resultType = resultType;
    }

    public String toSql(List<Object> bindArgs) {
        StringBuilder sb = new StringBuilder("SELECT ");
        // A function replaces the column list entirely; Query's aggregates rely on this to select
        // only the aggregate.
        if (function != null) {
            sb.append(function.toSql(bindArgs));
        } else if (properties == null || properties.isEmpty()) {
            // With no explicit columns, only `table`.* is selected, so the columns of joined
            // tables are left out.
            sb.append('`').append(entity.getTableName()).append("`.*");
        } else {
            for (int i = 0; i < properties.size(); i++) {
                Property property = properties.get(i);
                sb.append(i > 0 ? ", " : "").append(Function.column(property, bindArgs));
                if (property.getAlias() != null) {
                    // The alias becomes the result column name, which readRow uses to find the
                    // target field or JSON key.
                    sb.append(" AS `").append(property.getAlias()).append('`');
                }
            }
        }
        sb.append(" FROM `").append(entity.getTableName()).append('`');
        if (joinList != null) {
            for (Join join : joinList) {
                sb.append(join.toSql(bindArgs));
            }
        }
        String whereSql = where == null ? "" : where.toSql(bindArgs);
        if (!whereSql.isEmpty()) {
            sb.append(" WHERE ").append(whereSql);
        }
        if (groupBy != null && groupBy.length > 0) {
            sb.append(" GROUP BY ");
            for (int i = 0; i < groupBy.length; i++) {
                sb.append(i > 0 ? ", " : "").append(Function.column(groupBy[i], bindArgs));
            }
        }
        // An OrderBy whose property array is null renders nothing.
        if (orderBy != null && orderBy.property != null) {
            sb.append(" ORDER BY ").append(orderBy.toSql(bindArgs));
        }
        if (page != null) {
            // Limit and offset are bound last, matching their place at the end of the text.
            // page(10, 3) adds LIMIT ? OFFSET ? with args 10 and 20.
            sb.append(" LIMIT ? OFFSET ?");
            bindArgs.add(page.limit);
            bindArgs.add(page.offset);
        }
        return sb.toString();
    }
}
