/*
 * Lists payment methods with a name and an icon, and forwards taps to an OnItemClickListener. It
 * keeps no selection of its own.
 */
package com.jallevel.cashier.biz.checkout.adapter;

import android.view.View;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ItemPaymentSelectBinding;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.http.image.ImageLoader;

public class PaymentSelectHolder extends BasicBindingAdapter<PayMethod> {

    private OnItemClickListener<PayMethod> onItemClickListener;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_payment_select;
    }

    @Override
    protected void convert(BasicViewHolder holder, final PayMethod item, final int position) {
        ItemPaymentSelectBinding binding = holder.getBinding();
        // A count badge is shown only when getDotNum is non-null; for example, 3 gives x3张. The
        // GONE branch is needed so that a recycled row does not keep another method's badge.
        if (item.getDotNum() != null) {
            binding.tvNum.setText(String.format("x%s张", item.getDotNum()));
            binding.tvNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvNum.setVisibility(View.GONE);
        }
        // The local resource that PayDealMethod picks from getClfs is passed to ImageLoader in
        // both resource positions, together with the getIcon value.
        int localResId = PayDealMethod.getIcon(item.getClfs());
        ImageLoader.get().load(binding.ivIcon, localResId, item.getIcon(), localResId, false);
        binding.tvName.setText(item.getFkfsmc());

        // The listener must be set before rows bind. Rows bound without it get no tap handler.
        if (onItemClickListener != null) {
            holder.getRootView().setOnClickListener(v -> {
                FastClickCheck.check(v);
                onItemClickListener.onItemClick(item, position);
            });
        }
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<PayMethod> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
