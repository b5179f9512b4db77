/*
 * Receives the clicked row's item and its adapter position at click time.
 */
package com.bribenex.library.basic.basic.adapter.listener;

/**
 * 列表项点击
 */
public interface OnItemClickListener<T> {

    void onItemClick(T item, int position);
}
