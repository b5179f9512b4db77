/*
 * Keeps a root AND condition and lets subclasses chain and()/or() to open new sibling groups or
 * attach nested PropertyCondition trees. The constructor hands the root to applyWhere. The
 * no-argument and()/or() hand a fresh group to applyWhere and add getApplyWhere()'s result to the
 * root, while the nested forms add into getApplyWhere()'s result.
 */
package com.bribenex.room.operator.api.builder;

import com.bribenex.room.operator.api.condition.BasicCondition;
import com.bribenex.room.operator.api.condition.PropertyCondition;
import com.bribenex.room.operator.api.statement.element.Condition;
import com.bribenex.room.operator.api.type.ConditionRelation;

public abstract class BasicConditionRelationBuilder<E, T extends BasicConditionRelationBuilder<E, T>> extends BasicCondition<T> {

    /**
     * Root of the condition tree; each no-argument and() or or() call adds its new group here.
     */
    protected final Condition condition = new Condition(ConditionRelation.and);

    public BasicConditionRelationBuilder() {
        applyWhere(condition);
    }

    /**
     * 同级查询条件 and 关系
     */
    public T and() {
        applyWhere(new Condition(ConditionRelation.and));
        condition.addWhere(getApplyWhere());
        return (T) this;
    }

    /**
     * 嵌套条件 and
     */
    public T and(PropertyCondition condition) {
        // Here condition is the parameter, which shadows the root field, so the nested tree goes
        // under getApplyWhere()'s result, not under the root.
        Condition where = condition.getWhere();
        where.applyWhereRelation(ConditionRelation.and);
        getApplyWhere().addWhere(where);
        return (T) this;
    }

    /**
     * 同级查询条件 or 关系
     */
    public T or() {
        applyWhere(new Condition(ConditionRelation.or));
        condition.addWhere(getApplyWhere());
        return (T) this;
    }

    /**
     * 嵌套条件 or
     */
    public T or(PropertyCondition condition) {
        Condition where = condition.getWhere();
        where.applyWhereRelation(ConditionRelation.or);
        getApplyWhere().addWhere(where);
        return (T) this;
    }
}
