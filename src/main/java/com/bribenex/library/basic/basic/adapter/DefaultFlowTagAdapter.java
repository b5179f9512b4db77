/*
 * Fills a FlowLayout with one checkable tag per item, inflated from item_flow_tag through data
 * binding and labeled with String.valueOf(item). Checking a tag adds its item to selectedItemList
 * and unchecking removes it; then the listener receives the changed item. getSelectedItemList
 * returns that live list.
 */
package com.bribenex.library.basic.basic.adapter;

import android.view.LayoutInflater;

import com.bribenex.library.basic.databinding.ItemFlowTagBinding;
import com.bribenex.library.basic.widget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 往 FlowLayout 中填充可多选的文字标签
 */
public class DefaultFlowTagAdapter<T> {

    private final FlowLayout flowLayout;
    private final List<T> selectedItemList = new ArrayList<>();
    private OnSelectedItemListener<T> onSelectedItemListener;

    public DefaultFlowTagAdapter(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }

    /**
     * 刷新时替换标签，否则追加
     */
    public void completeLoad(List<T> list, boolean isRefresh) {
        if (isRefresh) {
            // A refresh drops selections together with the old tags; a non-refresh load keeps both
            // and appends.
            selectedItemList.clear();
            flowLayout.removeAllViews();
        }
        if (list == null) {
            return;
        }
        for (T item : list) {
            // attachToParent true adds each tag to the FlowLayout at once, in list order.
            ItemFlowTagBinding binding = ItemFlowTagBinding.inflate(LayoutInflater.from(flowLayout.getContext()), flowLayout, true);
            binding.tagViewCompoundButton.setText(String.valueOf(item));
            binding.tagViewCompoundButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    selectedItemList.add(item);
                } else {
                    // remove(Object) drops the first equal element, so equal items share entries
                    // by equality.
                    selectedItemList.remove(item);
                }
                if (onSelectedItemListener != null) {
                    // Called for both check and uncheck; the listener must read
                    // getSelectedItemList to know which happened.
                    onSelectedItemListener.onSelectedItem(item);
                }
            });
        }
    }

    /**
     * 已选标签，按选择顺序
     */
    public List<T> getSelectedItemList() {
        return selectedItemList;
    }

    public void setOnSelectedItemListener(OnSelectedItemListener<T> onSelectedItemListener) {
        this.onSelectedItemListener = onSelectedItemListener;
    }

    public interface OnSelectedItemListener<T> {
        void onSelectedItem(T item);
    }
}
