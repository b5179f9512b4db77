package com.bribenex.library.bluetooth.core.data;

/**
 * Holds write-mode constants only; it has no instance state.
 */
public class BleWriteState {
    /**
     * Write a defined length of data at a time
     */
    public static final int DATA_WRITE_SINGLE = 1;

}
