/*
 * Binds goods rows showing spmc, a code and sj with a currency sign, each with a delete icon. A
 * delete tap only reports the item and its bound position to the optional Callback, and the
 * callback's owner must change the list. isExists lets owners check a spbm before adding a row.
 */
package com.jallevel.cashier.biz.oftengoods.adapter;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ItemOftenGoodsSelectBinding;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.StringUtil;

public class OftenGoodsAdapter extends BasicBindingAdapter<Goods> {

    private Callback callback;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_often_goods_select;
    }

    @Override
    protected void convert(BasicViewHolder holder, Goods item, int position) {
        ItemOftenGoodsSelectBinding binding = holder.getBinding();
        binding.tvName.setText(item.getSpmc());
        // Shows tm, and falls back to spbm when StringUtil.defaultIfEmpty finds tm empty.
        binding.tvTm.setText(StringUtil.defaultIfEmpty(item.getTm(), item.getSpbm()));
        binding.tvSj.setText(String.format("￥%s", item.getSj()));
        binding.ivDelete.setOnClickListener(v -> {
            if (callback != null) {
                callback.onDelete(item, position);
            }
        });
    }

    public boolean isExists(String spbm) {
        // Linear scan of the loaded rows by spbm. An empty list returns false.
        for(Goods goods : getData()) {
            if (StringUtil.equalsValue(spbm, goods.getSpbm())) {
                return true;
            }
        }
        return false;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        public void onDelete(Goods goods, int position);
    }

}
