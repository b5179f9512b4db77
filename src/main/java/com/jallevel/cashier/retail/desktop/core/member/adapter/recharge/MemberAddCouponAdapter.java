/*
 * Lists coupon types as a single-choice table. Each row shows its position, name, id, face value
 * and the type label from getCouponLxName, and is marked selected when its position equals
 * selectIndex. A tap stores the position, redraws all rows so the selected state moves, and then
 * passes the entity and the new index to the listener.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter.recharge;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.CouponTypeEntity;
import com.jallevel.cashier.retail.desktop.databinding.ItemAddCouponBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;

public class MemberAddCouponAdapter extends BasicBindingAdapter<CouponTypeEntity> {

    private int selectIndex = -1;
    private OnItemClickListener<CouponTypeEntity> onItemClickListener;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_add_coupon;
    }

    @Override
    protected void convert(BasicViewHolder holder, CouponTypeEntity entity, int position) {
        ItemAddCouponBinding binding = holder.getBinding();
        // Shows the 0-based position unchanged, so the first row reads 0.
        binding.tvXh.setText(String.valueOf(position));
        binding.tvName.setText(entity.getLjlxName());
        binding.tvCode.setText(entity.getLjlxId());
        binding.tvFaceValue.setText(entity.getLjlxMz());
        binding.tvType.setText(entity.getCouponLxName());
        // Sets the row's selected state rather than its background. Because -1 matches no
        // position, nothing is selected until the first tap.
        holder.getRootView().setSelected(selectIndex == position);
        holder.getRootView().setOnClickListener(v -> {
            selectIndex = position;
            // The redraw is requested before the listener runs, and the listener receives
            // selectIndex, which at this point equals the tapped position.
            notifyDataSetChanged();
            if (onItemClickListener != null){
                onItemClickListener.onItemClick(entity,selectIndex);
            }
        });
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<CouponTypeEntity> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
