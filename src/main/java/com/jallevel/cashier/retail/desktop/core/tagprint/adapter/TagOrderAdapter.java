/*
 * Lists document entries by dh with one highlighted row; the add button highlights the row and
 * forwards its TagOrderEntity to CallBack.onItemClick, while a plain row click only moves the
 * highlight.
 */
package com.jallevel.cashier.retail.desktop.core.tagprint.adapter;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.tagprint.model.cloud.TagOrderEntity;
import com.jallevel.cashier.retail.desktop.databinding.ItemTagOrderBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;

/**
 * 标签打印->单据
 */
public class TagOrderAdapter extends BasicBindingAdapter<TagOrderEntity> {
    private CallBack callBack;
    /**
     * -1 leaves every row unhighlighted until something is clicked.
     */
    private int selectPosition = -1;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_tag_order;
    }

    @Override
    protected void convert(BasicViewHolder holder, TagOrderEntity item, int position) {
        ItemTagOrderBinding binding = holder.getBinding();
        binding.getRoot().setSelected(selectPosition == position);
        binding.tvDh.setText(item.getDh());

        binding.bvAdd.setOnClickListener(view -> {
            // The highlight is refreshed before the callback, so it changes even when no callBack
            // is set.
            selectPosition = position;
            notifyDataSetChanged();

            if (callBack != null) {
                callBack.onItemClick(item);
            }
        });

        binding.getRoot().setOnClickListener(view -> {
            selectPosition = position;
            notifyDataSetChanged();
        });
    }

    /**
     * Set through setCallBack; when it is null, the add button only moves the highlight.
     */
    public interface CallBack {

        void onItemClick(TagOrderEntity item);
    }
}
