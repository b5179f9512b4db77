/*
 * Maps each join kind to the SQL keywords that Join writes before the table name.
 */
package com.bribenex.room.operator.api.type;

public enum JoinType {
    innerJoin("INNER JOIN"), leftOuterJoin("LEFT OUTER JOIN"), crossJoin("CROSS JOIN");

    public final String sql;

    JoinType(String sql) {
        this.sql = sql;
    }
}
