/*
 * Tag picker list built on item_flow_tag rows. convert sizes, pads, labels and checks each
 * CheckBox from selectedItems. A click runs onClickItem, which applies the single, capped or
 * unlimited selection rule, redraws all rows and gives the callback a copy of the selection.
 * completeLoad resets the selection on refresh, and setSelectedItem preselects by index.
 */
package com.bribenex.library.basic.basic.adapter;

import android.text.SpannableStringBuilder;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.bribenex.library.basic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签选择列表：单选或多选（maxSelectCount），可要求至少选中一个（requiredSelectedOne），选中变化时回调已选列表
 */
public abstract class DefaultTagSelectAdapter<T> extends BasicBindingAdapter<T> {

    private final List<T> selectedItems = new ArrayList<>();
    // 最多可选个数，1 为单选，0 为不限
    private int maxSelectCount = 1;
    /**
     * When true, the last selected item cannot be deselected, and a refresh preselects the first
     * item.
     */
    private boolean requiredSelectedOne;
    private boolean widthWrapContent;
    /**
     * Size applied to each CheckBox; the width is ignored while widthWrapContent is true.
     */
    private int itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * A negative value keeps the layout's own padding on that side.
     */
    private int paddingLeft = -1, paddingTop = -1, paddingRight = -1, paddingBottom = -1;
    private Callback<T> callback;

    /**
     * 标签显示的文字
     */
    protected abstract SpannableStringBuilder getItemValue(T item);

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_flow_tag;
    }

    @Override
    protected void convert(BasicViewHolder holder, T item, int position) {
        CheckBox checkBox = holder.getView(R.id.tag_view_compoundButton);
        ViewGroup.LayoutParams lp = checkBox.getLayoutParams();
        lp.width = widthWrapContent ? ViewGroup.LayoutParams.WRAP_CONTENT : itemWidth;
        lp.height = itemHeight;
        checkBox.setLayoutParams(lp);
        checkBox.setPadding(paddingLeft < 0 ? checkBox.getPaddingLeft() : paddingLeft,
                paddingTop < 0 ? checkBox.getPaddingTop() : paddingTop,
                paddingRight < 0 ? checkBox.getPaddingRight() : paddingRight,
                paddingBottom < 0 ? checkBox.getPaddingBottom() : paddingBottom);
        checkBox.setText(getItemValue(item));
        // The checked state is taken from selectedItems (equals) on every bind, so recycled rows
        // never keep a stale state.
        checkBox.setChecked(selectedItems.contains(item));
        // A click listener rather than a checked-change listener: the CheckBox toggles itself,
        // then the rebind in onClickItem resets it to match selectedItems, so a click refused at
        // the limit shows unchecked again.
        checkBox.setOnClickListener(v -> onClickItem(item));
    }

    private void onClickItem(T item) {
        // With max 3 and three selected, a fourth click adds nothing; with max 1 the new item
        // replaces the old; 0 or less means no limit.
        if (selectedItems.contains(item)) {
            // 必选时不能取消最后一个
            if (!(requiredSelectedOne && selectedItems.size() == 1)) {
                selectedItems.remove(item);
            }
        } else if (maxSelectCount == 1) {
            selectedItems.clear();
            selectedItems.add(item);
        } else if (maxSelectCount <= 0 || selectedItems.size() < maxSelectCount) {
            selectedItems.add(item);
        }
        // The redraw and callback happen even when the click changed nothing, such as at the limit
        // or on the required last item.
        notifyDataSetChanged();
        notifyCallback();
    }

    private void notifyCallback() {
        if (callback != null) {
            // A copy is sent, so the callback cannot change the internal selection.
            callback.onSelected(new ArrayList<>(selectedItems));
        }
    }

    /**
     * 刷新时清空已选；必选时默认选中第一个
     */
    @Override
    public void completeLoad(List<T> list, boolean isRefresh) {
        if (isRefresh) {
            selectedItems.clear();
            // The first item is chosen before super adds the data; later binds match it by equals.
            if (requiredSelectedOne && list != null && !list.isEmpty()) {
                selectedItems.add(list.get(0));
            }
        }
        super.completeLoad(list, isRefresh);
    }

    /**
     * 选中第 index 项（单选时替换已选）
     */
    public void setSelectedItem(int index, boolean isCallback) {
        // The index must be within getData(); otherwise get throws IndexOutOfBoundsException.
        T item = getData().get(index);
        if (maxSelectCount == 1) {
            selectedItems.clear();
        }
        // An item already selected or over the limit is not added, but the redraw and the optional
        // callback still happen.
        if (!selectedItems.contains(item) && (maxSelectCount <= 0 || selectedItems.size() < maxSelectCount)) {
            selectedItems.add(item);
        }
        notifyDataSetChanged();
        if (isCallback) {
            notifyCallback();
        }
    }

    /**
     * 第一个已选项，未选时为 null
     */
    public T getOneSelectedItem() {
        return selectedItems.isEmpty() ? null : selectedItems.get(0);
    }

    public List<T> getSelectedItems() {
        // Live list: direct changes show only after notifyDataSetChanged.
        return selectedItems;
    }

    public void setMaxSelectCount(int maxSelectCount) {
        // These setters only store values; they take effect at the next bind or click.
        this.maxSelectCount = maxSelectCount;
    }

    public void setRequiredSelectedOne(boolean requiredSelectedOne) {
        this.requiredSelectedOne = requiredSelectedOne;
    }

    public void setWidthWrapContent(boolean widthWrapContent) {
        this.widthWrapContent = widthWrapContent;
    }

    public void setItemLayoutParams(int width, int height) {
        this.itemWidth = width;
        this.itemHeight = height;
    }

    public void setItemPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setItemPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setItemPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setItemPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setCallback(Callback<T> callback) {
        this.callback = callback;
    }

    public interface Callback<T> {
        void onSelected(List<T> selectedItems);
    }
}
