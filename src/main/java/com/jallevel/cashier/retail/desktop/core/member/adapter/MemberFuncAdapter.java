/*
 * Shows member functions grouped under titles, each group holding a nested list of function
 * entries. Each group row keeps its own ChildAdapter in the child RecyclerView's tag, so rebinding
 * reuses it and reloads its entries. Clicks on any entry go to the single listener given through
 * setFuncOnItemClickListener.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemMemberFuncBinding;
import com.jallevel.cashier.retail.desktop.databinding.ItemMemberFuncChildBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.dto.ItemDTO;
import com.bribenex.library.basic.util.ObjectUtil;

import java.util.List;

public class MemberFuncAdapter extends BasicBindingAdapter<ItemDTO<List<ItemDTO<String>>>> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_member_func;
    }

    @Override
    protected void convert(BasicViewHolder viewHolder, ItemDTO<List<ItemDTO<String>>> itemInfo, int adapterPosition) {
        ItemMemberFuncBinding binding = viewHolder.getBinding();
        binding.tvTitle.setText(itemInfo.getName());
        if (ObjectUtil.isNotEmpty(itemInfo.getData())) {
            // The tag caches the child adapter, so a recycled row reuses it instead of creating a
            // new one.
            ChildAdapter childAdapter = (ChildAdapter) binding.srvChild.getTag();
            if (childAdapter == null) {
                childAdapter = new ChildAdapter();
                binding.srvChild.setAdapter(childAdapter);
                binding.srvChild.setTag(childAdapter);
            }
            // A refresh load replaces the previous group's entries, and the listener is reapplied
            // on every bind.
            childAdapter.completeLoad(itemInfo.getData(), true);
            childAdapter.setOnItemClickListener(itemClickListener);
        } else {
            // Clearing both adapter and tag keeps a recycled row from showing another group's
            // entries.
            binding.srvChild.setAdapter(null);
            binding.srvChild.setTag(null);
        }
    }

    /**
     * Children receive the listener when their group is bound, so a later change reaches rows only
     * on their next bind.
     */
    public void setFuncOnItemClickListener(OnItemClickListener<ItemDTO<String>> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private OnItemClickListener<ItemDTO<String>> itemClickListener;

    private static class ChildAdapter extends BasicBindingAdapter<ItemDTO<String>> {

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_member_func_child;
        }

        @Override
        protected void convert(BasicViewHolder viewHolder, ItemDTO<String> itemInfo, int adapterPosition) {
            ItemMemberFuncChildBinding binding = viewHolder.getBinding();
            // Disabled entries are dimmed to 30% opacity; enabled ones are fully opaque.
            binding.getRoot().setAlpha(itemInfo.isEnabled() ? 1f : 0.3f);
            binding.ivIcon.setImageResource(itemInfo.getImageResId());
            binding.tvText.setText(itemInfo.getName());
        }
    }
}
