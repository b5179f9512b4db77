/*
 * Extends RecyclerView with stored layout settings that take effect only when notifyAttrChanged
 * runs. That call picks a grid or linear layout manager and swaps in a fresh divider decoration.
 * The setters just record values, so notifyAttrChanged must be called after the last of them. An
 * adapter data observer, moved from the old adapter to the new one in setAdapter, keeps an
 * optional empty view visible exactly while the adapter has no items.
 */
package com.bribenex.library.basic.widget.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView：可设置线性/网格布局、列数、方向、分割线，可关联空视图（无数据时显示）。
 * 布局属性改完后调用 notifyAttrChanged 生效；布局中未指定 layoutManager 时默认纵向线性
 */
public class SRecyclerView extends RecyclerView {

    /**
     * 0 线性，1 网格，-1 未指定（按当前布局管理器，或列数大于 1 时为网格）
     */
    private int layoutType = -1;
    private int column = 1;
    private int scrollDirection = VERTICAL;
    private int dividerSize;
    private int dividerColor;
    private Drawable dividerDrawable;
    private boolean dividerShowFirst;
    private boolean dividerShowLast;
    /**
     * Decoration currently added by notifyAttrChanged, kept so the next call can remove it before
     * adding a new one.
     */
    private ItemDecoration divider;
    private View emptyView;

    /**
     * Each overridden callback rechecks the item count, since inserts, removals and full refreshes
     * can all move it to or from zero.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public SRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public SRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The attribute constructor may already have set a layout manager from XML, so the
        // vertical linear default is installed only when none is present.
        if (getLayoutManager() == null) {
            setLayoutManager(new WrapContentLinearLayoutManager(getContext(), VERTICAL, false));
        }
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setScrollDirection(int scrollDirection) {
        this.scrollDirection = scrollDirection;
    }

    public void setDividerSize(int dividerSize) {
        this.dividerSize = dividerSize;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setDividerDrawable(Drawable dividerDrawable) {
        this.dividerDrawable = dividerDrawable;
    }

    public void setDividerShowFirst(boolean dividerShowFirst) {
        this.dividerShowFirst = dividerShowFirst;
    }

    public void setDividerShowLast(boolean dividerShowLast) {
        this.dividerShowLast = dividerShowLast;
    }

    /**
     * 按当前的布局类型、列数、方向、分割线重新设置
     */
    public void notifyAttrChanged() {
        // Grid is chosen when asked for explicitly, or when the type is unset and either the
        // current manager is already a grid or more than one column is set. For example, type -1
        // with column 3 gives a 3-span grid, while type 0 with column 3 gives a linear list.
        boolean grid = layoutType == 1 || (layoutType < 0 && (getLayoutManager() instanceof GridLayoutManager || column > 1));
        if (grid) {
            // The span count is clamped to at least 1, so a column of 0 or less still yields a
            // valid grid.
            setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, column), scrollDirection, false));
        } else {
            setLayoutManager(new WrapContentLinearLayoutManager(getContext(), scrollDirection, false));
        }
        // Removing the old decoration first keeps repeated calls from stacking dividers, and a
        // size of 0 leaves none.
        if (divider != null) {
            removeItemDecoration(divider);
            divider = null;
        }
        if (dividerSize > 0) {
            divider = new Divider();
            addItemDecoration(divider);
        }
    }

    /**
     * 打开/关闭默认的增删动画
     */
    public void setDefaultAnimatorOpen(boolean open) {
        setItemAnimator(open ? new DefaultItemAnimator() : null);
    }

    /**
     * 关联空视图：列表无数据时显示空视图
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The observer moves from the old adapter to the new one so the empty view follows only
        // the adapter now shown. The final update also covers a null adapter, which counts as
        // empty.
        Adapter<?> old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        updateEmptyView();
    }

    /**
     * Returns 0 when no adapter is set.
     */
    public int getItemCount() {
        return getAdapter() == null ? 0 : getAdapter().getItemCount();
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(getItemCount() == 0 ? VISIBLE : GONE);
        }
    }

    /**
     * 分割线：线性布局在项之间（可含首尾）画线，网格布局只留间距
     */
    private class Divider extends ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            int position = parent.getChildAdapterPosition(view);
            if (getLayoutManager() instanceof GridLayoutManager) {
                // Half the size on every side puts dividerSize between neighbours. An odd size
                // rounds down, so 5 gives 2 per side and a 4-pixel gap.
                int half = dividerSize / 2;
                outRect.set(half, half, half, half);
                return;
            }
            // Space goes before an item only for the first one and only if dividerShowFirst is
            // set. Space goes after every item but the last, or after the last too if
            // dividerShowLast is set. With 3 items, size 4 and neither flag, items 0 and 1 get 4
            // after and item 2 gets none.
            int before = position == 0 && dividerShowFirst ? dividerSize : 0;
            int after = position < state.getItemCount() - 1 || dividerShowLast ? dividerSize : 0;
            if (scrollDirection == VERTICAL) {
                outRect.set(0, before, 0, after);
            } else {
                outRect.set(before, 0, after, 0);
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
            if (getLayoutManager() instanceof GridLayoutManager) {
                return;
            }
            // A set drawable wins; otherwise the divider is filled with dividerColor.
            Drawable drawable = dividerDrawable != null ? dividerDrawable : new ColorDrawable(dividerColor);
            Rect offsets = new Rect();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                // Reuses getItemOffsets so each line fills exactly the gap reserved before or
                // after the child.
                getItemOffsets(offsets, child, parent, state);
                if (scrollDirection == VERTICAL) {
                    drawDivider(c, drawable, child.getLeft(), child.getTop() - offsets.top, child.getRight(), child.getTop());
                    drawDivider(c, drawable, child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom);
                } else {
                    drawDivider(c, drawable, child.getLeft() - offsets.left, child.getTop(), child.getLeft(), child.getBottom());
                    drawDivider(c, drawable, child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom());
                }
            }
        }

        private void drawDivider(Canvas c, Drawable drawable, int left, int top, int right, int bottom) {
            // Zero-size rects, such as the missing gap before a non-first item, are skipped.
            if (right > left && bottom > top) {
                drawable.setBounds(left, top, right, bottom);
                drawable.draw(c);
            }
        }
    }
}
