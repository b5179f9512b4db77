/*
 * Shows the sub-items of a combined goods entry, one CombEntity per row, using the item_comb_goods
 * layout.
 */
package com.jallevel.cashier.biz.common.adapter;

import android.view.View;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ItemCombGoodsBinding;
import com.jallevel.cashier.data.cloud.model.CombEntity;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.MathUtil;

/**
 * 描述：组合商品Adapter
 */
public class ComGoodsAdapter extends BasicBindingAdapter<CombEntity> {

    private ItemCombGoodsBinding binding;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_comb_goods;
    }

    @Override
    protected void convert(BasicViewHolder holder, CombEntity item, int position) {
        binding = holder.getBinding();

        // The return flag shows when getSl() is zero or negative; for example, -2 shows it and 3
        // hides it.
        binding.tvReturnFlag.setVisibility(item.getSl() > 0 ? View.GONE : View.VISIBLE);
        binding.tvGoodsName.setText(item.getSpmc());
        // Math.abs removes the sign before MathUtil.replaceEndZero formats the number, so -2 and 2
        // both show as "x" followed by the same text.
        binding.tvGoodsNum.setText(String.format("x%s", MathUtil.replaceEndZero(Math.abs(item.getSl()))));
    }
}
