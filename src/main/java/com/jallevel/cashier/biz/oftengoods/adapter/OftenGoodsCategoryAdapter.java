/*
 * Lists often-goods categories with name and sort value, and tracks one selected category by id so
 * that its row is drawn selected. A row click records the new id, tells the callback, then rebinds
 * every row so that the previously selected row redraws unselected. The delete icon only reports
 * to the callback.
 */
package com.jallevel.cashier.biz.oftengoods.adapter;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ItemOftenGoodsCategoryBinding;
import com.jallevel.cashier.data.db.entity.local.OftenGoodsCate;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;

public class OftenGoodsCategoryAdapter extends BasicBindingAdapter<OftenGoodsCate> {

    /**
     * While this stays -1, no row is drawn selected, as long as no category has id -1.
     */
    private long selectId = -1;
    private Callback callback;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_often_goods_category;
    }

    @Override
    protected void convert(BasicViewHolder holder, OftenGoodsCate item, int position) {
        ItemOftenGoodsCategoryBinding binding = holder.getBinding();
        binding.tvCate.setText(item.getCate_name());
        binding.tvSort.setText(String.valueOf(item.getSort()));
        binding.getRoot().setSelected(selectId == item.getId());
        binding.getRoot().setOnClickListener(v -> {
            selectId = item.getId();
            if (callback != null) {
                callback.onItemSelect(item, position);
            }
            // Rebinds the whole range, so the old and new selected rows both refresh.
            notifyItemRangeChanged(0, getItemCount());
        });
        binding.ivDelete.setOnClickListener(v -> {
            if (callback != null) {
                callback.onDelete(item, position);
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        public void onItemSelect(OftenGoodsCate cate, int position);
        public void onDelete(OftenGoodsCate cate, int position);
    }

}
