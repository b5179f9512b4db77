/*
 * Shows NumCard entries as tappable rows and keeps the last tapped one as the selection. convert
 * writes the card's type name, price, code, name and quantity into the row, and highlights the row
 * when its item code matches the stored selection. A tap stores the item, informs any listener,
 * then rebinds every row. completeLoad drops the selection on a first load, and getSelectItem
 * hands the current choice to the screen.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter;

import android.view.View;

import com.jallevel.cashier.data.cloud.model.member.NumCard;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.config.RetailType;
import com.jallevel.cashier.retail.desktop.databinding.ItemNumCardBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.StringUtil;

import java.util.List;

public class NumCardAdapter extends BasicBindingAdapter<NumCard> {

    private OnItemClickListener<NumCard> onItemClickListener;
    /**
     * Null until a row is tapped and again after a first load, so callers of getSelectItem must
     * handle null.
     */
    private NumCard selectItem;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_num_card;
    }

    @Override
    protected void convert(BasicViewHolder holder, NumCard item, int position) {
        ItemNumCardBinding binding = holder.getBinding();
        binding.btnFlag.setText(RetailType.NumCardType.getName(item.getItemType()));
        binding.tvMoney.setText(String.format("￥%s", MathUtil.formatNum(item.getOffMarketPrice())));
        binding.tvNo.setText(item.getItemCode());
        binding.tvProjectName.setText(item.getItemName());
        binding.tvCount.setText(item.getQuantity());
        View root = binding.getRoot();
        // Compared by item code rather than by object, so a row rebuilt from fresh data with the
        // same code stays highlighted.
        root.setSelected(selectItem != null && StringUtil.equalsValue(selectItem.getItemCode(), item.getItemCode()));
        binding.getRoot().setOnClickListener(v -> {
            FastClickCheck.check(v);
            selectItem = item;
            if (onItemClickListener != null) onItemClickListener.onItemClick(item, position);
            // Rebinding every row, not just this one, is what clears the highlight on the row
            // selected before.
            notifyItemRangeChanged(0, getItemCount());
        });
    }

    @Override
    public void completeLoad(List<NumCard> data, boolean isFirst) {
        // A first load replaces the list, so the old choice is dropped before the base class takes
        // the data; later loads keep it.
        if (isFirst) selectItem = null;
        super.completeLoad(data, isFirst);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<NumCard> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public NumCard getSelectItem() {
        return selectItem;
    }
}
