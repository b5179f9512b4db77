/*
 * Shows deposit records as a single-select list: tapping a row makes it the selected record,
 * highlights it through the root view's selected state, and forwards the click to an optional
 * listener. The selection is held as one object reference and is cleared only when a refresh load
 * replaces the data.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.DepositRecord;
import com.jallevel.cashier.retail.desktop.databinding.ItemDepositRecordBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.MathUtil;

import java.util.List;

import lombok.Setter;

public class DepositRecordAdapter extends BasicBindingAdapter<DepositRecord> {

    /**
     * Compared by reference in convert, so an equal record from a new load is not highlighted.
     */
    private DepositRecord selectedItem;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_deposit_record;
    }

    @Override
    protected void convert(BasicViewHolder viewHolder, DepositRecord itemInfo, int adapterPosition) {
        ItemDepositRecordBinding binding = viewHolder.getBinding();
        binding.tvDepositOrderNo.setText(itemInfo.getSav_key());
        binding.tvTime.setText(itemInfo.getDtime());
        binding.tvBarcode.setText(itemInfo.getTm());
        binding.tvCode.setText(itemInfo.getSpbm());
        binding.tvName.setText(itemInfo.getSpmc());
        binding.tvSpec.setText(itemInfo.getGgxh());
        binding.tvUnitName.setText(itemInfo.getJldw());
        binding.tvDepositedNum.setText(MathUtil.replaceEndZero(itemInfo.getSl()));
        binding.tvSurplusNum.setText(MathUtil.replaceEndZero(itemInfo.getInStockSL()));
        binding.getRoot().setSelected(selectedItem == itemInfo);
        binding.getRoot().setOnClickListener(v -> {
            selectedItem = itemInfo;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(itemInfo, adapterPosition);
            }
            // Rebinds every row so the previously selected row loses its highlight and the tapped
            // one gains it.
            notifyItemRangeChanged(0, getItemCount());
        });
    }

    @Override
    public void completeLoad(List<DepositRecord> data, boolean isRefresh) {
        // A refresh drops the old selection; other loads keep it, so the highlighted row stays
        // marked.
        if (isRefresh) {
            selectedItem = null;
        }
        super.completeLoad(data, isRefresh);
    }

    // ---------------------------------------- 事件监听 ----------------------------------------

    @Setter
    private OnItemClickListener<DepositRecord> onItemClickListener;
}
