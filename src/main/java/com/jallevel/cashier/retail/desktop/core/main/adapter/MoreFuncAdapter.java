/*
 * Renders grouped function entries. Each outer row shows a group name from its ItemDTO and a
 * nested list of MoreFunEntity items, which the private ChildAdapter draws with a name and an
 * image. The click listener set on the outer adapter is handed to a group's child adapter each
 * time that group is bound.
 */
package com.jallevel.cashier.retail.desktop.core.main.adapter;

import com.jallevel.cashier.data.cloud.model.MoreFunEntity;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemMoreFuncGroupBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.dto.ItemDTO;
import com.bribenex.library.basic.util.ObjectUtil;

import java.util.List;

public class MoreFuncAdapter extends BasicBindingAdapter<ItemDTO<List<MoreFunEntity>>> {

    /**
     * Shared by all groups and pushed to each child adapter during convert, so a listener set
     * after binding reaches a group only when that row is bound again.
     */
    private OnItemClickListener<MoreFunEntity> itemClickListener;


    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_more_func_group;
    }


    @Override
    protected void convert(BasicViewHolder viewHolder, ItemDTO<List<MoreFunEntity>> item, int position) {
        ItemMoreFuncGroupBinding childBinding = viewHolder.getBinding();
        //标题设置
        childBinding.tvTitle.setText(item.getName());
        //子项设置
        if (ObjectUtil.isNotEmpty(item.getData())) {
            ChildAdapter childAdapter;
            // A ChildAdapter held in the child list's tag is reloaded with this group's entries;
            // with no tag, a new one is created and attached.
            Object tag = childBinding.srvChild.getTag();
            if (tag == null) {
                childAdapter = new ChildAdapter();
                childBinding.srvChild.setAdapter(childAdapter);
            } else {
                childAdapter = (ChildAdapter) tag;
            }
            childAdapter.completeLoad(item.getData(), true);
            // Set after loading, on every bind, so the child adapter always carries the listener
            // current at bind time.
            childAdapter.setOnItemClickListener(itemClickListener);
        } else {
            // Null or empty group data detaches the child adapter, so a recycled row does not keep
            // showing another group's entries.
            childBinding.srvChild.setAdapter(null);
        }
    }

    public void setFuncOnItemClickListener(OnItemClickListener<MoreFunEntity> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private static class ChildAdapter extends BasicBindingAdapter<MoreFunEntity> {

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_more_fun;
        }

        @Override
        protected void convert(BasicViewHolder viewHolder, MoreFunEntity item, int position) {
            viewHolder.setText(R.id.tv_name, item.getName());
            // getImg() is passed as a drawable resource id for the icon.
            viewHolder.setImageResource(R.id.img_pc, item.getImg());
        }
    }
}
