package com.bribenex.library.printer.enumerate;

public enum EllipsizeMode {
    /**
     * ignore ，Generally used in the content of a single line
     */
    ELLIPSIS,
    /**
     * for line wrapping
     */
    LINE,

    /**
     * for column wrapping
     */
    COLUMN_LINE,
    /**
     * break to the next line
     */
    NEXT_LINE,
    /**
     * force single line
     */
    SINGLE_LINE
}
