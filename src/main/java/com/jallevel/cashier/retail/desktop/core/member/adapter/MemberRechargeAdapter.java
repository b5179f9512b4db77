/*
 * Lists member recharge orders with a checkbox per row and tracks the chosen ones in selectMap,
 * inherited from ComCheckBoxAdapter and keyed by each order's getId_key(). Row and checkbox taps
 * both go through itemClick, which updates the selection and then tells the optional listener.
 * selectAll fills or clears the map for every loaded order, and getSelectMoney sums the chosen
 * orders' actual amounts.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.MemberRechargeOrderEntity;
import com.jallevel.cashier.retail.desktop.core.member.common.ComCheckBoxAdapter;
import com.jallevel.cashier.retail.desktop.databinding.ItemRerchargeBinding;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.MathUtil;

import java.util.List;

import lombok.Setter;

/**
 * 会员充值订单适配器
 */
public class MemberRechargeAdapter extends ComCheckBoxAdapter<MemberRechargeOrderEntity> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_rercharge;
    }

    @Override
    protected void convert(BasicViewHolder viewHolder, MemberRechargeOrderEntity itemInfo, int adapterPosition) {
        ItemRerchargeBinding binding = viewHolder.getBinding();
        // The sequence column is 1-based: position 0 shows 1.
        binding.tvXh.setText(String.valueOf(adapterPosition + 1));
        binding.tvOrderId.setText(itemInfo.getId_key());
        binding.tvTime.setText(itemInfo.getDtime());
        binding.tvCw.setText(itemInfo.getLsdh());
        binding.tvPayType.setText(itemInfo.getPayListName());
        MemberRechargeOrderEntity.CardInfoDTO cardInfo = itemInfo.getCardInfo();
        // Amount columns are filled only for orders that carry card info.
        if (cardInfo != null) {
            binding.tvRechargeMoney.setText(String.valueOf(cardInfo.getAmount()));
            binding.tvGiftsMoney.setText(String.valueOf(cardInfo.getGiftAmount()));
            binding.tvGivePoint.setText(String.valueOf(cardInfo.getGiftPoints()));
            binding.tvGrowthValue.setText(String.valueOf(cardInfo.getGrowthValue()));
            // The refund column shows the actual amount, which getSelectMoney later sums.
            binding.tvRefundMoney.setText(String.valueOf(cardInfo.getActualAmount()));
            binding.tvRefundGiftMoney.setText(String.valueOf(cardInfo.getActualGiftAmount()));
        }
        // The checked state comes from the map, so it survives rebinding and recycling.
        binding.checkbox.setChecked(selectMap.get(itemInfo.getId_key()) != null);
        // Checkbox and whole row share one handler, so both taps behave the same.
        binding.checkbox.setOnClickListener(v -> itemClick(itemInfo, adapterPosition));
        viewHolder.getRootView().setOnClickListener(v -> itemClick(itemInfo, adapterPosition));
    }

    private void itemClick(MemberRechargeOrderEntity itemInfo, int adapterPosition) {
        // selectItem runs before the listener, so the listener observes its result.
        selectItem(itemInfo.getId_key(), itemInfo, adapterPosition);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(itemInfo, adapterPosition);
        }
    }

    // ---------------------------------------- 事件监听 ----------------------------------------

    @Setter
    private OnItemClickListener<MemberRechargeOrderEntity> onItemClickListener;


    // ---------------------------------------- 数据相关 ----------------------------------------

    /**
     * 全选与取消全选
     *
     * @param selectAll true 全选 false 取消全选
     */
    public void selectAll(boolean selectAll) {
        // False empties the map; true adds every loaded order under its getId_key(), so orders
        // sharing a key collapse into one entry. Either way all rows are redrawn to update their
        // checkboxes.
        if (!selectAll) {
            selectMap.clear();
        } else {
            List<MemberRechargeOrderEntity> data = getData();
            for (int i = 0; i < data.size(); i++) {
                MemberRechargeOrderEntity goods = data.get(i);
                selectMap.put(goods.getId_key(), goods);
            }
        }
        notifyDataSetChanged();
    }

    public double getSelectMoney() {
        double result = 0;
        for (String key : selectMap.keySet()) {
            MemberRechargeOrderEntity orderEntity = selectMap.get(key);
            // Entries with no order or no card info add nothing to the total.
            if (orderEntity == null) {
                continue;
            }
            MemberRechargeOrderEntity.CardInfoDTO cardInfo = orderEntity.getCardInfo();
            if (cardInfo == null) {
                continue;
            }
            // Selected actual amounts of 50.0 and 30.5 give 80.5.
            result = MathUtil.addNoScale(result, cardInfo.getActualAmount()).doubleValue();
        }
        return result;
    }
}
