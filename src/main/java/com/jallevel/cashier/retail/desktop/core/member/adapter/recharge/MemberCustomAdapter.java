/*
 * Shows the chosen coupon types as numbered rows. Each row has a name, id, face value, gift
 * quantity, type label, and a validity range from getStartDate and getEndDate. Tapping a row's
 * edit view removes that entity from the adapter's data list and redraws the list.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter.recharge;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.CouponTypeEntity;
import com.jallevel.cashier.retail.desktop.databinding.ItemRerchargeCustomCouponBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;

public class MemberCustomAdapter extends BasicBindingAdapter<CouponTypeEntity> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_rercharge_custom_coupon;
    }

    @Override
    protected void convert(BasicViewHolder holder, CouponTypeEntity entity, int position) {
        ItemRerchargeCustomCouponBinding binding = holder.getBinding();
        // Uses a 1-based serial number, so the first row reads 1.
        binding.tvXh.setText(String.valueOf(position + 1));
        binding.tvName.setText(entity.getLjlxName());
        binding.tvCode.setText(entity.getLjlxId());
        binding.tvFaceValue.setText(entity.getLjlxMz());
        binding.tvGiftsNum.setText(entity.getGiftNum());
        binding.tvType.setText(entity.getCouponLxName());
        binding.tvStartTime.setText(entity.getStartDate() );
        binding.tvEndTime.setText(entity.getEndDate());
        // remove(Object) drops the first element equal to entity. CouponTypeEntity does not
        // override equals, so this matches the exact instance bound to the row, and the redraw
        // renumbers the rows that remain.
        binding.tvEdit.setOnClickListener(v->{
            getData().remove(entity);
            notifyDataSetChanged();
        });


    }
}
