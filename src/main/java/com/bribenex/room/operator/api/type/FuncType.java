/*
 * Lists the SQLite functions that Function can render; with an argument, avg and sum are also
 * wrapped in ROUND.
 */
package com.bribenex.room.operator.api.type;

/**
 * SQLite 函数，SQL 中的函数名为枚举名的大写。
 */
public enum FuncType {
    count, max, min, avg, sum, abs, upper, lower, length, strFTime, dateTime, date, time, trim,
    ifNull, round, subStr, lTrim, rTrim, replace
}
