/*
 * Funnels each RecyclerView adapter change callback into one abstract onDataChanged. A subclass
 * handles all six change kinds in one place but receives no positions, counts or payloads. It is
 * attached with Adapter.registerAdapterDataObserver.
 */
package com.jallevel.cashier.common.utils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表数据变化监听：所有变化统一回调 onDataChanged
 */
public abstract class SimpleAdapterDataChangeObserver extends RecyclerView.AdapterDataObserver {

    /**
     * Runs once per adapter notification, whatever kind of change it was.
     */
    public abstract void onDataChanged();

    @Override
    public void onChanged() {
        onDataChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onDataChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        onDataChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onDataChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onDataChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onDataChanged();
    }
}
