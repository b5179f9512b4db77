/*
 * Binds String items to rows inflated from item_custom_exchange_coupon; convert writes nothing, so
 * rows show only what the layout itself contains.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;

public class CustomExchangeCouponAdapter extends BasicBindingAdapter<String> {

    @Override
    protected int getItemLayoutId(int viewType) {
        // One layout for all view types.
        return R.layout.item_custom_exchange_coupon;
    }

    @Override
    protected void convert(BasicViewHolder viewHolder, String itemInfo, int adapterPosition) {

    }
}
