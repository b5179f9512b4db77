/*
 * Binds each sold item to a row showing its name, quantity, unit price and line total.
 */
package com.jallevel.cashier.retail.desktop.core.main.order.adapter;

import android.text.TextUtils;

import com.jallevel.cashier.data.db.entity.order.SaleGoods;
import com.jallevel.cashier.data.util.DataUtil;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemOrderGoodListBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.MathUtil;

public class OrderGoodsListAdapter extends BasicBindingAdapter<SaleGoods> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_order_good_list;
    }

    @Override
    protected void convert(BasicViewHolder holder, SaleGoods data, int position) {
        ItemOrderGoodListBinding binding = holder.getBinding();
        String attr = DataUtil.getDishAttrDesc(data.getMemo2(), false);
        // The attribute text derived from memo2 is appended in parentheses only when non-empty, so
        // a name Tea with attribute Large shows as Tea (Large).
        if (TextUtils.isEmpty(attr)) {
            binding.tvSpMc.setText(data.getSpmc());
        } else {
            binding.tvSpMc.setText(String.format("%s (%s)", data.getSpmc(), attr));
        }

        binding.tvSl.setText(MathUtil.formatNum("0.000", data.getSl()));
        // The unit price cell uses yhj and the line total uses ssje, both prefixed with ¥, while
        // the quantity above uses the three-decimal pattern.
        binding.tvDj.setText(String.format("¥%s", MathUtil.formatNum(data.getYhj())));
        binding.tvXj.setText(String.format("¥%s", MathUtil.formatNum(data.getSsje())));

    }
}
