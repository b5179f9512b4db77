/*
 * Shows each string as one text row of an order description list, with a divider view that appears
 * only under the final row.
 */
package com.jallevel.cashier.retail.desktop.core.main.order.adapter;

import android.view.View;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemOrderDesListBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;

public class OrderDesListAdapter extends BasicBindingAdapter<String> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_order_des_list;
    }

    @Override
    protected void convert(BasicViewHolder holder, String data, int position) {
        ItemOrderDesListBinding binding = holder.getBinding();

        binding.tvName.setText(data);
        // Visibility is decided from the item count at bind time: with three items, only position
        // 2 gets VISIBLE and the others are GONE.
        binding.viewLine.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }
}
