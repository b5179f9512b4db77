/*
 * Binds String items to rows inflated from item_cost_order_pay; convert writes no item data into
 * the row.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;

public class CostOrderPayAdapter extends BasicBindingAdapter<String> {

    @Override
    protected int getItemLayoutId(int viewType) {
        // viewType is ignored, so every row uses this layout.
        return R.layout.item_cost_order_pay;
    }

    @Override
    protected void convert(BasicViewHolder viewHolder, String itemInfo, int adapterPosition) {

    }
}
