/*
 * Builds the SQL text for a column, optionally wrapped in an SQLite function, and collects the
 * values to bind in order. toSql writes the function name, then the column (or * when there is no
 * property), then any extra arguments. Each extra argument goes through arg. A Property argument
 * is written inline as a column, using its own function if it has one. Any other value is appended
 * to bindArgs and written as a placeholder. Placeholders are added as the text is built, so the
 * order of bindArgs matches the order of ? in the result.
 */
package com.bribenex.room.operator.api.statement.element;

import com.bribenex.room.operator.api.Property;
import com.bribenex.room.operator.api.type.FuncType;

import java.util.List;

/**
 * 作用在一个字段上的 SQLite 函数。args 中的 Property 写成字段，其余值作为参数绑定。
 */
public class Function {

    public final FuncType type;
    public final Property property;
    /**
     * Null means no extra arguments, which gives the plain form NAME(column).
     */
    public final Object[] args;

    public Function(FuncType type, Property property) {
        this(type, property, null);
    }

    public Function(FuncType type, Property property, Object[] args) {
        this.type = type;
        this.property = property;
        this.args = args;
    }

    /**
     * 字段在 SQL 中的写法：有函数时为函数表达式，否则为 `表`.`字段`。
     */
    public static String column(Property property, List<Object> bindArgs) {
        if (property.getFunction() != null) {
            return property.getFunction().toSql(bindArgs);
        }
        return "`" + property.tableName + "`.`" + property.name + "`";
    }

    public String toSql(List<Object> bindArgs) {
        // For example, strFTime becomes STRFTIME.
        String name = type.name().toUpperCase();
        // With no property, count renders as COUNT(*).
        String column = property == null ? "*"
                : "`" + property.tableName + "`.`" + property.name + "`";
        if (args == null) {
            return name + "(" + column + ")";
        }
        switch (type) {
            case avg:
            case sum:
                // avg(scale)、sum(scale)：结果保留 scale 位小数
                return "ROUND(" + name + "(" + column + "), " + arg(args[0], bindArgs) + ")";
            case strFTime:
                // The format argument comes before the column here, unlike the other functions.
                return name + "(" + arg(args[0], bindArgs) + ", " + column + ")";
            default:
                // ifNull、round、subStr、lTrim、rTrim、replace：args 的第一个就是字段本身
                StringBuilder sb = new StringBuilder(name).append("(").append(column);
                for (int i = 1; i < args.length; i++) {
                    sb.append(", ").append(arg(args[i], bindArgs));
                }
                return sb.append(")").toString();
        }
    }

    private static String arg(Object value, List<Object> bindArgs) {
        if (value instanceof Property) {
            return column((Property) value, bindArgs);
        }
        bindArgs.add(value);
        return "?";
    }
}
