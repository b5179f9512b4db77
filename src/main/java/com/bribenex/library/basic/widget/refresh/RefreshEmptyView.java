/*
 * Stacks a list view and an empty view, both filling this frame with the empty view on top, and
 * shows the empty view only while the list has no items. The check runs on each measure pass
 * rather than through an adapter observer.
 */
package com.bribenex.library.basic.widget.refresh;

import android.content.Context;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 刷新布局的内容体：列表 + 空视图，列表无数据时显示空视图
 */
public class RefreshEmptyView extends FrameLayout {

    private final View contentView;
    private final View emptyView;

    public RefreshEmptyView(Context context, View contentView, View emptyView) {
        super(context);
        this.contentView = contentView;
        this.emptyView = emptyView;
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * 数据变化会引起列表 requestLayout，每次测量前按数据条数切换空视图
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Set before super.onMeasure so that a GONE empty view is already skipped in this same
        // pass.
        emptyView.setVisibility(isEmpty() ? VISIBLE : GONE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private boolean isEmpty() {
        if (contentView instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) contentView).getAdapter();
            return adapter == null || adapter.getItemCount() == 0;
        }
        // Anything that is not a RecyclerView is treated as an AdapterView, and a null adapter
        // counts as empty.
        Adapter adapter = ((AdapterView<?>) contentView).getAdapter();
        return adapter == null || adapter.getCount() == 0;
    }
}
