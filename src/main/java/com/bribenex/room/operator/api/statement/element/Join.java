/*
 * Renders one JOIN clause: the join keywords, the table name in backquotes, and an ON part when
 * the condition yields text. Any values the condition binds are appended to bindArgs.
 */
package com.bribenex.room.operator.api.statement.element;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.type.JoinType;

import java.util.List;

public class Join {

    public final JoinType type;
    public final Entity<?> entity;
    /** ON 条件，由 JoinBuilder 填写 */
    public final Condition on;

    public Join(JoinType type, Entity<?> entity, Condition on) {
        this.type = type;
        this.entity = entity;
        this.on = on;
    }

    public String toSql(List<Object> bindArgs) {
        String sql = " " + type.sql + " `" + entity.getTableName() + "`";
        String onSql = on.toSql(bindArgs);
        // An empty condition string leaves out ON, so the clause ends at the table name.
        return onSql.isEmpty() ? sql : sql + " ON " + onSql;
    }
}
