/*
 * Splits a byte array into fixed-size pages numbered from 1 and copies each page out on request;
 * null data acts as empty.
 */
package com.bribenex.library.printer.utils;

import java.util.Arrays;

/**
 * 把指令数据按固定长度分页，分批写入设备
 */
public class PrinterCmdPager {
    private final byte[] data;
    private final int pageSize;

    public PrinterCmdPager(byte[] data, int pageSize) {
        this.data = data == null ? new byte[0] : data;
        this.pageSize = pageSize;
    }

    /**
     * @param pageNo 页码，从1开始
     * @return 该页数据，超出末页时为空数组
     */
    public byte[] page(int pageNo) {
        // For example, with pageSize 100, pageNo 3 and 250 bytes, from is 200, so bytes 200 to 249
        // (50 bytes) come back.
        int from = (pageNo - 1) * pageSize;
        if (pageNo < 1 || from >= data.length) {
            return new byte[0];
        }
        return Arrays.copyOfRange(data, from, Math.min(from + pageSize, data.length));
    }
}
