/*
 * Left list adapter for the take-order dialog: it binds each HangOrder's Xh and hang time and
 * tracks the one selected record that the dialog reads for its remark and confirm actions.
 */
package com.jallevel.cashier.biz.takeorder.adapter;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ItemTakeOrderLeftBinding;
import com.jallevel.cashier.data.db.entity.local.HangOrder;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;

import java.util.List;

public class TakeOrderLeftAdapter extends BasicBindingAdapter<HangOrder> {

    /**
     * Compared by reference; row clicks set it, and completeLoad resets it only when determine is
     * true.
     */
    private HangOrder selectedItem;

    private OnItemClickListener<HangOrder> onItemClickListener;

    public TakeOrderLeftAdapter() {
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_take_order_left;
    }

    @Override
    protected void convert(BasicViewHolder holder, HangOrder model, int position) {
        ItemTakeOrderLeftBinding binding = holder.getBinding();
        // Highlights the row whose model is the same object as selectedItem.
        holder.getRootView().setSelected(selectedItem == model);
        binding.tvXh.setText(String.format("取单号: %s", model.getXh()));
        binding.tvTime.setText(DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", model.getHang_time()));
        // A click records the selection, notifies the listener and then rebinds every row, so the
        // previously highlighted row loses its selected state.
        holder.getRootView().setOnClickListener(v -> {
            selectedItem = model;
            if (onItemClickListener != null) onItemClickListener.onItemClick(model, position);
            notifyItemRangeChanged(0, getItemCount());
        });
    }

    @Override
    public void completeLoad(List<HangOrder> list, boolean determine) {
        // A fresh load moves the selection to its first order, or clears it when there are no
        // rows. Loading more keeps the current selection.
        if (determine) {
            selectedItem = ObjectUtil.isNotEmpty(list) ? list.get(0) : null;
        }
        super.completeLoad(list, determine);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<HangOrder> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HangOrder getSelectedItem() {
        return selectedItem;
    }
}
