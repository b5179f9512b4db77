/*
 * Renders an UPDATE statement from the values collected by SetBuilder and from the inherited
 * condition. It then runs the statement through SQLiteHelper and returns the number of changed
 * rows.
 */
package com.bribenex.room.operator.api.builder;

import androidx.room.RoomDatabase;

import com.bribenex.room.operator.api.Entity;
import com.bribenex.room.operator.api.Property;
import com.bribenex.room.operator.api.helper.SQLiteHelper;
import com.bribenex.room.operator.api.statement.element.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 按条件更新 SetBuilder 设置的字段。
 */
public class UpdateBuilder<T> extends BasicConditionRelationBuilder<T, UpdateBuilder<T>> {

    private final RoomDatabase db;
    private final Entity<T> entity;
    private final Map<Property, Object> values;

    UpdateBuilder(RoomDatabase db, Entity<T> entity, Map<Property, Object> values) {
        this.db = db;
        this.entity = entity;
        this.values = values;
    }

    /**
     * @return 更新的行数
     */
    public int update() {
        // Bind arguments are gathered in placeholder order: SET values first, then those of the
        // WHERE clause. For set(name, "a").set(age, 3) with one equal condition, the text is
        // UPDATE `t` SET `name` = ?, `age` = ? WHERE … and the args are "a", 3, then the condition
        // value.
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("UPDATE `").append(entity.getTableName()).append("` SET ");
        boolean first = true;
        for (Map.Entry<Property, Object> entry : values.entrySet()) {
            sql.append(first ? "" : ", ").append('`').append(entry.getKey().name).append("` = ");
            first = false;
            if (entry.getValue() instanceof Property) {
                // A Property value is written as a column expression, so a column can be set from
                // another column without a bind argument for the value.
                sql.append(Function.column((Property) entry.getValue(), args));
            } else {
                sql.append('?');
                args.add(entry.getValue());
            }
        }
        String where = condition.toSql(args);
        // With no conditions the WHERE clause is left out, and every row of the table is updated.
        if (!where.isEmpty()) {
            sql.append(" WHERE ").append(where);
        }
        return SQLiteHelper.execUpdateSql(db, sql.toString(), args, true);
    }
}
