/*
 * Binds each payment record to one text row of the form name : ¥amount.
 */
package com.jallevel.cashier.retail.desktop.core.main.order.adapter;

import com.jallevel.cashier.data.db.entity.order.PayRecordGroup;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemOrderPayListBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;

public class OrderPayListAdapter extends BasicBindingAdapter<PayRecordGroup> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_order_pay_list;
    }

    @Override
    protected void convert(BasicViewHolder holder, PayRecordGroup data, int position) {
        ItemOrderPayListBinding binding = holder.getBinding();

        // The amount goes in through %s as-is, without the MathUtil formatting the other order
        // adapters apply, so its digits follow the value's own string form.
        binding.tvName.setText(String.format("%s : ¥%s", data.getPayname(), data.getJe()));
    }
}
