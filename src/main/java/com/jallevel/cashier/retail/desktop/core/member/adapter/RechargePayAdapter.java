/*
 * Backs a list of String items with the item_recharge_pay row layout; convert writes nothing, so
 * every row shows the layout unchanged.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;

public class RechargePayAdapter extends BasicBindingAdapter<String> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_recharge_pay;
    }

    @Override
    protected void convert(BasicViewHolder holder, String item, int position) {
    }
}
