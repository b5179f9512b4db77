/*
 * Slices an in-memory list into fixed-size pages, copying each page out of a subList. page stores
 * the requested number, so nextPage always advances from whichever page was last requested.
 */
package com.bribenex.library.basic.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 内存分页：page(1) 取第一页，之后 nextPage 依次取下一页，超出范围返回空列表（均为新的可修改列表）
 */
public class Pager<T> {

    private final List<T> data;
    private final int pageSize;
    /**
     * Starts at 0, so calling nextPage before page returns page 1.
     */
    private int pageNo;

    public Pager(List<T> data, int pageSize) {
        this.data = data == null ? new ArrayList<>() : data;
        this.pageSize = pageSize;
    }

    /**
     * @param pageNo 从 1 开始
     */
    public List<T> page(int pageNo) {
        this.pageNo = pageNo;
        // A page number of 1 or less clamps to offset 0; with pageSize 10, page 3 covers indexes
        // 20 up to min(size, 30).
        int from = Math.max(0, (pageNo - 1) * pageSize);
        if (from >= data.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(data.subList(from, Math.min(data.size(), from + pageSize)));
    }

    public List<T> nextPage() {
        return page(pageNo + 1);
    }
}
