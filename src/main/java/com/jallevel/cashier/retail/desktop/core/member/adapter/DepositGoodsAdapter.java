/*
 * Lets the cashier enter a deposit quantity for each listed goods row through a counter view.
 * Quantities live in inputMap, keyed by each item's getXh(), so convert restores them when rows
 * are recycled. Counter checks and typed values go through getInputNum and updateNum, which keep
 * each quantity between 0 and sl minus inStockSL; getTotalDepositNum sums the map.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.data.cloud.common.InputCache;
import com.jallevel.cashier.data.cloud.model.DepositGoods;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemDepositGoodsBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.basic.widget.CountSelectView;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 寄存商品列表
 */
public class DepositGoodsAdapter extends BasicBindingAdapter<DepositGoods> {

    /**
     * Holds only positive quantities, since updateNum drops an entry at 0; goods with equal
     * getXh() values share one entry.
     */
    private final ArrayMap<Integer, InputCache<DepositGoods, Double>> inputMap = new ArrayMap<>();
    @Getter
    @Setter
    private List<DepositGoods> fullData;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_deposit_goods;
    }

    @Override
    protected void convert(BasicViewHolder viewHolder, DepositGoods itemInfo, int adapterPosition) {
        ItemDepositGoodsBinding binding = viewHolder.getBinding();
        binding.tvXh.setText(String.valueOf(adapterPosition + 1));
        binding.tvCode.setText(itemInfo.getSpbm());
        binding.tvBarcode.setText(itemInfo.getTm());
        binding.tvName.setText(itemInfo.getSpmc());
        binding.tvSpec.setText(itemInfo.getGgxh());
        binding.tvUnitName.setText(itemInfo.getJldw());
        binding.tvNum.setText(MathUtil.replaceEndZero(itemInfo.getSl()));
        binding.tvSavedNum.setText(MathUtil.replaceEndZero(itemInfo.getInStockSL()));
        InputCache<DepositGoods, Double> inputCache = inputMap.get(itemInfo.getXh());
        // Shows the cached quantity or 0, so a recycled row doesn't keep another item's count.
        binding.countNumView.setCurrentNum(inputCache != null ? inputCache.getInput() : 0d);
        binding.countNumView.setCallback(() -> viewHolder.isUserTriggerEvent(), new CountSelectView.Callback() {
            @Override
            public void onSelectNumber(boolean userTriggerEvent, String currentCountNumText, double currentCountNum) {
                // Stepped or typed values are parsed from the counter's text; a refused value only
                // raises a warning and leaves the map as it was.
                updateNum(itemInfo, ObjectUtil.toDouble(currentCountNumText));
            }

            @Override
            public boolean validateReduce(double currentCountNum) {
                // Reduce is allowed only while one step down stays at or above 0: input 0.5 gives
                // -0.5 and is refused, input 1 gives 0.
                return MathUtil.subtract(2, getInputNum(itemInfo), 1).doubleValue() >= 0;
            }

            @Override
            public boolean validateAdd(double currentCountNum) {
                // Add must keep input plus 1 within sl minus inStockSL: with sl 10 and inStockSL
                // 7, input 3 would become 4, exceed 3, and be refused.
                if (MathUtil.add(2, getInputNum(itemInfo), 1).doubleValue()
                        > MathUtil.subtract(2, itemInfo.getSl(), itemInfo.getInStockSL()).doubleValue()) {
                    ToastUtil.showWarning("寄存数量不能大于剩余可存数量");
                    return false;
                }
                return true;
            }
        });
        // Taps on the number itself go to the host callback, if one is set.
        binding.countNumView.setNumViewClickListener(v -> {
            if (callback != null) {
                callback.onClickCountNum(itemInfo, adapterPosition);
            }
        });
    }

    public ArrayMap<Integer, InputCache<DepositGoods, Double>>  getInputMap() {
        return inputMap;
    }

    /**
     * 获取本次总寄存数量
     */
    public double getTotalDepositNum() {
        if (inputMap == null || inputMap.isEmpty()) {
            return 0;
        }
        BigDecimal totalNum = BigDecimal.ZERO;
        for (InputCache<DepositGoods, Double> value : inputMap.values()) {
            // Sums at scale 3, so inputs 1.5 and 2 give 3.5.
            totalNum = MathUtil.add(3, totalNum, value.getInput());
        }
        return totalNum.doubleValue();
    }

    private double getInputNum(DepositGoods depositGoods) {
        InputCache<DepositGoods, Double> goodCache = inputMap.get(depositGoods.getXh());
        return goodCache == null ? 0 : goodCache.getInput();
    }

    /**
     * 修改数量
     */
    public boolean updateNum(DepositGoods depositGoods, double num) {
        // Both refusals return false and leave the map untouched.
        if (num < 0) {
            ToastUtil.showWarning("数量不能小于0");
            return false;
        }
        // The upper bound is sl minus inStockSL at scale 2; with both equal to 5, only 0 passes.
        if (num > MathUtil.subtract(2, depositGoods.getSl(), depositGoods.getInStockSL()).doubleValue()) {
            ToastUtil.showWarning("寄存数量不能大于剩余可存数量");
            return false;
        }
        // Only exactly 0 reaches here; its entry is removed so no zero quantities are stored.
        if (num <= 0) {
            inputMap.remove(depositGoods.getXh());
            return true;
        }
        InputCache<DepositGoods, Double> goodCache = inputMap.get(depositGoods.getXh());
        // The first positive value creates the cache entry; later ones overwrite its input in
        // place.
        if (goodCache == null) {
            goodCache = new InputCache<>(depositGoods, num);
            inputMap.put(depositGoods.getXh(), goodCache);
        } else {
            goodCache.setInput(num);
        }
        return true;
    }

    // ---------------------------------------- 事件监听 ----------------------------------------

    @Setter
    private Callback callback;

    /**
     * Set through the Lombok setter; while it is null, taps on the number box are ignored.
     */
    public interface Callback {
        /**
         * 点击数量框时触发
         */
        void onClickCountNum(DepositGoods depositGoods, int adapterPosition);
    }
}
