/*
 * Horizontal tab bar whose tabs are its TextView children, either taken from XML after inflation
 * or created by setData. Each tab is registered through bindTab, which appends its Item to items
 * and binds a click to that index. checkItem then marks the tab at that index among the TextView
 * children, records the position and notifies the listener. items and the TextView children are
 * matched only by order.
 */
package com.bribenex.library.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bribenex.library.basic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向标签栏：标签来自布局中的 TextView 子视图或 setData，点击或 checkItem 选中并回调
 */
public class TabBarView extends LinearLayout {

    /**
     * A tab's index in this list equals its index among the TextView children.
     */
    private final List<Item> items = new ArrayList<>();
    /**
     * -1 means nothing is checked; setData sets it back to -1.
     */
    private int checkedPosition = -1;
    private OnTabBarCheckedChangeListener listener;

    public TabBarView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 布局中写的 TextView 子视图作为标签
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                // Each XML tab gets an Item holding only its current text as the title.
                bindTab((TextView) child, new Item(((TextView) child).getText().toString()));
            }
        }
        // 页面先显示第一页，标签也默认选中第一个（此时尚无监听，不回调）
        if (!items.isEmpty()) {
            // Runs before any listener can be set, so this first selection produces no callback.
            checkItem(0);
        }
    }

    public void setData(List<Item> list) {
        // Clears the old tabs and items together so new positions start at 0. No tab is checked
        // and no callback fires until checkItem is called.
        removeAllViews();
        items.clear();
        checkedPosition = -1;
        for (Item item : list) {
            TextView tab = new TextView(getContext());
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            // The dimension is already in pixels, so the unit is PX to avoid scaling it twice.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.tab_bar_text_size));
            int padding = getResources().getDimensionPixelSize(R.dimen.tab_bar_item_padding);
            tab.setPadding(padding, 0, padding, 0);
            addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            bindTab(tab, item);
        }
    }

    private void bindTab(TextView tab, Item item) {
        // The position is captured before adding; for example, the third tab registered gets 2,
        // whatever other children the bar has.
        int position = items.size();
        items.add(item);
        tab.setOnClickListener(v -> checkItem(position));
        updateTab(tab, false);
    }

    private void updateTab(View tab, boolean checked) {
        tab.setSelected(checked);
        if (tab instanceof TextView) {
            ((TextView) tab).setTextColor(ContextCompat.getColor(getContext(), checked ? R.color.tab_bar_checked : R.color.tab_bar_normal));
        }
    }

    /**
     * 选中第 position 个标签并回调（没有该标签时回调的 item 为 null）
     */
    public void checkItem(int position) {
        // Stored even when out of range. For example, position 5 with three tabs unchecks every
        // tab, and the listener receives a null item with 5.
        checkedPosition = position;
        int index = 0;
        // Counts only TextView children so the running index matches items.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                updateTab(child, index++ == position);
            }
        }
        if (listener != null) {
            listener.onCheckedChanged(position >= 0 && position < items.size() ? items.get(position) : null, position);
        }
    }

    public int getCheckedItemPosition() {
        return checkedPosition;
    }

    public void setOnTabBarCheckedChangeListener(OnTabBarCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnTabBarCheckedChangeListener {
        void onCheckedChanged(Item item, int position);
    }

    public static class Item {
        private final String title;
        private final Object data;

        public Item(String title) {
            this(title, null);
        }

        public Item(String title, Object data) {
            this.title = title;
            this.data = data;
        }

        public String getTitle() {
            return title;
        }

        public Object getData() {
            return data;
        }
    }
}
