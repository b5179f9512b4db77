/*
 * Lists DepositGoods lines and lets the user choose how many of each to take, keeping the choices
 * in inputMap keyed by each line's getXh value. convert shows the line's fields and restores its
 * chosen count. The count view's reduce and add checks and updateNum all keep the count between
 * zero and the line's getSl minus getInStockSL. getTotalTakeNum sums the stored choices, and the
 * Callback reports taps on a row's number area.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.data.cloud.common.InputCache;
import com.jallevel.cashier.data.cloud.model.DepositGoods;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemTakeGoodsBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.basic.widget.CountSelectView;

import java.math.BigDecimal;
import java.util.List;

public class TakeGoodsAdapter extends BasicBindingAdapter<DepositGoods> {

    private List<DepositGoods> fullData;
    /**
     * Filled through updateNum, it holds only counts above zero; a line set back to zero is
     * removed. Keys come from getXh, so two lines sharing that value share one entry.
     */
    private final ArrayMap<Integer, InputCache<DepositGoods, Double>> inputMap = new ArrayMap<>();
    private Callback callback;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_take_goods;
    }

    @Override
    protected void convert(BasicViewHolder holder, DepositGoods itemInfo, int position) {
        ItemTakeGoodsBinding binding = holder.getBinding();
        binding.tvXh.setText(String.valueOf(position + 1));
        binding.tvCode.setText(itemInfo.getSpbm());
        binding.tvBarcode.setText(itemInfo.getTm());
        binding.tvName.setText(itemInfo.getSpmc());
        binding.tvSpec.setText(itemInfo.getGgxh());
        binding.tvUnitName.setText(itemInfo.getJldw());
        binding.tvNum.setText(MathUtil.replaceEndZero(itemInfo.getSl()));
        binding.tvSavedNum.setText(MathUtil.replaceEndZero(itemInfo.getInStockSL()));
        InputCache<DepositGoods, Double> inputCache = inputMap.get(itemInfo.getXh());
        // Reading from inputMap rather than the view keeps a recycled row from showing another
        // line's count.
        binding.countNumView.setCurrentNum(inputCache != null ? inputCache.getInput() : 0);
        binding.countNumView.setCallback(holder::isUserTriggerEvent, new CountSelectView.Callback() {
            @Override
            public void onSelectNumber(boolean isReduce, String numStr, double currentNum) {
                updateNum(itemInfo, ObjectUtil.toDouble(numStr));
            }

            @Override
            public boolean validateReduce(double currentNum) {
                // Allows a decrease only while the stored count is at least one, e.g. 1 gives 0
                // and passes, while 0 gives -1 and is refused.
                return MathUtil.subtract(2, getInputNum(itemInfo), 1).doubleValue() >= 0;
            }

            @Override
            public boolean validateAdd(double currentNum) {
                // Refuses a step past what is left, e.g. getSl 5 and getInStockSL 2 leave 3, so a
                // stored count of 3 cannot go to 4.
                if (MathUtil.add(2, getInputNum(itemInfo), 1).doubleValue() > MathUtil.subtract(2, itemInfo.getSl(), itemInfo.getInStockSL()).doubleValue()) {
                    ToastUtil.showWarning("取货数量不能大于剩余可存数量");
                    return false;
                }
                return true;
            }
        });
        binding.countNumView.setNumViewClickListener(v -> {
            if (callback != null) callback.onClickCountNum(itemInfo, position);
        });
    }

    public void setFullData(List<DepositGoods> fullData) {
        this.fullData = fullData;
    }

    public List<DepositGoods> getFullData() {
        return fullData;
    }

    /**
     * Returns the live map, so changes made by callers show up in convert and getTotalTakeNum.
     */
    public ArrayMap<Integer, InputCache<DepositGoods, Double>> getInputMap() {
        return inputMap;
    }

    /**
     * Sums every stored count, e.g. 1.5 and 2 give 3.5; returns 0 when nothing is chosen.
     */
    public double getTotalTakeNum() {
        if (inputMap == null || inputMap.isEmpty()) return 0;
        BigDecimal total = BigDecimal.ZERO;
        for (InputCache<DepositGoods, Double> inputCache : inputMap.values()) {
            total = MathUtil.add(3, total, inputCache.getInput());
        }
        return total.doubleValue();
    }

    private double getInputNum(DepositGoods itemInfo) {
        InputCache<DepositGoods, Double> inputCache = this.inputMap.get(itemInfo.getXh());
        return inputCache == null ? 0 : inputCache.getInput();
    }

    /**
     * Checks both bounds before touching the map, so a refused value shows a warning, returns
     * false and leaves the old count in place.
     */
    public boolean updateNum(DepositGoods itemInfo, double num) {
        if (num < 0) {
            ToastUtil.showWarning("数量不能小于0");
            return false;
        }
        if (num > MathUtil.subtract(2, itemInfo.getSl(), itemInfo.getInStockSL()).doubleValue()) {
            ToastUtil.showWarning("取货数量不能大于剩余可存数量");
            return false;
        }
        // Past the two checks only zero reaches here, and it removes the entry rather than storing
        // 0.
        if (num <= 0) {
            this.inputMap.remove(itemInfo.getXh());
            return true;
        }
        InputCache<DepositGoods, Double> inputCache = this.inputMap.get(itemInfo.getXh());
        if (inputCache == null) {
            inputCache = new InputCache<>(itemInfo, num);
            this.inputMap.put(itemInfo.getXh(), inputCache);
        } else {
            inputCache.setInput(num);
        }
        return true;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        /**
         * Fired when the count view's number area is tapped, with the line and its bind-time
         * position.
         */
        void onClickCountNum(DepositGoods iteInfo, int position);
    }
}
