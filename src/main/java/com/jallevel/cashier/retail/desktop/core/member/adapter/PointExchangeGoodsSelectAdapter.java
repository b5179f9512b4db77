/*
 * Backs a list of String items with the item_point_exchange_goods_select row layout; convert
 * fetches the row's binding but writes nothing into it, so rows show the layout unchanged.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemPointExchangeGoodsSelectBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;

public class PointExchangeGoodsSelectAdapter extends BasicBindingAdapter<String> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_point_exchange_goods_select;
    }

    @Override
    protected void convert(BasicViewHolder holder, String item, int position) {
        ItemPointExchangeGoodsSelectBinding binding = holder.getBinding();
    }
}
