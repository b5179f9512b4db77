/*
 * Provides the comparison methods shared by builders. Each one wraps an Expression in a Condition,
 * appends it to the group set by applyWhere, and returns the builder cast to T for chaining. A
 * plain value is wrapped as a one-element array and a ChildQuery becomes a subquery; in accepts
 * varargs, a collection or a subquery. not() flags whichever condition was appended last.
 */
package com.bribenex.room.operator.api.condition;

import com.bribenex.room.operator.api.Property;
import com.bribenex.room.operator.api.builder.ChildQuery;
import com.bribenex.room.operator.api.statement.element.Condition;
import com.bribenex.room.operator.api.statement.element.Expression;
import com.bribenex.room.operator.api.type.ExpressionType;

import java.util.Collection;

/**
 * 构建器的条件方法。每个条件以 and 关系加入当前条件组；值可以是普通值、另一个字段（Property）或子查询（ChildQuery）。
 */
public abstract class BasicCondition<T> {

    /**
     * The group that new conditions go into. applyWhere must be called before any condition
     * method, because add appends to this field directly.
     */
    private Condition applyWhere;

    protected void applyWhere(Condition where) {
        applyWhere = where;
    }

    protected Condition getApplyWhere() {
        return applyWhere;
    }

    @SuppressWarnings("unchecked")
    private T add(Expression expression) {
        applyWhere.addWhere(new Condition(expression));
        // The cast assumes the concrete subclass is the type T, so chained calls return the
        // builder itself.
        return (T) this;
    }

    private T add(Property property, ExpressionType type, Object value) {
        // A ChildQuery value is rendered as a parenthesised SELECT. Any other value, including a
        // Property, becomes the single comparison value, which Expression writes as a column or as
        // a bound ?.
        if (value instanceof ChildQuery) {
            return add(new Expression(property, type, ((ChildQuery) value).getSql()));
        }
        return add(new Expression(property, type, new Object[]{value}));
    }

    public T equal(Property property, Object value) {
        return add(property, ExpressionType.equal, value);
    }

    public T notEqual(Property property, Object value) {
        return add(property, ExpressionType.notEqual, value);
    }

    public T less(Property property, Object value) {
        return add(property, ExpressionType.less, value);
    }

    public T lessOrEqual(Property property, Object value) {
        return add(property, ExpressionType.lessOrEqual, value);
    }

    public T greater(Property property, Object value) {
        return add(property, ExpressionType.greater, value);
    }

    public T greaterOrEqual(Property property, Object value) {
        return add(property, ExpressionType.greaterOrEqual, value);
    }

    public T in(Property property, Object... values) {
        // The varargs, Collection and ChildQuery overloads are chosen at compile time from the
        // argument's static type. A collection is copied into an array with toArray.
        return add(new Expression(property, ExpressionType.in, values));
    }

    public T in(Property property, Collection<?> values) {
        return add(new Expression(property, ExpressionType.in, values.toArray()));
    }

    public T in(Property property, ChildQuery childQuery) {
        return add(new Expression(property, ExpressionType.in, childQuery.getSql()));
    }

    public T isNull(Property property) {
        return add(new Expression(property, ExpressionType.isNull));
    }

    /**
     * 子查询没有结果（或结果为 NULL）。
     */
    public T isNull(ChildQuery childQuery) {
        // The subquery itself is the left side here, so its SQL comes before IS NULL.
        return add(new Expression(childQuery.getSql(), ExpressionType.isNull));
    }

    public T notNull(Property property) {
        return add(new Expression(property, ExpressionType.notNull));
    }

    public T notNull(ChildQuery childQuery) {
        return add(new Expression(childQuery.getSql(), ExpressionType.notNull));
    }

    public T contains(Property property, Object value) {
        return add(property, ExpressionType.contains, value);
    }

    public T startWith(Property property, Object value) {
        return add(property, ExpressionType.startWith, value);
    }

    /**
     * 对上一个加入的条件取反。
     */
    @SuppressWarnings("unchecked")
    public T not() {
        // Flags the most recent condition in the current group. Called before any condition was
        // added, children.get(-1) throws IndexOutOfBoundsException.
        applyWhere.notLastWhere();
        return (T) this;
    }
}
