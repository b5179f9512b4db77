/*
 * Builds a tree in which leaf nodes hold one Expression and group nodes hold ordered children.
 * toSql walks the tree depth first, joins children with AND or OR according to each child's own
 * relation, and appends bind arguments in text order. Groups nested inside a group get
 * parentheses, and a node flagged not renders as NOT (...).
 */
package com.bribenex.room.operator.api.statement.element;

import com.bribenex.room.operator.api.Property;
import com.bribenex.room.operator.api.type.ConditionRelation;
import com.bribenex.room.operator.api.type.ExpressionType;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件树的一个节点：一个表达式，或一组子条件（写成括号）。relation 是它与前一个同级条件的关系。
 */
public class Condition {

    /**
     * The relation to the previous sibling. It is ignored for the first child that renders text.
     */
    private ConditionRelation relation;
    private final Expression expression;
    private final List<Condition> children = new ArrayList<>();
    private boolean not;

    public Condition(ConditionRelation relation) {
        this.relation = relation;
        this.expression = null;
    }

    public Condition(Expression expression) {
        this.relation = ConditionRelation.and;
        this.expression = expression;
    }

    public static Condition equalId(Property idProperty, Object id) {
        // Wraps the single id comparison in a group, so it can be used directly as a statement's
        // where.
        Condition condition = new Condition(ConditionRelation.and);
        condition.addWhere(new Condition(new Expression(idProperty, ExpressionType.equal, new Object[]{id})));
        return condition;
    }

    public static Condition inId(Property idProperty, Object[] ids) {
        Condition condition = new Condition(ConditionRelation.and);
        condition.addWhere(new Condition(new Expression(idProperty, ExpressionType.in, ids)));
        return condition;
    }

    public void addWhere(Condition condition) {
        children.add(condition);
    }

    public void applyWhereRelation(ConditionRelation relation) {
        this.relation = relation;
    }

    /**
     * 对最后加入的子条件取反。
     */
    public void notLastWhere() {
        // Throws IndexOutOfBoundsException on an empty group.
        children.get(children.size() - 1).not = true;
    }

    /**
     * 空的组返回空字符串。
     */
    public String toSql(List<Object> bindArgs) {
        String sql;
        if (expression != null) {
            sql = expression.toSql(bindArgs);
        } else {
            StringBuilder sb = new StringBuilder();
            for (Condition child : children) {
                String childSql = child.toSql(bindArgs);
                // Empty child groups are skipped, so they add neither text nor a stray AND or OR.
                if (childSql.isEmpty()) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(child.relation == ConditionRelation.or ? " OR " : " AND ");
                }
                // A negated group already renders as NOT (...), so it is not wrapped again, and
                // leaves are never wrapped. For a leaf x followed by a group of y or z with
                // relation or, the result is x OR (y OR z).
                sb.append(child.expression == null && !child.not ? "(" + childSql + ")" : childSql);
            }
            sql = sb.toString();
        }
        // An empty node stays empty even when it is negated, so NOT () is never produced.
        return not && !sql.isEmpty() ? "NOT (" + sql + ")" : sql;
    }
}
