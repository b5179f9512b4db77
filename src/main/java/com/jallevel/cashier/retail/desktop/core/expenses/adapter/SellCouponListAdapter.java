/*
 * Binds each coupon included with a recharge gift into a read-only row with its number, name, id,
 * quantity, face value, date type and validity start and end.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.adapter;

import com.jallevel.cashier.data.cloud.model.dto.RechargeGiftDTO;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemSellCouponListBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;

public class SellCouponListAdapter extends BasicBindingAdapter<RechargeGiftDTO.CouponInfoDTO> {
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_sell_coupon_list;
    }

    @Override
    protected void convert(BasicViewHolder helper, RechargeGiftDTO.CouponInfoDTO item, int position) {
        ItemSellCouponListBinding binding = helper.getBinding();
        // The row number is the position plus one, so the first coupon shows 1.
        binding.tvXh.setText(String.valueOf(position + 1));
        binding.tvName.setText(item.getLjlx_name());
        binding.tvNo.setText(item.getLjlx_id());
        binding.tvNum.setText(item.getSl());
        // The face value is shown with the currency unit appended after the number.
        binding.tvMoney.setText(String.format("%s元",item.getLjlx_mz()));
        binding.tvType.setText(item.DateType());
        binding.tvStartTime.setText(item.getDtime_s());
        binding.tvEndTime.setText(item.getDtime_e());
    }
}
