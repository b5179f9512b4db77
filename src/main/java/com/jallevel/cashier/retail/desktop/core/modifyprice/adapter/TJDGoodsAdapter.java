/*
 * Binds TjdGoodsPage.Item rows and keeps pending price edits per getSpbm() in inputPriceMap, so
 * the shown current prices come from an edit when one exists and from the item otherwise. Tapping
 * a row records clickGoodsCode and rebinds all rows to highlight it. In edit mode, tapping a
 * current price also asks the Callback to modify it and then highlights the row. The caller feeds
 * the result back through updatePrice, which stores or drops the edit and rebinds that row,
 * showing btnFlag while an edit is held.
 */
package com.jallevel.cashier.retail.desktop.core.modifyprice.adapter;

import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.modifyprice.cloud.mode.TjdGoodsPage;
import com.jallevel.cashier.retail.desktop.core.modifyprice.dto.PriceFormDTO;
import com.jallevel.cashier.retail.desktop.databinding.ItemTjdGoodsBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;

public class TJDGoodsAdapter extends BasicBindingAdapter<TjdGoodsPage.Item> {

    /**
     * Pending edits keyed by getSpbm(). An entry is kept only while at least one input differs
     * numerically from the item's own price, and its presence alone decides btnFlag's visibility.
     */
    private final ArrayMap<String, PriceFormDTO<TjdGoodsPage.Item>> inputPriceMap = new ArrayMap<>();
    private final ArraySet<String> selectedSet = new ArraySet<>();
    private Callback callback;
    /**
     * Starts true. setEditModel does not notify the list, so rows already shown keep their look
     * until they are bound again.
     */
    private boolean isEditModel = true;
    /**
     * getSpbm() of the last tapped row, or null before any tap. It is not reset when the data
     * changes.
     */
    private String clickGoodsCode;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_tjd_goods;
    }

    @Override
    protected void convert(BasicViewHolder holder, TjdGoodsPage.Item item, int position) {
        ItemTjdGoodsBinding binding = holder.getBinding();

        // Outside edit mode the check box turns INVISIBLE and keeps its space, while tvDel turns
        // GONE.
        binding.cbCheck.setVisibility(isEditModel ? View.VISIBLE : View.INVISIBLE);
        // Detached before setChecked so restoring the state on a recycled holder does not fire the
        // previous row's listener.
        binding.cbCheck.setOnCheckedChangeListener(null);
        binding.cbCheck.setChecked(selectedSet.contains(item.getSpbm()));
        binding.tvName.setText(item.getSpmc());
        binding.tvBarcode.setText(item.getTm());
        binding.tvOriginSj.setText(MathUtil.formatNum(item.getYsj()));
        binding.tvOriginHyj.setText(MathUtil.formatNum(item.getYhyj()));
        binding.tvNowSj.setText(getSalePrice(item));
        binding.tvNowHyj.setText(getMemberPrice(item));
        binding.tvDel.setVisibility(isEditModel ? View.VISIBLE : View.GONE);
        binding.btnFlag.setVisibility(inputPriceMap.containsKey(item.getSpbm()) ? View.VISIBLE : View.GONE);

        binding.getRoot().setSelected(StringUtil.equalsValue(item.getSpbm(), clickGoodsCode));
        binding.getRoot().setOnClickListener(v -> {
            FastClickCheck.check(v);
            clickGoodsCode = item.getSpbm();
            // Every row is rebound, not just two, because the position of the previously
            // highlighted row is not tracked.
            notifyItemRangeChanged(0, getItemCount());
        });

        // Outside edit mode the price views are never shown selected, and the price, check box and
        // delete listeners are not attached on this bind.
        if (!isEditModel) {
            binding.tvNowSj.setSelected(false);
            binding.tvNowHyj.setSelected(false);
            return;
        }

        // The price views mirror the row highlight.
        binding.tvNowSj.setSelected(binding.getRoot().isSelected());
        binding.tvNowHyj.setSelected(binding.getRoot().isSelected());
        binding.tvNowSj.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (callback != null) {
                // Type 0 means the sale price view was tapped; type 1, used below, means the
                // member price view.
                callback.onClickModifyPrice(item, position, 0);
            }
            // performClick runs the root listener, so the row being edited also becomes the
            // highlighted one.
            binding.getRoot().performClick();
        });
        binding.tvNowHyj.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (callback != null) {
                callback.onClickModifyPrice(item, position, 1);
            }
            binding.getRoot().performClick();
        });
        binding.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedSet.add(item.getSpbm());
            } else {
                selectedSet.remove(item.getSpbm());
            }
        });
        binding.tvDel.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (callback != null) {
                callback.onClickDelete(item, position);
            }
        });

    }

    public void updatePrice(TjdGoodsPage.Item item, int position, String salePrice, String memberPrice) {
        // unchanged prices drop the pending input for this goods
        if (ObjectUtil.toDouble(item.getSj()) == ObjectUtil.toDouble(salePrice) && ObjectUtil.toDouble(item.getHyj()) == ObjectUtil.toDouble(memberPrice)) {
            inputPriceMap.remove(item.getSpbm());
        } else {
            PriceFormDTO<TjdGoodsPage.Item> priceFormDTO = inputPriceMap.get(item.getSpbm());
            if (priceFormDTO == null) {
                priceFormDTO = new PriceFormDTO<>();
                inputPriceMap.put(item.getSpbm(), priceFormDTO);
            }
            priceFormDTO.setGoodsInfo(item);
            priceFormDTO.setSalePrice(salePrice);
            priceFormDTO.setMemberPrice(memberPrice);
        }

        notifyItemChanged(position);
    }

    public ArrayMap<String, PriceFormDTO<TjdGoodsPage.Item>> getInputPriceMap() {
        return inputPriceMap;
    }

    /**
     * Returns the stored input string when an edit is pending, and otherwise the item's sj through
     * MathUtil.formatNum. getMemberPrice does the same with hyj.
     */
    public String getSalePrice(TjdGoodsPage.Item item) {
        PriceFormDTO<TjdGoodsPage.Item> priceFormDTO = inputPriceMap.get(item.getSpbm());
        if (priceFormDTO == null) {
            return MathUtil.formatNum(item.getSj());
        }
        return priceFormDTO.getSalePrice();
    }

    public String getMemberPrice(TjdGoodsPage.Item item) {
        PriceFormDTO<TjdGoodsPage.Item> priceFormDTO = inputPriceMap.get(item.getSpbm());
        if (priceFormDTO == null) {
            return MathUtil.formatNum(item.getHyj());
        }
        return priceFormDTO.getMemberPrice();
    }

    public void setEditModel(boolean isEditModel) {
        this.isEditModel = isEditModel;
    }

    public ArraySet<String> getSelectedSet() {
        return selectedSet;
    }

    /**
     * Unchecking clears the whole set, including keys for items no longer in getData().
     */
    public void checkAll(boolean isCheck) {
        if (isCheck) {
            for (TjdGoodsPage.Item item : getData()) {
                selectedSet.add(item.getSpbm());
            }
        } else {
            selectedSet.clear();
        }
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onClickModifyPrice(TjdGoodsPage.Item item, int position, int type);

        void onClickDelete(TjdGoodsPage.Item item, int position);
    }
}
