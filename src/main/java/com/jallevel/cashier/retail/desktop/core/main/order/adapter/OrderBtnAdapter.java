/*
 * Binds a list of strings to button rows, each row inflating item_order_btn and using its string
 * as the button's label.
 */
package com.jallevel.cashier.retail.desktop.core.main.order.adapter;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemOrderBtnBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;

public class OrderBtnAdapter extends BasicBindingAdapter<String> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_order_btn;
    }

    @Override
    protected void convert(BasicViewHolder holder, String data, int position) {
        // The binding held by the view holder must match the layout returned by getItemLayoutId.
        ItemOrderBtnBinding binding = holder.getBinding();
        binding.btn.setText(data);
    }
}
