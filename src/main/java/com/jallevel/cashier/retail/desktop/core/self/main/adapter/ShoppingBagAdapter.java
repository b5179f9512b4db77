/*
 * Binds shopping bag items into a list where each cell shows the bag's name and price.
 */
package com.jallevel.cashier.retail.desktop.core.self.main.adapter;

import com.jallevel.cashier.data.cloud.model.ShoppingBag;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemShoppingBagBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.MathUtil;

public class ShoppingBagAdapter extends BasicBindingAdapter<ShoppingBag> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_shopping_bag;
    }

    @Override
    protected void convert(BasicViewHolder holder, ShoppingBag item, int position) {
        ItemShoppingBagBinding binding = holder.getBinding();
        // Puts two lines in one text view: spmc, then a yuan sign and sj formatted by
        // MathUtil.formatNum.
        binding.tvView.setText(String.format("%s\n￥%s", item.getSpmc(), MathUtil.formatNum(item.getSj())));
    }
}
