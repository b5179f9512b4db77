/*
 * Shows TakeGoodsRecord entries as rows with no listeners: the getMov_key value, time, name, taken
 * quantity and the getInStockSL quantity.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.TakeGoodsRecord;
import com.jallevel.cashier.retail.desktop.databinding.ItemTakeGoodsRecordBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.MathUtil;

public class TakeGoodsRecordAdapter extends BasicBindingAdapter<TakeGoodsRecord> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_take_goods_record;
    }

    @Override
    protected void convert(BasicViewHolder holder, TakeGoodsRecord item, int position) {
        ItemTakeGoodsRecordBinding binding = holder.getBinding();
        binding.tvTakeOrderNo.setText(item.getMov_key());
        binding.tvTime.setText(item.getDtime());
        binding.tvName.setText(item.getSpmc());
        // Both quantities pass through MathUtil.replaceEndZero before they are shown.
        binding.tvTakeNum.setText(MathUtil.replaceEndZero(item.getSl()));
        binding.tvSurplusNum.setText(MathUtil.replaceEndZero(item.getInStockSL()));
    }
}
