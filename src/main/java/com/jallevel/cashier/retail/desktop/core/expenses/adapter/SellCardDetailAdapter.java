/*
 * Renders a card's balance history, one row per change, showing a 1-based number, description,
 * time, id, operator, the signed change and the resulting balance.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.adapter;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.expenses.model.QrChangeDetailResultEntity;
import com.jallevel.cashier.retail.desktop.databinding.ItemSellCardDetailBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.MathUtil;

public class SellCardDetailAdapter extends BasicBindingAdapter<QrChangeDetailResultEntity.RowsDTO> {
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_sell_card_detail;
    }

    @Override
    protected void convert(BasicViewHolder helper, QrChangeDetailResultEntity.RowsDTO item, int position) {
        ItemSellCardDetailBinding binding = helper.getBinding();
        binding.tvXh.setText(String.valueOf(position + 1));
        binding.tvName.setText(item.getSmDesc());
        binding.tvTime.setText(item.getDtime());
        binding.tvNo.setText(item.getIdKey());
        binding.tvPeople.setText(item.getOperUser());
        // The change is the new balance minus the old one. A balance of 120 after 100 gives 20.0,
        // shown as "+20.0", while 80 after 100 gives -20.0, which keeps its own minus sign; a zero
        // change shows "0.0" with no sign.
        double money = MathUtil.subtract(-1, item.getNowAmount(), item.getOrigAmount()).doubleValue();
        binding.tvMoney.setText(money > 0 ? "+" + money : String.valueOf(money));
        binding.tvBalance.setText(item.getNowAmount());
    }
}
