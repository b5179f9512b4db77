/*
 * Adapter that lists an order's ShoppingGoods with name, quantity and amount.
 */
package com.jallevel.cashier.biz.takeorder.adapter;

import android.text.TextUtils;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ItemTakeOrderRightBinding;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.MathUtil;

public class TakeOrderRightAdapter extends BasicBindingAdapter<ShoppingGoods> {

    public TakeOrderRightAdapter() {
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_take_order_right;
    }

    @Override
    protected void convert(BasicViewHolder holder, ShoppingGoods model, int position) {
        ItemTakeOrderRightBinding binding = holder.getBinding();
        // With an attribute description the row shows spmc plus the description. Otherwise it
        // shows spmc alone.
        if (!TextUtils.isEmpty(model.getAttrDesc())) {
            binding.tvName.setText(String.format("%s (%s)", model.getSpmc(), model.getAttrDesc()));
        } else {
            binding.tvName.setText(model.getSpmc());
        }
        // The quantity goes through MathUtil.scaleNum with 3 and toPlainString, which prints plain
        // digits rather than exponent form, after an x prefix; ssje is formatted by
        // MathUtil.formatNum after a ¥ sign.
        binding.tvNum.setText(String.format("x%s", MathUtil.scaleNum(3, model.getSl()).toPlainString()));
        binding.tvMoney.setText(String.format("¥%s", MathUtil.formatNum(model.getSsje())));
    }
}
