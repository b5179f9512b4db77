/*
 * Sort directions; OrderBy writes the upper-cased name, ASC or DESC, after each column.
 */
package com.bribenex.room.operator.api.type;

public enum OrderByType {
    asc, desc
}
