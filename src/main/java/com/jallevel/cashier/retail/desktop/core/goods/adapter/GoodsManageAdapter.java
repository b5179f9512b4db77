/*
 * Binds goods rows for the management table and stages per-goods price edits in inputPriceMap,
 * keyed by goods code (spbm). A row shows its staged sale and member prices when an entry exists,
 * otherwise its stored prices, and shows a flag on staged rows. Clicking a row marks it as the
 * single selected row and redraws every row. The price cells hand the edit to the callback and
 * then select the row. The activity opens the edit dialog, writes results back through
 * updatePrice, and reads and clears the map on submit.
 */
package com.jallevel.cashier.retail.desktop.core.goods.adapter;

import android.view.View;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.modifyprice.dto.PriceFormDTO;
import com.jallevel.cashier.retail.desktop.databinding.ItemGoodsManageBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;

/**
 * 商品管理页-商品列表
 */
public class GoodsManageAdapter extends BasicBindingAdapter<Goods> {

    /**
     * Code of the last clicked row; only the row whose spbm equals it is drawn as selected.
     */
    private String clickGoodsCode;
    /**
     * The map is not cleared when pages load, so staged edits for goods on other pages survive
     * paging and reappear when those goods are shown again.
     */
    private final ArrayMap<String, PriceFormDTO<Goods>> inputPriceMap = new ArrayMap<>();

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_goods_manage;
    }

    @Override
    protected void convert(BasicViewHolder holder, Goods item, int position) {
        ItemGoodsManageBinding binding = holder.getBinding();
        binding.tvName.setText(item.getSpmc());
        binding.tvBarcode.setText(item.getTm());
        binding.tvHsjj.setText(MathUtil.formatNum(item.getHsjj()));
        binding.tvSj.setText(getSalePrice(item));
        binding.tvHyj.setText(getMemberPrice(item));
        binding.tvCsbm.setText(item.getCsbm());
        // The flag marks rows that have a staged price not yet submitted.
        binding.btnFlag.setVisibility(inputPriceMap.containsKey(item.getSpbm()) ? View.VISIBLE : View.GONE);

        binding.getRoot().setSelected(StringUtil.equalsValue(item.getSpbm(), clickGoodsCode));
        binding.tvSj.setSelected(binding.getRoot().isSelected());
        binding.tvHyj.setSelected(binding.getRoot().isSelected());

        binding.getRoot().setOnClickListener(v -> {
            FastClickCheck.check(v);
            clickGoodsCode = item.getSpbm();
            // Every row is redrawn, not just this one, so that the previously selected row loses
            // its highlight.
            notifyItemRangeChanged(0, getItemCount());
        });

        binding.tvSj.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (callback != null) {
                callback.onClickModifyPrice(item, position, 0);
            }
            // After handing off the edit, the row is clicked as well so the priced row becomes the
            // selected one.
            binding.getRoot().performClick();
        });

        binding.tvHyj.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (callback != null) {
                callback.onClickModifyPrice(item, position, 1);
            }
            binding.getRoot().performClick();
        });

        binding.tvEdit.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (callback != null) {
                callback.onClickEdit(item, position);
            }
        });

        binding.tvStopSale.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (callback != null) {
                callback.onClickStopSale(item, position);
            }
        });

        binding.tvPrint.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (callback != null) {
                callback.onClickPrint(item, position);
            }
        });
    }

    public void updatePrice(Goods goods, int position, String salePrice, String memberPrice) {
        // Prices are compared as numbers. For example, stored sj "12.5" against input "12.50"
        // gives 12.5 == 12.5; if the member price also matches, any staged entry is removed and
        // the flag hides.
        if (ObjectUtil.toDouble(goods.getSj()) == ObjectUtil.toDouble(salePrice) && ObjectUtil.toDouble(goods.getHyj()) == ObjectUtil.toDouble(memberPrice)) {
            inputPriceMap.remove(goods.getSpbm());
        } else {
            // An existing form is reused, so each goods code keeps at most one staged entry
            // holding its latest sale and member prices.
            PriceFormDTO<Goods> form = inputPriceMap.get(goods.getSpbm());
            if (form == null) {
                form = new PriceFormDTO<>();
                inputPriceMap.put(goods.getSpbm(), form);
            }
            form.setGoodsInfo(goods);
            form.setSalePrice(salePrice);
            form.setMemberPrice(memberPrice);
        }
        notifyItemChanged(position);
    }

    /**
     * The live map is returned, so the activity's clear and remove calls change what this adapter
     * displays.
     */
    public ArrayMap<String, PriceFormDTO<Goods>> getInputPriceMap() {
        return inputPriceMap;
    }

    public String getSalePrice(Goods goods) {
        PriceFormDTO<Goods> priceFormDTO = inputPriceMap.get(goods.getSpbm());
        // A staged price is shown exactly as entered, while a stored price goes through
        // MathUtil.formatNum.
        return priceFormDTO == null ? MathUtil.formatNum(goods.getSj()) : priceFormDTO.getSalePrice();
    }

    public String getMemberPrice(Goods goods) {
        PriceFormDTO<Goods> priceFormDTO = inputPriceMap.get(goods.getSpbm());
        return priceFormDTO == null ? MathUtil.formatNum(goods.getHyj()) : priceFormDTO.getMemberPrice();
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onClickEdit(Goods goods, int position);

        void onClickStopSale(Goods goods, int position);

        void onClickPrint(Goods goods, int position);

        void onClickModifyPrice(Goods goods, int position, int priceType);
    }

}
