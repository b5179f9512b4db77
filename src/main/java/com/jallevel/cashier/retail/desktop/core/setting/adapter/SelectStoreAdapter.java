/*
 * Renders Store rows in a list as one title of the form "[code]name", built from each store's cwbm
 * and cwmc; it adds no click or color handling of its own.
 */
package com.jallevel.cashier.retail.desktop.core.setting.adapter;

import com.jallevel.cashier.data.db.entity.system.Store;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemSelectStoreBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;

public class SelectStoreAdapter extends BasicBindingAdapter<Store> {

    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.item_select_store;
    }

    @Override
    protected void convert(BasicViewHolder holder, Store item, int position) {
        ItemSelectStoreBinding binding = holder.getBinding();
        // For cwbm "S001" and cwmc "Main" the title is "[S001]Main".
        binding.tvTitle.setText(String.format("[%s]%s", item.getCwbm(), item.getCwmc()));
    }
}
