/*
 * Lists the payments already recorded on an order. Each PayRecord row shows a sequence number, the
 * getFkfs_name value and the amount formatted by MathUtil.formatNum.
 */
package com.jallevel.cashier.biz.checkout.adapter;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ItemPaidBinding;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.MathUtil;

public class PaidHolder extends BasicBindingAdapter<PayRecord> {
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_paid;
    }

    @Override
    protected void convert(BasicViewHolder holder, PayRecord item, int position) {
        ItemPaidBinding binding = holder.getBinding();
        // position starts at 0, so the first row reads "1." and the fifth reads "5.".
        binding.tvXh.setText(String.format("%s.", position + 1));
        binding.tvName.setText(item.getFkfs_name());
        binding.tvMoney.setText(MathUtil.formatNum(item.getJe()));
    }
}
