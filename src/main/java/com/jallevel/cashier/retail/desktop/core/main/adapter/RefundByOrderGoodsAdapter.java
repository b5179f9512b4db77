/*
 * Binds the lines of an earlier order on the refund-by-order screen. Each row shows the original
 * quantity and paid amount, the count already refunded and the current refund amount, plus a
 * counter for choosing how many to refund. Counter taps and changes go to the Callback given
 * through setCallback; with no callback the rows are display-only.
 */
package com.jallevel.cashier.retail.desktop.core.main.adapter;

import android.text.TextUtils;
import android.view.View;

import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemRefundByOrderGoodsBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

import java.math.RoundingMode;

public class RefundByOrderGoodsAdapter extends BasicBindingAdapter<ShoppingGoods> {

    private Callback callback;

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.item_refund_by_order_goods;
    }

    @Override
    protected void convert(BasicViewHolder holder, ShoppingGoods data, int position) {
        ItemRefundByOrderGoodsBinding binding = holder.getBinding();
        binding.tvNo.setText(String.valueOf(position + 1));
        if (TextUtils.isEmpty(data.getAttrDesc())) {
            binding.tvName.setText(data.getSpmc());
        } else {
            binding.tvName.setText(String.format("%s[%s]", data.getSpmc(), data.getAttrDesc()));
        }
        binding.tvBarcode.setText(data.getTm());
        binding.tvDisPrice.setText(MathUtil.formatNum(data.getYhj()));
        binding.tvNum.setText(MathUtil.scaleNum(3, data.getOriginNum()).toPlainString());
        binding.tvTotalMoney.setText(MathUtil.formatNum(data.getOriginSSJE()));
        if (data.getFtl() > 0) {
            binding.tvRefundNum.setVisibility(View.VISIBLE);
            binding.tvRefundNum.setText(String.format("(已退%s)", MathUtil.replaceEndZero(data.getFtl())));
        } else {
            binding.tvRefundNum.setVisibility(View.GONE);
        }
        binding.tvRefundMoney.setText(MathUtil.formatNum(data.getSsje()));

        // The counter starts at getSl and is bounded from 0 up to the original quantity.
        binding.countNumView.setCurrentNum(data.getSl());
        binding.countNumView.setMaxNum(data.getOriginNum());
        binding.countNumView.setMinNum(0);

        // Rounding the original quantity up to zero decimals leaves a whole number unchanged, so
        // 3.0 gives step 1; a fractional quantity such as 1.25 becomes 2.0, so the step is the
        // whole 1.25 and the counter can only move between 0 and 1.25.
        if (data.getOriginNum() == MathUtil.scaleNum(0, RoundingMode.UP, data.getOriginNum()).doubleValue()) {
            binding.countNumView.setStepNum(1);
        } else {
            binding.countNumView.setStepNum(data.getOriginNum());
        }

        // Listeners are attached only when a callback exists, so setCallback must be called before
        // rows are bound.
        if (callback == null) return;

        binding.countNumView.setNumViewClickListener(num -> {
            callback.onClickRefundNum(data);
        });

        // The holder's isUserTriggerEvent check is passed in with the change listener, and each
        // change reports the row's goods together with the new count converted to double.
        binding.countNumView.setCallback(holder::isUserTriggerEvent, (reduce, num, changeValue) -> {
            callback.onChangedRefundNum(data, ObjectUtil.toDouble(num));
        });

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {

        void onChangedRefundNum(ShoppingGoods goods, double num);

        void onClickRefundNum(ShoppingGoods goods);
    }
}
