/*
 * Shows recharge offers as selectable cards, each with the recharge amount, the gift amount and
 * how many coupons come with it. Tapping a card records its index, notifies the listener and then
 * rebinds, so only that card gets the selected background. initSelect clears the index without
 * rebinding, so the old highlight stays visible until the list is next refreshed.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.adapter;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.expenses.model.SellCouponEntity;
import com.jallevel.cashier.retail.desktop.databinding.ItemSellCardActivityBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.context.AppContext;

public class SellCouponAdapter extends BasicBindingAdapter<SellCouponEntity> {

    private OnItemClickListener<SellCouponEntity> onItemClickListener;

    /**
     * -1 means no offer is chosen; any other value is the index of the card drawn with the
     * selected background.
     */
    private int selectPosition = -1;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_sell_card_activity;
    }

    @Override
    protected void convert(BasicViewHolder helper, SellCouponEntity item, int position) {
        ItemSellCardActivityBinding binding = helper.getBinding();

        binding.tvName.setText(String.format("充值%s元", item.getRechargeAmount()));
        SpanUtil.with(binding.tvGiftsPrice).append("赠送：").append(String.valueOf(item.getRechargeGift().getAmount())).setForegroundColor(AppContext.getColor(R.color.dark_gray_text)).create();
        // A missing coupon list counts as zero coupons; otherwise the list's size is shown, so
        // three coupons appear as 3 in the label.
        SpanUtil.with(binding.tvCoupon).append("礼券：").append(String.format("%s张", item.getRechargeGift().getCouponInfo() == null ? "0" : item.getRechargeGift().getCouponInfo().size())).setForegroundColor(AppContext.getColor(R.color.dark_gray_text)).create();

        if (selectPosition == position) {
            helper.getRootView().setBackgroundResource(R.mipmap.icon_sell_card_on);
        } else {
            helper.getRootView().setBackgroundResource(R.mipmap.icon_sell_card_un);
        }

        helper.getRootView().setOnClickListener(view -> {
            // The index is stored before notifyDataSetChanged so that the rebind moves the
            // highlight onto this card and off the previous one.
            selectPosition = position;
            OnItemClickListener<SellCouponEntity> listener = onItemClickListener;
            if (null != listener) {
                listener.onItemClick(item, position);
            }
            notifyDataSetChanged();
        });

    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<SellCouponEntity> listener) {
        onItemClickListener = listener;
    }

    public void initSelect(){
        selectPosition = -1;
    }
}
