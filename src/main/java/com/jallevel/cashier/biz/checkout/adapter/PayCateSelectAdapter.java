/*
 * Shows payment categories as a single-choice list, with lastSelectedIndex as the highlighted row.
 * A refresh with non-empty data highlights row 0. A tap moves the highlight and then reports the
 * category to the listener.
 */
package com.jallevel.cashier.biz.checkout.adapter;

import android.view.View;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ItemPayCateSelectBinding;
import com.jallevel.cashier.data.db.entity.system.PayMethodCate;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.image.ImageLoader;

import java.util.List;

public class PayCateSelectAdapter extends BasicBindingAdapter<PayMethodCate> {
    /**
     * -1 means no row is highlighted. An append, or a refresh with empty data, keeps the previous
     * value.
     */
    private int lastSelectedIndex = -1;

    private OnItemClickListener<PayMethodCate> onItemClickListener;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_pay_cate_select;
    }

    @Override
    protected void convert(BasicViewHolder holder, final PayMethodCate item, final int position) {
        ItemPayCateSelectBinding binding = holder.getBinding();
        ImageLoader.get().load(binding.ivIcon, com.jallevel.cashier.data.R.mipmap.ic_default_pay, item.getIcon(),
                com.jallevel.cashier.data.R.mipmap.ic_default_pay, false);
        binding.tvName.setText(item.getFkfs_lbmc());
        holder.getRootView().setBackgroundResource(lastSelectedIndex == position ?
                R.drawable.shape_pay_cate_selected : R.drawable.shape_pay_cate_unselect);

        // Taps are wired only when a listener was set before the row bound. Rows bound earlier
        // stay without a tap handler until they are rebound.
        if (onItemClickListener != null) {
            holder.getRootView().setOnClickListener(v -> {
                FastClickCheck.check(v);

                // The old row is redrawn first so that its background reverts. Re-tapping the
                // highlighted row redraws it once, keeps the index and still calls the listener.
                if (lastSelectedIndex >= 0) {
                    notifyItemChanged(lastSelectedIndex);
                }
                if (position != lastSelectedIndex) {
                    lastSelectedIndex = position;
                    notifyItemChanged(position);
                }
                onItemClickListener.onItemClick(item, position);
            });
        }
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<PayMethodCate> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void completeLoad(List<PayMethodCate> compData, boolean isRefresh) {
        if (isRefresh) {
            if (ObjectUtil.isNotEmpty(compData)) {
                lastSelectedIndex = 0;
            }
        }
        super.completeLoad(compData, isRefresh);
    }

    @Override
    public void completeLoadOne(PayMethodCate methodCate, boolean reset) {
        // Same rule as completeLoad, applied to a single item: a reset with a non-empty item
        // highlights row 0.
        if (reset && ObjectUtil.isNotEmpty(methodCate)) {
            lastSelectedIndex = 0;
        }
        super.completeLoadOne(methodCate, reset);
    }
}
