/*
 * Shows goods by spmc and spbm with a single highlighted row; pressing the add button highlights
 * that row and passes the item to TagCallBack.onAddItemClick.
 */
package com.jallevel.cashier.retail.desktop.core.tagprint.adapter;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.tagprint.TagCallBack;
import com.jallevel.cashier.retail.desktop.core.tagprint.model.local.TagLocalGoodsEntity;
import com.jallevel.cashier.retail.desktop.databinding.ItemTagGoodsBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;

/**
 * 标签打印-商品
 */
public class TagGoodsAdapter extends BasicBindingAdapter<TagLocalGoodsEntity> {
    private TagCallBack callBack;
    /**
     * -1 means no row is highlighted until the first click.
     */
    private int selectPosition = -1;

    public void setCallBack(TagCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_tag_goods;
    }

    @Override
    protected void convert(BasicViewHolder holder, TagLocalGoodsEntity item, int position) {
        ItemTagGoodsBinding binding = holder.getBinding();
        binding.getRoot().setSelected(selectPosition == position);
        binding.tvName.setText(item.getSpmc());
        binding.tvBm.setText(item.getSpbm());

        binding.bvAdd.setOnClickListener(view -> {
            // The highlight is updated before the callback, so the row shows as chosen even when
            // no callBack is set.
            selectPosition = position;
            notifyDataSetChanged();

            if (callBack != null) {
                callBack.onAddItemClick(item);
            }
        });

        // A plain row click only moves the highlight and never reaches the callback.
        binding.getRoot().setOnClickListener(view -> {
            selectPosition = position;
            notifyDataSetChanged();
        });
    }
}
