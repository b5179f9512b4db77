/*
 * Holds an expression inside its own AND group. and / or set the other condition's group relation
 * and nest that group here by reference, so the other object becomes part of this one. For
 * a.or(b), the group renders as A OR (B); B gets parentheses because it is a nested group.
 */
package com.bribenex.room.operator.api.condition;

import com.bribenex.room.operator.api.statement.element.Condition;
import com.bribenex.room.operator.api.statement.element.Expression;
import com.bribenex.room.operator.api.type.ConditionRelation;

/**
 * 由字段构建的条件，可用 and / or 组合成一组（在 SQL 中加括号），再交给构建器的 and(...) / or(...)。
 * and、or、reverse 修改的是当前对象本身。T 为条件所属的实体，只作标注。
 */
public class PropertyCondition<T> {

    private final Expression expression;
    private final Condition where = new Condition(ConditionRelation.and);

    /**
     * The expression is also kept as a field, so that reverse can flag it after construction.
     */
    public PropertyCondition(Expression expression) {
        this.expression = expression;
        where.addWhere(new Condition(expression));
    }

    public Condition getWhere() {
        return where;
    }

    public PropertyCondition<T> and(PropertyCondition<?> condition) {
        Condition other = condition.getWhere();
        other.applyWhereRelation(ConditionRelation.and);
        where.addWhere(other);
        return this;
    }

    public PropertyCondition<T> or(PropertyCondition<?> condition) {
        Condition other = condition.getWhere();
        other.applyWhereRelation(ConditionRelation.or);
        where.addWhere(other);
        return this;
    }

    /**
     * 交换表达式两边，如 spbm.startWith(lbbm).reverse() 为 lbbm 以 spbm 开头。
     */
    public PropertyCondition<T> reverse() {
        expression.reverse = true;
        return this;
    }
}
