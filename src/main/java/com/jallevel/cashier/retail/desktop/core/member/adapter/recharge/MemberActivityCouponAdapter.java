/*
 * Binds the coupon entries of a recharge gift into read-only table rows. Each row shows a serial
 * number, the coupon's name, id and face value, its quantity, its date-type text and its start and
 * end times. There is no click handling or selection state.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter.recharge;

import com.jallevel.cashier.data.cloud.model.dto.RechargeGiftDTO;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemRerchargeActivityCouponBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;

public class MemberActivityCouponAdapter extends BasicBindingAdapter<RechargeGiftDTO.CouponInfoDTO> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_rercharge_activity_coupon;
    }

    @Override
    protected void convert(BasicViewHolder holder, RechargeGiftDTO.CouponInfoDTO entity, int position) {
        ItemRerchargeActivityCouponBinding binding = holder.getBinding();

        // position is 0-based, so adding 1 makes the first row read 1.
        binding.tvXh.setText(String.valueOf(position + 1));
        binding.tvName.setText(entity.getLjlx_name());
        binding.tvCode.setText(entity.getLjlx_id());
        binding.tvFaceValue.setText(entity.getLjlx_mz());
        binding.tvGiftsNum.setText(entity.getSl());
        // The date-type text comes from DateType() on the entry itself rather than from a stored
        // field.
        binding.tvType.setText(entity.DateType());
        binding.tvStartTime.setText(entity.getDtime_s());
        binding.tvEndTime.setText(entity.getDtime_e());


    }
}
