/*
 * Renders recharge promotion plans as a single-choice list. Each row shows the recharge amount
 * with a 元 suffix at font size 21, then the gift amount, points, coupon count and growth value,
 * each labelled and drawn in gray through SpanUtil. A tap stores the row's position in
 * selectPosition, passes the entity to the listener given through setOnItemClickListener, and
 * redraws every row. After the redraw only the stored position gets the activity background and
 * all other rows get the white one. initSelect puts the choice back to none.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter.recharge;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.BalanceTopUpActivityResultEntity;
import com.jallevel.cashier.retail.desktop.databinding.ItemRechargeAcitivtyBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.context.AppContext;

public class MemberActivityAdapter extends BasicBindingAdapter<BalanceTopUpActivityResultEntity> {

    /**
     * -1 means nothing is selected; positions start at 0, so no row matches it and every row gets
     * the white background.
     */
    private int selectPosition= -1;
    private OnItemClickListener<BalanceTopUpActivityResultEntity> onItemClickListener;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_recharge_acitivty;
    }

    @Override
    protected void convert(BasicViewHolder holder, BalanceTopUpActivityResultEntity entity, int position) {
        // rechargeGift is read four times with no null check, so every entity bound here must
        // carry a non-null gift object.
        ItemRechargeAcitivtyBinding binding = holder.getBinding();
        // String.valueOf on the double keeps the decimal part, so an amount of 100 is shown as
        // "100.0元".
        SpanUtil.with(binding.tvName)
                .append(String.valueOf(entity.getRechargeAmount())).append("元").setFontSize(21)
                .create();

        SpanUtil.with(binding.tvGiftsPrice)
                .append("赠送：").append(String.valueOf(entity.getRechargeGift().getAmount()))
                .setForegroundColor(AppContext.getColor(R.color.dark_gray_text))
                .create();

        SpanUtil.with(binding.tvPoints)
                .append("积分：").append(String.valueOf(entity.getRechargeGift().getPoint()))
                .setForegroundColor(AppContext.getColor(R.color.dark_gray_text))
                .create();

        SpanUtil.with(binding.tvCoupon)
                .append("礼券：").append(String.valueOf(entity.getRechargeGift().getCouponNumber()))
                .setForegroundColor(AppContext.getColor(R.color.dark_gray_text))
                .create();

        SpanUtil.with(binding.tvGrowUp)
                .append("成长：").append(String.valueOf(entity.getRechargeGift().getGrowthValue()))
                .setForegroundColor(AppContext.getColor(R.color.dark_gray_text))
                .create();

        // Both branches set a background, so a row that is redrawn after the selection moves loses
        // its old highlight.
        if (selectPosition == position){
            holder.getRootView().setBackgroundResource(R.drawable.shape_activity_content_bg);
        }else {
            holder.getRootView().setBackgroundResource(R.drawable.shape_white_content_bg);
        }
        // The click handler is attached on each bind and captures this call's position. The
        // listener runs after selectPosition already holds the new index, and notifyDataSetChanged
        // then rebinds all rows so the highlight moves to the tapped row.
        holder.getRootView().setOnClickListener( v->{
            selectPosition = position;
            if (onItemClickListener != null){
                onItemClickListener.onItemClick(entity, position);
            }
            notifyDataSetChanged();
        });


    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<BalanceTopUpActivityResultEntity> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Resets the selection so no row is highlighted, then calls the base completeLoad with null
     * and true.
     */
    public void initSelect(){
        selectPosition = -1;
        completeLoad(null,true);
    }
}
