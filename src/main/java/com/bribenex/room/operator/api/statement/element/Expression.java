/*
 * Renders one comparison as SQL. The left side is a column or a parenthesised subquery; the right
 * side is a bound value, another column, a value list or a subquery. Left and right arguments are
 * collected in separate lists, so that when reverse swaps the two sides the bind order still
 * matches the placeholder order. Property values are written as columns through Function.column,
 * and every other value becomes a ? placeholder.
 */
package com.bribenex.room.operator.api.statement.element;

import com.bribenex.room.operator.api.Property;
import com.bribenex.room.operator.api.statement.SelectSQL;
import com.bribenex.room.operator.api.type.ExpressionType;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个比较表达式：字段（或子查询）与值、字段或子查询比较。值一律作为参数绑定。
 */
public class Expression {

    /**
     * The left-hand column; null when a subquery is the left side.
     */
    public final Property property;
    public final ExpressionType type;
    /**
     * The comparison values; null for the IS NULL / IS NOT NULL and subquery forms. in uses every
     * entry, between the first two, and the other types only the first.
     */
    public final Object[] values;
    /**
     * Rendered on the right when property is set, and on the left when property is null.
     */
    public final SelectSQL<?> childSql;
    /** 左右两边互换，如 startWith 反转后为 值 LIKE 字段 || '%' */
    public boolean reverse;

    public Expression(Property property, ExpressionType type) {
        this(property, type, null, null);
    }

    public Expression(Property property, ExpressionType type, Object[] values) {
        this(property, type, values, null);
    }

    /**
     * valueIsProperty 为 true 时 values 中是字段；字段总是按字段写入 SQL。
     */
    public Expression(Property property, ExpressionType type, Object[] values, boolean valueIsProperty) {
        this(property, type, values, null);
    }

    public Expression(Property property, ExpressionType type, SelectSQL<?> childSql) {
        this(property, type, null, childSql);
    }

    /**
     * 以子查询的结果作为左边，如 (SELECT ...) IS NOT NULL。
     */
    public Expression(SelectSQL<?> childSql, ExpressionType type) {
        this(null, type, null, childSql);
    }

    private Expression(Property property, ExpressionType type, Object[] values, SelectSQL<?> childSql) {
        this.property = property;
        this.type = type;
        this.values = values;
        this.childSql = childSql;
    }

    public String toSql(List<Object> bindArgs) {
        List<Object> leftArgs = new ArrayList<>();
        List<Object> rightArgs = new ArrayList<>();
        // Function.column may add bind arguments of its own, so it writes into leftArgs rather
        // than into bindArgs.
        String left = property != null ? Function.column(property, leftArgs) : "(" + childSql.toSql(leftArgs) + ")";
        String right;
        // With a column on the left, a subquery always forms the right side whatever the type, as
        // in IN (SELECT ...).
        if (property != null && childSql != null) {
            right = "(" + childSql.toSql(rightArgs) + ")";
        } else if (type == ExpressionType.in) {
            StringBuilder sb = new StringBuilder("(");
            // Each list entry becomes ? or a column: in(id, 1, 2, 3) gives IN (?, ?, ?) with args
            // 1, 2, 3.
            for (int i = 0; i < values.length; i++) {
                sb.append(i > 0 ? ", " : "").append(value(values[i], rightArgs));
            }
            right = sb.append(")").toString();
        } else if (type == ExpressionType.between) {
            right = value(values[0], rightArgs) + " AND " + value(values[1], rightArgs);
        } else {
            // Types without a value, IS NULL and IS NOT NULL, leave right as null; their output
            // below never uses it.
            right = values == null ? null : value(values[0], rightArgs);
        }
        // Swapping the sides also swaps the argument lists, which keeps the arguments in text
        // order.
        if (reverse) {
            String s = left;
            left = right;
            right = s;
            List<Object> a = leftArgs;
            leftArgs = rightArgs;
            rightArgs = a;
        }
        // Left arguments are added first because the left text comes first in every case below.
        bindArgs.addAll(leftArgs);
        bindArgs.addAll(rightArgs);
        switch (type) {
            case isNull:
                return left + " IS NULL";
            case notNull:
                return left + " IS NOT NULL";
            case equal:
                return left + " = " + right;
            case notEqual:
                return left + " <> " + right;
            case less:
                return left + " < " + right;
            case lessOrEqual:
                return left + " <= " + right;
            case greater:
                return left + " > " + right;
            case greaterOrEqual:
                return left + " >= " + right;
            case between:
                return left + " BETWEEN " + right;
            case in:
                return left + " IN " + right;
            case like:
                return left + " LIKE " + right;
            case contains:
                // The value is bound and the wildcards are joined around it in SQL, so contains
                // with "ab" matches any text containing ab.
                return left + " LIKE '%' || " + right + " || '%'";
            case startWith:
                // When reversed, this renders as ? LIKE <column> || '%', which is true when the
                // bound value starts with the column's text.
                return left + " LIKE " + right + " || '%'";
            case endWith:
                return left + " LIKE '%' || " + right;
            default:
                // Every remaining type renders as REGEXP.
                return left + " REGEXP " + right;
        }
    }

    private static String value(Object value, List<Object> bindArgs) {
        // A Property value is written as a column, so comparing two columns needs no bind
        // argument.
        if (value instanceof Property) {
            return Function.column((Property) value, bindArgs);
        }
        bindArgs.add(value);
        return "?";
    }
}
