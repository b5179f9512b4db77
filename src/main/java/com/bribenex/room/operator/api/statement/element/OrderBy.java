/*
 * Renders an ORDER BY list as comma-separated column and direction pairs, for example `t`.`a` ASC,
 * `t`.`b` DESC. Columns go through Function.column, so a function-wrapped property may add bind
 * values.
 */
package com.bribenex.room.operator.api.statement.element;

import com.bribenex.room.operator.api.Property;
import com.bribenex.room.operator.api.type.OrderByType;

import java.util.List;

/**
 * 排序字段与排序类型按下标一一对应。
 */
public class OrderBy {

    public Property[] property;
    public OrderByType[] type;

    public String toSql(List<Object> bindArgs) {
        StringBuilder sb = new StringBuilder();
        // type must have at least as many entries as property, or indexing type[i] fails.
        for (int i = 0; i < property.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(Function.column(property[i], bindArgs)).append(' ').append(type[i].name().toUpperCase());
        }
        return sb.toString();
    }
}
