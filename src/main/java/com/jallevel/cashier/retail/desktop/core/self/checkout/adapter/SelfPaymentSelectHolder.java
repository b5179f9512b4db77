/*
 * Binds each PayMethod in the self-checkout payment list to a row showing an optional count badge,
 * an icon and a name, and forwards row clicks to a listener registered through
 * setOnItemClickListener.
 */
package com.jallevel.cashier.retail.desktop.core.self.checkout.adapter;

import android.view.View;

import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemSelfPaymentSelectBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.http.image.ImageLoader;

public class SelfPaymentSelectHolder extends BasicBindingAdapter<PayMethod> {
    private OnItemClickListener<PayMethod> onItemClickListener;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_self_payment_select;
    }

    @Override
    protected void convert(BasicViewHolder holder, PayMethod info, int position) {
        ItemSelfPaymentSelectBinding binding = holder.getBinding();

        // A non-null getDotNum() is shown with an "x" prefix and a "张" suffix, so 3 becomes "x3张".
        // A null sets GONE so the badge takes no space, which also clears a badge left on a reused
        // row.
        if (info.getDotNum() != null) {
            binding.tvNum.setText(String.format("x%s张", info.getDotNum()));
            binding.tvNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvNum.setVisibility(View.GONE);
        }

        // The local icon chosen from getClfs() is passed twice around the remote getIcon() value,
        // so the row always has a bundled image to fall back on.
        int defaultIcon = PayDealMethod.getIcon(info.getClfs());
        ImageLoader.get().load(binding.ivIcon, defaultIcon, info.getIcon(), defaultIcon, false);
        binding.tvName.setText(info.getFkfsmc());

        // Rows only get a click handler if a listener was set before they were bound. The click
        // runs FastClickCheck.check first, then reports the item and the position captured at bind
        // time.
        if (onItemClickListener != null) {
            holder.getRootView().setOnClickListener(v -> {
                FastClickCheck.check(v);
                onItemClickListener.onItemClick(info, position);
            });
        }
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<PayMethod> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
