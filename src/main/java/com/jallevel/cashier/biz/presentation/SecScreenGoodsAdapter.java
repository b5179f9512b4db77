/*
 * Binds ShoppingGoods items into item_sec_screen_good rows for the second screen. Each row shows a
 * 1-based index, spmc, tm, sl after MathUtil.replaceEndZero prefixed with "x", and ssje formatted
 * by MathUtil.formatNum.
 */
package com.jallevel.cashier.biz.presentation;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ItemSecScreenGoodBinding;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.MathUtil;

public class SecScreenGoodsAdapter extends BasicBindingAdapter<ShoppingGoods> {

    /**
     * Holds only the binding of the most recently bound row; it is overwritten on every convert
     * call.
     */
    private ItemSecScreenGoodBinding binding;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_sec_screen_good;
    }

    @Override
    protected void convert(BasicViewHolder helper, ShoppingGoods item, int position) {
        binding = helper.getBinding();
        // Position 0 is shown as "1".
        binding.tvXh.setText(String.valueOf(position + 1));
        binding.tvName.setText(item.getSpmc());
        binding.tvTm.setText(item.getTm());
        binding.tvSl.setText(String.format("x%s", MathUtil.replaceEndZero(item.getSl())));
        binding.tvXj.setText(MathUtil.formatNum(item.getSsje()));
    }
}
