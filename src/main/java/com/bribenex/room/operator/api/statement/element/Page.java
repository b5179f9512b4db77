/*
 * Holds LIMIT and OFFSET values; the no-arg constructor keeps no limit and offset zero.
 */
package com.bribenex.room.operator.api.statement.element;

/**
 * LIMIT / OFFSET。limit 为 -1 时不限条数。
 */
public class Page {

    public int limit = -1;
    public int offset = 0;

    public Page() {
    }

    public Page(int limit, int offset) {
        this.limit = limit;
        this.offset = offset;
    }
}
