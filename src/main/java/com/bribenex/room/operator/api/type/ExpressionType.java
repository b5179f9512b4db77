/*
 * Lists the comparison kinds a condition can express: null checks, ranges, membership, pattern
 * matches and regular expressions.
 */
package com.bribenex.room.operator.api.type;

public enum ExpressionType {
    isNull, notNull, equal, notEqual, less, lessOrEqual, greater, greaterOrEqual,
    between, in, like, contains, startWith, endWith, regExp
}
