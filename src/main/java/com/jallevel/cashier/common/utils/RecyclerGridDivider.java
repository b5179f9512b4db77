/*
 * Draws grid dividers in a RecyclerView by giving each item a gap on its right and bottom edges
 * and painting solid strips into those gaps. The width and color are fixed when the divider is
 * created.
 */
package com.jallevel.cashier.common.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表分割线：每项的右边和下边画一条线
 */
public class RecyclerGridDivider extends RecyclerView.ItemDecoration {
    /**
     * Divider thickness in px, used both for the reserved gap and for the painted strips.
     */
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param size  线宽 px
     * @param color 线颜色
     */
    public RecyclerGridDivider(int size, int color) {
        this.size = size;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Each item reserves size px to its right and below. For example, with size 2,
        // neighbouring cells are 2px apart.
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are drawn. The right strip runs to getBottom() + size, so it also
        // fills the corner square where the right and bottom strips meet.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            //右边
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size, paint);
            //下边
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }
}
