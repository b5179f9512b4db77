/*
 * Binds goods rows showing name, price and a sold-out state, sized for compact or full layouts,
 * and can mark rows whose goods code has been picked. The mark set exists only when the adapter is
 * built with isSelect; row taps then add the code to the set before notifying the listener, and
 * the add, remove and clear methods let the owner change marks from outside. In refund mode the
 * caller's click listener is replaced by an error toast.
 */
package com.jallevel.cashier.biz.goodsselect;

import android.view.View;

import androidx.collection.ArraySet;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ItemGoodSelectBinding;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ToastUtil;

public class GoodsSelectAdapter extends BasicBindingAdapter<Goods> {
    private final int nameTextSize;
    private final int priceTextSize;
    private final int itemMinHeight;
    private final boolean isByOrderRefund;
    /**
     * Holds goods codes (spbm) rather than items, so a mark still applies after reloads and
     * paging; null turns marking off.
     */
    private final ArraySet<String> selectedSet;
    /**
     * Reassigned on every bind, so it refers only to the last bound row.
     */
    private ItemGoodSelectBinding binding;
    private OnItemClickListener<Goods> onItemClickListener;

    public GoodsSelectAdapter(boolean isByOrderRefund,
                              boolean isSelect) {
        this.isByOrderRefund = isByOrderRefund;
        selectedSet = isSelect ? new ArraySet<>() : null;
        // When DataEnv.isPDA() or isSelf() holds, names use size 12, prices 13 and rows an 80 dp
        // minimum height; otherwise 16, 22 and 120 dp.
        this.nameTextSize = DataEnv.isPDA() || DataEnv.isSelf() ? 12 : 16;
        this.priceTextSize = DataEnv.isPDA() || DataEnv.isSelf() ? 13 : 22;
        this.itemMinHeight = DensityUtil.dp2px(DataEnv.isPDA() || DataEnv.isSelf() ? 80 : 120);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_good_select;
    }

    @Override
    protected void convert(BasicViewHolder holder, Goods itemInfo, int position) {
        binding = holder.getBinding();

        binding.getRoot().setMinimumHeight(itemMinHeight);

        // Alpha and icon are set in both branches because rows are recycled and would otherwise
        // keep an earlier item's sold-out look.
        if (itemInfo.isSoldOut()) {
            holder.getRootView().setAlpha(0.5f);
            binding.ivSoldOut.setVisibility(View.VISIBLE);
        } else {
            holder.getRootView().setAlpha(1.0f);
            binding.ivSoldOut.setVisibility(View.GONE);
        }

        binding.tvName.setText(DataUtil.getValue(itemInfo.getSpmc()));
        binding.tvName.setTextSize(nameTextSize);

        binding.tvPrice.setText(String.format("￥%s", MathUtil.formatNum(itemInfo.getSj())));
        binding.tvPrice.setTextSize(priceTextSize);

        binding.ivSelected.setVisibility(selectedSet != null &&
                selectedSet.contains(itemInfo.getSpbm()) ? View.VISIBLE : View.GONE);

        holder.getRootView().setOnClickListener(view -> {
            if (selectedSet != null) {
                // Taps only add codes; removing a mark needs removeSelected or clearSelected.
                selectedSet.add(itemInfo.getSpbm());
                notifyItemChanged(position);
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(itemInfo, position);
            }
        });
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<Goods> onItemClickListener) {
        // The passed listener is dropped here, so onItemClickListener stays null and row taps in
        // convert never reach it.
        if (isByOrderRefund) {
            super.setOnItemClickListener((itemInfo, position) -> ToastUtil.showError("当前不能进行新增商品操作"));
        } else {
            this.onItemClickListener = onItemClickListener;
        }
    }

    public void addSelected(String goodsCode) {
        if (selectedSet != null) {
            selectedSet.add(goodsCode);
            // Every row is refreshed because the row holding this code is not looked up.
            notifyItemRangeChanged(0, getItemCount());
        }
    }

    public void removeSelected(String goodsCode) {
        if (selectedSet != null) {
            selectedSet.remove(goodsCode);
            notifyItemRangeChanged(0, getItemCount());
        }
    }

    public void clearSelected() {
        if (selectedSet != null) {
            selectedSet.clear();
            notifyItemRangeChanged(0, getItemCount());
        }
    }
}
