/*
 * Lists NumCardPackage entries as tappable rows showing price, card number and name, and keeps the
 * last tapped package as the selection. A row is highlighted when its card number equals the
 * stored selection's. A tap stores the package, informs any listener and rebinds all rows so only
 * matching rows stay highlighted. A first load clears the selection.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter;

import android.view.View;

import com.jallevel.cashier.data.cloud.model.member.NumCardPackage;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemNumPackageRechargeBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.StringUtil;

import java.util.List;

public class NumPackageRechargeAdapter extends BasicBindingAdapter<NumCardPackage> {

    private OnItemClickListener<NumCardPackage> onItemClickListener;
    /**
     * Null before any tap and after a first load; getSelectItem returns it as is.
     */
    private NumCardPackage selectItem;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_num_package_recharge;
    }

    @Override
    protected void convert(BasicViewHolder holder, NumCardPackage item, int position) {
        ItemNumPackageRechargeBinding binding = holder.getBinding();
        // The price is formatted by MathUtil.formatNum and prefixed with the fullwidth currency
        // sign.
        binding.tvMoney.setText(String.format("￥%s", MathUtil.formatNum(item.getOffMarketPrice())));
        binding.tvNo.setText(item.getCardNo());
        binding.tvName.setText(item.getCardName());
        View root = binding.getRoot();
        // Matching uses card numbers, so two packages with the same number highlight together.
        root.setSelected(selectItem != null && StringUtil.equalsValue(selectItem.getCardNo(), item.getCardNo()));
        binding.getRoot().setOnClickListener(v -> {
            FastClickCheck.check(v);
            selectItem = item;
            if (onItemClickListener != null) onItemClickListener.onItemClick(item, position);
            // Without the full rebind the previously selected row would keep its highlight.
            notifyItemRangeChanged(0, getItemCount());
        });
    }

    @Override
    public void completeLoad(List<NumCardPackage> data, boolean isFirst) {
        if (isFirst) selectItem = null;
        super.completeLoad(data, isFirst);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<NumCardPackage> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public NumCardPackage getSelectItem() {
        return selectItem;
    }
}
