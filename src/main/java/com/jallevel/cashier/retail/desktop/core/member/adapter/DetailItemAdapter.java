/*
 * Renders label-value pairs: each ItemDTO's name fills the label and its data string fills the
 * value in the item_detail_item layout.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemDetailItemBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.dto.ItemDTO;

public class DetailItemAdapter extends BasicBindingAdapter<ItemDTO<String>> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_detail_item;
    }

    @Override
    protected void convert(BasicViewHolder viewHolder, ItemDTO<String> itemDTO, int adapterPosition) {
        ItemDetailItemBinding binding = viewHolder.getBinding();
        binding.tvLabel.setText(itemDTO.getName());
        // The data is already a String, so it is shown without formatting.
        binding.tvValue.setText(itemDTO.getData());
    }
}
