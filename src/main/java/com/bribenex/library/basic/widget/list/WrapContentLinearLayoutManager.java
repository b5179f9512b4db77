/*
 * Linear layout manager whose child layout swallows IndexOutOfBoundsException, so a layout pass
 * that fails that way is abandoned instead of crashing the app, and the next layout pass tries
 * again.
 */
package com.bribenex.library.basic.widget.list;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性布局管理器：数据与刷新不同步时 RecyclerView 抛出的 IndexOutOfBoundsException 不让程序崩溃
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException ignored) {
            // 下次刷新时重新布局
        }
    }
}
