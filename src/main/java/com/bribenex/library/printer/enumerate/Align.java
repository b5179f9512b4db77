package com.bribenex.library.printer.enumerate;

/**
 * Alignment
 */
public enum Align {
    /**
     * align left
     */
    LEFT,
    /**
     * align center
     */
    CENTER,
    /**
     * align right
     */
    RIGHT
}
