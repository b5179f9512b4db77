/*
 * Lists the two logical links, and and or, that a condition can carry.
 */
package com.bribenex.room.operator.api.type;

/**
 * 条件与前一个同级条件的关系。
 */
public enum ConditionRelation {
    and, or
}
