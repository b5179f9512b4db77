/*
 * Lists UserNumCard entries as tappable rows and keeps the last tapped one as the selection.
 * convert shows name, type, amount, code, end date and the total and remaining counts, and
 * highlights a row whose getsCardNo matches the selection's. A tap stores the card, informs any
 * listener, then rebinds every row; a first load clears the selection.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter;

import android.view.View;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.config.RetailType;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.UserNumCard;
import com.jallevel.cashier.retail.desktop.databinding.ItemNumWriteOffBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.StringUtil;

import java.util.List;

public class NumWriteOffCardAdapter extends BasicBindingAdapter<UserNumCard> {

    private OnItemClickListener<UserNumCard> onItemClickListener;
    /**
     * Null before any tap and after a first load.
     */
    private UserNumCard selectItem;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_num_write_off;
    }

    @Override
    protected void convert(BasicViewHolder holder, UserNumCard item, int position) {
        ItemNumWriteOffBinding binding = holder.getBinding();
        binding.tvName.setText(item.getItemName());
        binding.btnFlag.setText(RetailType.NumCardType.getName(item.getItemType()));
        // Amount comes from getSsje, formatted by MathUtil.formatNum behind the fullwidth currency
        // sign.
        binding.tvMoney.setText(String.format("￥%s", MathUtil.formatNum(item.getSsje())));
        binding.tvNo.setText(item.getItemCode());
        binding.tvValidDate.setText(item.getEdate());
        // Both counts get the same fixed suffix, so a count of 10 shows as 10 followed by it.
        binding.tvTotalNum.setText(String.format("%s次", item.getCount()));
        binding.tvRemaining.setText(String.format("%s次", item.getSurplusCount()));
        View root = binding.getRoot();
        // Selection is matched on getsCardNo, not on the item code shown in tvNo.
        root.setSelected(selectItem != null && StringUtil.equalsValue(selectItem.getsCardNo(), item.getsCardNo()));
        binding.getRoot().setOnClickListener(v -> {
            FastClickCheck.check(v);
            selectItem = item;
            if (onItemClickListener != null) onItemClickListener.onItemClick(item, position);
            // Rebinding all rows clears the previous highlight.
            notifyItemRangeChanged(0, getItemCount());
        });
    }

    @Override
    public void completeLoad(List<UserNumCard> data, boolean isFirst) {
        if (isFirst) selectItem = null;
        super.completeLoad(data, isFirst);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<UserNumCard> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public UserNumCard getSelectItem() {
        return selectItem;
    }
}
